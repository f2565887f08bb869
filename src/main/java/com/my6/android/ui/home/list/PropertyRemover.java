/*
 * Rx action that removes each emitted PropertyInfo from the wrapped list in place, so that list
 * must be mutable.
 */
package com.my6.android.ui.home.list;

import com.my6.android.data.custom.PropertyInfo;

import java.util.List;

import rx.functions.Action1;

final class PropertyRemover implements Action1<PropertyInfo> {
    private final List items;

    private PropertyRemover(List items) {
        this.items = items;
    }

    static Action1<PropertyInfo> create(List items) {
        return new PropertyRemover(items);
    }

    @Override public void call(PropertyInfo propertyInfo) {
        // Removes only the first element equal to propertyInfo; an absent item leaves the list
        // unchanged.
        items.remove(propertyInfo);
    }
}
