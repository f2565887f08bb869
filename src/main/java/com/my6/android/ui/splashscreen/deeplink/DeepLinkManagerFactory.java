/*
 * Dagger factory that builds a new DeepLinkManager on every get, using the Branch instance and
 * target set its providers return at that moment.
 */
package com.my6.android.ui.splashscreen.deeplink;

import dagger.internal.Factory;

import io.branch.referral.Branch;

import java.util.Set;

import javax.inject.Provider;

public final class DeepLinkManagerFactory implements Factory<DeepLinkManager> {
  private final Provider<Branch> branchProvider;

  private final Provider<Set<DeepLinkTarget>> targetsProvider;

  public DeepLinkManagerFactory(
      Provider<Branch> branchProvider, Provider<Set<DeepLinkTarget>> targetsProvider) {
    // These asserts reject null providers only when assertions are enabled.
    assert branchProvider != null;
    this.branchProvider = branchProvider;
    assert targetsProvider != null;
    this.targetsProvider = targetsProvider;
  }

  @Override
  public DeepLinkManager get() {
    return newInstance();
  }

  public DeepLinkManager newInstance() {
    // Both providers are read again on each call; no manager is cached here.
    return new DeepLinkManager(branchProvider.get(), targetsProvider.get());
  }

  public static Factory<DeepLinkManager> create(
      Provider<Branch> branchProvider, Provider<Set<DeepLinkTarget>> targetsProvider) {
    return new DeepLinkManagerFactory(branchProvider, targetsProvider);
  }
}
