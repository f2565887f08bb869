package com.my6.android.ui.util;

/**
 * Receives a tap on a list row: the row's item and its view holder. The other names forward to
 * {@link #onItemClick}; adapters call the one that reads best for them.
 */
public interface ItemClickListener<T, VH> {

  void onItemClick(T item, VH holder);

  default void onRoomClicked(T item, VH holder) {
    onItemClick(item, holder);
  }

  default void showReviewsDialog(T item, VH holder) {
    onItemClick(item, holder);
  }

  default void onSearchClicked(T item, VH holder) {
    onItemClick(item, holder);
  }
}
