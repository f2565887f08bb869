/*
 * Reads the SessionManager from the app component and logs in against the stub server to get a
 * real profile. The profile is stored and read back, cancellation numbers are added and removed,
 * and then the session is cleared. The test checks that the user and the numbers are both gone
 * afterwards.
 */
package com.my6.android.data;

import static com.my6.android.data.FromApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.custom.AuthProvider;
import com.my6.stub.StubServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in user and the cancellation numbers kept on the device, as the app's SessionManager stores them. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @Test
    public void keepsTheUserAndCancellationNumbersUntilLogOut() {
        // The empty session is checked before the stub server starts, because only the login needs
        // the server.
        SessionManager session = FromApp.get("sessionManagerProvider");
        assertFalse(session.hasUser());

        // The profile log-in gives, stored as LoginPresenter stores it.
        StubServer.start().reset();
        ApiService api = FromApp.get("apiProvider");
        My6Profile jane = await(api.loginWithPassword("jane.doe@example.com", "Sunshine2024", AuthProvider.STORMPATH.getName())).data;
        session.setUser(jane);
        assertTrue(session.hasUser());
        assertEquals("jane.doe@example.com", session.getEmail());
        assertEquals(jane, session.getUser());

        // Reservation id -> cancellation number, until the server's list carries the number.
        assertNull(session.getCancellationNumbers());
        // Two numbers are added and the first is removed, so the map holds only the second; before
        // any add, the getter gives null rather than an empty map.
        session.addCancellationNumber("40000001", "C1");
        session.addCancellationNumber("40000002", "C2");
        session.removeCancellationNumber("40000001");
        assertEquals(Map.of("40000002", "C2"), session.getCancellationNumbers());

        // clearSession needs three relays, and fresh ones are passed because the test checks only
        // what the session keeps.
        session.clearSession(BehaviorRelay.create(), BehaviorRelay.create(), BehaviorRelay.create());
        assertFalse(session.hasUser());
        assertNull(session.getCancellationNumbers());
        // Storing a null user after the clear still leaves hasUser false.
        session.setUser(null);
        assertFalse(session.hasUser());
    }
}
