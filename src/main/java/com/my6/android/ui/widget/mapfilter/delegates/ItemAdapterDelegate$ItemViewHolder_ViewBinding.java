/*
 * Finds the primary and secondary title TextViews and the today indicator in a filter row and
 * stores them in the item view holder; unbind sets all three back to null.
 */
package com.my6.android.ui.widget.mapfilter.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class ItemAdapterDelegate$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemAdapterDelegate.ItemViewHolder target;

  public ItemAdapterDelegate$ItemViewHolder_ViewBinding(ItemAdapterDelegate.ItemViewHolder target,
      View source) {
    this.target = target;

    target.primaryText = Utils.findRequiredViewAsType(source, R.id.primary_title_text, "field 'primaryText'", TextView.class);
    target.secondaryText = Utils.findRequiredViewAsType(source, R.id.secondary_title_text, "field 'secondaryText'", TextView.class);
    // The today indicator is looked up as a plain View, so its type is not checked.
    target.todayIndicator = Utils.findRequiredView(source, R.id.today_view, "field 'todayIndicator'");
  }

  @Override
  public void unbind() {
    ItemAdapterDelegate.ItemViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryText = null;
    target.secondaryText = null;
    target.todayIndicator = null;
  }
}
