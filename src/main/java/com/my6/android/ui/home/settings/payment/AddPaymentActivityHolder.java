/*
 * Keeps one AddPaymentActivity reference, fixed at construction, with no accessors.
 */
package com.my6.android.ui.home.settings.payment;

public class AddPaymentActivityHolder {
    private final AddPaymentActivity activity;

    public AddPaymentActivityHolder(AddPaymentActivity activity) {
        this.activity = activity;
    }
}
