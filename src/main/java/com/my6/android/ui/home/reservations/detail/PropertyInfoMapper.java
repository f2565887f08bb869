/*
 * RxJava mapping function that combines a fixed PropertyInfo with each emitted PlaceDetails and
 * returns the result of withPlaceDetails.
 */
package com.my6.android.ui.home.reservations.detail;

import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.custom.PropertyInfo;

final class PropertyInfoMapper implements rx.functions.Func1 {

    private final PropertyInfo info;

    private PropertyInfoMapper(PropertyInfo info) {
        this.info = info;
    }

    static rx.functions.Func1 create(PropertyInfo info) {
        return new PropertyInfoMapper(info);
    }

    @Override public Object call(Object o) {
        // Any emission that is not a PlaceDetails fails this cast with ClassCastException.
        PlaceDetails details = (PlaceDetails) o;
        return info.withPlaceDetails(details);
    }
}
