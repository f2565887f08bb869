/*
 * Looks up the footer's read-all button in the inflated row and stores it on the holder, and
 * unbind clears that field again.
 */
package com.my6.android.ui.pdp.reviews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyReviewFooterViewHolder_ViewBinding implements Unbinder {
  private PropertyReviewFooterViewHolder target;

  public PropertyReviewFooterViewHolder_ViewBinding(PropertyReviewFooterViewHolder target,
      View source) {
    this.target = target;

    target.readAllButton = Utils.findRequiredViewAsType(source, R.id.read_all_button, "field 'readAllButton'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyReviewFooterViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readAllButton = null;
  }
}
