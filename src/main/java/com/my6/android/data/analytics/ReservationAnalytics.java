/*
 * Records reservation-screen analytics. Most taps and screens go through the inherited trackEvent,
 * trackError and logScreen helpers, and each tap uses one text as both its action value and its
 * event name. Only the cancellation confirmation builds its own mParticle event, with a price
 * attribute, and logs it through MParticle.getInstance().
 */
package com.my6.android.data.analytics;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.my6.android.data.api.entities.Reservation;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReservationAnalytics extends EventTracker
{

    @Inject
    public ReservationAnalytics()
    {
        super();
    }

    /**
     * Logged as a Transaction-type event, while the other tap methods use Other.
     */
    public void trackBookAgain(Void arg)
    {
        trackEvent("action", "Reservation | Book Again", "Reservation | Book Again", MParticle.EventType.Transaction);
    }

    public void trackCallFrontDesk(Void arg)
    {
        trackEvent("action", "Reservation | Call Front Desk", "Reservation | Call Front Desk", MParticle.EventType.Other);
    }

    public void trackCancelReservationTap(Void arg)
    {
        trackEvent("action", "Reservation | Cancel Reservation", "Reservation | Cancel Reservation", MParticle.EventType.Other);
    }

    /**
     * Reports total().amount() when a total object exists and otherwise falls back to totalRate();
     * either number becomes a string through String.valueOf. The reservation itself must be
     * non-null.
     */
    public void trackCancellationConfirmed(Reservation reservation)
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Reservation | Cancel Reservation Confirm");

        if(reservation.total() != null)
        {
            info.put("cancellationprice", String.valueOf(reservation.total().amount()));
        }
        else
        {
            info.put("cancellationprice", String.valueOf(reservation.totalRate()));
        }
        MPEvent event = new MPEvent.Builder("Reservation Cancelled", MParticle.EventType.Transaction).info(info).build();
        MParticle.getInstance().logEvent(event);
    }

    public void trackDirectionsTap(Void arg)
    {
        trackEvent("action", "Reservation | Directions to Property", "Reservation | Directions to Property", MParticle.EventType.Other);
    }

    public void trackNoReservationsScreen()
    {
        // Goes through trackError rather than logScreen.
        trackError("No Reservations Found");
    }

    public void trackFindReservationsScreen()
    {
        logScreen("Find Reservations");
    }

    public void trackPastReservationDetailScreen()
    {
        logScreen("Reservations | Past Resevations | Detail");
    }

    public void trackPastReservationsScreen()
    {
        logScreen("Reservations | Past Resevations");
    }

    public void trackReservationsScreen()
    {
        logScreen("Reservations");
    }

    public void trackUpcomingReservationDetailScreen()
    {
        logScreen("Reservations | Upcoming Resevations | Detail");
    }

    public void trackUpcomingReservationsScreen()
    {
        logScreen("Reservations | Upcoming Resevations");
    }
}
