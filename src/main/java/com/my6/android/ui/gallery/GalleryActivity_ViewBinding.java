/*
 * Butter Knife binding for GalleryActivity: the constructor finds the toolbar, pager and indicator
 * in the given view hierarchy and loads the indicator format string, and unbind clears the three
 * views again.
 */
package com.my6.android.ui.gallery;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity activity;

  public GalleryActivity_ViewBinding(GalleryActivity activity, View view) {
    this.activity = activity;
    // findRequiredViewAsType throws if an id is missing or has another type, naming the field in
    // the message.
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
    activity.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", TextView.class);
    activity.pagerIndicatorText = view.getContext().getResources().getString(R.string.pager_indicator_text);
  }

  @Override
  public void unbind() {
    GalleryActivity activity = this.activity;
    // A second unbind throws, because the first one cleared the activity reference; the string
    // field is left set.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.toolbar = null;
    activity.pager = null;
    activity.indicator = null;
  }
}
