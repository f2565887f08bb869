package com.my6.android.ui.home.calendar;

import android.os.Parcelable;

import org.threeten.bp.e;

/**
 * Parcelable carrier for a date passed between activities. of accepts null.
 */
public abstract class LocalDateWrapper implements Parcelable {

    public static LocalDateWrapper of(e date) {
        return new AutoValue_LocalDateWrapper(date);
    }

    public abstract e getDate();

}
