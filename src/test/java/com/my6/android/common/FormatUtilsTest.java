/*
 * Checks that FormatUtils uses the singular for a count of 1 and the plural otherwise, for both
 * nights and adults.
 */
package com.my6.android.common;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The nights and adults of the date strip and the booking sheet. */
@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

    @Test
    public void nightsAndAdultsTakeTheirPlurals() {
        // The resources are the Robolectric application's own, so the expected strings are the
        // app's default-locale texts.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("1 Night", FormatUtils.formatNights(resources, 1));
        assertEquals("28 Nights", FormatUtils.formatNights(resources, 28));
        assertEquals("1 Adult", FormatUtils.formatAdults(resources, 1));
        assertEquals("4 Adults", FormatUtils.formatAdults(resources, 4));
    }
}
