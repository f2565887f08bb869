/*
 * Links the conversion-rate model to its parcelable implementation: FACTORY builds instances
 * through that constructor, and MAPPER turns each query row into one instance.
 */
package com.my6.android.data.db.model;

import android.os.Parcelable;

import com.squareup.sqldelight.RowMapper;

public abstract class ConversionRateBrite implements Parcelable, ConversionRateModel {

    public static final Factory<ConversionRateBrite> FACTORY = new Factory<>(AutoValue_ConversionRateBrite::new);
    public static final RowMapper<ConversionRateBrite> MAPPER = FACTORY.select_allMapper();

}
