package com.my6.android.ui.booking.payment;

import static org.junit.Assert.assertEquals;

import com.my6.android.data.FromApp;
import com.my6.android.ui.base.mvp.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import rx.subjects.BehaviorSubject;

/**
 * The booking's card form refuses a card whose expiry month has passed this year, and hands a
 * guest's card back to the booking sheet otherwise (a later year with an earlier month included).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentPresenterTest {

    @Test
    public void submit_refusesAMonthPassedThisYear_andReturnsOtherCards() {
        PaymentPresenter presenter = new PaymentPresenter(FromApp.get("sessionManagerProvider"),
                FromApp.get("guaranteeTypeDaoProvider"), FromApp.get("languageSettingsProvider"),
                FromApp.get("apiProvider"), ZonedDateTime.of(2027, 6, 15, 12, 0, 0, 0, ZoneOffset.UTC));
        Views views = Views.attach(presenter, PaymentView.class);
        BehaviorSubject<CharSequence> month = BehaviorSubject.create("05");
        BehaviorSubject<CharSequence> year = BehaviorSubject.create("2027");
        presenter.bindFormFields(BehaviorSubject.create("4111111111111111"), month, year);

        typed();
        presenter.onSubmitClicked(null);
        assertEquals(true, views.told("setExpiryError", true));
        assertEquals(false, views.told("returnCardInfo"));

        month.onNext("06");
        typed();
        presenter.onSubmitClicked(null);
        assertEquals(1, count(views, "returnCardInfo"));

        month.onNext("01");
        year.onNext("2028");
        typed();
        presenter.onSubmitClicked(null);
        assertEquals(2, count(views, "returnCardInfo"));
    }

    /** Lets the form's fields settle (they are read half a second after the last change). */
    private static void typed() {
        long end = System.currentTimeMillis() + 700;
        Views.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static int count(Views views, String name) {
        int n = 0;
        for (Object[] call : views.calls) {
            n += call[0].equals(name) ? 1 : 0;
        }
        return n;
    }
}
