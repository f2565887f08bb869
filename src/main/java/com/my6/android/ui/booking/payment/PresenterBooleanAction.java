/*
 * RxJava Action1 that casts each emitted value to Boolean and passes it to setSaveCard; a null
 * value throws NullPointerException on unboxing.
 */
package com.my6.android.ui.booking.payment;

import rx.functions.Action1;

final class PresenterBooleanAction implements Action1 {
  private final PaymentPresenter presenter;

  private PresenterBooleanAction(PaymentPresenter presenter) {
    this.presenter = presenter;
  }

  static Action1 create(PaymentPresenter presenter) {
    return new PresenterBooleanAction(presenter);
  }

  @Override
  public void call(Object arg) {
    presenter.setSaveCard((Boolean) arg);
  }
}
