/*
 * Adapts an RxJava Action1 so that each emitted value is cast to CharSequence and set as the text
 * of the held EditText.
 */
package com.my6.android.ui.booking.payment;

import android.widget.EditText;

import rx.functions.Action1;

final class EditTextTextAction implements Action1 {
  private final EditText editText;

  private EditTextTextAction(EditText editText) {
    this.editText = editText;
  }

  static Action1 create(EditText editText) {
    return new EditTextTextAction(editText);
  }

  @Override
  public void call(Object arg) {
    editText.setText((CharSequence) arg);
  }
}
