/*
 * Tells DiffUtil how two amenity lists differ, so a RecyclerView can animate only the rows that
 * change; rows match by id, contents match by equals, and a null list counts as empty.
 */
package com.my6.android.ui.pdp.details;

import android.support.v7.util.DiffUtil;

import com.my6.android.data.api.entities.Amenity;

import java.util.List;

public class AmenityDiffCallback extends DiffUtil.Callback {

    private final List<Amenity> oldItems;
    private final List<Amenity> newItems;

    public AmenityDiffCallback(List<Amenity> oldItems, List<Amenity> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Compares the whole Amenity value with equals, so a row that keeps its id but changes
        // other fields is redrawn.
        return newItems.get(newItemPosition).equals(oldItems.get(oldItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return newItems.get(newItemPosition).id() == oldItems.get(oldItemPosition).id();
    }

    @Override
    public int getNewListSize() {
        return newItems != null ? newItems.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldItems != null ? oldItems.size() : 0;
    }
}
