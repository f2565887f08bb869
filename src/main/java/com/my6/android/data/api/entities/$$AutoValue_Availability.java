/*
 * Immutable availability result for one property: its id and name, lists of best available rates
 * and restricted discount codes, and two direct-bill display flags. The constructor rejects null
 * for the four reference fields, while the flags are primitives and need no check. Accessors are
 * tagged with their JSON keys, and equals and hashCode cover all six fields. The nested Builder
 * lets values be set piecemeal and refuses to build until every field, flags included, has been
 * set.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Availability extends Availability {

    private final List<BestAvailableRate> bestAvailableRates;
    private final String propertyId;
    private final String propertyName;
    private final List<RateCode> restrictedDiscountCodes;
    /**
     * The two flags are independent fields; nothing here stops both from being true.
     */
    private final boolean showDirectBillAllowed;
    private final boolean showDirectBillNotAllowed;

    $$AutoValue_Availability(
            List<BestAvailableRate> bestAvailableRates,
            String propertyId,
            String propertyName,
            List<RateCode> restrictedDiscountCodes,
            boolean showDirectBillAllowed,
            boolean showDirectBillNotAllowed) {
        // Null checks run in field order, so when several values are null the exception names the
        // first, bestAvailableRates before propertyId.
        if (bestAvailableRates == null) {
            throw new NullPointerException("Null bestAvailableRates");
        }
        this.bestAvailableRates = bestAvailableRates;
        if (propertyId == null) {
            throw new NullPointerException("Null propertyId");
        }
        this.propertyId = propertyId;
        if (propertyName == null) {
            throw new NullPointerException("Null propertyName");
        }
        this.propertyName = propertyName;
        if (restrictedDiscountCodes == null) {
            throw new NullPointerException("Null restrictedDiscountCodes");
        }
        this.restrictedDiscountCodes = restrictedDiscountCodes;
        this.showDirectBillAllowed = showDirectBillAllowed;
        this.showDirectBillNotAllowed = showDirectBillNotAllowed;
    }

    @SerializedName("best_available_rates")
    @Override
    public List<BestAvailableRate> bestAvailableRates() {
        return bestAvailableRates;
    }

    @SerializedName("property_id")
    @Override
    public String propertyId() {
        return propertyId;
    }

    @SerializedName("property_name")
    @Override
    public String propertyName() {
        return propertyName;
    }

    @SerializedName("restricted_discount_code")
    @Override
    public List<RateCode> restrictedDiscountCodes() {
        return restrictedDiscountCodes;
    }

    @SerializedName("show_directbill_allowed")
    @Override
    public boolean showDirectBillAllowed() {
        return showDirectBillAllowed;
    }

    @SerializedName("show_directbill_not_allowed")
    @Override
    public boolean showDirectBillNotAllowed() {
        return showDirectBillNotAllowed;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so nested rates appear in full.
        return "Availability{"
                + "bestAvailableRates=" + bestAvailableRates + ", "
                + "propertyId=" + propertyId + ", "
                + "propertyName=" + propertyName + ", "
                + "restrictedDiscountCodes=" + restrictedDiscountCodes + ", "
                + "showDirectBillAllowed=" + showDirectBillAllowed + ", "
                + "showDirectBillNotAllowed=" + showDirectBillNotAllowed
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = true;
        // The identity check returns before any field is compared.
        if (o == this) {
            equals = true;
        } else if (o instanceof Availability) {
            Availability that = (Availability) o;
            // Any Availability qualifies; the lists are compared with List.equals, element by
            // element in order.
            equals = this.bestAvailableRates.equals(that.bestAvailableRates())
                    && this.propertyId.equals(that.propertyId())
                    && this.propertyName.equals(that.propertyName())
                    && this.restrictedDiscountCodes.equals(that.restrictedDiscountCodes())
                    && this.showDirectBillAllowed == that.showDirectBillAllowed()
                    && this.showDirectBillNotAllowed == that.showDirectBillNotAllowed();
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and then XORs in the next field's
        // hash, in declaration order.
        int h = 1;
        h *= 1000003;
        h ^= bestAvailableRates.hashCode();
        h *= 1000003;
        h ^= propertyId.hashCode();
        h *= 1000003;
        h ^= propertyName.hashCode();
        h *= 1000003;
        h ^= restrictedDiscountCodes.hashCode();
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h ^= showDirectBillAllowed ? 1231 : 1237;
        h *= 1000003;
        h ^= showDirectBillNotAllowed ? 1231 : 1237;
        return h;
    }

    static final class Builder extends Availability.Builder {
        private List<BestAvailableRate> bestAvailableRates;
        private String propertyId;
        private String propertyName;
        private List<RateCode> restrictedDiscountCodes;
        /**
         * Boxed Boolean fields let build() tell a flag that was never set from one set to false.
         */
        private Boolean showDirectBillAllowed;
        private Boolean showDirectBillNotAllowed;
        Builder() {
        }
        /**
         * Copies all six values from an existing Availability, so a modified copy needs only the
         * changed setters.
         */
        Builder(Availability source) {
            this.bestAvailableRates = source.bestAvailableRates();
            this.propertyId = source.propertyId();
            this.propertyName = source.propertyName();
            this.restrictedDiscountCodes = source.restrictedDiscountCodes();
            // The primitive flags are boxed here, so a copied builder already counts them as set.
            this.showDirectBillAllowed = source.showDirectBillAllowed();
            this.showDirectBillNotAllowed = source.showDirectBillNotAllowed();
        }
        @Override
        public Availability.Builder bestAvailableRates(List<BestAvailableRate> bestAvailableRates) {
            // Setters accept null without complaint; a null is caught only when build() runs.
            this.bestAvailableRates = bestAvailableRates;
            return this;
        }
        @Override
        public Availability.Builder propertyId(String propertyId) {
            this.propertyId = propertyId;
            return this;
        }
        @Override
        public Availability.Builder propertyName(String propertyName) {
            this.propertyName = propertyName;
            return this;
        }
        @Override
        public Availability.Builder restrictedDiscountCodes(List<RateCode> restrictedDiscountCodes) {
            this.restrictedDiscountCodes = restrictedDiscountCodes;
            return this;
        }
        @Override
        public Availability.Builder showDirectBillAllowed(boolean showDirectBillAllowed) {
            this.showDirectBillAllowed = showDirectBillAllowed;
            return this;
        }
        @Override
        public Availability.Builder showDirectBillNotAllowed(boolean showDirectBillNotAllowed) {
            this.showDirectBillNotAllowed = showDirectBillNotAllowed;
            return this;
        }
        @Override
        public Availability build() {
            // Every unset field is appended before throwing: a builder with only propertyId and
            // propertyName set reports "Missing required properties: bestAvailableRates
            // restrictedDiscountCodes showDirectBillAllowed showDirectBillNotAllowed".
            String missing = "";
            if (bestAvailableRates == null) {
                missing += " bestAvailableRates";
            }
            if (propertyId == null) {
                missing += " propertyId";
            }
            if (propertyName == null) {
                missing += " propertyName";
            }
            if (restrictedDiscountCodes == null) {
                missing += " restrictedDiscountCodes";
            }
            if (showDirectBillAllowed == null) {
                missing += " showDirectBillAllowed";
            }
            if (showDirectBillNotAllowed == null) {
                missing += " showDirectBillNotAllowed";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Boolean fields unbox into the constructor's primitive parameters; the null
            // checks above keep that from throwing.
            return new AutoValue_Availability(
                    this.bestAvailableRates,
                    this.propertyId,
                    this.propertyName,
                    this.restrictedDiscountCodes,
                    this.showDirectBillAllowed,
                    this.showDirectBillNotAllowed);
        }
    }
}
