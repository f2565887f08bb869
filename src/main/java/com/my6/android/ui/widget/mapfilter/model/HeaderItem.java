/*
 * A section heading entry whose text the header row delegate shows.
 */
package com.my6.android.ui.widget.mapfilter.model;

public class HeaderItem extends ListItem {

    private final String text;

    public HeaderItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
