// Stand-in for the app's backend (see StubServer): the seed data read from stubs/data (motels, room
// types, rate codes, accounts, sign-in identities, reservations, static data, places, kill switch)
// and the state that changes while the server runs (accounts, sessions, sign-in tokens,
// reservations, the kill switch). reset() reads the seed again and forgets every change.
package com.my6.stub;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {

    /** The API's date format, e.g. 03-28-2025. */
    static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("MM-dd-uuuu", Locale.US).withResolverStyle(ResolverStyle.STRICT);

    /** Reads the seed files (snake_case keys into the fields below) and writes state(). */
    static final Gson SEED = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    static final class Motel {
        int propertyId;
        String brandId, name, address, city, state, zip, countryCode, phone, fax, currency;
        double latitude, longitude, baseRate, taxRate;
        LinkedHashMap<String, Integer> rooms;
        List<Integer> amenities;
        List<String> mobilityNeeds, images;
        String sizzleText, specialAmenity, specialPolicy, webNonStdPolicy, liveDate, hoursToCancelBeforeClose;
        boolean remodeled;
        List<Review> reviews;

        String placeId() {
            return "motel-" + propertyId;
        }
    }

    static final class Review {
        String name, text;
        int rating, daysAgo;
    }

    static final class RoomType {
        String code, brand, name, summary, longDescription;
        int maxAdults;
        double extra;

        /** "Name | summary": the app shows the part before the bar as the room's name. */
        String description() {
            return name + " | " + summary;
        }
    }

    static final class Code {
        String code, name, kind;
        double discountPct;
        boolean membersOnly, directBill;
        int minNights;
        List<String> states;
    }

    static final class Rates {
        double weekendUpliftPct, extraAdultFee, advancePct;
        int advanceDays, maxNights, maxAdults;
        String standardRateCode, standardRateName, bestRateCode, bestRateName, cancelTime, declinedMessage;
        List<Code> codes;
        List<String> declinedCards;
    }

    static final class Phone {
        String number, type;
    }

    static final class Card {
        String type, number, expMonth, expYear;

        /** First six and last four digits, e.g. 411111XXXXXX1111: what the profile shows. */
        String masked() {
            StringBuilder b = new StringBuilder(number.substring(0, 6));
            for (int i = 10; i < number.length(); i++) {
                b.append('X');
            }
            return b.append(number.substring(number.length() - 4)).toString();
        }
    }

    static final class Account {
        String email, password, status, guestId, firstName, lastName;
        String address1, address2, city, state, zip, country;
        /** The e-mail of the linked Facebook / Google identity, or null. */
        String facebook, google;
        int profileId;
        List<Phone> phones;
        Card card;
        boolean emailUnsubscribe;
        transient String resetToken;
    }

    /** A Facebook or Google login the stand-in sign-in services hand out, known by its tokens. */
    static final class Identity {
        String provider, email, firstName, lastName;
        List<String> tokens;
    }

    static final class Reservation {
        String confirmationNumber, reservationId, account, room, code, corporate;
        String firstName, lastName, email, phone, cancellationNumber;
        int propertyId, checkIn, nights, adults;
        transient Account owner;
        transient Pricing.Quote quote;
        transient String randomNumber, language, paymentMethod, cardLastFour, comments;
        transient boolean createAccount;
    }

    static final class City {
        String name, state, country;
        double lat, lng;
    }

    static final class Address {
        String street, city, state, zip, country;
        double lat, lng;
    }

    /** The kill-switch document, with the app's camelCase keys. */
    static final class KillSwitch {
        String title, message, minAndroid, minIos, androidStoreLink, iosStoreLink;
        boolean forceUpdate, apiInactive;
    }

    /** One cookie session: who is signed in, and the stay last priced by get-total (the cart). */
    static final class Session {
        final String id;
        Account account;
        String token;
        Pricing.Quote quote;

        Session(String id) {
            this.id = id;
        }
    }

    private static final class MotelFile {
        Map<String, List<String>> amenities;
        List<RoomType> roomTypes;
        List<Motel> motels;
    }

    private static final class AccountFile {
        List<Account> accounts;
        List<Identity> identities;
        List<Reservation> reservations;
    }

    private static final class PlacesFile {
        List<City> cities;
        List<Address> addresses;
    }

    final Path dir;
    Rates rates;
    Map<String, List<String>> amenities;
    final Map<String, RoomType> roomTypes = new LinkedHashMap<>();
    final Map<Integer, Motel> motels = new LinkedHashMap<>();
    JsonObject staticData;
    List<City> cities;
    List<Address> addresses;
    List<Account> accounts;
    List<Identity> identities;
    List<Reservation> reservations;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    /** What get-search-result was asked since the last reset, oldest first (state() shows it). */
    final List<JsonObject> rateSearches = new ArrayList<>();
    KillSwitch live, staging;
    int nextConfirmation, nextReservationId, nextCancellation, nextProfileId;

    Store(Path dir) {
        this.dir = dir;
        reset();
    }

    /** Reads every seed file again; sessions, tokens and new accounts or bookings are dropped. */
    void reset() {
        rates = read("rates.json", Rates.class, SEED);
        MotelFile m = read("motels.json", MotelFile.class, SEED);
        amenities = m.amenities;
        roomTypes.clear();
        for (RoomType r : m.roomTypes) {
            roomTypes.put(r.code, r);
        }
        motels.clear();
        for (Motel motel : m.motels) {
            motels.put(motel.propertyId, motel);
        }
        staticData = read("static.json", JsonObject.class, SEED);
        staticData.remove("_about");
        PlacesFile p = read("places.json", PlacesFile.class, SEED);
        cities = p.cities;
        addresses = p.addresses;
        AccountFile a = read("accounts.json", AccountFile.class, SEED);
        accounts = a.accounts;
        identities = a.identities;
        reservations = new ArrayList<>();
        for (Reservation r : a.reservations) {
            r.owner = r.account == null ? null : account(r.account);
            r.quote = Pricing.quote(this, motel(r.propertyId), roomTypes.get(r.room),
                    today().plusDays(r.checkIn), r.nights, r.adults, code(r.code), false);
            reservations.add(r);
        }
        sessions.clear();
        tokens.clear();
        rateSearches.clear();
        live = read("killswitch.json", KillSwitch.class, new Gson());
        staging = read("killswitch.json", KillSwitch.class, new Gson());
        for (Field f : KillSwitch.class.getDeclaredFields()) {
            String value = System.getProperty("stub.killswitch." + f.getName());
            if (value != null) {
                setKillSwitch(f.getName(), value);
            }
        }
        nextConfirmation = 40000001;
        nextReservationId = 8000001;
        nextCancellation = 92000001;
        nextProfileId = 5101;
    }

    private <T> T read(String name, Class<T> type, Gson gson) {
        try (Reader reader = Files.newBufferedReader(dir.resolve(name), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("Stub seed file missing: " + dir.resolve(name).toAbsolutePath(), e);
        }
    }

    /** Sets one kill-switch field (title, message, forceUpdate, minAndroid, ...) in both documents. */
    void setKillSwitch(String field, String value) {
        try {
            Field f = KillSwitch.class.getDeclaredField(field);
            for (KillSwitch k : new KillSwitch[]{live, staging}) {
                f.set(k, f.getType() == boolean.class ? (Object) Boolean.parseBoolean(value) : value);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("No kill-switch field " + field);
        }
    }

    LocalDate today() {
        return LocalDate.now();
    }

    Motel motel(int id) {
        return motels.get(id);
    }

    Code code(String code) {
        if (code != null) {
            for (Code c : rates.codes) {
                if (c.code.equalsIgnoreCase(code.trim())) {
                    return c;
                }
            }
        }
        return null;
    }

    Account account(String email) {
        for (Account a : accounts) {
            if (email != null && a.email.equalsIgnoreCase(email.trim())) {
                return a;
            }
        }
        return null;
    }

    /** The account whose Facebook or Google link is the identity with this e-mail. */
    Account linkedTo(String provider, String identityEmail) {
        for (Account a : accounts) {
            String linked = "facebook".equals(provider) ? a.facebook : a.google;
            if (linked != null && linked.equalsIgnoreCase(identityEmail)) {
                return a;
            }
        }
        return null;
    }

    Identity identity(String provider, String token) {
        for (Identity i : identities) {
            if (i.provider.equals(provider) && token != null && i.tokens.contains(token)) {
                return i;
            }
        }
        return null;
    }

    // JSON helpers shared by the handlers.

    /** An object from key, value pairs; null values are written as JSON null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], json(pairs[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(json(item));
        }
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Iterable) {
            return arr((Iterable<?>) v);
        }
        return new JsonPrimitive(v.toString());
    }
}
