/*
 * Binds MarkUpTextFragment's body text and toolbar by id from the given view and nulls them on
 * unbind.
 */
package com.my6.android.ui.home.brandinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class MarkUpTextFragment_ViewBinding implements Unbinder {
  private MarkUpTextFragment target;

  public MarkUpTextFragment_ViewBinding(MarkUpTextFragment target, View source) {
    this.target = target;

    // Each view is required and type checked; a failed lookup throws, naming the field.
    target.body = Utils.findRequiredViewAsType(source, R.id.text, "field 'body'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MarkUpTextFragment target = this.target;
    // target doubles as a flag: null means the views are already unbound, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.toolbar = null;
  }
}
