/*
 * Declares a single operation that fills an AddPaymentActivity's members.
 */
package com.my6.android.ui.home.settings.payment;

public interface AddPaymentActivityInjector {
    void injectMembers(AddPaymentActivity instance);
}
