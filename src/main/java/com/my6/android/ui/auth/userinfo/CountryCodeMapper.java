/*
 * Turns the country text from the form into a database lookup by description. UserInfoPresenter
 * flat-maps its country stream through it, then reads the code of each model the lookup emits.
 */
package com.my6.android.ui.auth.userinfo;

import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.model.CountryModel;

import rx.Observable;
import rx.functions.Func1;

final class CountryCodeMapper implements Func1<String, Observable<? extends CountryModel>> {
    private final CountryDao countryDao;

    private CountryCodeMapper(CountryDao countryDao) {
        this.countryDao = countryDao;
    }

    @Override
    public Observable<? extends CountryModel> call(String s) {
        // Only the lookup Observable is returned; nothing is queried until the presenter's flatMap
        // subscribes to it.
        return countryDao.getByDescription(s);
    }

    static Func1<String, Observable<? extends CountryModel>> create(CountryDao countryDao) {
        return new CountryCodeMapper(countryDao);
    }
}
