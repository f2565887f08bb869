/*
 * Connects the logout fragment's no and yes buttons to views under the given root and reads the
 * Google client id string from that view's resources. Unbind clears only the two views and leaves
 * clientId set. A second unbind throws.
 */
package com.my6.android.ui.home.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class LogoutDialog_ViewBinding implements Unbinder {
  private LogoutDialog target;

  public LogoutDialog_ViewBinding(LogoutDialog target, View source) {
    this.target = target;

    target.btnNo = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo'");
    target.btnYes = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes'");
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once at bind time, so it keeps the value for the context's resources at
    // that moment.
    target.clientId = res.getString(R.string.google_client_id);
  }

  @Override
  public void unbind() {
    LogoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNo = null;
    target.btnYes = null;
  }
}
