/*
 * Tracks the find-a-room search flow in mParticle: filters, sorting, list and map views, screen
 * and navigation logs, and the commerce event sent when a motel is picked. Many methods are thin
 * wrappers that pass a fixed key and event name to the inherited trackEvent helper, and the three
 * sort methods chain through trackSortBy. The kill switch and update available screens call
 * particle.logScreen directly instead of the inherited logScreen helper. No state is kept between
 * calls.
 */
package com.my6.android.data.analytics;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.mparticle.commerce.CommerceEvent;
import com.mparticle.commerce.Product;
import com.my6.android.common.FormatUtils;
import com.my6.android.data.custom.PropertyInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SearchAnalytics extends EventTracker
{

    @Inject
    public SearchAnalytics()
    {
        super();
    }

    public void trackCalendarViewSelect()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Calendar View Select");

        MPEvent event = new MPEvent.Builder("Calendar View Select", MParticle.EventType.UserPreference).info(info).build();
        particle.logEvent(event);
    }

    public void trackCalendarView()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Calendar View");

        MPEvent event = new MPEvent.Builder("Calendar View", MParticle.EventType.UserPreference).info(info).build();
        particle.logEvent(event);
    }

    /**
     * Funnels every sort choice into one Sort List By event; trackDistanceSort, trackPriceSort and
     * trackRatingSort pass distance, price and rating.
     */
    public void trackSortBy(String type)
    {
        trackEvent("listsortby", type, "Sort List By", MParticle.EventType.UserPreference);
    }

    /**
     * List and map views both become the Find a Room View event, told apart by the searchview
     * value.
     */
    public void trackListView()
    {
        trackSearchView("list");
    }

    public void trackMapView()
    {
        trackSearchView("map");
    }

    public void trackDateFilter()
    {
        trackEvent("action", "Date Filter Engage", "Date Filter", MParticle.EventType.UserPreference);
    }

    public void trackMapNotFound()
    {
        trackError("Map | We Can't Find You");
    }

    public void trackGoToStore()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Go To Store");

        MPEvent event = new MPEvent.Builder("Go To Store", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);
    }

    public void trackGuestFilter(String type)
    {
        trackEvent("guestfilter", type, "Guest Filter", MParticle.EventType.UserPreference);
    }

    /**
     * Goes straight to particle.logScreen, bypassing the inherited logScreen helper used by the
     * other screen methods.
     */
    public void trackKillSwitchScreen()
    {
        particle.logScreen("Kill Switch");
    }

    public void trackFindRoomListScreen()
    {
        logScreen("Find a Room | List");
    }

    public void trackFindRoomMapScreen()
    {
        logScreen("Find a Room | Map");
    }

    /**
     * Builds a DETAIL commerce event, with the property as a Product and the selection details as
     * event-level custom attributes.
     */
    public void trackMotelSelect(PropertyInfo property, boolean isFromMap, String startDate, String endDate)
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Motel Select");
        info.put("Moteldetailselect", property.getPropertyBrite().name());
        info.put("productfindingmethod", isFromMap ? "Map" : "List");
        info.put("motellocationview", property.getPropertyBrite().city());
        info.put("$$event", "Motel Selected");

        org.threeten.bp.LocalDate startDateTime = FormatUtils.parseDate(startDate);
        org.threeten.bp.LocalDate endDateTime = FormatUtils.parseDate(endDate);
        // Plain day span with no plus one, so arrival on day 10 and departure on day 13 gives a
        // quantity of 3; the motel-detail trackers add one for their room-list and checkout
        // events.
        Long nightsCount = org.threeten.bp.temporal.ChronoUnit.DAYS.between(startDateTime, endDateTime);

        // A property without a rate is priced at 0 instead of throwing, so the event is still
        // sent.
        Product product = new Product.Builder(property.getPropertyBrite().name(), String.valueOf(property.getPropertyId()), property.getRate() != null ? property.getRate().bestRate() : 0)
                .quantity(nightsCount).build();

        CommerceEvent commerceEvent = new CommerceEvent.Builder(Product.DETAIL, product).customAttributes(info).build();
        particle.logEvent(commerceEvent);
    }

    /**
     * The four tab-level screens go through trackNavigation, not logScreen.
     */
    public void trackFindRoomScreen()
    {
        trackNavigation("Find a Room");
    }

    public void trackProfileScreen()
    {
        trackNavigation("Profile");
    }

    public void trackReservationsScreen()
    {
        trackNavigation("Reservations");
    }

    public void trackSettingsScreen()
    {
        trackNavigation("Settings");
    }

    public void trackNightFilter(String type)
    {
        trackEvent("nightfilter", type, "Night Filter", MParticle.EventType.UserPreference);
    }

    public void trackPropertiesDisplayed(String count)
    {
        // A null count is sent as "0", so the attribute always carries a value.
        trackEvent("propertiesdisplayed", count == null ? "0" : count, "Post Motel Search", MParticle.EventType.UserPreference);
    }

    public void trackSortAgain()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Sort Again");

        MPEvent event = new MPEvent.Builder("Sort Again", MParticle.EventType.UserPreference).info(info).build();
        particle.logEvent(event);
    }

    /**
     * Also public; whatever type string is passed goes in unchanged under searchview.
     */
    public void trackSearchView(String type)
    {
        trackEvent("searchview", type, "Find a Room View", MParticle.EventType.UserPreference);
    }

    public void trackShowMore()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Show More");

        MPEvent event = new MPEvent.Builder("Show More", MParticle.EventType.UserPreference).info(info).build();
        particle.logEvent(event);
    }

    public void trackDistanceSort()
    {
        trackSortBy("distance");
    }

    public void trackPriceSort()
    {
        trackSortBy("price");
    }

    public void trackRatingSort()
    {
        trackSortBy("rating");
    }

    public void trackUpdateAvailableScreen()
    {
        particle.logScreen("Update Available");
    }
}
