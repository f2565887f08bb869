/*
 * Sort orders sent to the presenter; the CENTER and DISTANCE ordinals equal their sort dialog
 * indices.
 */
package com.my6.android.ui.home.list;

public enum SortType {
    CENTER, DISTANCE, PRICE, RATING
}
