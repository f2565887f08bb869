package com.my6.android.ui.widget.mapfilter.model;

/**
 * There is number items (other ListItems) which can be displayed in map filter panel
 */
public class ListItem {
}
