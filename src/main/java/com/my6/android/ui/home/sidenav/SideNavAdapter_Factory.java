/*
 * Builds SideNavAdapter instances for Dagger. It holds providers for the Activity and Picasso, and
 * a MembersInjector applied after construction. create wraps the three in a factory, and each get
 * call builds a new adapter from fresh provider values.
 */
package com.my6.android.ui.home.sidenav;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.app.Activity;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class SideNavAdapter_Factory implements Factory<SideNavAdapter> {
  private final MembersInjector<SideNavAdapter> membersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<Picasso> picassoProvider;

  public SideNavAdapter_Factory(
      MembersInjector<SideNavAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<Picasso> picassoProvider) {
    // These asserts reject null arguments only when assertions are enabled at runtime. Otherwise
    // nothing is checked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public SideNavAdapter get() {
    // The adapter is constructed first with the provided Activity and Picasso, then passed to the
    // members injector, and that result is what get returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SideNavAdapter(activityProvider.get(), picassoProvider.get()));
  }

  public static Factory<SideNavAdapter> create(
      MembersInjector<SideNavAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<Picasso> picassoProvider) {
    return new SideNavAdapter_Factory(membersInjector, activityProvider, picassoProvider);
  }
}
