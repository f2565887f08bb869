/*
 * Finds the four views that CPCodeActivity uses inside the given source view and stores them in
 * its fields. unbind clears those fields again, so the activity stops holding view references.
 */
package com.my6.android.ui.booking.cpcode;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class CPCodeActivity_ViewBinding implements Unbinder {
  private CPCodeActivity target;

  public CPCodeActivity_ViewBinding(CPCodeActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type, and names the field in the error
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cpCodeText = Utils.findRequiredViewAsType(source, R.id.cp_code_text, "field 'cpCodeText'", EditText.class);
    target.cpCodeTil = Utils.findRequiredViewAsType(source, R.id.cp_code_til, "field 'cpCodeTil'", TextInputLayout.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.apply_button, "field 'applyButton'", Button.class);
  }

  @Override
  public void unbind() {
    CPCodeActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.cpCodeText = null;
    target.cpCodeTil = null;
    target.applyButton = null;
  }
}
