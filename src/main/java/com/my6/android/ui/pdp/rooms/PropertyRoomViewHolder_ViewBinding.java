package com.my6.android.ui.pdp.rooms;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c;

import com.my6.android.R;

/**
 * Binds the holder's fields to views in the row layout and wires the image click to
 * onRoomImageClick. The string arguments name the field or method in any binding error.
 */
public class PropertyRoomViewHolder_ViewBinding implements Unbinder {
  private PropertyRoomViewHolder target;

  private View roomImageView;

  public PropertyRoomViewHolder_ViewBinding(final PropertyRoomViewHolder target, View source) {
    this.target = target;

    View view;
    view = c.a(source, R.id.room_image, "field 'image' and method 'onRoomImageClick'");
    target.image = c.b(view, R.id.room_image, "field 'image'", ImageView.class);
    // Kept so that unbinding can detach the click listener from the image view.
    roomImageView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onRoomImageClick(clicked);
      }
    });
    target.nameText = c.a(source, R.id.room_name, "field 'nameText'", TextView.class);
    target.shortDescText = c.a(source, R.id.room_short_description, "field 'shortDescText'", TextView.class);
    target.bookButton = c.a(source, R.id.room_book_button, "field 'bookButton'", Button.class);
    target.discountText = c.a(source, R.id.room_discount_price_text, "field 'discountText'", TextView.class);
    target.discountTypeText = c.a(source, R.id.room_discount_type_text, "field 'discountTypeText'", TextView.class);
    target.currency = c.a(source, R.id.currency, "field 'currency'", TextView.class);
    target.priceText = c.a(source, R.id.room_price_text, "field 'priceText'", TextView.class);
    target.strikeThrough = c.a(source, R.id.strike_through, "field 'strikeThrough'");
    target.btnMore = c.a(source, R.id.btn_more, "field 'btnMore'", TextView.class);
    target.longDescText = c.a(source, R.id.room_long_description, "field 'longDescText'", TextView.class);
    target.longDescriptionDivider = c.a(source, R.id.long_description_divider, "field 'longDescriptionDivider'");
    target.maxGuestsDivider = c.a(source, R.id.max_guests_divider, "field 'maxGuestsDivider'");
    target.maxGuestsText = c.a(source, R.id.max_guests_text, "field 'maxGuestsText'", TextView.class);
  }

  /**
   * Clears every bound field so the holder no longer refers to its views. The target is nulled on
   * the first call, so a second call throws IllegalStateException.
   */
  @Override
  public void a() {
    PropertyRoomViewHolder target = this.target;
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

    // Removes the listener that captured target, so the view no longer calls into the holder.
    roomImageView.setOnClickListener(null);
    roomImageView = null;
  }
}
