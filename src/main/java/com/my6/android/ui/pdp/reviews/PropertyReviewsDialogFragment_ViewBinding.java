/*
 * Binds the dialog fragment's list and wires the close button to onCloseClicked through a
 * debouncing listener; unbind clears the list field and removes the listener.
 */
package com.my6.android.ui.pdp.reviews;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyReviewsDialogFragment_ViewBinding implements Unbinder {
  private PropertyReviewsDialogFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View closeButton;

  public PropertyReviewsDialogFragment_ViewBinding(final PropertyReviewsDialogFragment target,
      View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    closeButton = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so
    // rapid taps do not call onCloseClicked again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PropertyReviewsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
