/*
 * Connects HomeActivity's seven view fields to the views under a root and reads the call-center
 * number from that root's resources. unbind nulls the view fields and throws if it runs twice.
 */
package com.my6.android.ui.home;

import android.content.res.Resources;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind checks it and throws.
   */
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // container and footer need no cast, so findRequiredView keeps them as plain View; a missing
    // id still throws.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.side_nav, "field 'menu'", RecyclerView.class);
    target.footer = Utils.findRequiredView(source, R.id.side_nav_footer, "field 'footer'");
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    // Resources come from the source view's context, and the string is read once, at bind time.
    Resources res = source.getContext().getResources();
    target.callCenterString = res.getString(R.string.call_center_number);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing the target before nulling the fields makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; callCenterString keeps its value after unbind.
    target.drawer = null;
    target.container = null;
    target.navView = null;
    target.menu = null;
    target.footer = null;
    target.btnSignUp = null;
    target.btnLogin = null;
  }
}
