package com.my6.android.ui.home.sidenav;

import a.a.c;
import a.a.e;
import a.b_2;

import android.app.Activity;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class SideNavAdapter_Factory implements c<SideNavAdapter> {
  private final b_2<SideNavAdapter> membersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<Picasso> picassoProvider;

  public SideNavAdapter_Factory(
      b_2<SideNavAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<Picasso> picassoProvider) {
    // assert runs only when assertions are enabled; otherwise a null provider is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public SideNavAdapter get() {
    // Builds a new adapter on every call with fresh values from both providers; nothing is cached
    // here.
    return e.a(
        membersInjector,
        new SideNavAdapter(activityProvider.get(), picassoProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static c<SideNavAdapter> create(
      b_2<SideNavAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<Picasso> picassoProvider) {
    return new SideNavAdapter_Factory(membersInjector, activityProvider, picassoProvider);
  }
}
