/*
 * RecyclerView adapter that shows place predictions as rows and reports taps to the click listener
 * set on it. Items come from BaseItemAdapter through getItem and are cast to PlacePrediction, so
 * only such objects may be stored in it.
 */
package com.my6.android.ui.autocomplete;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.ui.base.BaseItemAdapter;

public class PlaceAutocompleteAdapter extends BaseItemAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always creates an AutocompleteViewHolder and
        // ignores viewType.
        bindItem((AutocompleteViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindItem(AutocompleteViewHolder holder, int position) {
        final PlacePrediction prediction = (PlacePrediction) getItem(position);
        // Only the first line is set; the second text view keeps whatever the layout gives it.
        holder.address_line_1.setText(prediction.getDescription());
        // Each bind replaces the old listener, so a recycled row reports the prediction it
        // currently shows. clickListener is read at click time, so a listener set after binding
        // still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(prediction, holder);
            }
        });
    }

    public AutocompleteViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AutocompleteViewHolder(inflater.inflate(R.layout.view_autocomplete_item, parent, false));
    }

    public static class AutocompleteViewHolder extends RecyclerView.ViewHolder {

        @BindView(android.R.id.text1)
        TextView address_line_1;

        @BindView(android.R.id.text2)
        TextView address_line_2;

        public AutocompleteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
