/*
 * Supplies the Property relay from PropertyDetailModule.providePropertySubject to the graph. get
 * calls the module on every request, so whether callers share one relay depends on the module or
 * on scoping outside this class. A null result throws NullPointerException.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.api.entities.Property;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertySubjectFactory implements Factory<com.jakewharton.rxrelay.BehaviorRelay<Property>> {
  private final PropertyDetailModule module;

  public PropertySubjectFactory(PropertyDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public com.jakewharton.rxrelay.BehaviorRelay<Property> get() {  
    return Preconditions.checkNotNull(  
        module.providePropertySubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.jakewharton.rxrelay.BehaviorRelay<Property>> create(PropertyDetailModule module) {  
    return new PropertySubjectFactory(module);
  }
}
