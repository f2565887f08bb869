/*
 * Guarantee-type row as a parcelable value: FACTORY creates instances through its constructor, and
 * MAPPER converts query rows using the all-rows mapper.
 */
package com.my6.android.data.db.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.squareup.sqldelight.RowMapper;

@AutoValue
public abstract class GuaranteeTypeBrite implements Parcelable, GuaranteeTypeModel {

    public static final Factory<GuaranteeTypeBrite> FACTORY =
            new Factory<>(AutoValue_GuaranteeTypeBrite::new);

    public static final RowMapper<GuaranteeTypeBrite> MAPPER = FACTORY.select_allMapper();

}
