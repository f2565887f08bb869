/*
 * Builds a new GuestCommentsPresenter on each get. It passes the starting comment from its
 * provider to the constructor, then runs the members injector on the new object before returning
 * it.
 */
package com.my6.android.ui.booking.optionals;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuestCommentsPresenter_Factory implements Factory<GuestCommentsPresenter> {
  private final MembersInjector<GuestCommentsPresenter> membersInjector;

  private final Provider<String> commentsProvider;

  public GuestCommentsPresenter_Factory(
      MembersInjector<GuestCommentsPresenter> membersInjector,
      Provider<String> commentsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert commentsProvider != null;
    this.commentsProvider = commentsProvider;
  }

  @Override
  public GuestCommentsPresenter get() {
    // Members are injected only after construction, so injected MvpPresenter fields are not yet
    // set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new GuestCommentsPresenter(commentsProvider.get()));
  }

  public static Factory<GuestCommentsPresenter> create(
      MembersInjector<GuestCommentsPresenter> membersInjector,
      Provider<String> commentsProvider) {
    return new GuestCommentsPresenter_Factory(membersInjector, commentsProvider);
  }
}
