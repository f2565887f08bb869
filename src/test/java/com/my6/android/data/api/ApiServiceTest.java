/*
 * Exercises the ApiService and Places service the app component builds, against the stub server,
 * which setUp resets before each test. The tests cover: log-in and the session cookie, a refused
 * password, rate search, and pricing followed by a booking that is read back from the stub's
 * stored state. They also cover city autocomplete with place details and match offsets, and
 * PropertyService removing JCR type entries from a page.
 */
package com.my6.android.data.api;

import static com.my6.android.data.FromApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.my6.android.data.FromApp;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.custom.AuthProvider;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.api.places.entities.MatchedSubstring;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.stub.StubServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/** The app's ApiService (and its Places service), as its component builds them, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    /**
     * The check-in and check-out dates are 7 and 9 days from today, so the stay is always in the
     * future and lasts two nights. They are formatted with the app's own date format and computed
     * once, when the class loads.
     */
    private static final String IN = LocalDate.now().plusDays(7).format(ApiService.DATE_FORMAT);
    private static final String OUT = LocalDate.now().plusDays(9).format(ApiService.DATE_FORMAT);

    private ApiService api;

    @Before
    public void setUp() {
        // The reset happens before the component's ApiService is taken, so each test talks to the
        // stub in its starting state.
        StubServer.start().reset();
        api = FromApp.get("apiProvider");
    }

    @Test
    public void logIn_givesTheProfileAndKeepsTheSession() {
        My6Profile user = await(api.loginWithPassword("jane.doe@example.com", "Sunshine2024", AuthProvider.STORMPATH.getName())).data;
        assertEquals("jane.doe@example.com", user.profile().contactInfo().email());
        assertFalse(user.accessToken().isEmpty());
        // The session cookie goes with the next call: the profile is the signed-in user's.
        assertEquals("Jane", await(api.getProfile()).data.profile().contactInfo().firstName());
        // The access token from the log-in, passed to the SSO call, yields the same user.
        assertEquals("Jane", await(api.authenticateSso(user.accessToken())).data.profile().contactInfo().firstName());
    }

    @Test
    public void wrongPassword_failsWithTheServersMessage() {
        // await rethrows a RuntimeException unchanged, so the ApiException surfaces here with the
        // server's message.
        ApiException error = assertThrows(ApiException.class,
                () -> await(api.loginWithPassword("jane.doe@example.com", "Wrong2024", AuthProvider.STORMPATH.getName())));
        assertEquals("The e-mail address or password is incorrect.", error.getMessage());
    }

    @Test
    public void searchProperties_givesARateForEachMotel() {
        // Two motels are asked for as brand-prefixed ids joined by "|", and the assertion below
        // expects their rates back in that same order.
        List<Rate> rates = await(api.searchProperties(IN, OUT, 2, "MS1001|SS1002", null, "MY6DEAL")).data.availableRate.rates();
        List<Integer> ids = new ArrayList<>();
        for (Rate rate : rates) {
            ids.add(rate.propertyId());
            assertTrue(rate.bestRate() > 0);
        }
        assertEquals(List.of(1001, 1002), ids);
    }

    @Test
    public void addReservation_afterTheTotal_booksWithEachFieldInItsPlace() {
        // The total is fetched before booking, as the test's name requires, and must be positive.
        double total = await(api.getTotalPrice(IN, OUT, 2, 1001, "K1", "BAR", null)).data.total().grandTotal();
        assertTrue(total > 0);
        // addReservation takes many positional arguments; the checks below confirm that the name,
        // email, comments and card each reached the right field.
        String confirmation = await(api.addReservation("12", "2030", "4111111111111111", "VI",
                "pat.guest@example.com", "Pat", "Guest", "Late arrival", "5125550100", "778899",
                "CreditCard", false, "1 Main St", null, "Austin", "TX", "78701", "USA", "en", "MOBILE",
                null, false)).data.confirmationNumber;

        JsonObject guest = null;
        // The booking is found in the stub's state JSON by the confirmation number the call
        // returned.
        for (JsonElement r : new JsonParser().parse(StubServer.get().state()).getAsJsonObject().getAsJsonArray("reservations")) {
            if (confirmation.equals(r.getAsJsonObject().get("confirmation_number").getAsString())) {
                guest = r.getAsJsonObject().getAsJsonObject("guest");
            }
        }
        assertEquals("Pat", guest.get("first_name").getAsString());
        assertEquals("Guest", guest.get("last_name").getAsString());
        assertEquals("pat.guest@example.com", guest.get("email").getAsString());
        assertEquals("Late arrival", guest.get("comments").getAsString());
        // Only the card's last four digits are stored: 4111111111111111 gives "1111".
        assertEquals("1111", guest.get("card_last_four").getAsString());
    }

    @Test
    public void places_predictsCitiesAndGivesTheChosenOnesPlace() {
        ScheduledPlacesService places = FromApp.get("placesRepositoryProvider");
        String key = FromApp.get("placesApiKeyProvider");
        // Autocomplete is limited to cities in the US, Canada and Mexico, and for "San D" the stub
        // yields exactly one prediction.
        List<PlacePrediction> predictions = await(places.autocomplete("San D", "(cities)",
                "country:us|country:ca|country:mx", key, "en")).predictions;
        assertEquals(1, predictions.size());
        // The description is passed as the failure message, so a wrong city is shown.
        assertTrue(predictions.get(0).getDescription(), predictions.get(0).getDescription().startsWith("San Diego"));

        PlaceDetails place = await(places.getPlaceDetails(predictions.get(0).getPlaceId(), key)).result;
        // The coordinates may differ by up to 0.01 degrees.
        assertEquals(32.7157, place.getGeometry().getLocation().getLat(), 0.01);
        assertEquals(-117.1611, place.getGeometry().getLocation().getLng(), 0.01);

        MatchedSubstring match = await(places.autocomplete("Diego", "(cities)",
                "country:us|country:ca|country:mx", key, "en")).predictions.get(0).getMatchedSubstrings().get(0);
        // "Diego" matches inside "San Diego" after the 4 characters of "San ", with a length of 5.
        assertEquals(4, match.getOffset());
        assertEquals(5, match.getLength());
    }

    @Test
    public void propertyPage_parsesWithTheJcrEntryLastInAnObject() throws Exception {
        PropertyService service = FromApp.get("propertyServiceProvider");
        // The OkHttp Response is built by hand, so removeJcrTypes runs on a fixed body without any
        // network call.
        Response page = new Response.Builder()
                .request(new Request.Builder().url("https://www.lodging.example/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"),
                        "{\"a\":{\"id\":1,\"jcr:primaryType\":\"oak:Unstructured\"},\"name\":\"Motel\"}"))
                .build();
        // The "jcr:primaryType" entry is the last key of its object, and the result is parsed as
        // JSON, so the output must still be valid JSON once that entry is removed.
        JsonObject parsed = new JsonParser().parse(service.removeJcrTypes(page).body().string()).getAsJsonObject();
        assertEquals(1, parsed.getAsJsonObject("a").get("id").getAsInt());
        // The outer "name" surviving shows that only the JCR entry was removed.
        assertEquals("Motel", parsed.get("name").getAsString());
    }
}
