package com.my6.android.ui.home.reservations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.my6.android.AppHost;
import com.my6.android.R;
import com.my6.android.data.FromApp;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.reservations.result.ReservationAdapter;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.stub.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The member's upcoming reservations show a cancellation made on this device until the backend's
 * list carries the cancellation itself; then the device forgets it. A failed motel lookup settles
 * the tab's loader.
 */
@RunWith(RobolectricTestRunner.class)
public class UpcomingFragmentTest {

    @Test
    public void upcoming_showsCancellationsKeptOnTheDeviceUntilTheBackendHasThem() {
        AppHost host = AppHost.launch();
        host.current(LandingActivity.class);
        host.click(R.id.btn_login);
        host.type(R.id.username, "jane.doe@example.com");
        host.type(R.id.password, "Sunshine2024");
        host.click(R.id.btn_login);
        host.current(HomeActivity.class);
        // 7000001 (30000001) was cancelled here and the backend's list doesn't say so yet;
        // 7000003 (30000003) the backend lists as cancelled already.
        SessionManager session = FromApp.get("sessionManagerProvider");
        session.addCancellationNumber("7000001", "91000099");
        session.addCancellationNumber("7000003", "91000001");

        host.openDrawer();
        host.click("Reservations");
        host.waitFor(() -> shown(host).size() == 2);
        assertEquals(List.of("30000001 91000099", "30000003 91000001"), shown(host));
        assertEquals(View.VISIBLE, upcoming(host).getChildAt(0).findViewById(R.id.cancelled).getVisibility());
        assertEquals(Map.of("7000001", "91000099"), session.getCancellationNumbers());
    }

    @Test
    public void upcoming_settlesTheLoaderWhenTheMotelLookupFails() {
        AppHost host = AppHost.launch();
        host.click(R.id.btn_login);
        host.type(R.id.username, "jane.doe@example.com");
        host.type(R.id.password, "Sunshine2024");
        host.click(R.id.btn_login);
        host.openDrawer();
        host.click("Reservations");
        host.waitFor(() -> !shown(host).isEmpty());
        UpcomingFragment fragment = null;
        for (Fragment child : host.current(HomeActivity.class).getSupportFragmentManager().getFragments()) {
            fragment = child instanceof UpcomingFragment ? (UpcomingFragment) child : fragment;
        }

        // The list arrives again while the backend can't be reached for the motels.
        StubServer.stop();
        fragment.responseSubject.call(fragment.responseSubject.getValue());
        host.settle();
        assertNotEquals(View.VISIBLE, fragment.propertyInfoLoader.getVisibility());
    }

    private static RecyclerView upcoming(AppHost host) {
        View view = host.text("Confirmation #30000001");
        while (!(view instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return (RecyclerView) view;
    }

    /** The upcoming tab's reservations: confirmation and cancellation numbers. */
    private static List<String> shown(AppHost host) {
        List<String> shown = new ArrayList<>();
        try {
            for (Reservation r : ((ReservationAdapter) upcoming(host).getAdapter()).getItems()) {
                shown.add(r.confirmationNumber() + " " + r.cancellationNumber());
            }
        } catch (AssertionError notYet) {
            // no card shown yet
        }
        return shown;
    }
}
