package com.my6.android.ui.base;

import android.support.v7.widget.RecyclerView;

import com.my6.android.ui.util.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, with an optional row click listener. Subclasses
 * create and bind the rows; {@link #getItems()} is the list the rows are counted from.
 */
public abstract class BaseItemAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

  protected List<T> items = new ArrayList<>();

  protected ItemClickListener<T, RecyclerView.ViewHolder> clickListener;

  /** Replaces the items with a copy of the list (null clears them) and redraws. */
  public void setItems(List<T> items) {
    this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
    notifyDataSetChanged();
  }

  public List<T> getItems() {
    return items;
  }

  public T getItem(int position) {
    return getItems().get(position);
  }

  @Override public int getItemCount() {
    return getItems().size();
  }

  @SuppressWarnings("unchecked")
  public void setClickListener(ItemClickListener<T, ? extends RecyclerView.ViewHolder> clickListener) {
    this.clickListener = (ItemClickListener<T, RecyclerView.ViewHolder>) clickListener;
  }
}
