/*
 * Connects SearchActivity's view fields to the views in its layout and releases them. The
 * constructor assigns each of the ten fields from the source view by id. unbind sets them all back
 * to null so the activity no longer holds views after teardown.
 */
package com.my6.android.ui.search;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.my6.android.ui.widget.ClearableEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing from the layout or, for the typed
    // lookups, if the view has the wrong class.
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", ClearableEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.suggestionsContainer = Utils.findRequiredViewAsType(source, R.id.suggestions_container, "field 'suggestionsContainer'", LinearLayout.class);
    // The current-location button and the divider are found as plain View, so any widget type
    // works for those two ids.
    target.searchCurrentLocationBtn = Utils.findRequiredView(source, R.id.search_current_location_view, "field 'searchCurrentLocationBtn'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.searchCurrentLocationText = Utils.findRequiredViewAsType(source, R.id.search_current_location_text, "field 'searchCurrentLocationText'", TextView.class);
    target.recentSearchTitleText = Utils.findRequiredViewAsType(source, R.id.recent_search_title_text, "field 'recentSearchTitleText'", TextView.class);
    target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.recent_search_list, "field 'recentSearchList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // The bindings can be cleared only once; a second unbind throws rather than clearing nothing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.toolbar = null;
    target.suggestionsContainer = null;
    target.searchCurrentLocationBtn = null;
    target.pager = null;
    target.tabs = null;
    target.divider = null;
    target.searchCurrentLocationText = null;
    target.recentSearchTitleText = null;
    target.recentSearchList = null;
  }
}
