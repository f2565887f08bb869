/*
 * Butter Knife binding for HelpDialog. The constructor finds three TextViews by id in the source
 * view, assigns them to the fragment's fields, and reads the assistance number string. unbind
 * clears the view fields and may run only once.
 */
package com.my6.android.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class HelpDialog_ViewBinding implements Unbinder {
  private HelpDialog target;

  @UiThread
  public HelpDialog_ViewBinding(HelpDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // field name appears in that error.
    target.txtTechSupport = Utils.findRequiredViewAsType(source, R.id.txt_tech_support, "field 'txtTechSupport'", TextView.class);
    target.txtLeaveFeedback = Utils.findRequiredViewAsType(source, R.id.txt_leave_feedback, "field 'txtLeaveFeedback'", TextView.class);
    target.txtNeedHelp = Utils.findRequiredViewAsType(source, R.id.txt_need_help, "field 'txtNeedHelp'", TextView.class);
    // The string is read from resources rather than a view, and unbind leaves it in place.
    target.assistancePhoneNumber = source.getContext().getResources().getString(R.string.assistance_phone_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTechSupport = null;
    target.txtLeaveFeedback = null;
    target.txtNeedHelp = null;
  }
}
