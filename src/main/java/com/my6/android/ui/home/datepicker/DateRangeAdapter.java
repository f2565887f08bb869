/*
 * Builds the flat list behind a day picker: a month-name header, then one selectable row per day,
 * covering each day from the start date through the end date when end is not earlier. Headers and
 * days are drawn by separate delegates, and the item delegate calls back into this adapter on tap.
 * Clicks and selectDate both keep one selected row in selectedItem and redraw the list; clicks
 * report the date to the DateRangeListener and selectDate reports the row index.
 */
package com.my6.android.ui.home.datepicker;

import android.app.Activity;
import android.util.Pair;

import com.hannesdorfmann.adapterdelegates2.ListDelegationAdapter;
import com.my6.android.ui.widget.mapfilter.ItemClickListener;
import com.my6.android.ui.widget.mapfilter.model.FilterItem;
import com.my6.android.ui.widget.mapfilter.model.HeaderItem;
import com.my6.android.ui.widget.mapfilter.model.ListItem;
import com.my6.android.ui.widget.mapfilter.delegates.HeaderAdapterDelegate;
import com.my6.android.ui.widget.mapfilter.delegates.ItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoUnit;

/** Implementation of an adapter for filter */
public class DateRangeAdapter extends ListDelegationAdapter<List<ListItem>> implements ItemClickListener<LocalDate> {
    /**
     * May be null; then taps change nothing, and selectDate still moves the selection without
     * reporting it.
     */
    private final DateRangeListener listener;
    /**
     * The row last marked selected through a click or selectDate; starts null.
     */
    private FilterItem<LocalDate> selectedItem;

    public DateRangeAdapter(Activity activity, LocalDate start, LocalDate end, DateRangeListener listener) {
        this.listener = listener;
        // The adapter passes itself to the item delegate so row taps reach onItemClick.
        delegatesManager.addDelegate(new HeaderAdapterDelegate(activity))
                .addDelegate(new ItemAdapterDelegate(activity, this));

        // Generate items
        List<ListItem> items = new ArrayList<ListItem>();
        // MONTHS.between from the first of each month. For start Jan 10 and end Mar 20 it is 2, so
        // the inner loop below adds February alone.
        long months = ChronoUnit.MONTHS.between(start.withDayOfMonth(1), end.withDayOfMonth(1));
        // starting month first
        items.add(createHeader(start));
        // Today is read once, and only rows in the starting month are compared with it, so today
        // is never marked when it falls in a later month. The starting month stops at the end day
        // when both dates share a month (Jan 10 to Jan 20 gives days 10 to 20); otherwise it runs
        // to the month's last day.
        LocalDate currentDate = LocalDate.now();
        // starting month days, from the start day on; today is marked selected
        for (int i = start.getDayOfMonth(); i <= (months == 0 ? end.getDayOfMonth() : start.lengthOfMonth()); i++) {
            LocalDate date = LocalDate.of(start.getYear(), start.getMonth(), i);
            items.add(createItem(date, date.equals(currentDate)));
        }
        // inner months
        for (int i = 1; i < months; i++) {
            // Only the year and month of this date are used, so the day clamping done by plus,
            // such as Jan 31 plus one month becoming Feb 28 or 29, does not matter.
            LocalDate month = start.plus(i, ChronoUnit.MONTHS);
            // month header
            items.add(createHeader(month));
            // month days
            for (int j = 1; j <= month.lengthOfMonth(); j++) {
                items.add(createItem(LocalDate.of(month.getYear(), month.getMonth(), j), false));
            }
        }
        // add ending month
        if (months > 0) {
            // Skipped when months is 0 because the first loop already stopped at the end day; for
            // Jan 10 to Mar 20 this adds the March header and days 1 to 20.
            items.add(createHeader(end));
            // ending month days
            for (int i = 1; i <= end.getDayOfMonth(); i++) {
                items.add(createItem(LocalDate.of(end.getYear(), end.getMonth(), i), false));
            }
        }

        setItems(items);
    }

    @Override
    public void onItemClick(FilterItem<LocalDate> item) {
        if (listener != null) {
            // set first selected
            if (selectedItem == null) {
                // On the first click, deselecting and then reselecting the same item leaves it
                // selected.
                selectedItem = item;
            }
            // update selected states
            selectedItem.setSelected(false);
            item.setSelected(true);
            selectedItem = item;
            // The whole list is redrawn so both the old and the new row show their state.
            notifyDataSetChanged();
            // report the event
            listener.onDateSelected(item.getValue());
        }
    }

    public void selectDate(LocalDate date) {
        // Does nothing if no day row holds this date.
        Pair<FilterItem<LocalDate>, Integer> pair = findItem(date);
        if (pair != null) {
            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }
            selectedItem = pair.first;
            if (selectedItem != null) {
                selectedItem.setSelected(true);
            }
            if (listener != null) {
                // The reported index counts header rows as well as day rows.
                listener.onPositionSelected(pair.second);
            }
            notifyDataSetChanged();
        }
    }

    private HeaderItem createHeader(LocalDate date) {
        return new HeaderItem(date.getMonth().getDisplayName(TextStyle.SHORT, Locale.US));
    }

    private FilterItem<LocalDate> createItem(LocalDate date, boolean selected) {
        // The row text is the day number and the short US weekday name, such as 10 and Mon.
        return new FilterItem<>(String.valueOf(date.getDayOfMonth()), date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US), false, date, selected);
    }

    private Pair<FilterItem<LocalDate>, Integer> findItem(LocalDate date) {
        // Linear scan over the adapter's items; header rows fail the instanceof test, and the
        // first matching day is returned with its index.
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item != null
                    && item instanceof FilterItem
                    && ((FilterItem) item).getValue().equals(date)) {
                return Pair.create((FilterItem<LocalDate>) item, i);
            }
        }
        return null;
    }

    public interface DateRangeListener {
        void onDateSelected(LocalDate date);

        void onPositionSelected(int position);
    }
}
