/*
 * Binds VerifyPasswordDialog's three view fields by id from the inflated view and clears them on
 * unbind. findRequiredViewAsType throws if an id is missing or has another type, naming the field
 * in its message.
 */
package com.my6.android.ui.home.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class VerifyPasswordDialog_ViewBinding implements Unbinder {
  private VerifyPasswordDialog target;

  public VerifyPasswordDialog_ViewBinding(VerifyPasswordDialog target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
  }

  @Override
  public void unbind() {
    VerifyPasswordDialog target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnSubmit = null;
    target.password = null;
  }
}
