/*
 * Wraps a PropertyInfo as a ListItem for the property list. Equality and hashing use only the
 * property_id, so two items wrapping different PropertyInfo objects with the same id are equal;
 * for id 42, hashCode gives 31 * 1 + 42 = 73.
 */
package com.my6.android.ui.home.list.adapter;

import com.my6.android.data.custom.PropertyInfo;

public class PropertyListItem implements ListItem {

    private final PropertyInfo propertyInfo;

    public PropertyListItem(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public PropertyInfo getPropertyInfo() { return propertyInfo; }

    @Override
    public int hashCode() {
        int result = 1;

        result = 31 * result + (propertyInfo.getProperty().property_id() == 0 ? 0 : propertyInfo.getProperty().property_id());

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // getClass comparison means a subclass instance never equals a PropertyListItem.
        if (obj == null || obj.getClass() != this.getClass()) return false;

        PropertyListItem item = (PropertyListItem) obj;
        return propertyInfo.getProperty().property_id() == item.propertyInfo.getProperty().property_id();
    }
}
