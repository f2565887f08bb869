/*
 * Module for the edit-address screen; its constructor ignores the activity.
 */
package com.my6.android.ui.home.settings.address;

public class EditAddressModule {

    public EditAddressModule(EditAddressActivity fragment) {
    }
}
