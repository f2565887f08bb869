/*
 * Fills a MapListViewHolder's view fields from a row view and clears them again on unbind. Each
 * lookup is required, so a layout missing any of these ids fails at bind time with a message
 * naming the field. The views list is built from the same ids as the single fields, so it holds
 * the same view objects.
 */
package com.my6.android.ui.home.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class MapListViewHolder_ViewBinding implements Unbinder {
    private MapListViewHolder target;

    public MapListViewHolder_ViewBinding(MapListViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.discountType = Utils.findRequiredViewAsType(source, R.id.discount_type, "field 'discountType'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
        target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating'", RatingBar.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.reviews = Utils.findRequiredViewAsType(source, R.id.reviews, "field 'reviews'", TextView.class);
        target.soldOut = Utils.findRequiredViewAsType(source, R.id.sold_out, "field 'soldOut'", TextView.class);
        // divider is looked up without a type check, matching its plain View field type.
        target.divider = Utils.findRequiredView(source, R.id.adjust_divider, "field 'divider'");
        target.soldOutError = Utils.findRequiredViewAsType(source, R.id.sold_out_error, "field 'soldOutError'", TextView.class);
        // Eleven ids, in the same order as the BindViews annotation on the holder.
        target.views = Utils.listOf(
                Utils.findRequiredView(source, R.id.image, "field 'views'"),
                Utils.findRequiredView(source, R.id.name, "field 'views'"),
                Utils.findRequiredView(source, R.id.subtitle, "field 'views'"),
                Utils.findRequiredView(source, R.id.discount_type, "field 'views'"),
                Utils.findRequiredView(source, R.id.price, "field 'views'"),
                Utils.findRequiredView(source, R.id.discount_price, "field 'views'"),
                Utils.findRequiredView(source, R.id.currency, "field 'views'"),
                Utils.findRequiredView(source, R.id.rating_bar, "field 'views'"),
                Utils.findRequiredView(source, R.id.distance, "field 'views'"),
                Utils.findRequiredView(source, R.id.reviews, "field 'views'"),
                Utils.findRequiredView(source, R.id.sold_out, "field 'views'"));
    }

    @Override
    public void unbind() {
        // Copying target and nulling it first makes a second unbind fail with
        // IllegalStateException; clearing the fields drops the holder's references to the row
        // views.
        MapListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
        target.subtitle = null;
        target.discountType = null;
        target.price = null;
        target.discountPrice = null;
        target.currency = null;
        target.rating = null;
        target.distance = null;
        target.reviews = null;
        target.soldOut = null;
        target.divider = null;
        target.soldOutError = null;
        target.views = null;
    }
}
