/*
 * Binds PolicyWebViewActivity's toolbar, WebView and progress bar by id from the given view and
 * nulls all three on unbind.
 */
package com.my6.android.ui.home.brandinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PolicyWebViewActivity_ViewBinding implements Unbinder {
  private PolicyWebViewActivity target;

  public PolicyWebViewActivity_ViewBinding(PolicyWebViewActivity target, View source) {
    this.target = target;

    // Every view is required and type checked; a missing or mistyped view throws, naming the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PolicyWebViewActivity target = this.target;
    // The cleared target marks the binding as spent, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.loader = null;
  }
}
