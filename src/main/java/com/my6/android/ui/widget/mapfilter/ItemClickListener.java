/*
 * Receives the FilterItem whose row was tapped in the filter list.
 */
package com.my6.android.ui.widget.mapfilter;

import com.my6.android.ui.widget.mapfilter.model.FilterItem;

public interface ItemClickListener<T> {
    void onItemClick(FilterItem<T> item);
}
