/*
 * Factory for the Branch object: each get() calls AppModule.provideBranch, which asks
 * Branch.getAutoInstance with the application.
 */
package com.my6.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.branch.referral.Branch;

public final class ProvideBranchFactory implements Factory<Branch> {
  private final AppModule module;

  public ProvideBranchFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Branch get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideBranch(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Branch> create(AppModule module) {
    return new ProvideBranchFactory(module);
  }
}
