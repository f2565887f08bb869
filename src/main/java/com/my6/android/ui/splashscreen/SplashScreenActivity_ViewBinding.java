/*
 * Binds the splash activity's image, progress and parent views by id when constructed, and clears
 * them on unbind.
 */
package com.my6.android.ui.splashscreen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw if the id is missing from the source view, so a layout
    // lacking any of these three views fails at binding time.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.splashParentViewGroup, "field 'parent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.progress = null;
    target.parent = null;
  }
}
