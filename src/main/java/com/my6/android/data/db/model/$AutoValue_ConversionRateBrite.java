/*
 * Immutable value for one conversion-rate row. The constructor stores _id, code and conversion
 * once, the accessors return them, and equals, hashCode and toString are all computed from those
 * three fields. AutoValue_ConversionRateBrite adds the Parcel code on top, and it is the class
 * that ConversionRateBrite.FACTORY builds.
 */
package com.my6.android.data.db.model;

abstract class $AutoValue_ConversionRateBrite extends ConversionRateBrite {

    private final long _id;
    private final String code;
    /**
     * Kept as text, not as a number; null is allowed and is carried through equals, hashCode and
     * parceling.
     */
    private final String conversion;

    $AutoValue_ConversionRateBrite(
            long _id,
            String code,
            String conversion) {
        this._id = _id;
        this.code = code;
        this.conversion = conversion;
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
    public String conversion() {
        return conversion;
    }

    @Override
    public String toString() {
        return "ConversionRateBrite{"
                + "_id=" + _id + ", "
                + "code=" + code + ", "
                + "conversion=" + conversion
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ConversionRateBrite, not only this class, and reads the other object's
        // values through its accessors.
        if (o instanceof ConversionRateBrite) {
            ConversionRateBrite that = (ConversionRateBrite) o;
            return (this._id == that._id())
                    && ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
                    && ((this.conversion == null) ? (that.conversion() == null) : this.conversion.equals(that.conversion()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does; for example, _id 5 gives
        // 1000003 ^ 5 = 1000006.
        h ^= (int) ((_id >>> 32) ^ _id);
        h *= 1000003;
        h ^= (code == null) ? 0 : this.code.hashCode();
        h *= 1000003;
        h ^= (conversion == null) ? 0 : this.conversion.hashCode();
        return h;
    }

}
