/*
 * Adapts the country DAO into an RxJava function so a stream of typed country text can be
 * flat-mapped into database lookups. Each call returns whatever observable getByDescription yields
 * for that text.
 */
package com.my6.android.ui.booking.info;

import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.model.CountryBrite;

import rx.Observable;
import rx.functions.Func1;

final class CountryLookupFunc implements Func1<String, Observable<CountryBrite>> {

    private final CountryDao countryDao;

    private CountryLookupFunc(final CountryDao countryDao) {
        this.countryDao = countryDao;
    }

    static Func1<String, Observable<CountryBrite>> create(final CountryDao countryDao) {
        return new CountryLookupFunc(countryDao);
    }

    @Override
    public Observable<CountryBrite> call(final String param) {
        return countryDao.getByDescription(param);
    }
}
