/*
 * Immutable record of the rates offered for one stay: arrival and departure dates as strings, the
 * number of adults and a list of Rate entries. The constructor rejects null dates or a null list,
 * and equals and hashCode cover all four fields. The Builder collects values and reports every
 * unset one in build().
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_AvailableRate extends AvailableRate {

    private final String arrivalDate;
    private final String departureDate;
    private final int numberOfAdults;
    private final List<Rate> rates;

    $$AutoValue_AvailableRate(
            String arrivalDate,
            String departureDate,
            int numberOfAdults,
            List<Rate> rates) {
        // Dates are kept as plain strings; nothing here parses them or checks that departure
        // follows arrival.
        if (arrivalDate == null) {
            throw new NullPointerException("Null arrivalDate");
        }
        this.arrivalDate = arrivalDate;
        if (departureDate == null) {
            throw new NullPointerException("Null departureDate");
        }
        this.departureDate = departureDate;
        // Any int is accepted, including zero or a negative count.
        this.numberOfAdults = numberOfAdults;
        if (rates == null) {
            throw new NullPointerException("Null rates");
        }
        this.rates = rates;
    }

    @SerializedName("arrival_date")
    @Override
    public String arrivalDate() {
        return arrivalDate;
    }

    @SerializedName("departure_date")
    @Override
    public String departureDate() {
        return departureDate;
    }

    @SerializedName("number_of_adults")
    @Override
    public int numberOfAdults() {
        return numberOfAdults;
    }

    /**
     * Unlike the other accessors, this one carries no JSON key tag.
     */
    @Override
    public List<Rate> rates() {
        return rates;
    }

    @Override
    public String toString() {
        return "AvailableRate{"
                + "arrivalDate=" + arrivalDate + ", "
                + "departureDate=" + departureDate + ", "
                + "numberOfAdults=" + numberOfAdults + ", "
                + "rates=" + rates
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            result = true;
        } else if (o instanceof AvailableRate) {
            AvailableRate that = (AvailableRate) o;
            result = this.arrivalDate.equals(that.arrivalDate())
                    && this.departureDate.equals(that.departureDate())
                    && this.numberOfAdults == that.numberOfAdults()
                    && this.rates.equals(that.rates());
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order by multiplying by 1000003 and then XORing in the field's
        // hash; the adult count contributes its own int value.
        int h = 1;
        h *= 1000003;
        h ^= arrivalDate.hashCode();
        h *= 1000003;
        h ^= departureDate.hashCode();
        h *= 1000003;
        h ^= numberOfAdults;
        h *= 1000003;
        h ^= rates.hashCode();
        return h;
    }

    static final class Builder extends AvailableRate.Builder {
        private String arrivalDate;
        private String departureDate;
        /**
         * A boxed Integer, so an unset count can be told apart from an explicit 0.
         */
        private Integer numberOfAdults;
        private List<Rate> rates;
        Builder() {
        }
        /**
         * Starts a builder from an existing rate, so a changed copy needs only the differing
         * setters.
         */
        Builder(AvailableRate source) {
            this.arrivalDate = source.arrivalDate();
            this.departureDate = source.departureDate();
            this.numberOfAdults = source.numberOfAdults();
            this.rates = source.rates();
        }
        @Override
        public AvailableRate.Builder arrivalDate(String arrivalDate) {
            this.arrivalDate = arrivalDate;
            return this;
        }
        @Override
        public AvailableRate.Builder departureDate(String departureDate) {
            this.departureDate = departureDate;
            return this;
        }
        @Override
        public AvailableRate.Builder numberOfAdults(int numberOfAdults) {
            this.numberOfAdults = numberOfAdults;
            return this;
        }
        @Override
        public AvailableRate.Builder rates(List<Rate> rates) {
            this.rates = rates;
            return this;
        }
        @Override
        public AvailableRate build() {
            // Gathers every missing name first: a builder with only rates set reports "Missing
            // required properties: arrivalDate departureDate numberOfAdults".
            String missing = "";
            if (arrivalDate == null) {
                missing += " arrivalDate";
            }
            if (departureDate == null) {
                missing += " departureDate";
            }
            if (numberOfAdults == null) {
                missing += " numberOfAdults";
            }
            if (rates == null) {
                missing += " rates";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // numberOfAdults unboxes here, which cannot throw because a null count was rejected
            // above.
            return new AutoValue_AvailableRate(
                    this.arrivalDate,
                    this.departureDate,
                    this.numberOfAdults,
                    this.rates);
        }
    }
}
