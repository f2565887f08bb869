/*
 * Draws the section header rows of the map filter list. The adapter-delegates library calls
 * isForViewType to choose this delegate for any HeaderItem, then onCreateViewHolder to inflate
 * view_map_filter_header for new rows, and onBindViewHolder, which receives the item already cast
 * to HeaderItem and shows its text.
 */
package com.my6.android.ui.widget.mapfilter.delegates;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.my6.android.R;
import com.my6.android.ui.widget.mapfilter.model.HeaderItem;
import com.my6.android.ui.widget.mapfilter.model.ListItem;

import java.util.List;

public class HeaderAdapterDelegate extends AbsListItemAdapterDelegate<HeaderItem, ListItem, HeaderAdapterDelegate
        .HeaderViewHolder> {

    private final LayoutInflater inflater;

    public HeaderAdapterDelegate(Activity activity) {
        // Taken once from the activity and reused for every row.
        inflater = activity.getLayoutInflater();
    }

    @Override
    public boolean isForViewType(@NonNull ListItem item, @NonNull List<ListItem> items, int position) {
        // Only the item's type decides the match; the list and position are not consulted.
        return item instanceof HeaderItem;
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderItem item, HeaderAdapterDelegate.HeaderViewHolder
            viewHolder) {
        viewHolder.headerText.setText(item.getText());
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params resolve against it.
        return new HeaderViewHolder(inflater.inflate(R.layout.view_map_filter_header, parent, false));
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_title_text)
        TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Fills headerText from the inflated row; onBindViewHolder depends on this having run.
            ButterKnife.bind(this, itemView);
        }
    }
}
