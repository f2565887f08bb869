/*
 * Holds one nightly cost row's date and price TextViews. ButterKnife binds them from the row view
 * as soon as the holder is built, so they are ready before the adapter fills them.
 */
package com.my6.android.ui.booking.nightlycost;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;

public class NightlyCostViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.date_text)
    TextView dateText;

    @BindView(R.id.date_price_text)
    TextView datePriceText;

    public NightlyCostViewHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
