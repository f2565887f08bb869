/*
 * Holds the three TotalRate values and gives them value semantics. cancellationPolicy may be null,
 * while rateByDate and total are required, and equals, hashCode and toString all handle the
 * optional policy.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class BaseTotalRate extends TotalRate {

    private final CancellationPolicy cancellationPolicy;
    private final List<BookingRate> rateByDate;
    private final BookingTotal total;

    /**
     * A null rateByDate is reported before a null total, so the exception names the first missing
     * value.
     */
    BaseTotalRate(CancellationPolicy cancellationPolicy, List<BookingRate> rateByDate, BookingTotal total) {
        this.cancellationPolicy = cancellationPolicy;
        if (rateByDate == null) {
            throw new NullPointerException("Null rateByDate");
        }
        this.rateByDate = rateByDate;
        if (total == null) {
            throw new NullPointerException("Null total");
        }
        this.total = total;
    }

    @Override
    @SerializedName("cancellation_policy")
    public CancellationPolicy cancellationPolicy() {
        return cancellationPolicy;
    }

    @Override
    @SerializedName("rate_by_date")
    public List<BookingRate> rateByDate() {
        return rateByDate;
    }

    /**
     * There is no key tag here; the type adapter reads and writes this value under "total".
     */
    @Override
    public BookingTotal total() {
        return total;
    }

    @Override
    public String toString() {
        return "TotalRateResponse{"
                + "cancellationPolicy=" + cancellationPolicy + ", "
                + "rateByDate=" + rateByDate + ", "
                + "total=" + total
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = true;

        if (o == this) {
            equals = true;

        } else if (o instanceof TotalRate) {
            TotalRate that = (TotalRate) o;

            // Two null policies count as equal; otherwise the policy's own equals decides,
            // followed by the rate list and the total.
            equals = (this.cancellationPolicy == null ?
                    that.cancellationPolicy() == null :
                    this.cancellationPolicy.equals(that.cancellationPolicy()))
                    && this.rateByDate.equals(that.rateByDate())
                    && this.total.equals(that.total());

        } else {
            equals = false;
        }

        return equals;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        hashCode *= 1000003;
        // A null policy contributes 0 in place of a hash, which keeps hashCode consistent with the
        // null-tolerant equals.
        hashCode ^= (cancellationPolicy == null) ? 0 : cancellationPolicy.hashCode();
        hashCode *= 1000003;
        hashCode ^= rateByDate.hashCode();
        hashCode *= 1000003;
        hashCode ^= total.hashCode();

        return hashCode;
    }

}
