/*
 * Dagger factory that hands out the SchedulerTransformer from ApiModule.provideDataSource, which
 * is the same static instance every time.
 */
package com.my6.android.data.api;

import com.my6.android.data.SchedulerTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<SchedulerTransformer> {
  private final ApiModule module;

  public DataSourceFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * checkNotNull throws a NullPointerException with the given message if the module returns null.
   */
  @Override
  public SchedulerTransformer get() {
    return Preconditions.checkNotNull(
        module.provideDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerTransformer> create(ApiModule module) {
    return new DataSourceFactory(module);
  }
}
