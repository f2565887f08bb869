/*
 * A selectable list entry that holds a typed value and its display texts. After construction only
 * the selection flag can change, and the row delegate reads it each time it binds.
 */
package com.my6.android.ui.widget.mapfilter.model;

public class FilterItem<T> extends ListItem {

    private final T value;
    private final String primaryText;
    /**
     * May be null, in which case the row hides its secondary line.
     */
    private final String secondaryText;
    private boolean selected;
    private boolean today;

    public FilterItem(String primaryText, String secondaryText, boolean selected, T value, boolean today) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.selected = selected;
        this.value = value;
        this.today = today;
    }

    public T getValue() {
        return value;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Does not redraw anything by itself; the row picks up the change only when the adapter binds
     * it again.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isToday() {
        return today;
    }
}
