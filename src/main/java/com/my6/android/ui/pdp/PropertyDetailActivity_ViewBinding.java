/*
 * Wires PropertyDetailActivity's annotated views and resource values from the inflated layout, and
 * clears them again. The constructor looks up each id in source and requires it to exist and to
 * have the declared type, except btnCall, which stays a plain View. It also resolves the
 * transparent color and the small spacing dimension. unbind nulls the view fields but leaves those
 * two resource values, and a second call throws IllegalStateException because target is cleared
 * the first time.
 */
package com.my6.android.ui.pdp;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyDetailActivity_ViewBinding implements Unbinder {
  private PropertyDetailActivity target;

  /**
   * A missing id or a wrong view type throws here with the field named in the message, so
   * activity_property_detail must keep every one of these ids.
   */
  public PropertyDetailActivity_ViewBinding(PropertyDetailActivity target, View source) {
    this.target = target;

    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbarTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbarTitleText'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // btnCall is declared as a plain View in the activity, so no type check is made.
    target.btnCall = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall'");
    target.headerImagePager = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImagePager'", ViewPager.class);
    target.propertyName = Utils.findRequiredViewAsType(source, R.id.property_name, "field 'propertyName'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.reviews = Utils.findRequiredViewAsType(source, R.id.reviews_text, "field 'reviews'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The color comes back as a resolved ARGB int.
    target.colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    // getDimensionPixelSize rounds to whole pixels, so spacingSmall is in px, the same unit as the
    // app bar offset that updateToolbarTitle compares it with.
    target.spacingSmall = res.getDimensionPixelSize(R.dimen.spacing_small);
  }

  @Override
  public void unbind() {
    PropertyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at once instead of touching
    // an activity whose views were already released.
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.toolbarTitleText = null;
    target.coordinatorLayout = null;
    target.appBar = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.pager = null;
    target.progress = null;
    target.btnCall = null;
    target.headerImagePager = null;
    target.propertyName = null;
    target.text1 = null;
    target.ratingBar = null;
    target.reviews = null;
  }
}
