/*
 * Binds HomeFragment's view and resource fields from its inflated root view. Each view is looked
 * up with a required lookup, which fails with the field name in its message when the id is missing
 * or has the wrong type, and resources come from that view's context. unbind clears only the view
 * fields and the target link and leaves the resource fields set; a second unbind throws
 * IllegalStateException.
 */
package com.my6.android.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The typed lookups check the view's class, while filterContainer, loadingContainer and
    // calendarFilterContainer are taken as plain Views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.filterContainer = Utils.findRequiredView(source, R.id.filter_container, "field 'filterContainer'");
    target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
    target.calendarFilterContainer = Utils.findRequiredView(source, R.id.calendar_filter_container, "field 'calendarFilterContainer'");
    target.showCalendarBtn = Utils.findRequiredViewAsType(source, R.id.btn_show_calendar, "field 'showCalendarBtn'", TextView.class);
    target.calendarFilter = Utils.findRequiredViewAsType(source, R.id.calendar_filter, "field 'calendarFilter'", RecyclerView.class);
    target.nightFilter = Utils.findRequiredViewAsType(source, R.id.night_filter, "field 'nightFilter'", RecyclerView.class);
    target.adultFilter = Utils.findRequiredViewAsType(source, R.id.adult_filter, "field 'adultFilter'", RecyclerView.class);
    target.dateFilterBtn = Utils.findRequiredViewAsType(source, R.id.date_filter_text, "field 'dateFilterBtn'", TextView.class);
    target.nightFilterBtn = Utils.findRequiredViewAsType(source, R.id.night_filter_text, "field 'nightFilterBtn'", TextView.class);
    target.adultFilterBtn = Utils.findRequiredViewAsType(source, R.id.adult_filter_text, "field 'adultFilterBtn'", TextView.class);

    // All resources below come from the view's context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat reads the color and drawables in a way that works across platform versions.
    target.colorLightBlue = ContextCompat.getColor(context, R.color.textColorLightBlue);
    // Dimensions are read as whole pixel sizes, which the translations and layout managers in
    // HomeFragment use directly.
    target.filterHeight = res.getDimensionPixelSize(R.dimen.filter_height);
    target.filterWithCalendarHeight = res.getDimensionPixelSize(R.dimen.filter_with_calendar_height);
    target.filterItemWidth = res.getDimensionPixelSize(R.dimen.filter_item_width);
    target.arrowDownDrawable = ContextCompat.getDrawable(context, R.drawable.downarrow);
    target.arrowUpDrawable = ContextCompat.getDrawable(context, R.drawable.uparrow);
    target.shortAnimTime = res.getInteger(android.R.integer.config_shortAnimTime);
    target.motelsNearbyMeString = res.getString(R.string.motels_nearby_me);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchText = null;
    target.filterContainer = null;
    target.loadingContainer = null;
    target.calendarFilterContainer = null;
    target.showCalendarBtn = null;
    target.calendarFilter = null;
    target.nightFilter = null;
    target.adultFilter = null;
    target.dateFilterBtn = null;
    target.nightFilterBtn = null;
    target.adultFilterBtn = null;
  }
}
