/*
 * Immutable value for one guarantee-type row. _id, type and description are fixed at construction,
 * and equals, hashCode and toString are computed from exactly those fields, so two instances with
 * the same values behave the same as map keys or set members.
 */
package com.my6.android.data.db.model;

abstract class $AutoValue_GuaranteeTypeBrite extends GuaranteeTypeBrite {

    private final long _id;
    private final String type;
    private final String description;

    $AutoValue_GuaranteeTypeBrite(
            long _id,
            String type,
            String description) {
        this._id = _id;
        this.type = type;
        this.description = description;
    }

    @Override
    public long _id() {
        return _id;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String toString() {
        // Prints every field and shows a null as the text null, for example
        // GuaranteeTypeBrite{_id=2, type=null, description=...}.
        return "GuaranteeTypeBrite{"
                + "_id=" + _id + ", "
                + "type=" + type + ", "
                + "description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GuaranteeTypeBrite) {
            GuaranteeTypeBrite that = (GuaranteeTypeBrite) o;
            return (this._id == that._id())
                    && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 before mixing in the next field, so field order matters:
        // swapping the type and description values changes the hash.
        h *= 1000003;
        h ^= (int) ((_id >>> 32) ^ _id);
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        return h;
    }

}
