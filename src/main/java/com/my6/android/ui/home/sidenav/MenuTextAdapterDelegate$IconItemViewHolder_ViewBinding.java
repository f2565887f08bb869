/*
 * Hands a MenuTextAdapterDelegate.IconItemViewHolder its single name TextView, found by id in the
 * source view. unbind clears that field and throws if called a second time.
 */
package com.my6.android.ui.home.sidenav;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.my6.android.R;

public class MenuTextAdapterDelegate$IconItemViewHolder_ViewBinding implements Unbinder {
  private MenuTextAdapterDelegate.IconItemViewHolder target;

  public MenuTextAdapterDelegate$IconItemViewHolder_ViewBinding(MenuTextAdapterDelegate.IconItemViewHolder target,
      View source) {
    this.target = target;

    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuTextAdapterDelegate.IconItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the field is cleared, so a repeat call hits the null check
    // above.
    this.target = null;

    target.name = null;
  }
}
