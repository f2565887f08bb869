/*
 * Shows a list of NightlyRate items as RecyclerView rows, each row having a date text and a price
 * text. onCreateViewHolder inflates a row into a NightlyCostViewHolder, and onBindViewHolder casts
 * the holder back and fills it from the item that BaseItemAdapter holds at that position.
 */
package com.my6.android.ui.booking.nightlycost;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my6.android.R;
import com.my6.android.data.custom.NightlyRate;
import com.my6.android.ui.base.BaseItemAdapter;

public class NightlyCostAdapter extends BaseItemAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes only NightlyCostViewHolder instances,
        // whatever the viewType.
        bindRate((NightlyCostViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNightlyCostViewHolder(parent, viewType);
    }

    public void bindRate(NightlyCostViewHolder holder, int position) {
        // Items are stored untyped in the base adapter, so each one must be a NightlyRate or this
        // cast throws.
        NightlyRate nightlyRate = (NightlyRate)getItem(position);
        holder.datePriceText.setText(nightlyRate.getPriceText());
        holder.dateText.setText(nightlyRate.getDateText());
    }

    public NightlyCostViewHolder createNightlyCostViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_nightly_cost, parent, false);

        return new NightlyCostViewHolder(view);
    }


}
