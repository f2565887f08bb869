/*
 * An immutable property record read from the property table, with a formatted address, a
 * brand-and-id key and a map position kept outside the AutoValue fields.
 */
package com.my6.android.data.db.model;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;
import com.squareup.sqldelight.RowMapper;

@AutoValue
public abstract class PropertyBrite implements Parcelable, PropertyModel {

    // format is address, city, state, zip
    private static final String ADDRESS_FORMAT = "%s\n%s, %s %s";

    /**
     * The AutoValue constructor serves as the Creator, so its parameters follow the order of
     * create.
     */
    public static final Factory<PropertyBrite> FACTORY = new Factory<>(AutoValue_PropertyBrite::new);
    public static final RowMapper<PropertyBrite> MAPPER = FACTORY.select_allMapper();
    public static final RowMapper<PropertyBrite> MAPPER_LIKE = FACTORY.select_by_name_id_matchMapper();

    /**
     * It is mutable and not an abstract property, so AutoValue's equals and hashCode ignore it; it
     * stays null until setPosition runs.
     */
    public LatLng position;


    public String getFormattedAddress() {
        return String.format(ADDRESS_FORMAT, address(), city(), state(), zip());
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(double latitude, double longitude) {
        position = new LatLng(latitude, longitude);
    }

    public String brandPlusId()
    {
        // This is string concatenation, not addition: brand "M6" with id 123 gives "M6123".
        return brand_id() + property_id();
    }
}
