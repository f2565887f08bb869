/*
 * Loads four rate codes into the component's RateOptions with the deal enabled. It checks the
 * labels shown, that the deal is selected by default, and that picking a label gives back its
 * code.
 */
package com.my6.android.data.preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.my6.android.data.FromApp;
import com.my6.android.data.api.entities.RateCode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rate-type choice of the booking sheet: the labels shown and the code each choice books. */
@RunWith(RobolectricTestRunner.class)
public class RateOptionsTest {

    @Test
    public void loadRates_putsTheDealFirstAndEachLabelAtItsCode() {
        RateOptions rates = FromApp.get("rateOptionsProvider");
        // The codes are copied into an ArrayList so that loadRates receives a modifiable list;
        // List.of alone is immutable.
        List<RateCode> offered = new ArrayList<>(List.of(code("MY6DEAL", 15), code("3DAYPCT", 10),
                code("60PLUS", 0), code("MILITARY", 10)));
        rates.setDealEnabled(true);
        rates.loadRates(offered);

        // A code without a discount is not offered.
        assertArrayEquals(new String[]{"My6 Deal", "Best Available Rate", "3 Day", "Military Rate"},
                rates.getRateLabels());
        // The deal comes first and is selected at start, so index 0 books MY6DEAL.
        assertEquals(0, rates.getSelectedIndex());
        assertEquals("MY6DEAL", rates.getChosenLabel());
        // Index 3 is "Military Rate", which books MILITARY.
        rates.setSelectedLabel(rates.getLabelAt(3));
        assertEquals("MILITARY", rates.getChosenLabel());
        // Index 2 is "3 Day" even though 3DAYPCT was second among the codes offered, because "Best
        // Available Rate" sits ahead of it.
        rates.setSelectedLabel(rates.getLabelAt(2));
        assertEquals("3DAYPCT", rates.getChosenLabel());
    }

    private static RateCode code(String code, double discount) {
        // The name and the rate code are set to the same string.
        return RateCode.builder().name(code).rateCode(code).discountPercentage(discount).build();
    }
}
