package com.my6.android.ui.base;

import android.support.v7.widget.RecyclerView;

/**
 * A {@link BaseItemAdapter} whose item rows (VH) can be followed by one footer row (FVH), e.g. a
 * "read all" button. Rows of view type {@link #VIEW_TYPE_FOOTER} are the footer.
 */
public abstract class LoadMoreAdapter<T, VH extends RecyclerView.ViewHolder, FVH extends RecyclerView.ViewHolder>
    extends BaseItemAdapter<T, RecyclerView.ViewHolder> {

  public static final int VIEW_TYPE_ITEM = 0;
  public static final int VIEW_TYPE_FOOTER = 1;

  private boolean loadMoreEnabled;

  /** Shows or hides the footer after the items. */
  public void setLoadMoreEnabled(boolean loadMoreEnabled) {
    this.loadMoreEnabled = loadMoreEnabled;
    notifyDataSetChanged();
  }

  public boolean isLoadMoreEnabled() {
    return loadMoreEnabled;
  }

  /** The items, plus the footer when it is enabled and there are items. */
  @Override public int getItemCount() {
    int count = super.getItemCount();
    return loadMoreEnabled && count > 0 ? count + 1 : count;
  }

  @Override public int getItemViewType(int position) {
    return position >= super.getItemCount() ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
  }
}
