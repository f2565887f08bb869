/*
 * In-memory map from a property id to its PropertyInfo, with writes, clear and size guarded by a
 * lock on the map.
 */
package com.my6.android.data;

import com.my6.android.data.custom.PropertyInfo;

public class PropertyCache {

	private final android.support.v4.util.SparseArrayCompat<PropertyInfo> propertyMap = new android.support.v4.util.SparseArrayCompat<>();

	public void put(PropertyInfo propertyInfo) {
		synchronized (propertyMap) {
			// The key is taken from the property's Brite record, and an entry with the same id
			// replaces the older one.
			propertyMap.put(propertyInfo.getPropertyBrite().property_id(), propertyInfo);
		}
	}

	public void clear() {
		synchronized (propertyMap) {
			propertyMap.clear();
		}
	}

	public PropertyInfo get(int propertyId) {
		return propertyMap.get(propertyId);
	}

	public int size() {
		synchronized (propertyMap) {
			return propertyMap.size();
		}
	}

	public boolean isAvailable(PropertyInfo selectedProperty) {
		// Checks the cached entry with the same id, not the argument itself; an absent entry or
		// one without a rate gives false.
		PropertyInfo match = get(selectedProperty.getPropertyId());
		return match != null && match.hasRate();
	}
}
