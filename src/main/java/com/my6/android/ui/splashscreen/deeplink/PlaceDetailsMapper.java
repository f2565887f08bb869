/*
 * Raw Func1 that casts its input to PlaceDetails and returns the captured PropertyInfo with those
 * details attached; PropertyDeepLinkTarget maps each place lookup through it.
 */
package com.my6.android.ui.splashscreen.deeplink;

import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.custom.PropertyInfo;

import rx.functions.Func1;

final class PlaceDetailsMapper implements Func1 {
    private final PropertyInfo propertyInfo;

    private PlaceDetailsMapper(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    static Func1 create(PropertyInfo propertyInfo) {
        return new PlaceDetailsMapper(propertyInfo);
    }

    @Override
    public Object call(Object o) {
        return propertyInfo.withPlaceDetails((PlaceDetails) o);
    }
}
