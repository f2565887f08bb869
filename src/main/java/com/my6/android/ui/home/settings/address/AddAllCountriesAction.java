/*
 * Appends every element of each received List to the wrapped list; EditAddressPresenter uses it in
 * doOnNext to fill its cached country list from the database query.
 */
package com.my6.android.ui.home.settings.address;

import java.util.List;

import rx.functions.Action1;

final class AddAllCountriesAction implements Action1<Object> {
    private final List countries;

    static Action1<Object> create(List countries) {
        return new AddAllCountriesAction(countries);
    }

    private AddAllCountriesAction(List countries) {
        this.countries = countries;
    }

    @Override public void call(Object list) {
        this.countries.addAll((List) list);
    }
}
