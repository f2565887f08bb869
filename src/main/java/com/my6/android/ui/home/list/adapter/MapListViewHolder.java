/*
 * Holds references to the views of one property row so the row can be filled without repeated
 * lookups; the constructor binds every annotated field from the row view through ButterKnife.
 */
package com.my6.android.ui.home.list.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.my6.android.R;

import java.util.List;

public class MapListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Groups eleven of the row views so they can be changed together; the divider and soldOutError
     * are left out of this list.
     */
    @BindViews({R.id.image, R.id.name, R.id.subtitle, R.id.discount_type, R.id.price, R.id.discount_price,
            R.id.currency, R.id.rating_bar, R.id.distance, R.id.reviews, R.id.sold_out})
    List<View> views;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.discount_type)
    TextView discountType;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.discount_price)
    TextView discountPrice;
    @BindView(R.id.currency)
    TextView currency;
    @BindView(R.id.rating_bar)
    RatingBar rating;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.reviews)
    TextView reviews;
    @BindView(R.id.sold_out)
    TextView soldOut;
    @BindView(R.id.adjust_divider)
    View divider;
    @BindView(R.id.sold_out_error)
    TextView soldOutError;

    public MapListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
