package com.my6.android.data.api;

import static com.my6.android.data.FromApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.my6.android.data.FromApp;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start-up version check: the status the splash fetches from the content host, weighed by KillSwitchService. */
@RunWith(RobolectricTestRunner.class)
public class KillSwitchServiceTest {

    @Test
    public void forcesAnUpdateOnlyBelowTheMinimumVersion() {
        StubServer stub = StubServer.start().reset();
        KillSwitchService checker = FromApp.get("killSwitchServiceProvider");

        // The running version is 2.1.9: 2.0.10 is older, 2.1.10 and 2.2.0 are newer.
        stub.killSwitch("Update needed", "Please update the app.", true, "2.0.10", false);
        KillSwitch status = fetch();
        assertEquals("Update needed", status.title());
        assertEquals("Please update the app.", status.message());
        assertFalse(checker.isForceUpdateRequired(status));
        stub.killSwitch("minAndroid", "2.1.10");
        assertTrue(checker.isForceUpdateRequired(fetch()));
        stub.killSwitch("minAndroid", "2.2.0");
        assertTrue(checker.isForceUpdateRequired(fetch()));
        // No update is forced when the status doesn't ask for one.
        stub.killSwitch("forceUpdate", false);
        assertFalse(checker.isForceUpdateRequired(fetch()));
    }

    /** The status as the splash fetches it. */
    private static KillSwitch fetch() {
        ApiService api = FromApp.get("apiProvider");
        return await(api.getKillSwitch(null));
    }
}
