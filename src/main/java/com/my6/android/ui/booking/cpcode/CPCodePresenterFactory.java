/*
 * Creates a CPCodePresenter on each get call with its no-argument constructor, then runs the
 * members injector on it so its injected fields are filled before it is returned.
 */
package com.my6.android.ui.booking.cpcode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CPCodePresenterFactory implements Factory<CPCodePresenter> {
  private final MembersInjector<CPCodePresenter> membersInjector;

  public CPCodePresenterFactory(MembersInjector<CPCodePresenter> membersInjector) {  
    // Asserts run only when assertions are enabled; otherwise a null injector fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CPCodePresenter get() {  
    return MembersInjectors.injectMembers(
      membersInjector, new CPCodePresenter());
  }

  public static Factory<CPCodePresenter> create(
      MembersInjector<CPCodePresenter> membersInjector) {  
    return new CPCodePresenterFactory(membersInjector);
  }
}
