/*
 * Wraps a row view with no bound child views, adding nothing to RecyclerView.ViewHolder.
 */
package com.my6.android.ui.home.list.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
