/*
 * Builds an AppCompatActivity under Robolectric, inflates the payment layout and drives its card
 * number field through a table of typed text, checking after each entry which drawable resource
 * the field's left icon was created from. The activity field is shared with the helpers so they
 * can reach resources, and it is set only inside the test, so the helpers work only after that.
 */
package com.my6.android.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;

import com.my6.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The payment screen's card number field shows the icon of the brand the typed number starts with. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardEditTextTest {

    private AppCompatActivity activity;

    @Test
    public void showsTheIconOfTheBrandTheNumberStartsWith() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the unstarted activity so that onCreate, run by setup, uses the
        // app's theme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        // Inflated with a null parent, so the layout stands alone; only its card_number view is
        // used.
        CreditCardEditText field = activity.getLayoutInflater().inflate(R.layout.activity_payment, null)
                .findViewById(R.id.card_number);
        assertIcon(R.drawable.ic_credit_card, field, "nothing");

        // The rows mark brand boundaries: "5" alone is generic but "51" is Mastercard, 2221 and
        // 2720 are Mastercard but 2721 is not, 3528 is JCB but 3590 is not, and "" falls back to
        // the generic icon.
        Object[][] typed = {
                {"4", R.drawable.ic_card_visa}, {"4111 1111", R.drawable.ic_card_visa},
                {"5", R.drawable.ic_credit_card}, {"51", R.drawable.ic_card_mastercard},
                {"2221", R.drawable.ic_card_mastercard}, {"2720", R.drawable.ic_card_mastercard},
                {"2721", R.drawable.ic_credit_card}, {"34", R.drawable.ic_card_amex},
                {"37", R.drawable.ic_card_amex}, {"6011", R.drawable.ic_card_discover},
                {"622126", R.drawable.ic_card_discover}, {"644", R.drawable.ic_card_discover},
                {"65", R.drawable.ic_card_discover}, {"305", R.drawable.ic_card_diners},
                {"36", R.drawable.ic_card_diners}, {"3528", R.drawable.ic_card_jcb},
                {"3590", R.drawable.ic_credit_card}, {"", R.drawable.ic_credit_card}};
        for (Object[] step : typed) {
            // setText replaces the whole text, so each row is a fresh entry rather than keys
            // appended to the last one.
            field.setText((String) step[0]);
            assertIcon((Integer) step[1], field, (String) step[0]);
        }
    }

    private void assertIcon(int expected, CreditCardEditText field, String typed) {
        // getCompoundDrawables returns left, top, right and bottom, so index 0 is the left icon.
        Drawable shown = field.getCompoundDrawables()[0];
        // Resource entry names are compared instead of ids, so a failure shows readable names such
        // as ic_card_visa.
        assertEquals("icon for \"" + typed + "\"", activity.getResources().getResourceEntryName(expected),
                name(shown));
    }

    /** The resource the drawable was made from. */
    private String name(Drawable drawable) {
        return activity.getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
    }
}
