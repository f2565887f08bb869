// Stand-in for the app's content hosts (www/stg.lodging.example, www.hotel-brand.example) and for
// the Google Places web API and static-map images on maps.googleapis.com (see StubServer). Content:
// property pages, image lists, reviews (place details), the kill-switch status, and images, drawn
// at run time as solid-colour pictures with javax.imageio. Places: autocomplete by prefix over the
// seed cities and street addresses (places.json and the motels' addresses) and place details.
package com.my6.stub;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static com.my6.stub.Store.obj;

final class Content {

    private static final Pattern PAGE = Pattern.compile("/var/site/hotel-information/en/(\\d+)\\.infinity\\.2\\.json");
    private static final Pattern IMAGES = Pattern.compile("/var/chain/hotel-information/en/(\\d+)/images_paths\\.infinity\\.json");
    private static final Pattern REVIEWS = Pattern.compile("/var/chain/hotel-reviews/(\\d+)\\.-1\\.json");
    private static final Pattern STATUS = Pattern.compile("/i/data/mobileapp/(stg_)?status\\.json");

    private final Store store;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    Content(Store store) {
        this.store = store;
    }

    /** www.lodging.example, stg.lodging.example and www.hotel-brand.example. */
    void serve(StubServer.Call c) {
        String path = c.path;
        Matcher m;
        if ((m = PAGE.matcher(path)).matches() && motel(m) != null) {
            c.json(200, Api.property(store, motel(m), true));
        } else if ((m = IMAGES.matcher(path)).matches() && motel(m) != null) {
            List<String> paths = new ArrayList<>();
            for (String name : motel(m).images) {
                paths.add("content/dam/motels/" + motel(m).propertyId + "/" + name + ".jpg");
            }
            c.json(200, obj("images_paths", paths));
        } else if ((m = REVIEWS.matcher(path)).matches() && motel(m) != null) {
            c.json(200, placeDetails(motel(m)));
        } else if ((m = STATUS.matcher(path)).matches()) {
            c.json(200, killSwitch(m.group(1) != null));
        } else if (path.matches(".*\\.(jpe?g|png)")) {
            boolean thumbnail = path.contains(".thumbnail.");
            c.send(200, path.endsWith(".png") ? "image/png" : "image/jpeg",
                    image(path, thumbnail ? 240 : 800, thumbnail ? 160 : 533, false));
        } else {
            c.send(404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Store.Motel motel(Matcher m) {
        return store.motel(Integer.parseInt(m.group(1)));
    }

    JsonObject killSwitch(boolean staging) {
        Store.KillSwitch k = staging ? store.staging : store.live;
        return obj("title", k.title, "message", k.message, "forceUpdate", k.forceUpdate, "minAndroid", k.minAndroid,
                "minIos", k.minIos, "apiInactive", k.apiInactive, "androidStoreLink", k.androidStoreLink,
                "iosStoreLink", k.iosStoreLink);
    }

    /** The motel's place: location, average rating and its five latest reviews as review-1..5. */
    private JsonObject placeDetails(Store.Motel m) {
        JsonObject o = obj("property_id", String.valueOf(m.propertyId), "place_id", m.placeId(), "name", m.name,
                "formatted_address", m.address + ", " + m.city + ", " + m.state + " " + m.zip + ", USA",
                "geometry", geometry(m.latitude, m.longitude));
        List<Store.Review> reviews = new ArrayList<>(m.reviews);
        reviews.sort(Comparator.comparingInt(r -> r.daysAgo));
        double sum = 0;
        for (int i = 0; i < reviews.size(); i++) {
            Store.Review r = reviews.get(i);
            sum += r.rating;
            if (i < 5) {
                String slug = r.name.toLowerCase(Locale.US).replaceAll("[^a-z]+", "-");
                o.add("review-" + (i + 1), obj("name", r.name,
                        "author_url", "https://www.lodging.example/reviews/authors/" + slug + ".html",
                        "date", Store.DATE.format(store.today().minusDays(r.daysAgo)),
                        "profile_photo_url", "https://www.lodging.example/content/dam/reviewers/" + slug + ".png",
                        "rating", r.rating, "text", r.text));
            }
        }
        o.addProperty("rating", reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 10) / 10.0);
        return o;
    }

    private static JsonObject geometry(double lat, double lng) {
        return obj("location", obj("lat", lat, "lng", lng));
    }

    // Google Places and static maps

    /** A place the autocomplete can offer: a city, a street address or a motel's address. */
    private record Place(String id, String description, String name, String country, String type,
                         double lat, double lng, Store.Motel motel) {
    }

    private List<Place> places() {
        List<Place> out = new ArrayList<>();
        for (Store.City c : store.cities) {
            out.add(new Place("city-" + slug(c.name + " " + c.state), c.name + ", " + c.state + ", " + country(c.country),
                    c.name, c.country, "locality", c.lat, c.lng, null));
        }
        for (Store.Address a : store.addresses) {
            out.add(new Place("address-" + slug(a.street + " " + a.city), a.street + ", " + a.city + ", " + a.state + " "
                    + a.zip + ", " + country(a.country), a.street, a.country, "street_address", a.lat, a.lng, null));
        }
        for (Store.Motel m : store.motels.values()) {
            out.add(new Place(m.placeId(), m.address + ", " + m.city + ", " + m.state + " " + m.zip + ", "
                    + country(m.countryCode), m.name, m.countryCode, "street_address", m.latitude, m.longitude, m));
        }
        return out;
    }

    /** maps.googleapis.com: /maps/api/place/autocomplete/json, /place/details/json, /staticmap. */
    void serveGoogle(StubServer.Call c) {
        String key = c.param("key");
        // The map is drawn for any key, even none, unlike the Static Maps API, which refuses a
        // request without a valid key; the picture is a plain background with a red dot, not map
        // tiles.
        if (c.path.equals("/maps/api/staticmap")) {
            String[] size = (c.param("size") != null ? c.param("size") : "600x300").split("x");
            int w = Math.min(1280, Integer.parseInt(size[0]));
            int h = Math.min(1280, Integer.parseInt(size[1]));
            c.send(200, "image/png", image("map " + c.param("center"), w, h, true));
        } else if (!c.path.equals("/maps/api/place/autocomplete/json") && !c.path.equals("/maps/api/place/details/json")) {
            c.send(404, "text/plain", ("Not found: " + c.path).getBytes(StandardCharsets.UTF_8));
        } else if (key == null || key.isEmpty()) {
            // Only a missing or empty key is denied here; any other string passes, unlike Google
            // Places, which also answers REQUEST_DENIED for a key it does not recognise.
            c.json(200, obj("status", "REQUEST_DENIED", "error_message", "This API request needs a key."));
        } else if (c.path.endsWith("/autocomplete/json")) {
            c.json(200, autocomplete(c.param("input"), c.param("types"), c.param("components")));
        } else {
            Place place = null;
            for (Place p : places()) {
                if (p.id().equals(c.param("placeid"))) {
                    place = p;
                }
            }
            if (place == null) {
                c.json(200, obj("status", c.param("placeid") == null ? "INVALID_REQUEST" : "NOT_FOUND"));
            } else {
                // For a motel, the result is the same document the reviews path serves, with
                // property_id and review-1..5 keys and no types, rather than the Places details
                // shape with a reviews array. Other places get only place_id, name,
                // formatted_address, geometry and types.
                JsonObject result = place.motel() != null ? placeDetails(place.motel())
                        : obj("place_id", place.id(), "name", place.name(), "formatted_address", place.description(),
                        "geometry", geometry(place.lat(), place.lng()), "types", List.of(place.type()));
                c.json(200, obj("result", result, "status", "OK"));
            }
        }
    }

    /**
     * Places whose description starts with the input, or has a word that does; "(cities)" keeps
     * cities, "address" street addresses; components "country:us|country:ca" keeps those countries.
     */
    private JsonObject autocomplete(String input, String types, String components) {
        if (input == null || input.trim().isEmpty()) {
            return obj("predictions", List.of(), "status", "INVALID_REQUEST");
        }
        String query = input.trim().toLowerCase(Locale.US);
        Set<String> countries = new HashSet<>();
        if (components != null) {
            for (String part : components.split("\\|")) {
                countries.add(part.replace("country:", "").trim().toUpperCase(Locale.US));
            }
        }
        Map<Place, Integer> offsets = new HashMap<>();
        for (Place p : places()) {
            // Only "(cities)" and "address" narrow the results. Any other types value, such as
            // "establishment" or "(regions)", keeps every place here, unlike Google Places, which
            // filters by it.
            boolean typeOk = types == null || ("(cities)".equals(types) ? "locality".equals(p.type())
                    : !"address".equals(types) || "street_address".equals(p.type()));
            int at = wordStart(p.description().toLowerCase(Locale.US), query);
            if (typeOk && at >= 0 && (countries.isEmpty() || countries.contains(p.country()))) {
                offsets.put(p, at);
            }
        }
        // Places that start with the input come first, then by name.
        List<Place> hits = new ArrayList<>(offsets.keySet());
        hits.sort(Comparator.comparing((Place p) -> offsets.get(p) != 0).thenComparing(p -> p.description()));
        List<JsonObject> predictions = new ArrayList<>();
        for (int i = 0; i < hits.size() && i < 5; i++) {
            predictions.add(obj("description", hits.get(i).description(), "place_id", hits.get(i).id(),
                    "matched_substrings", List.of(obj("length", query.length(), "offset", offsets.get(hits.get(i)))),
                    "types", List.of(hits.get(i).type())));
        }
        return obj("predictions", predictions, "status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    /** Where the query starts a word of the text, or -1. */
    private static int wordStart(String text, String query) {
        for (int i = text.indexOf(query); i >= 0; i = text.indexOf(query, i + 1)) {
            if (i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1))) {
                return i;
            }
        }
        return -1;
    }

    private static String country(String code) {
        switch (code) {
            case "US":
                return "USA";
            case "CA":
                return "Canada";
            case "MX":
                return "Mexico";
            default:
                return "UK";
        }
    }

    private static String slug(String s) {
        return s.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "-");
    }

    /** A solid picture in a colour of its own name; a map gets a marker in the middle. */
    private byte[] image(String name, int w, int h, boolean marker) {
        return images.computeIfAbsent(name + w + "x" + h, k -> {
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(marker ? new Color(0xE8EEF2) : Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.75f));
            g.fillRect(0, 0, w, h);
            if (marker) {
                g.setColor(new Color(0xD32F2F));
                g.fillOval(w / 2 - 10, h / 2 - 10, 20, 20);
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, marker || name.endsWith(".png") ? "png" : "jpg", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }
}
