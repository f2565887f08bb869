/*
 * Binds the reviews fragment's empty view and list by id, and unbind nulls both fields again.
 */
package com.my6.android.ui.pdp.reviews;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyReviewsFragment_ViewBinding implements Unbinder {
  private PropertyReviewsFragment target;

  public PropertyReviewsFragment_ViewBinding(PropertyReviewsFragment target, View source) {
    this.target = target;

    // empty is stored as a plain View, since only its visibility is switched; list must be a
    // RecyclerView or the lookup throws.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PropertyReviewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.list = null;
  }
}
