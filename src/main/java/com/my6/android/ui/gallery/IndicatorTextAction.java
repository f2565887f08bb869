/*
 * RxJava Action1 that casts each emitted value to CharSequence and sets it as the held TextView's
 * text.
 */
package com.my6.android.ui.gallery;

import android.widget.TextView;

import rx.functions.Action1;

final class IndicatorTextAction implements Action1 {
  private final TextView textView;

  private IndicatorTextAction(TextView textView) {
    this.textView = textView;
  }

  static Action1 create(TextView textView) {
    return new IndicatorTextAction(textView);
  }

  @Override
  public void call(Object arg) {
    textView.setText((CharSequence) arg);
  }
}
