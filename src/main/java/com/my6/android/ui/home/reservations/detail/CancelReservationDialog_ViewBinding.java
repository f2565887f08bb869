/*
 * Binds the dialog's message text and its two buttons to the views with their layout ids, and
 * clears them on unbind. A missing view or a wrong type fails with an exception that names the
 * field.
 */
package com.my6.android.ui.home.reservations.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class CancelReservationDialog_ViewBinding implements Unbinder {
  private CancelReservationDialog target;

  public CancelReservationDialog_ViewBinding(CancelReservationDialog target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.btnNo = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo'");
    target.btnYes = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes'");
  }

  @Override
  public void unbind() {
    CancelReservationDialog target = this.target;
    // A second unbind throws, because the first clears the stored target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.btnNo = null;
    target.btnYes = null;
  }
}
