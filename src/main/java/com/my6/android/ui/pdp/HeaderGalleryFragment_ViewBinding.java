/*
 * Binds and clears the one ImageView of HeaderGalleryFragment. The constructor fails if R.id.image
 * is missing or is not an ImageView, and unbind nulls the field; a second unbind throws
 * IllegalStateException.
 */
package com.my6.android.ui.pdp;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class HeaderGalleryFragment_ViewBinding implements Unbinder {
  private HeaderGalleryFragment target;

  public HeaderGalleryFragment_ViewBinding(HeaderGalleryFragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeaderGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
