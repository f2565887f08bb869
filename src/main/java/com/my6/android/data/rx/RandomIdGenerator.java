package com.my6.android.data.rx;

/**
 * Results fall in 1,000,000,000 to 9,999,999,999, so always ten digits; repeats are possible.
 */
public final class RandomIdGenerator {

  /** @return a random 10-digit id. */
  public static long nextId() {
    // Append with more digits than possible with an int.
    return 1_000_000_000L + (long) Math.floor(Math.random() * 9_000_000_000L);
  }
}
