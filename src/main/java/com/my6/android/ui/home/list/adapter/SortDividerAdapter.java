/*
 * Adapter delegate for SortDividerItem entries. It inflates the view_sort_divider layout into a
 * PlaceholderViewHolder and binds no data, since the divider item has no state.
 */
package com.my6.android.ui.home.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.my6.android.R;

import java.util.List;

public class SortDividerAdapter extends com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate<SortDividerItem, ListItem, PlaceholderViewHolder> {

    @Override
    public PlaceholderViewHolder onCreateViewHolder(ViewGroup group) {
        return createViewHolder(group);
    }

    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        return item instanceof SortDividerItem;
    }

    /**
     * Intentionally empty: the divider's content comes entirely from its layout.
     */
    @Override
    protected void onBindViewHolder(SortDividerItem item, PlaceholderViewHolder holder) {
    }

    public PlaceholderViewHolder createViewHolder(ViewGroup viewGroup) {
        return new PlaceholderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_sort_divider, viewGroup, false));
    }
}
