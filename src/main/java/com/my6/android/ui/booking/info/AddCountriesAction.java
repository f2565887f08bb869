/*
 * Wraps a caller-owned list in an RxJava action that appends every emitted batch of countries to
 * it, so a stream can fill a shared cache as a side effect.
 */
package com.my6.android.ui.booking.info;

import com.my6.android.data.db.model.CountryBrite;

import java.util.List;

import rx.functions.Action1;

final class AddCountriesAction implements Action1<List<CountryBrite>> {

    private final List<CountryBrite> countries;

    private AddCountriesAction(final List<CountryBrite> countries) {
        this.countries = countries;
    }

    static Action1<List<CountryBrite>> create(final List<CountryBrite> countries) {
        return new AddCountriesAction(countries);
    }

    @Override
    public void call(final List<CountryBrite> countries) {
        this.countries.addAll(countries);
    }
}
