/*
 * Butter Knife binding that finds the required image view for a GalleryFragment and clears it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.my6.android.ui.gallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment fragment;

  public GalleryFragment_ViewBinding(GalleryFragment fragment, View view) {
    this.fragment = fragment;
    // Throws if the layout has no view with this id of type ImageView.
    fragment.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    GalleryFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.image = null;
  }
}
