/*
 * Builds one selectable row for each whole number from start to end and keeps a single selection,
 * reporting each tapped value to an IntegerSelectionListener.
 */
package com.my6.android.ui.home.datepicker;

import android.app.Activity;

import com.hannesdorfmann.adapterdelegates2.ListDelegationAdapter;
import com.my6.android.ui.widget.mapfilter.ItemClickListener;
import com.my6.android.ui.widget.mapfilter.model.FilterItem;
import com.my6.android.ui.widget.mapfilter.model.ListItem;
import com.my6.android.ui.widget.mapfilter.delegates.ItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/** Implementation of an adapter for an integer range */
public class IntegerRangeAdapter extends ListDelegationAdapter<List<ListItem>> implements ItemClickListener<Integer> {
    private final IntegerSelectionListener listener;
    private FilterItem<Integer> selectedItem;

    public IntegerRangeAdapter(Activity activity, Integer start, Integer end, IntegerSelectionListener listener) {
        this.listener = listener;
        // Only the item delegate is registered because this list has no header rows.
        delegatesManager.addDelegate(new ItemAdapterDelegate(activity, this));

        // Generate items
        List<ListItem> items = new ArrayList<>();
        // Both bounds are included, so 1 to 3 gives rows 1, 2 and 3; a start above the end gives
        // an empty list, and a null bound throws NullPointerException on unboxing.
        for (int i = start; i <= end; i++) {
            items.add(createItem(i));
        }

        setItems(items);
    }

    @Override
    public void onItemClick(FilterItem<Integer> item) {
        // With no listener, a tap leaves the selection untouched.
        if (listener != null) {
            // set first selected
            if (selectedItem == null) {
                // The first tap deselects and then reselects this same row, leaving it selected.
                selectedItem = item;
            }
            // update selected states
            selectedItem.setSelected(false);
            item.setSelected(true);
            selectedItem = item;
            notifyDataSetChanged();
            // report the event
            listener.onValueSelected(item.getValue());
        }
    }

    private FilterItem<Integer> createItem(Integer value) {
        // The label is the value's text, the second text is null, and the row starts unselected.
        return new FilterItem<>(value.toString(), null, false, value, false);
    }

    public interface IntegerSelectionListener {
        void onValueSelected(Integer value);
    }
}
