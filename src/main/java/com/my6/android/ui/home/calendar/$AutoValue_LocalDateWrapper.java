/*
 * Holds the wrapped LocalDate and gives LocalDateWrapper value semantics. Two wrappers are equal
 * when their dates are equal or both null, and the hash follows the date. The Parcel support lives
 * in the subclass AutoValue_LocalDateWrapper.
 */
package com.my6.android.ui.home.calendar;

import org.threeten.bp.LocalDate;

abstract class $AutoValue_LocalDateWrapper extends LocalDateWrapper {

    private final LocalDate localDate;

    $AutoValue_LocalDateWrapper(LocalDate localDate) {
        this.localDate = localDate;
    }

    @Override
    public LocalDate getDate() {
        return localDate;
    }

    @Override
    public String toString() {
        return "LocalDateWrapper{"
                + "localDate=" + localDate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LocalDateWrapper) {
            LocalDateWrapper that = (LocalDateWrapper) o;
            // Compares through getDate() rather than the field, so an instance of any
            // LocalDateWrapper subclass can be equal to this one.
            return (this.localDate == null) ? (that.getDate() == null) : this.localDate.equals(that.getDate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null date hashes to 1000003 (1 times 1000003, xor 0); otherwise the date's own hash is
        // mixed in.
        h ^= (localDate == null) ? 0 : this.localDate.hashCode();
        return h;
    }

}
