/*
 * Subcomponent contract whose only job is injecting AddressAutocompleteActivity.
 */
package com.my6.android.ui.autocomplete;

@SuppressWarnings("WeakerAccess")
public interface AddressAutocompleteComponent {
    void inject(AddressAutocompleteActivity activity);
}
