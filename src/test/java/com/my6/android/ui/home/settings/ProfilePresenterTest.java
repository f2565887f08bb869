package com.my6.android.ui.home.settings;

import static com.my6.android.data.FromApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.my6.android.data.FromApp;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.custom.AuthProvider;
import com.my6.android.data.prefs.LongPreference;
import com.my6.android.ui.base.mvp.Views;
import com.my6.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings ask the member for the password before a profile edit, and not again for an hour after
 * the password was given (the time the home screen keeps under "access_time").
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePresenterTest {

    private static final long MINUTE = 60_000L;

    @Test
    public void verifyIdentity_holdsForOneHour() {
        StubServer.start().reset();
        ApiService api = FromApp.get("apiProvider");
        SessionManager session = FromApp.get("sessionManagerProvider");
        session.setUser(await(api.loginWithPassword("jane.doe@example.com", "Sunshine2024", AuthProvider.STORMPATH.getName())).data);
        LongPreference verified = new LongPreference(FromApp.<SharedPreferences>get("sharedPreferences"), "access_time", 0L);
        ProfilePresenter presenter = new ProfilePresenter(verified, session, api);
        Views views = Views.attach(presenter, ProfileView.class);

        // Never verified: personal information waits for the password.
        presenter.setStateTwo(null);
        assertEquals("showVerifyDialog", views.calls.get(0)[0]);

        // A wrong password is refused, and the right one, given next, opens what was asked.
        presenter.onPasswordEntered("Wrong2024x");
        Views.waitFor(() -> views.told("showError"));
        presenter.onPasswordEntered("Sunshine2024");
        Views.waitFor(() -> views.told("showStateTwo"));
        assertTrue(views.told("onLoginSuccess"));

        // Within the hour other edits open at once; after it the password is asked again.
        views.calls.clear();
        presenter.setStateOne(null);
        verified.set(System.currentTimeMillis() - 59 * MINUTE);
        presenter.setStateThree(null);
        verified.set(System.currentTimeMillis() - 61 * MINUTE);
        presenter.setStateZero(null);
        assertEquals("[showStateOne, showStateThree, showVerifyDialog]", names(views));
    }

    private static String names(Views views) {
        StringBuilder names = new StringBuilder();
        for (Object[] call : views.calls) {
            names.append(names.length() == 0 ? "[" : ", ").append(call[0]);
        }
        return names.append("]").toString();
    }
}
