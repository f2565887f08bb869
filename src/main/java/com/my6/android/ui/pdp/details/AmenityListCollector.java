/*
 * Adds each emitted value, cast to Amenity, to the list it wraps; it serves as the onNext action
 * that gathers the items of a filtered stream.
 */
package com.my6.android.ui.pdp.details;

import com.my6.android.data.api.entities.Amenity;

import java.util.List;

import rx.functions.Action1;

final class AmenityListCollector implements Action1 {

    private final List items;

    private AmenityListCollector(List list) {
        this.items = list;
    }

    static Action1 of(List list) {
        return new AmenityListCollector(list);
    }

    @Override
    public void call( Object value  ) {
        this.items.add((Amenity) value);
    }
}
