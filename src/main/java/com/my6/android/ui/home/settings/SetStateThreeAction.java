/*
 * Adapts ProfilePresenter.setStateThree to an RxJava Action1; the emitted value is cast to Void,
 * so any non-null emission throws ClassCastException.
 */
package com.my6.android.ui.home.settings;

import rx.functions.Action1;

final class SetStateThreeAction implements Action1 {
  private final ProfilePresenter presenter;

  private SetStateThreeAction(ProfilePresenter presenter) {
    this.presenter = presenter;
  }

  static Action1 create(ProfilePresenter presenter) {
    return new SetStateThreeAction(presenter);
  }

  @Override public void call(Object aVoid) {
    presenter.setStateThree((Void) aVoid);
  }
}
