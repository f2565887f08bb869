/*
 * Hands a MenuIconAdapterDelegate.IconItemViewHolder its icon ImageView, name TextView and divider
 * View, found by id in the source view. unbind nulls the three fields and may be called only once.
 */
package com.my6.android.ui.home.sidenav;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.my6.android.R;

public class MenuIconAdapterDelegate$IconItemViewHolder_ViewBinding implements Unbinder {
  private MenuIconAdapterDelegate.IconItemViewHolder target;

  public MenuIconAdapterDelegate$IconItemViewHolder_ViewBinding(MenuIconAdapterDelegate.IconItemViewHolder target,
      View source) {
    this.target = target;

    target.icon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The divider is fetched as a plain View, so unlike icon and name it has no type check.
    target.divider = butterknife.internal.Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    MenuIconAdapterDelegate.IconItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.divider = null;
  }
}
