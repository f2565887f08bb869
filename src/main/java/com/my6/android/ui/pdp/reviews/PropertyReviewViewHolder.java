/*
 * Holds one review row's views, looked up by ButterKnife when the holder is built, so the adapter
 * can fill name, time text, rating and text and switch between the short and long text, blur and
 * read-more button.
 */
package com.my6.android.ui.pdp.reviews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;

public class PropertyReviewViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.review_name_text)
    TextView nameText;

    @BindView(R.id.review_time_text)
    TextView timeText;

    @BindView(R.id.rating_bar)
    RatingBar ratingBar;

    @BindView(R.id.review_text_short)
    TextView reviewShortText;

    @BindView(R.id.review_text_long)
    TextView reviewLongText;

    @BindView(R.id.blur)
    View blur;

    @BindView(R.id.btn_read_more)
    TextView btnReadMore;

    public PropertyReviewViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
