/*
 * Factory returning AppModule's PropertyCache, throwing a NullPointerException if it is null; each
 * get() yields a new empty cache.
 */
package com.my6.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyCacheFactory implements Factory<PropertyCache> {
  private final AppModule module;

  public PropertyCacheFactory(AppModule module) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PropertyCache get() {
    return providePropertyCache();
  }

  public PropertyCache providePropertyCache() {
    // Any state shared between callers therefore depends on how this factory is scoped.
    return Preconditions.checkNotNull(
        module.providePropertyCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PropertyCache> create(AppModule module) {
    return new PropertyCacheFactory(module);
  }
}
