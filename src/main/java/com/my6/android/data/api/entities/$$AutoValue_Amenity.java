/*
 * Immutable amenity value with an id and two descriptions; the constructor requires both
 * descriptions to be non-null. Each accessor carries the JSON key it corresponds to, and equality
 * and hashing cover all three fields. The nested Builder gathers values one setter at a time and
 * checks them all in build() before creating the concrete AutoValue_Amenity.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Amenity extends Amenity {

    private final int id;
    private final String longDescription;
    private final String shortDescription;

    $$AutoValue_Amenity(
            int id,
            String longDescription,
            String shortDescription) {
        this.id = id;

        if (longDescription == null) {
            throw new NullPointerException("Null longDescription");
        }
        this.longDescription = longDescription;

        if (shortDescription == null) {
            throw new NullPointerException("Null shortDescription");
        }
        this.shortDescription = shortDescription;
    }

    @SerializedName("id")
    @Override
    public int id() {
        return id;
    }

    @SerializedName("long_description")
    @Override
    public String longDescription() {
        return longDescription;
    }

    @SerializedName("short_description")
    @Override
    public String shortDescription() {
        return shortDescription;
    }

    @Override
    public String toString() {
        return "Amenity{"
                + "id=" + id + ", "
                + "longDescription=" + longDescription + ", "
                + "shortDescription=" + shortDescription
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = true;

        if (o == this) {
            equals = true;

        } else if (o instanceof Amenity) {
            Amenity that = (Amenity) o;

            equals = this.id == that.id()
                    && this.longDescription.equals(that.longDescription())
                    && this.shortDescription.equals(that.shortDescription());

        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
        // hash, so field order affects the result.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= longDescription.hashCode();
        h *= 1000003;
        h ^= shortDescription.hashCode();
        return h;
    }

    static final class Builder extends Amenity.Builder {
        /**
         * A boxed Integer, so an id that was never set stays null and can be reported by build().
         */
        private Integer id;
        private String longDescription;
        private String shortDescription;
        Builder() {
        }
        /**
         * Copy constructor: starts from an existing Amenity's values so that single fields can be
         * changed.
         */
        Builder(Amenity source) {
            this.id = source.id();
            this.longDescription = source.longDescription();
            this.shortDescription = source.shortDescription();
        }
        @Override
        public Amenity.Builder id(int id) {
            this.id = id;
            return this;
        }
        @Override
        public Amenity.Builder longDescription(String longDescription) {
            this.longDescription = longDescription;
            return this;
        }
        @Override
        public Amenity.Builder shortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }
        @Override
        public Amenity build() {
            // Collects every missing name before failing: with no id and no shortDescription set,
            // the message is "Missing required properties: id shortDescription".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (longDescription == null) {
                missing += " longDescription";
            }
            if (shortDescription == null) {
                missing += " shortDescription";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passing the Integer unboxes it, which cannot throw here because null was ruled out
            // above.
            return new AutoValue_Amenity(
                this.id,
                this.longDescription,
                this.shortDescription);
        }
    }

}
