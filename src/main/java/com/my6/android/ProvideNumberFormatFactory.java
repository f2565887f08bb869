/*
 * Factory for currency formatting: each get() takes a US currency NumberFormat from AppModule, so
 * 59.99 formats as $59.99 whatever the device locale.
 */
package com.my6.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.text.NumberFormat;

public final class ProvideNumberFormatFactory implements Factory<NumberFormat> {
  private final AppModule module;

  public ProvideNumberFormatFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NumberFormat get() {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNumberFormat(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumberFormat> create(AppModule module) {
    return new ProvideNumberFormatFactory(module);
  }
}
