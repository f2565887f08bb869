package com.my6.android.data;

import a.a.c;
import a.a.f;

/**
 * Every get() returns a new, empty PropertyCache, not one shared instance.
 */
public final class PropertyCacheFactory implements c<PropertyCache> {
  private final AppModule module;

  public PropertyCacheFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PropertyCache get() {
    return providePropertyCache();
  }

  public PropertyCache providePropertyCache() {
    return f.a(
        module.providePropertyCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c<PropertyCache> create(AppModule module) {
    return new PropertyCacheFactory(module);
  }
}
