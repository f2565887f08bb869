/*
 * Draws the selectable value rows of the map filter list. It takes any FilterItem and inflates
 * view_map_filter_item for it. On bind it sets the primary text, shows or removes the secondary
 * text, toggles the today marker, and gives both texts either the selected or the normal style.
 * Taps go to the click listener together with the bound item. Selection is read from the item on
 * each bind, so after setSelected a row only changes its look once the adapter binds it again.
 */
package com.my6.android.ui.widget.mapfilter.delegates;

import android.app.Activity;
import android.os.Build;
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
import com.my6.android.ui.widget.mapfilter.ItemClickListener;
import com.my6.android.ui.widget.mapfilter.model.FilterItem;
import com.my6.android.ui.widget.mapfilter.model.ListItem;

import java.util.List;

public class ItemAdapterDelegate<T> extends AbsListItemAdapterDelegate<FilterItem<T>, ListItem,
        ItemAdapterDelegate.ItemViewHolder> {

    private final LayoutInflater inflater;
    /**
     * May be null; taps are then ignored.
     */
    private final ItemClickListener<T> clickListener;

    public ItemAdapterDelegate(Activity activity, ItemClickListener<T> clickListener) {
        inflater = activity.getLayoutInflater();
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(@NonNull ListItem item, @NonNull List<ListItem> items, int position) {
        // Generics are erased at runtime, so this matches a FilterItem of any value type.
        return item instanceof FilterItem;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterItem<T> item, ItemViewHolder viewHolder) {
        viewHolder.primaryText.setText(item.getPrimaryText());
        // A null secondary text removes the view with GONE so it takes no space in the row.
        if (item.getSecondaryText() != null) {
            viewHolder.secondaryText.setVisibility(View.VISIBLE);
            viewHolder.secondaryText.setText(item.getSecondaryText());
        } else {
            viewHolder.secondaryText.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
        // between today and other rows.
        viewHolder.todayIndicator.setVisibility(item.isToday() ? View.VISIBLE : View.INVISIBLE);

        // Both branches set a style because recycled holders keep the style from their last bind.
        if (item.isSelected()) {
            // Newer releases use the one-argument setTextAppearance; others use the older form
            // that takes a Context.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                viewHolder.primaryText.setTextAppearance(R.style.FilterItemPrimarySelected);
                viewHolder.secondaryText.setTextAppearance(R.style.FilterItemSecondarySelected);
            } else {
                viewHolder.primaryText.setTextAppearance(viewHolder.itemView.getContext(), R.style
                        .FilterItemPrimarySelected);
                viewHolder.secondaryText.setTextAppearance(viewHolder.itemView.getContext(), R.style
                        .FilterItemSecondarySelected);
            }
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                viewHolder.primaryText.setTextAppearance(R.style.FilterItemPrimaryNormal);
                viewHolder.secondaryText.setTextAppearance(R.style.FilterItemSecondaryNormal);
            } else {
                viewHolder.primaryText.setTextAppearance(viewHolder.itemView.getContext(), R.style
                        .FilterItemPrimaryNormal);
                viewHolder.secondaryText.setTextAppearance(viewHolder.itemView.getContext(), R.style
                        .FilterItemSecondaryNormal);
            }
        }
        // Each bind replaces the row's listener, so a recycled row reports the item it now shows;
        // the lambda captures the item, not a position.
        viewHolder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ItemViewHolder(inflater.inflate(R.layout.view_map_filter_item, parent, false));
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.primary_title_text)
        TextView primaryText;
        @BindView(R.id.secondary_title_text)
        TextView secondaryText;

        @BindView(R.id.today_view)
        View todayIndicator;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the three view fields; onBindViewHolder depends on this having run.
            ButterKnife.bind(this, itemView);
        }
    }
}
