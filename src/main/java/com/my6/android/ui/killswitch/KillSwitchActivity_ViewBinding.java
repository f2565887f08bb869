/*
 * Connects KillSwitchActivity's view fields to views in its layout and clears them again. The
 * constructor finds each view by id in source and casts it to the field's type. unbind nulls the
 * same fields and may run only once.
 */
package com.my6.android.ui.killswitch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.my6.android.R;

public class KillSwitchActivity_ViewBinding implements Unbinder {
  private KillSwitchActivity target;

  public KillSwitchActivity_ViewBinding(KillSwitchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has a different type, so the
    // layout must contain all five views.
    target.background = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.header = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.kill_switch_header, "field 'header'", TextView.class);
    target.killSwitchBody = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.kill_switch_body_text, "field 'killSwitchBody'", TextView.class);
    target.updateButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button_update, "field 'updateButton'", Button.class);
    target.btnCancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    KillSwitchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.header = null;
    target.killSwitchBody = null;
    target.updateButton = null;
    target.btnCancel = null;
  }
}
