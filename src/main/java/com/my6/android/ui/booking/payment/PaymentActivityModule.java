/*
 * Holds the activity passed in when the injection subcomponent is built.
 */
package com.my6.android.ui.booking.payment;

public class PaymentActivityModule {
    private final PaymentActivity activity;

    public PaymentActivityModule(PaymentActivity activity) {
        this.activity = activity;
    }
}
