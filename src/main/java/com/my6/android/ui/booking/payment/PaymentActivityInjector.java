/*
 * Injects the payment activity's dependencies from its subcomponent.
 */
package com.my6.android.ui.booking.payment;

public interface PaymentActivityInjector {
    void inject(PaymentActivity activity);
}
