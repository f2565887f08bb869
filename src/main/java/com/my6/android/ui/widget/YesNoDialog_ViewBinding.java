package com.my6.android.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

/**
 * Butter Knife binding for YesNoDialog. The constructor finds both buttons, the title and the body
 * by id and assigns them to the fragment's fields. unbind sets them all to null and may run only
 * once.
 */
public class YesNoDialog_ViewBinding implements Unbinder {
  private YesNoDialog target;

  @UiThread
  public YesNoDialog_ViewBinding(YesNoDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, and names the field
    // in the message.
    target.btnNo = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btnNo'", TextView.class);
    target.btnYes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'btnYes'", TextView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogBody = Utils.findRequiredViewAsType(source, R.id.dialog_body, "field 'dialogBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YesNoDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNo = null;
    target.btnYes = null;
    target.dialogTitle = null;
    target.dialogBody = null;
  }
}
