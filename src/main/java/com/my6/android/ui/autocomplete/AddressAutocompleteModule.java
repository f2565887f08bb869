/*
 * Module the activity passes when it builds its subcomponent; it keeps the activity given to its
 * constructor.
 */
package com.my6.android.ui.autocomplete;

@SuppressWarnings("WeakerAccess")
public class AddressAutocompleteModule {

    private final AddressAutocompleteActivity activity;

    public AddressAutocompleteModule(AddressAutocompleteActivity activity) {
        this.activity = activity;
    }
}
