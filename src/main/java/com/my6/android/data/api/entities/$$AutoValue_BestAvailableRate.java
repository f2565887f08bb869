/*
 * Holds a rate name and a list of per-room rates as an immutable value, with equals, hashCode and
 * toString based on those two fields. The constructor rejects a null room list, and the nested
 * Builder's build checks the same rule before it constructs the concrete subclass. The name may be
 * null everywhere.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_BestAvailableRate extends BestAvailableRate {

  private final String name;
  private final List<Room> rateByRooms;

  $$AutoValue_BestAvailableRate(
      String name,
      List<Room> rateByRooms) {
    this.name = name;
    // The room list is required, and a null list fails here with NullPointerException, so equals
    // and hashCode can call it without null checks.
    if (rateByRooms == null) {
      throw new NullPointerException("Null rateByRooms");
    }
    this.rateByRooms = rateByRooms;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  @SerializedName("rate_by_rooms")  public List<Room> rateByRooms() {
    return rateByRooms;
  }

  @Override
  public String toString() {
    return "BestAvailableRate{"
        + "name=" + name + ", "
        + "rateByRooms=" + rateByRooms
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BestAvailableRate matches, not only this class, and the other object's fields are read
    // through its accessors.
    if (o instanceof BestAvailableRate) {
      BestAvailableRate that = (BestAvailableRate) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.rateByRooms.equals(that.rateByRooms()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing the field's hash, and a
    // null name adds 0.
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= this.rateByRooms.hashCode();
    return h;
  }

  static final class Builder extends BestAvailableRate.Builder {
    private String name;
    private List<Room> rateByRooms;
    Builder() {
    }
    Builder(BestAvailableRate source) {
      this.name = source.name();
      this.rateByRooms = source.rateByRooms();
    }
    @Override
    public BestAvailableRate.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public BestAvailableRate.Builder rateByRooms(List<Room> rateByRooms) {
      this.rateByRooms = rateByRooms;
      return this;
    }
    @Override
    public BestAvailableRate build() {
      // Names of unset required fields are appended into one message, such as "Missing required
      // properties: rateByRooms". An unset name is accepted.
      String missing = "";
      if (this.rateByRooms == null) {
        missing += " rateByRooms";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BestAvailableRate(
          this.name,
          this.rateByRooms);
    }
  }

}
