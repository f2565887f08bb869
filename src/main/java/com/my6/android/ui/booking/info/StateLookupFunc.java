/*
 * Adapts the state DAO into an RxJava function so a stream of typed state text can be flat-mapped
 * into database lookups. Each call returns whatever getByDescription yields for that text.
 */
package com.my6.android.ui.booking.info;

import com.my6.android.data.db.dao.StateDao;
import com.my6.android.data.db.model.StateBrite;

import rx.Observable;
import rx.functions.Func1;

final class StateLookupFunc implements Func1<String, Observable<StateBrite>> {

    private final StateDao stateDao;

    private StateLookupFunc(final StateDao stateDao) {
        this.stateDao = stateDao;
    }

    static Func1<String, Observable<StateBrite>> create(final StateDao stateDao) {
        return new StateLookupFunc(stateDao);
    }

    @Override
    public Observable<StateBrite> call(final String param) {
        return stateDao.getByDescription(param);
    }
}
