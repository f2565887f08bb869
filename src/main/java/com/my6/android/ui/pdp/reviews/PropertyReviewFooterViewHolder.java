/*
 * Holds the footer row of the reviews list; its one bound view is the read-all button that the
 * adapter gives a click handler.
 */
package com.my6.android.ui.pdp.reviews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;

public class PropertyReviewFooterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.read_all_button)
    TextView readAllButton;

    public PropertyReviewFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
