/*
 * Parses the app's state_and_country_data.json asset with ApiService.parseResponse and stores its
 * countries and states through the component's DAOs. It then checks that the stored counts equal
 * the parsed lists and that the names shown in forms map to the right codes. No stub server is
 * used, because the data comes from the asset.
 */
package com.my6.android.data.db.dao;

import static org.junit.Assert.assertEquals;

import com.my6.android.data.FromApp;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.Responses;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Countries and states, stored from the app's asset as the splash does, looked up by the names the forms show. */
@RunWith(RobolectricTestRunner.class)
public class CountryDaoTest {

    @Test
    public void storesCountriesAndStatesFromTheAsset() throws IOException {
        ApiService api = FromApp.get("apiProvider");
        // parseResponse reads the asset's stream directly, and a failure to open the asset ends
        // the test with its IOException.
        Responses.StaticDataResponse data = api.parseResponse(
                RuntimeEnvironment.getApplication().getAssets().open("state_and_country_data.json")).data;
        CountryDao countries = FromApp.get("countryDaoProvider");
        StateDao states = FromApp.get("stateDaoProvider");
        countries.insertAll(data.countries);
        states.insertAll(data.states);

        // Equal counts show that no row was dropped or duplicated on insert.
        assertEquals(data.countries.size(), countries.count());
        assertEquals(data.states.size(), states.count());
        // The lookups return Observables, and toBlocking().first() waits for the first emission.
        assertEquals("USA", countries.getByDescription("United States").toBlocking().first().code());
        assertEquals("TX", states.getByDescription("Texas").toBlocking().first().code());
        assertEquals("NY", states.getByDescription("New York").toBlocking().first().code());
    }
}
