/*
 * Supplies the starting guest comment to Dagger by calling the module's provideComments on every
 * get, with no caching, and rejects a null result.
 */
package com.my6.android.ui.booking.optionals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestCommentsModule_ProvideCommentsFactory implements Factory<String> {
  private final GuestCommentsModule module;

  @Override
  public String get() {
    return provideComments();
  }

  public GuestCommentsModule_ProvideCommentsFactory(GuestCommentsModule module) {
    assert module != null;
    this.module = module;
  }

  public String provideComments() {
    // checkNotNull throws NullPointerException with this message, so a launch without the
    // "guest_comments" extra fails injection instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideComments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(GuestCommentsModule module) {
    return new GuestCommentsModule_ProvideCommentsFactory(module);
  }
}
