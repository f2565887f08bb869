package com.my6.android.ui.splashscreen;

import android.content.SharedPreferences;

import com.my6.android.AppHost;
import com.my6.android.data.FromApp;
import com.my6.android.data.api.entities.Country;
import com.my6.android.data.db.dao.ConversionRateDao;
import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.ui.landing.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/**
 * The splash reloads the static data when the day stamped on the last load is not today, or when a
 * table is empty (the same day with every table filled keeps the data: see StartJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {

    private static final String STAMP = "data_time_stamp_preference";

    @Test
    public void reloadsWhenTheStampIsFromAnotherDayOrATableIsEmpty() {
        AppHost host = AppHost.launch();
        host.current(LandingActivity.class);
        CountryDao countries = FromApp.get("countryDaoProvider");
        SharedPreferences preferences = FromApp.get("sharedPreferences");
        host.waitFor(() -> countries.count() == 10 && preferences.getString(STAMP, null) != null);

        String today = preferences.getString(STAMP, null);
        preferences.edit().putString(STAMP, LocalDate.parse(today).minusDays(1).toString()).commit();
        countries.insert(marker());
        host = AppHost.launch();
        host.current(LandingActivity.class);
        host.waitFor(() -> countries.count() == 10 && today.equals(preferences.getString(STAMP, null)));

        FromApp.<ConversionRateDao>get("conversionRateDaoProvider").deleteAll();
        countries.insert(marker());
        host = AppHost.launch();
        host.current(LandingActivity.class);
        host.waitFor(() -> countries.count() == 10);
    }

    /** A country the backend doesn't have: it goes only when the countries are loaded again. */
    private static Country marker() {
        Country country = new Country();
        country.code = "ZZ";
        country.description = "Loaded Earlier";
        return country;
    }
}
