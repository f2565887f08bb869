package com.my6.android.ui.booking;

import static com.my6.android.data.FromApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.my6.android.data.FromApp;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.TotalRate;
import com.my6.android.data.custom.CostBreakdown;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The booking sheet's night count and cost rows, worked out by the sheet's presenter from the
 * stay's dates and the backend's get-total answer, and read as the sheet reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingPresenterTest {

    private static BookingPresenter stay(String checkIn, String checkOut) {
        StubServer.start().reset();
        ApiService api = FromApp.get("apiProvider");
        PropertyDao motels = FromApp.get("reservationDaoProvider");
        motels.insertAll(await(api.getHotelSummary()).data.properties);
        PropertyInfo motel = PropertyInfo.builder()
                .setPropertyBrite(motels.getByPropertyId("1001").toBlocking().first()).build();
        return new BookingPresenter(api, FromApp.get("numberFormatProvider"), motel, checkIn, checkOut, 2,
                FromApp.get("sessionManagerProvider"), FromApp.get("rateOptionsProvider"),
                FromApp.get("languageSettingsProvider"), FromApp.get("analyticsProvider"));
    }

    @Test
    public void nightCount_countsEveryNightOfTheStay_acrossMonthEnds() {
        assertEquals(3, (int) stay("01-30-2027", "02-02-2027").getNightCount());
        // The longest stay the home screen offers, 28 nights, ends a month later in February.
        assertEquals(28, (int) stay("02-01-2027", "03-01-2027").getNightCount());
    }

    @Test
    public void costBreakdown_averagesTheNightsAndShowsTheSavingAgainstTheStandardRate() {
        BookingPresenter presenter = stay("03-05-2027", "03-07-2027");
        CostBreakdown costs = presenter.buildCostBreakdown(total(160.0));

        // The rows the sheet shows (BookingBottomSheetFragment.showCostBreakdown).
        assertEquals("$80.00", costs.getSubtotal());        // per night
        assertEquals("$160.00", costs.getFees());           // subtotal of the nights
        assertEquals("$20.00", costs.getDisplayTotal());    // taxes
        assertEquals("- $16.00", costs.getGrandTotal());    // discount: standard + taxes - total
        assertEquals("USD $164.00", costs.getNote() + " " + costs.getDiscount());
        assertEquals("$90.00", costs.getNightlyRates().get(1).getPriceText());
        // The discount row shows only when the discounted total differs from the standard one.
        assertFalse(costs.isTaxIncluded());
        assertTrue(presenter.buildCostBreakdown(total(150.0)).isTaxIncluded());
    }

    /** A get-total answer for two nights at standard 80 and 80, best 70 and 90, taxes 20. */
    private static TotalRate total(double discountRateTotal) {
        Gson gson = FromApp.get("gsonProvider");
        return gson.fromJson("{\"rate_by_date\": ["
                + "{\"check_in_date\": \"03-05-2027\", \"currency\": \"USD\", \"best_rate_name\": \"MY6DEAL\","
                + " \"standard_rate_name\": \"BAR\", \"standard_rate_amount\": 80.0, \"best_rate_amount\": 70.0},"
                + "{\"check_in_date\": \"03-06-2027\", \"currency\": \"USD\", \"best_rate_name\": \"MY6DEAL\","
                + " \"standard_rate_name\": \"BAR\", \"standard_rate_amount\": 80.0, \"best_rate_amount\": 90.0}],"
                + " \"total\": {\"currency\": \"USD\", \"standard_rate_total\": 160.0, \"discount_rate_total\": "
                + discountRateTotal + ", \"tax_total\": \"20.00\", \"grand_total\": 164.0}}", TotalRate.class);
    }
}
