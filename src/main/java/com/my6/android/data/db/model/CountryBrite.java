/*
 * Country row as a parcelable value built through CountryModel's Factory; its toString returns
 * only the description column.
 */
package com.my6.android.data.db.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.squareup.sqldelight.RowMapper;

@AutoValue
public abstract class CountryBrite implements Parcelable, CountryModel {

    public static final Factory<CountryBrite> FACTORY = new Factory<>(AutoValue_CountryBrite::new);
    public static final RowMapper<CountryBrite> MAPPER = FACTORY.select_allMapper();

    @Override
    public String toString() {
        return description();
    }

}
