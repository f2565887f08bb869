/*
 * Turns the state text from the form into a database lookup by description. UserInfoPresenter
 * flat-maps its state stream through it, then reads the code of each model the lookup emits.
 */
package com.my6.android.ui.auth.userinfo;

import com.my6.android.data.db.dao.StateDao;
import com.my6.android.data.db.model.StateModel;

import rx.Observable;
import rx.functions.Func1;

final class StateCodeMapper implements Func1<String, Observable<? extends StateModel>> {
    private final StateDao stateDao;

    private StateCodeMapper(StateDao countryDao) {
        this.stateDao = countryDao;
    }

    @Override
    public Observable<? extends StateModel> call(String s) {
        // Only the lookup Observable is returned; nothing is queried until the presenter's flatMap
        // subscribes to it.
        return stateDao.getByDescription(s);
    }

    static Func1<String, Observable<? extends StateModel>> create(StateDao stateDao) {
        return new StateCodeMapper(stateDao);
    }
}
