/*
 * Factory for the ErrorHandler from AppModule, a lambda that logs any throwable through Timber at
 * error level with the text "Unhandled error".
 */
package com.my6.android;

import com.my6.android.data.ErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final AppModule module;

  public ProvideErrorHandlerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    // The module is asked on every get(), and nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideErrorHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(AppModule module) {
    return new ProvideErrorHandlerFactory(module);
  }
}
