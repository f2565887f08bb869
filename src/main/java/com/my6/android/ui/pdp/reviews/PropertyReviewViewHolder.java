package com.my6.android.ui.pdp.reviews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One review row. The short and long text views both get the full review text, and the adapter
 * decides which one is visible.
 */
public class PropertyReviewViewHolder extends RecyclerView.ViewHolder {

    @BindView
    TextView nameText;

    @BindView
    TextView timeText;

    @BindView
    RatingBar ratingBar;

    @BindView
    TextView reviewShortText;

    @BindView
    TextView reviewLongText;

    @BindView
    View blur;

    @BindView
    TextView btnReadMore;

    public PropertyReviewViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
