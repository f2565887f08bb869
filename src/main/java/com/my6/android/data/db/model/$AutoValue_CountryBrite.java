/*
 * Immutable value for one country row, holding _id, code and description, with equals and hashCode
 * computed field by field. Its string form comes from CountryBrite.toString, which returns only
 * the description.
 */
package com.my6.android.data.db.model;

abstract class $AutoValue_CountryBrite extends CountryBrite {

    private final long _id;
    private final String code;
    private final String description;

    $AutoValue_CountryBrite(
            long _id,
            String code,
            String description) {
        this._id = _id;
        this.code = code;
        this.description = description;
    }

    @Override
    public long _id() {
        return _id;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CountryBrite counts, so equality depends on the three accessor values rather than on
        // the exact class.
        if (o instanceof CountryBrite) {
            CountryBrite that = (CountryBrite) o;
            return (this._id == that._id())
                    && ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((_id >>> 32) ^ _id);
        h *= 1000003;
        // A null code contributes 0, which agrees with equals treating two null codes as equal.
        h ^= (code == null) ? 0 : this.code.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        return h;
    }

}
