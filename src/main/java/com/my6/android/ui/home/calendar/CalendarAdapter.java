/*
 * Turns the flat CalendarItem list into grid cells and tracks which day is selected.
 * getItemViewType maps each item class to a layout id, onCreateViewHolder inflates that layout,
 * and onBindViewHolder dispatches to the matching holder. Selection state is shared between the
 * adapter and every DayViewHolder. selectedPosition marks the selected cell, and selectedDate
 * holds an incoming date until the first bind of a matching day turns it into a position. Taps
 * report the date through Listener.onDateSelected, and setSelectedDate asks the Listener to scroll
 * to that date's month.
 */
package com.my6.android.ui.home.calendar;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.ZonedDateTime;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reference point for styling: days before it are disabled, and a day equal to it gets the
     * today style.
     */
    private final ZonedDateTime today;
    private final List<CalendarItem> items = new ArrayList<>();
    private final Listener listener;
    /**
     * Starts at 0, the first item. In the list built by CalendarPresenter.buildCalendarItems that
     * item is a month title, so no day shows as selected until a bind or a tap sets this.
     */
    private int selectedPosition = 0;
    /**
     * Must use the same pattern as CalendarPresenter, so that a formatted date matches a MonthItem
     * title.
     */
    private final DateTimeFormatter monthFormatter;
    /**
     * Pending date from setSelectedDate; it is reset to null once a bound day matches it.
     */
    private LocalDate selectedDate;

    public CalendarAdapter(ZonedDateTime today, Listener listener) {
        this.today = today;
        this.listener = listener;
        monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids double as view type ids, so onCreateViewHolder can inflate the view
        // type directly.
        int id;
        CalendarItem item = getItem(position);
        if (item instanceof MonthItem) {
            id = R.layout.item_cal_month;
        } else if (item instanceof SpaceItem) {
            id = R.layout.item_cal_space;
        } else if (item instanceof DayItem) {
            id = R.layout.item_cal_day;
        } else if (item instanceof DividerItem) {
            id = R.layout.item_cal_divider;
        } else {
            throw new IllegalStateException("unknown index " + position);
        }
        return id;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalendarItem item = getItem(holder.getAdapterPosition());
        // Space cells fall through to default because their holder has nothing to bind.
        switch (getItemViewType(position)) {
            case R.layout.item_cal_month:
                ((MonthViewHolder) holder).bind((MonthItem) item);
                break;
            case R.layout.item_cal_day:
                ((DayViewHolder) holder).bind((DayItem) item, holder.getAdapterPosition());
                break;
            case R.layout.item_cal_divider:
                ((DividerViewHolder) holder).bind();
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case R.layout.item_cal_month:
                // Inflated with attachToRoot false because RecyclerView attaches item views
                // itself.
                holder = new MonthViewHolder(inflater.inflate(viewType, parent, false));
                break;
            case R.layout.item_cal_day:
                holder = new DayViewHolder(inflater.inflate(viewType, parent, false));
                break;
            case R.layout.item_cal_space:
                holder = new SpaceViewHolder(inflater.inflate(viewType, parent, false));
                break;
            case R.layout.item_cal_divider:
                holder = new DividerViewHolder(inflater.inflate(viewType, parent, false));
                break;
            default:
                throw new IllegalStateException("unknown viewType " + viewType);
        }
        return holder;
    }

    public CalendarItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Copies the elements into the adapter's own list, so later adds or removals on the caller's
     * list don't show here. A null argument just clears the list, and every row is then redrawn.
     */
    public void setItems(List<CalendarItem> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Stores the date for DayViewHolder.bind to pick up, then looks for the month by building an
     * equal MonthItem. MonthItem.equals compares titles, so indexOf returns the first item whose
     * title equals the formatted month, or -1 if none does. The wrapper itself must not be null.
     */
    public void setSelectedDate(LocalDateWrapper selectedDate) {
        this.selectedDate = selectedDate.getDate();
        MonthItem selectedMonthItem = new MonthItem(monthFormatter.format(this.selectedDate));
        listener.scrollTo(items.indexOf(selectedMonthItem));
    }

    /**
     * Callbacks to the host; CalendarModule passes CalendarActivity as the listener.
     */
    interface Listener {

        void scrollTo(int position);

        void onDateSelected(LocalDate date);

    }

    class MonthViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.month)
        TextView month;

        public MonthViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MonthItem item) {
            month.setText(item.getTitle());
        }

    }

    class DayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.day)
        TextView day;

        public DayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click listener set here captures this item and this position, so every rebind
         * replaces it with current values.
         */
        public void bind(DayItem item, int position) {
            itemView.setOnClickListener(v -> {
                // Redrawing both the previous and the new position lets the old cell lose the
                // selected style and the new one gain it. The listener then gets the date;
                // CalendarActivity's handler returns it and finishes.
                int last = selectedPosition;
                v.setSelected(!v.isSelected());

                selectedPosition = position;
                notifyItemChanged(last);
                notifyItemChanged(position);

                listener.onDateSelected(item.getDate().toLocalDate());
            });

            // The first bind of the day matching the pending date claims the selection and clears
            // selectedDate. The pending date therefore selects only once, and rebinds later don't
            // undo a tap.
            if (selectedDate != null && selectedDate.equals(item.getDate().toLocalDate())) {
                itemView.setSelected(true);
                selectedPosition = position;
                applySelectedStyle();
                selectedDate = null;
            }

            // The presenter derives day items from today by changing only month and day, so they
            // share today's time of day. Earlier days therefore test as before today, and today's
            // own cell can equal it. Past days keep the disabled style even at selectedPosition.
            if (item.getDate().isBefore(today)) {
                applyDisabledStyle();
            } else {
                if (position == selectedPosition) {
                    applySelectedStyle();
                } else {
                    if (item.getDate().equals(today)) {
                        applyTodayStyle();
                    } else {
                        applyDefaultStyle();
                    }
                }
            }

            // Leaves the enabled and selected flags matching the style chosen above; setSelected
            // here also replaces the toggle made in the click listener.
            itemView.setEnabled(!item.getDate().isBefore(today));
            itemView.setSelected(position == selectedPosition);
            day.setText(String.valueOf(item.getDate().getDayOfMonth()));
        }

        private void applyDefaultStyle() {
            day.setBackgroundResource(R.color.transparent);
            day.setTextColor(android.support.v4.content.ContextCompat.getColor(day.getContext(), R.color.colorAccentLight));
        }

        private void applySelectedStyle() {
            day.setBackgroundResource(R.drawable.bg_cal_oval_selected);
            day.setTextColor(android.support.v4.content.ContextCompat.getColor(day.getContext(), R.color.white));
        }

        private void applyTodayStyle() {
            day.setBackgroundResource(R.drawable.ic_calendar_today);
            day.setTextColor(android.support.v4.content.ContextCompat.getColor(day.getContext(), R.color.colorAccentLight));
        }

        /**
         * Gray text on a transparent background marks days before today, which bind() also
         * disables for taps.
         */
        private void applyDisabledStyle() {
            day.setBackgroundResource(R.color.transparent);
            day.setTextColor(android.support.v4.content.ContextCompat.getColor(day.getContext(), R.color.gray));
        }

    }

    /**
     * Divider and space holders carry no data: their look comes from their layouts alone and their
     * width from the item's span.
     */
    class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(View itemView) {
            super(itemView);
        }

        public void bind() {}

    }

    class SpaceViewHolder extends RecyclerView.ViewHolder {

        public SpaceViewHolder(View itemView) {
            super(itemView);
        }

    }

}
