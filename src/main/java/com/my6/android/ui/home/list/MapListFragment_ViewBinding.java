/*
 * ButterKnife binding for MapListFragment: the constructor looks up every bound view in the
 * inflated layout and reads the four sort label strings, and unbind clears the view references.
 */
package com.my6.android.ui.home.list;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class MapListFragment_ViewBinding implements Unbinder {
    private MapListFragment target;

    public MapListFragment_ViewBinding(MapListFragment target, View source) {
        this.target = target;

        // Every lookup is required; the quoted field name is what ButterKnife reports when the id
        // is missing or has the wrong type.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.sortText = Utils.findRequiredViewAsType(source, R.id.sort_text_view, "field 'sortText'", TextView.class);
        target.btnResort = Utils.findRequiredView(source, R.id.btn_resort, "field 'btnResort'");
        target.btnSort = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort'");
        target.btnShowMore = Utils.findRequiredView(source, R.id.btn_show_more, "field 'btnShowMore'");
        target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
        target.currencyIndicator = Utils.findRequiredViewAsType(source, R.id.currency_indicator, "field 'currencyIndicator'", TextView.class);

        // Label strings are read once, at bind time, from the view's context.
        Resources res = source.getContext().getResources();
        target.sortByDistance = res.getString(R.string.sort_by_distance);
        target.sortByPrice = res.getString(R.string.sort_by_price);
        target.sortByRating = res.getString(R.string.sort_by_rating);
        target.sortByLocation = res.getString(R.string.sort_by_search_location);
    }

    @Override
    public void unbind() {
        MapListFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the label strings stay set.
        target.list = null;
        target.sortText = null;
        target.btnResort = null;
        target.btnSort = null;
        target.btnShowMore = null;
        target.loadingContainer = null;
        target.currencyIndicator = null;
    }
}
