/*
 * Tracks the motel detail and booking flow in mParticle through plain single-attribute events,
 * screen logs, and commerce events that wrap the property as a Product. The commerce methods parse
 * the stay dates with FormatUtils.parseDate and count nights with ChronoUnit.DAYS. The room-list
 * and checkout events add one to that day count, while the purchase event uses it as is.
 * trackBookingSuccess alone adds transaction attributes: revenue, tax and coupon code. No state is
 * kept between calls.
 */
package com.my6.android.data.analytics;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.mparticle.commerce.CommerceEvent;
import com.mparticle.commerce.Product;
import com.mparticle.commerce.TransactionAttributes;
import com.my6.android.common.FormatUtils;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.custom.CostBreakdown;
import com.my6.android.data.custom.PropertyInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MotelDetailAnalytics extends EventTracker
{

    @Inject
    public MotelDetailAnalytics()
    {
        super();
    }

    public void trackBookMotel()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Book Motel");

        MPEvent event = new MPEvent.Builder("Book Motel", MParticle.EventType.Transaction).info(info).build();
        particle.logEvent(event);
    }

    public void trackBookingConfirmationScreen()
    {
        logScreen("Motel Detail | Booking Confirmation");
    }

    public void trackCallToBook()
    {
        Map<String, String> info = new HashMap<>();

        info.put("calltobook", "More Detail");

        MPEvent event = new MPEvent.Builder("Call to Book", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);
    }

    /**
     * Builds a PURCHASE commerce event from three parts: transaction attributes taken from the
     * parsed cost breakdown, a Product priced at the room's averageStandardRate with the night
     * count as quantity, and a map of custom attributes describing the stay.
     */
    public void trackBookingSuccess(
            PropertyInfo propertyInfo,
            Room room, String couponCode, String confirmationNumber,
            String numberOfGuests, CostBreakdown totalAmount,
            String arrivalDate, String departureDate)
    {

        // Two amounts are parsed from the cost breakdown; revenue is set to their difference and
        // tax to the second. For parsed values 120.0 and 20.0, the transaction shows revenue 100.0
        // and tax 20.0, while purchaseprice below records 120.0.
        double totalRevenue = FormatUtils.parseCurrency(totalAmount.getDiscount());
        double tax = FormatUtils.parseCurrency(totalAmount.getDisplayTotal());
        TransactionAttributes transactionAttributes = new TransactionAttributes(confirmationNumber)
                .setRevenue(totalRevenue - tax)
                .setTax(tax)
                .setCouponCode(couponCode);

        org.threeten.bp.LocalDate currentbookDate = org.threeten.bp.LocalDate.now();
        org.threeten.bp.LocalDate arrivalDateTime = FormatUtils.parseDate(arrivalDate);
        org.threeten.bp.LocalDate departureDateTime = FormatUtils.parseDate(departureDate);
        // DAYS.between counts whole days from arrival to departure, so arrival on day 10 and
        // departure on day 13 gives 3; a departure before the arrival yields a negative count.
        Long numberOfNights = org.threeten.bp.temporal.ChronoUnit.DAYS.between(arrivalDateTime, departureDateTime);
        // Days from today to arrival: a stay starting in five days gives 5, and an arrival date
        // already past gives a negative value.
        Long BookingWindow = org.threeten.bp.temporal.ChronoUnit.DAYS.between(currentbookDate,arrivalDateTime);

        Map<String, String> info = new HashMap<>();

        // The property's nested propertyBrite object supplies the address, brand and name, so it
        // must be non-null; every value in this map goes in as a string.
        info.put("motellocationpurchase", propertyInfo.getPropertyBrite().getFormattedAddress());
        info.put("roomtype", room.roomTypeCode());
        info.put("action", "Booking Success");
        info.put("numberofnights", numberOfNights.toString());
        info.put("numberofguests", numberOfGuests);
        info.put("bookingwindow", BookingWindow.toString());
        info.put("dayofweekbooked", currentbookDate.getDayOfWeek().name());
        info.put("brandbooked", propertyInfo.getPropertyBrite().brand_id());
        info.put("motelnamereserved", propertyInfo.getPropertyBrite().name());
        info.put("roomprice", String.valueOf(room.averageBestRate()));
        info.put("averagenightlyrate", totalAmount.getSubtotal());
        info.put("purchaseprice", String.valueOf(totalRevenue));
        info.put("dayofweekbooked", currentbookDate.getDayOfWeek().name());
        // The $$event entry travels with the other custom attributes; the same key carries Confirm
        // Reservation and Motel Selected in the checkout and search events.
        info.put("$$event", "Booking Confirmation");


        // Uses the property id as the SKU string and averageStandardRate as the unit price, while
        // the roomprice attribute above records averageBestRate.
        Product product = new Product.Builder(propertyInfo.getPropertyBrite().name(), String.valueOf(propertyInfo.getPropertyId()), room.averageStandardRate())
                .brand(propertyInfo.getPropertyBrite().brand_id())
                .quantity(numberOfNights)
                .build();

        // Custom attributes go on the commerce event here, whereas the checkout and room-list
        // methods attach theirs to the Product.
        CommerceEvent commerceEvent = new CommerceEvent.Builder(Product.PURCHASE, product)
                .customAttributes(info)
                .transactionAttributes(transactionAttributes)
                .build();

        particle.logEvent(commerceEvent);
    }

    /**
     * Builds a CHECKOUT commerce event for the property at its bestRate, with the $$event
     * attribute carried on the Product.
     */
    public void trackConfirmReservation(PropertyInfo property, String arrivalDate, String departureDate)
    {
        Map<String, String> info = new HashMap<>();

        info.put("$$event", "Confirm Reservation");

        org.threeten.bp.LocalDate arrivalDateTime = FormatUtils.parseDate(arrivalDate);
        org.threeten.bp.LocalDate departureDateTime = FormatUtils.parseDate(departureDate);
        // Adds one to the day span, so arrival on day 10 and departure on day 13 gives a quantity
        // of 4, not 3.
        Long nightsCount = org.threeten.bp.temporal.ChronoUnit.DAYS.between(arrivalDateTime, departureDateTime) + 1L;

        // Requires getRate() to be non-null; the search tracker's motel select falls back to a
        // price of 0 instead.
        Product product = new Product.Builder(property.getPropertyBrite().name(), String.valueOf(property.getPropertyId()), property.getRate().bestRate())
                .quantity(nightsCount).customAttributes(info).build();

        CommerceEvent commerceEvent = new CommerceEvent.Builder(Product.CHECKOUT, product).build();
        particle.logEvent(commerceEvent);
    }

    public void trackConfirmReservationScreen()
    {
        logScreen("Motel Detail | Confirm Reservation");
    }

    public void trackMotelDetailScreen()
    {
        logScreen("Motel Detail");
    }

    public void trackEditGuestInfoScreen()
    {
        logScreen("Motel Detail | Confirm Reservation | Edit Guest Information");
    }

    public void trackPaymentMethodScreen()
    {
        logScreen("Motel Detail | Confirm Reservation | Enter Payment Method");
    }

    /**
     * Goes through the inherited trackError helper rather than logScreen.
     */
    public void trackConfirmReservationView()
    {
        trackError("Confirm Reservation");
    }

    public void trackGuestInfoSubmitted()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Guest Information Submitted");

        MPEvent event = new MPEvent.Builder("Guest Information Submitted", MParticle.EventType.Transaction).info(info).build();
        particle.logEvent(event);
    }

    public void trackMotelImageScreen(Void arg)
    {
        logScreen("Motel Detail | Image");
    }

    public void trackMotelImageSelect()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Motel Image Select");

        MPEvent event = new MPEvent.Builder("Motel Image Select", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);
    }

    /**
     * Logs a DETAIL commerce event for the property at its bestRate, with the formatted address as
     * a Product custom attribute.
     */
    public void trackRoomListView(PropertyInfo property, List<Room> rooms, String arrivalDate, String departureDate)
    {
        Map<String, String> info = new HashMap<>();

        info.put("motellocationview", property.getPropertyBrite().getFormattedAddress());

        Product.Builder builder = new Product.Builder(property.getPropertyBrite().name(), String.valueOf(property.getPropertyId()), property.getRate().bestRate());

        org.threeten.bp.LocalDate arrivalDateTime = FormatUtils.parseDate(arrivalDate);
        org.threeten.bp.LocalDate departureDateTime = FormatUtils.parseDate(departureDate);
        // Same day-plus-one count as trackConfirmReservation.
        Long nightsCount = org.threeten.bp.temporal.ChronoUnit.DAYS.between(arrivalDateTime, departureDateTime) + 1L;


        Product product = builder
                .quantity(nightsCount).customAttributes(info).build();

        CommerceEvent commerceEvent = new CommerceEvent.Builder(Product.DETAIL, product).build();
        particle.logEvent(commerceEvent);
    }

    public void trackPaymentMethodSubmitted()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Payment Method Submitted");

        MPEvent event = new MPEvent.Builder("Payment Method Submitted", MParticle.EventType.Transaction).info(info).build();
        particle.logEvent(event);
    }

    /**
     * Logs the privacy policy screen first, then an Other-type event through the inherited
     * trackEvent helper, passing the same text as the second and third arguments.
     */
    public void trackPrivacyPolicyConfirm(Void arg)
    {
        logScreen("Motel Detail | Confirm Reservation | Privacy Policies");
        trackEvent("action", "Confirm Registration | Privacy Policy", "Confirm Registration | Privacy Policy", MParticle.EventType.Other);
    }

    public void trackReadAllReviews()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Reviews | Read All Reviews");

        MPEvent event = new MPEvent.Builder("Reviews | Read All Reviews", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);
    }

    public void trackReadMoreDetails()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Details | Read More");

        MPEvent event = new MPEvent.Builder("Details | Read More", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);
    }

    public void trackReadMoreReviews()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Reviews | Read More");

        MPEvent event = new MPEvent.Builder("Reviews | Read More", MParticle.EventType.Other).info(info).build();
        particle.logEvent(event);
    }

    /**
     * Records On or Off under the moteldetailtab key, the same key trackDetailTab uses for the tab
     * name.
     */
    public void trackPetsToggle(boolean petsEnabled)
    {
        Map<String, String> info = new HashMap<>();

        info.put("moteldetailtab", petsEnabled ? "On" : "Off");

        MPEvent event = new MPEvent.Builder("Pets Toggle", MParticle.EventType.Navigation).info(info).build();
        particle.logEvent(event);
    }

    public void trackGuestCommentsSubmitted()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Guest Comments Submitted");

        MPEvent event = new MPEvent.Builder("Guest Comments Submitted", MParticle.EventType.Transaction).info(info).build();
        particle.logEvent(event);
    }

    public void trackReserveRoom(Void arg)
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Reserve Your Room");

        MPEvent event = new MPEvent.Builder("Reserve Your Room", MParticle.EventType.Transaction).info(info).build();
        particle.logEvent(event);
    }

    /**
     * Maps tab positions 0, 1 and 2 to Room, Detail and Review; any other index leaves type at its
     * initial empty string, and the event is still logged.
     */
    public void trackDetailTab(int tabNumber)
    {
        String type = "";
        if(tabNumber == 0)
        {
            type = "Room";
        }
        else if(tabNumber == 1)
        {
            type = "Detail";
        }
        else if(tabNumber == 2)
        {
            type = "Review";
        }

        Map<String, String> info = new HashMap<>();

        info.put("moteldetailtab", type);

        MPEvent event = new MPEvent.Builder("Motel Detail Tabs", MParticle.EventType.Navigation).info(info).build();
        particle.logEvent(event);
    }
}
