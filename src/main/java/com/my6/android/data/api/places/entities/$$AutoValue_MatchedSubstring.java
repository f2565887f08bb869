/*
 * Immutable value holding a matched range's length and offset. Equality and hashing use only those
 * two ints, so two separate instances with the same range compare equal.
 */
package com.my6.android.data.api.places.entities;

abstract class $$AutoValue_MatchedSubstring extends MatchedSubstring {

  private final int length;
  private final int offset;

  $$AutoValue_MatchedSubstring(
      int length,
      int offset) {
    this.length = length;
    this.offset = offset;
  }

  @Override
  public int getLength() {
    return length;
  }

  @Override
  public int getOffset() {
    return offset;
  }

  @Override
  public String toString() {
    return "MatchedSubstring{"
         + "length=" + length + ", "
         + "offset=" + offset
        + "}";
  }

  /**
   * Accepts any MatchedSubstring, not just this class, and reads the other object's values through
   * its getters.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchedSubstring) {
      MatchedSubstring that = (MatchedSubstring) o;
      return (this.length == that.getLength())
           && (this.offset == that.getOffset());
    }
    return false;
  }

  /**
   * Mixes each field into h by multiplying by 1000003 and then XORing the field in. For length 2
   * and offset 0 this gives ((1 * 1000003) ^ 2) * 1000003 ^ 0, with int overflow allowed.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.length;
    h *= 1000003;
    h ^= this.offset;
    return h;
  }

}
