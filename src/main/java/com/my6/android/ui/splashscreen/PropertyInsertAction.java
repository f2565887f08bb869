/*
 * Raw Action1 that casts its argument to a list of Property and inserts it through the DAO;
 * SplashPresenter runs it as the property load's doOnNext step on the io thread.
 */
package com.my6.android.ui.splashscreen;

import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.api.entities.Property;

import java.util.List;

import rx.functions.Action1;

final class PropertyInsertAction implements Action1 {
    private final PropertyDao propertyDao;

    private PropertyInsertAction(PropertyDao propertyDao) {
        this.propertyDao = propertyDao;
    }

    static Action1 create(PropertyDao propertyDao) {
        return new PropertyInsertAction(propertyDao);
    }

    @Override
    public void call(Object o) {
        propertyDao.insertAll((List<Property>) o);
    }
}
