/*
 * RxJava Action1 that casts each emitted value to Integer and applies it as the held view's
 * visibility, for example View.GONE.
 */
package com.my6.android.ui.booking.payment;

import android.view.View;

import rx.functions.Action1;

final class VisibilityAction implements Action1 {
  private final View view;

  private VisibilityAction(View view) {
    this.view = view;
  }

  static Action1 create(View view) {
    return new VisibilityAction(view);
  }

  @Override
  public void call(Object arg) {
    view.setVisibility((Integer) arg);
  }
}
