/*
 * An immutable row of the states table whose toString returns its description.
 */
package com.my6.android.data.db.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.squareup.sqldelight.RowMapper;

@AutoValue
public abstract class StateBrite implements Parcelable, StateModel {

    // region Constants

    public static final Factory<StateBrite> FACTORY = new Factory<>(AutoValue_StateBrite::new);

    /**
     * select_by_name rows fit this mapper as well, since both queries return the same columns.
     */
    public static final RowMapper<StateBrite> MAPPER = FACTORY.select_allMapper();

    // endregion


    /**
     * Uses the state's description as its text representation.
     */
    @Override
    public String toString() {
        return description();
    }

}
