/*
 * Lists past Search items, with each row showing the prediction's description and, when there is
 * one, a formatted date. onCreateViewHolder inflates the recent-item layout into an
 * AutocompleteViewHolder, and onBindViewHolder casts each holder back to that type before filling
 * it. The item list and clickListener come from BaseItemAdapter.
 */
package com.my6.android.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.common.FormatUtils;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.BaseItemAdapter;

public class RecentSearchAdapter extends BaseItemAdapter<Search, RecyclerView.ViewHolder> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because onCreateViewHolder always returns an AutocompleteViewHolder.
        bindViewHolder((AutocompleteViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AutocompleteViewHolder viewHolder = createRecentViewHolder(parent, viewType);
        return viewHolder;
    }

    public void bindViewHolder(final AutocompleteViewHolder holder, int position) {
        final Search search = (Search) getItem(position);

        holder.descriptionText.setText(search.getPrediction().getDescription());
        // Rows are recycled, so each bind sets the date view to VISIBLE or GONE; without the GONE
        // branch a row with no date would keep the date of an earlier item.
        if (search.getDate() != null) {
            holder.dateText.setVisibility(View.VISIBLE);
            holder.dateText.setText(FormatUtils.formatLongDate(search.getDate()));
        } else {
            holder.dateText.setVisibility(View.GONE);
        }

        // clickListener is read when the click happens, not when the row is bound, so a listener
        // set after binding still gets clicks.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onSearchClicked(search, holder);
            }
        });
    }

    public AutocompleteViewHolder createRecentViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View view = layoutInflater.inflate(R.layout.view_search_item_recent, parent, false);
        return new AutocompleteViewHolder(view);
    }

    public static class AutocompleteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_description_text) TextView descriptionText;
        @BindView(R.id.search_date_text) TextView dateText;

        public AutocompleteViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
