/*
 * Holds a cancellation policy's time, date and first-night rate as an immutable value in which any
 * field may be null. The constructor checks nothing, and equals and hashCode handle null
 * separately for each field.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CancellationPolicy extends CancellationPolicy {

  private final String cancelTime;
  private final String cancelDate;
  private final String firstNightRate;

  $$AutoValue_CancellationPolicy(
      String cancelTime,
      String cancelDate,
      String firstNightRate) {
    this.cancelTime = cancelTime;
    this.cancelDate = cancelDate;
    this.firstNightRate = firstNightRate;
  }

  @Override
  @SerializedName("cancel_time")  public String cancelTime() {
    return cancelTime;
  }

  @Override
  @SerializedName("cancel_date")  public String cancelDate() {
    return cancelDate;
  }

  @Override
  @SerializedName("first_night_rate")  public String firstNightRate() {
    return firstNightRate;
  }

  @Override
  public String toString() {
    return "CancellationPolicy{"
        + "cancelTime=" + cancelTime + ", "
        + "cancelDate=" + cancelDate + ", "
        + "firstNightRate=" + firstNightRate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancellationPolicy) {
      CancellationPolicy that = (CancellationPolicy) o;
      // Two null fields count as equal, while a null on only one side makes the objects unequal.
      return ((this.cancelTime == null) ? (that.cancelTime() == null) : this.cancelTime.equals(that.cancelTime()))
           && ((this.cancelDate == null) ? (that.cancelDate() == null) : this.cancelDate.equals(that.cancelDate()))
           && ((this.firstNightRate == null) ? (that.firstNightRate() == null) : this.firstNightRate.equals(that.firstNightRate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0 to the hash, which keeps hashCode in line with how equals treats null.
    h ^= (cancelTime == null) ? 0 : this.cancelTime.hashCode();
    h *= 1000003;
    h ^= (cancelDate == null) ? 0 : this.cancelDate.hashCode();
    h *= 1000003;
    h ^= (firstNightRate == null) ? 0 : this.firstNightRate.hashCode();
    return h;
  }

}
