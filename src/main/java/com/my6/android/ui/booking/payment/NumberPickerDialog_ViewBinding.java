/*
 * Binds the picker and its two buttons from the inflated view into the dialog's fields, and fails
 * if any required id is missing. Unbind clears those fields. Calling unbind a second time throws,
 * because the first call nulls the target reference.
 */
package com.my6.android.ui.booking.payment;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class NumberPickerDialog_ViewBinding implements Unbinder {
  private NumberPickerDialog target;

  public NumberPickerDialog_ViewBinding(NumberPickerDialog target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", NumberPicker.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    NumberPickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.number = null;
    target.btnCancel = null;
    target.btnOk = null;
  }
}
