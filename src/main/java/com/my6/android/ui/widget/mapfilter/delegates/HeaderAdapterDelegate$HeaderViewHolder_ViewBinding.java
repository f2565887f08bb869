/*
 * Stores the header_title_text TextView from a header row into the holder's headerText field, and
 * clears that field again on unbind.
 */
package com.my6.android.ui.widget.mapfilter.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class HeaderAdapterDelegate$HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderAdapterDelegate.HeaderViewHolder target;

  public HeaderAdapterDelegate$HeaderViewHolder_ViewBinding(HeaderAdapterDelegate.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView, and names the field in the
    // message.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_title_text, "field 'headerText'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderAdapterDelegate.HeaderViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
  }
}
