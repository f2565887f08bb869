/*
 * Hands a HeaderAdapterDelegate.HeaderViewHolder its views. The constructor finds the background
 * ImageView and the header title TextView by id in the source view and stores them in the holder,
 * and unbind sets those fields back to null.
 */
package com.my6.android.ui.home.sidenav;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.my6.android.R;

public class HeaderAdapterDelegate$HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderAdapterDelegate.HeaderViewHolder target;

  public HeaderAdapterDelegate$HeaderViewHolder_ViewBinding(HeaderAdapterDelegate.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.background = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.header_title_text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderAdapterDelegate.HeaderViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.title = null;
  }
}
