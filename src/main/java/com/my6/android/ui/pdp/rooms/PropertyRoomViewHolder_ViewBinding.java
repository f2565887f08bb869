/*
 * Connects a PropertyRoomViewHolder to its row layout. The constructor looks up each required view
 * by id, checks its type where the field is narrower than View, stores it in the holder, and
 * routes taps on the room image to onRoomImageClick. unbind reverses this by nulling every field
 * and removing the image click listener. It may run only once per binding.
 */
package com.my6.android.ui.pdp.rooms;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyRoomViewHolder_ViewBinding implements Unbinder {
  private PropertyRoomViewHolder target;

  /**
   * Kept so unbind can remove the click listener after target.image has been cleared.
   */
  private View roomImageView;

  public PropertyRoomViewHolder_ViewBinding(final PropertyRoomViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the layout lacks the id, so a
    // missing view shows up at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.room_image, "field 'image' and method 'onRoomImageClick'");
    target.image = Utils.castView(view, R.id.room_image, "field 'image'", ImageView.class);
    roomImageView = view;
    // DebouncingOnClickListener guards against rapid repeated taps before it hands the tap to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRoomImageClick(clicked);
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'nameText'", TextView.class);
    target.shortDescText = Utils.findRequiredViewAsType(source, R.id.room_short_description, "field 'shortDescText'", TextView.class);
    target.bookButton = Utils.findRequiredViewAsType(source, R.id.room_book_button, "field 'bookButton'", Button.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.room_discount_price_text, "field 'discountText'", TextView.class);
    target.discountTypeText = Utils.findRequiredViewAsType(source, R.id.room_discount_type_text, "field 'discountTypeText'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.room_price_text, "field 'priceText'", TextView.class);
    // strikeThrough and the two dividers are plain View fields, so they need no type check.
    target.strikeThrough = Utils.findRequiredView(source, R.id.strike_through, "field 'strikeThrough'");
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", TextView.class);
    target.longDescText = Utils.findRequiredViewAsType(source, R.id.room_long_description, "field 'longDescText'", TextView.class);
    target.longDescriptionDivider = Utils.findRequiredView(source, R.id.long_description_divider, "field 'longDescriptionDivider'");
    target.maxGuestsDivider = Utils.findRequiredView(source, R.id.max_guests_divider, "field 'maxGuestsDivider'");
    target.maxGuestsText = Utils.findRequiredViewAsType(source, R.id.max_guests_text, "field 'maxGuestsText'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyRoomViewHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.nameText = null;
    target.shortDescText = null;
    target.bookButton = null;
    target.discountText = null;
    target.discountTypeText = null;
    target.currency = null;
    target.priceText = null;
    target.strikeThrough = null;
    target.btnMore = null;
    target.longDescText = null;
    target.longDescriptionDivider = null;
    target.maxGuestsDivider = null;
    target.maxGuestsText = null;

    roomImageView.setOnClickListener(null);
    roomImageView = null;
  }
}
