package com.my6.android.di;

import android.content.Context;

/**
 * Helpful static methods for accessing type-safe wrappers around {@link Context#getSystemService}.
 */
public final class SystemServices {
  @SuppressWarnings("unchecked")
  public static <T> T getSystemService(Context context, Class<T> systemServiceClass) {
    // The lookup key is the class's full name; unknown names give null, and a mismatched type
    // fails only when the caller uses T.
    return (T) context.getSystemService(systemServiceClass.getName());
  }

  public static <T> boolean isClassNamed(String input, Class<T> expected) {
    return expected.getName().equals(input);
  }
}
