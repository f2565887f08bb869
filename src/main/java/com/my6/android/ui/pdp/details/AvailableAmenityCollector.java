/*
 * Each value passed to call is cast to Amenity and appended to the wrapped list, failing with
 * ClassCastException for any other type.
 */
package com.my6.android.ui.pdp.details;

import com.my6.android.data.api.entities.Amenity;

import java.util.List;

import rx.functions.Action1;

final class AvailableAmenityCollector implements Action1 {

    @Override
    public void call( Object value  ) {
        this.items.add((Amenity) value);
    }

    private final List items;

    private AvailableAmenityCollector(List list) {
        this.items = list;
    }

    static Action1 of(List list) {
        return new AvailableAmenityCollector(list);
    }
}
