/*
 * Immutable value for one state row, with _id, code and description fixed at construction;
 * equality and hashing use all three fields.
 */
package com.my6.android.data.db.model;

abstract class $AutoValue_StateBrite extends StateBrite {

    private final long _id;
    private final String code;
    private final String description;

    $AutoValue_StateBrite(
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
        // Matches any StateBrite by its accessor values, so an instance of another subclass
        // compares equal when _id, code and description agree.
        if (o instanceof StateBrite) {
            StateBrite that = (StateBrite) o;
            return (this._id == that._id())
                    && ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
        }
        // A null argument or an object of an unrelated type falls through to false.
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Same fold as Long.hashCode: an _id of 1L << 32 contributes 1, exactly as an _id of 1
        // does.
        h ^= (int) ((_id >>> 32) ^ _id);
        h *= 1000003;
        h ^= (code == null) ? 0 : this.code.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        return h;
    }

}
