package com.my6.android.ui.pdp;

import com.my6.android.data.api.entities.Property;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever providePropertySubject gives on each call. Whether callers share one subject
 * depends on the module. A null result throws.
 */
public final class PropertySubjectFactory implements Factory<com.b.b.a_2<Property>> {
  private final PropertyDetailModule module;

  public PropertySubjectFactory(PropertyDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public com.b.b.a_2<Property> get() {  
    return Preconditions.checkNotNull(  
        module.providePropertySubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.b.b.a_2<Property>> create(PropertyDetailModule module) {  
    return new PropertySubjectFactory(module);
  }
}
