/*
 * Marker ListItem with no state that places a sort divider row in the list.
 */
package com.my6.android.ui.home.list.adapter;

public class SortDividerItem implements ListItem {
}
