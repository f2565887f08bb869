/*
 * RxJava Action1 that casts each emitted value to Void and forwards it to onSubmitClicked, which
 * ignores that argument.
 */
package com.my6.android.ui.booking.payment;

import rx.functions.Action1;

final class PaymentSubmitAction implements Action1 {
  private final PaymentPresenter presenter;

  private PaymentSubmitAction(PaymentPresenter presenter) {
    this.presenter = presenter;
  }

  static Action1 create(PaymentPresenter presenter) {
    return new PaymentSubmitAction(presenter);
  }

  @Override
  public void call(Object arg) {
    presenter.onSubmitClicked((Void) arg);
  }
}
