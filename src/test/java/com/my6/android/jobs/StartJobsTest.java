/*
 * Runs the app's start-up jobs end to end under Robolectric against the stub backend, checking
 * which screen each launch opens and what the jobs stored. Every test launches through AppHost,
 * either plainly or through launchWith, which lets the test set up the stub before the launcher
 * intent starts. A test that relaunches reassigns host, so later clicks and the text helper act on
 * the newest launch. noNetworkShowsRetry changes the shared connectivity service and puts the
 * saved network back before Retry.
 */
package com.my6.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.my6.android.AppHost;
import com.my6.android.R;
import com.my6.android.data.FromApp;
import com.my6.android.data.api.entities.Country;
import com.my6.android.data.db.dao.ConversionRateDao;
import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.dao.GuaranteeTypeDao;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.db.dao.StateDao;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.brandinfo.PolicyWebViewActivity;
import com.my6.android.ui.killswitch.KillSwitchActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.stub.StubServer;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start jobs, each run from the app's launcher against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private AppHost host;

    @Test
    public void startUp() {
        host = AppHost.launch();
        host.current(LandingActivity.class);
        CountryDao countries = FromApp.get("countryDaoProvider");
        StateDao states = FromApp.get("stateDaoProvider");
        // Waits until both tables reach their loaded sizes, 10 countries and 97 states, before the
        // other tables are counted.
        host.waitFor(() -> countries.count() == 10 && states.count() == 97);
        assertEquals(15, FromApp.<PropertyDao>get("reservationDaoProvider").count());
        assertEquals(6, FromApp.<GuaranteeTypeDao>get("guaranteeTypeDaoProvider").count());
        assertEquals(3, FromApp.<ConversionRateDao>get("conversionRateDaoProvider").count());

        // On the landing screen this button opens the login form; the second click on the same id,
        // after typing, submits it.
        host.click(R.id.btn_login);
        host.type(R.id.username, "jane.doe@example.com");
        host.type(R.id.password, "Sunshine2024");
        host.click(R.id.btn_login);
        host.current(HomeActivity.class);
        // The marker row is added after the first load, so a count taken after relaunch shows
        // whether that load ran again.
        Country marker = new Country();
        marker.code = "ZZ";
        marker.description = "Loaded Earlier Today";
        countries.insert(marker);

        // Relaunches while signed in, so the app opens on the home screen rather than the landing
        // screen.
        host = AppHost.launch();
        host.current(HomeActivity.class);
        // Lets the relaunch's jobs finish before counting.
        host.settle();
        // The 10 loaded countries plus the marker give 11; any other count fails with this
        // message.
        assertEquals("the once-a-day load ran again", 11, countries.count());
    }

    @Test
    public void killSwitch() {
        // The stub is configured before launch: forceUpdate is on and 9.0.0 is above the running
        // version, so the kill switch opens as an update prompt.
        host = launchWith(stub -> stub.killSwitch("forceUpdate", true).killSwitch("minAndroid", "9.0.0"));
        host.current(KillSwitchActivity.class);
        assertEquals("Update required", text(R.id.kill_switch_header));
        host.click(R.id.button_update);
        // The last entry of host.external is the most recent intent sent outside the app, here the
        // store link opened by the update button.
        Intent store = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.my6.android", store.getDataString());
    }

    @Test
    public void killSwitchStatusDecides() {
        // This five-argument form sets the status entry, whose header and body text the screen
        // shows as given; with it no update button is offered.
        host = launchWith(stub -> stub.killSwitch("Down for maintenance", "We are back at 6 am.", false, "2.0.0", true));
        host.current(KillSwitchActivity.class);
        assertEquals("Down for maintenance", text(R.id.kill_switch_header));
        assertEquals("We are back at 6 am.", text(R.id.kill_switch_body_text));
        assertEquals(View.GONE, host.view(R.id.button_update).getVisibility());

        // 2.0.10 is older than the running 2.1.9: no update is forced.
        host = launchWith(stub -> stub.killSwitch("forceUpdate", true).killSwitch("minAndroid", "2.0.10"));
        host.current(LandingActivity.class);

        // The API turning inactive while the app runs (HTTP 503) opens the kill switch too.
        StubServer.get().killSwitch("Down for maintenance", "We are back at 6 am.", false, "2.0.0", true);
        // Any request the app makes now gets the inactive answer, so this click is enough to reach
        // the kill switch.
        host.click(R.id.btn_no_thanks);
        host.current(KillSwitchActivity.class);
        assertEquals("We are back at 6 am.", text(R.id.kill_switch_body_text));
    }

    @Test
    public void noNetworkShowsRetry() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored before Retry.
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the launch cannot reach the backend and shows the connection
        // message instead of a screen change.
        shadowOf(manager).setActiveNetworkInfo(null);
        host = AppHost.launch();
        host.text("We could not reach our servers. Please check your connection and try again.");

        // Restoring the network first is what lets Retry get through to the landing screen.
        shadowOf(manager).setActiveNetworkInfo(network);
        host.click("Retry");
        host.current(LandingActivity.class);
        // The connection dialog must be gone once Retry succeeds.
        assertNull(host.dialog());
    }

    @Test
    public void landing() {
        host = AppHost.launch();
        host.current(LandingActivity.class);
        host.click(R.id.btn_sign_up);
        host.current(AuthActivity.class);
        // Only the sign-up form has the password validation view and only the login form has the
        // forgot-password button, so each lookup tells which form opened.
        host.view(R.id.password_validation_view);
        host.back();

        host.current(LandingActivity.class);
        host.click(R.id.btn_login);
        host.current(AuthActivity.class);
        host.view(R.id.btn_forgot_password);
        host.back();

        host.current(LandingActivity.class);
        host.click(R.id.btn_privacy_policy);
        host.current(PolicyWebViewActivity.class);
        assertTrue(host.text("Privacy Policy").isShown());
        // The shadow gives the URL the web view last loaded, since Robolectric renders no page.
        assertEquals("https://www.lodging.example/privacy-policy.html",
                shadowOf((WebView) host.view(R.id.web_view)).getLastLoadedUrl());
        host.back();

        host.current(LandingActivity.class);
        host.click(R.id.btn_no_thanks);
        host.current(HomeActivity.class);
    }

    /**
     * The backend consumer is set before start, so the stub is ready before the app's first
     * request.
     */
    private static AppHost launchWith(Consumer<StubServer> backend) {
        AppHost host = new AppHost();
        host.backend = backend;
        return host.start(new Intent(Intent.ACTION_MAIN));
    }

    /**
     * Reads the view from the current host, so after a relaunch it reads the new screen.
     */
    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }
}
