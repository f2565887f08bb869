/*
 * Injection entry point that fills an EditAddressActivity's dependencies.
 */
package com.my6.android.ui.home.settings.address;

public interface EditAddressComponent {

    void inject(EditAddressActivity editAddressActivity);
}
