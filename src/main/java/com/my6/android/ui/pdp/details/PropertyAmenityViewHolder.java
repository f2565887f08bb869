/*
 * Holds one amenity row for a RecyclerView. The constructor binds the row's text TextView through
 * ButterKnife, so the field is set as soon as the holder exists.
 */
package com.my6.android.ui.pdp.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;

public class PropertyAmenityViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text) TextView text;

    public PropertyAmenityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
