/*
 * Marker type letting one adapter list hold both property rows and sort divider rows.
 */
package com.my6.android.ui.home.list.adapter;

public interface ListItem {
}
