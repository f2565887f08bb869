/*
 * Supplies the PropertyInfo held by PropertyDetailModule to the dependency graph. Each get asks
 * the module again, and a null result throws NullPointerException with the given message.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.custom.PropertyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyInfoFactory implements Factory<PropertyInfo> {
  private final PropertyDetailModule module;

  public PropertyInfoFactory(PropertyDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PropertyInfo get() {  
    return Preconditions.checkNotNull(  
        module.getPropertyInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PropertyInfo> create(PropertyDetailModule module) {  
    return new PropertyInfoFactory(module);
  }
}
