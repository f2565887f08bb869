/*
 * Supplies the Integer from PropertyDetailModule.getNumAdults to the graph and asks the module
 * again on every get. A null from the module throws NullPointerException with the given message.
 */
package com.my6.android.ui.pdp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedIntegerFactory implements Factory<Integer> {
  private final PropertyDetailModule module;

  public ProvidedIntegerFactory(PropertyDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {  
    return Preconditions.checkNotNull(  
        module.getNumAdults(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(PropertyDetailModule module) {  
    return new ProvidedIntegerFactory(module);
  }
}
