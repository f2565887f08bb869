package com.my6.android.data;

import com.my6.android.data.custom.PropertyInfo;

public class PropertyCache {

	private final android.support.v4.g.n<PropertyInfo> propertyMap = new android.support.v4.g.n<>();

	public void put(PropertyInfo propertyInfo) {
		synchronized (propertyMap) {
			propertyMap.b(propertyInfo.getPropertyBrite().property_id(), propertyInfo);
		}
	}

	public void clear() {
		synchronized (propertyMap) {
			propertyMap.c();
		}
	}

	/**
	 * Unlike put, clear and size, this read does not take the propertyMap lock.
	 */
	public PropertyInfo get(int propertyId) {
		return propertyMap.a(propertyId);
	}

	public int size() {
		synchronized (propertyMap) {
			return propertyMap.b();
		}
	}

	/**
	 * False when the id is not cached or the cached entry has no rate. selectedProperty must not
	 * be null.
	 */
	public boolean isAvailable(PropertyInfo selectedProperty) {
		PropertyInfo match = get(selectedProperty.getPropertyId());
		return match != null && match.hasRate();
	}
}
