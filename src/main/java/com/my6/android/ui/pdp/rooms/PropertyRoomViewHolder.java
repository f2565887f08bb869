/*
 * Holds the views of one room row, which ButterKnife binds, and opens the gallery with the room's
 * image when the image is tapped.
 */
package com.my6.android.ui.pdp.rooms;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.my6.android.R;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.ui.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

class PropertyRoomViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.room_image) ImageView image;
    @BindView(R.id.room_name) TextView nameText;
    @BindView(R.id.room_short_description) TextView shortDescText;
    @BindView(R.id.room_book_button) Button bookButton;
    @BindView(R.id.room_discount_price_text) TextView discountText;
    @BindView(R.id.room_discount_type_text) TextView discountTypeText;
    @BindView(R.id.currency) TextView currency;
    @BindView(R.id.room_price_text) TextView priceText;
    @BindView(R.id.strike_through) View strikeThrough;
    @BindView(R.id.btn_more) TextView btnMore;
    @BindView(R.id.room_long_description) TextView longDescText;
    @BindView(R.id.long_description_divider) View longDescriptionDivider;

    @BindView(R.id.max_guests_divider) View maxGuestsDivider;
    @BindView(R.id.max_guests_text) TextView maxGuestsText;

    private final MotelDetailAnalytics analytics;

    PropertyRoomViewHolder(View view, MotelDetailAnalytics analytics) {
        super(view);
        this.analytics = analytics;

        // ButterKnife fills the annotated fields and wires the image click; until this call every
        // view field is null.
        ButterKnife.bind(this, view);
    }

    //Click listeners
    @OnClick(R.id.room_image) void onRoomImageClick(View v) {
        // The gallery gets a single url: the image's tag, which PropertyRoomAdapter.bindRoom sets
        // to the room's image url before loading it. The tap is tracked in analytics before the
        // gallery starts.
        List<String> urls = new ArrayList<String>();
        if (null != v) {
            urls.add(v.getTag().toString());

            analytics.trackMotelImageSelect();
            GalleryActivity.start(v.getContext(), urls);
        }
    }
}
