/*
 * Connects a ReservationViewHolder's twelve view fields to views found under a card's root, and
 * clears them on unbind. Every lookup is by id with a type check except btnMoreDetails, which
 * stays a plain View.
 */
package com.my6.android.ui.home.reservations.result;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class ReservationViewHolder_ViewBinding implements Unbinder {
  private ReservationViewHolder target;

  public ReservationViewHolder_ViewBinding(ReservationViewHolder target, View source) {
    this.target = target;


    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type, so a layout mismatch fails when the holder is created and not later as a null.
    target.cancelled = Utils.findRequiredViewAsType(source, R.id.cancelled, "field 'cancelled'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.propertyAddress = Utils.findRequiredViewAsType(source, R.id.property_address, "field 'propertyAddress'", TextView.class);
    target.propertyImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'propertyImage'", ImageView.class);
    target.confirmation = Utils.findRequiredViewAsType(source, R.id.confirmation, "field 'confirmation'", TextView.class);
    target.checkInDate = Utils.findRequiredViewAsType(source, R.id.check_in_date_text, "field 'checkInDate'", TextView.class);
    target.checkOutDate = Utils.findRequiredViewAsType(source, R.id.check_out_date_text, "field 'checkOutDate'", TextView.class);
    target.nightsCount = Utils.findRequiredViewAsType(source, R.id.nights_count_text, "field 'nightsCount'", TextView.class);
    target.adultsCount = Utils.findRequiredViewAsType(source, R.id.adults_count_text, "field 'adultsCount'", TextView.class);
    target.btnDirections = Utils.findRequiredViewAsType(source, R.id.btn_directions, "field 'btnDirections'", ImageButton.class);
    target.btnMoreDetails = Utils.findRequiredView(source, R.id.btn_more_details, "field 'btnMoreDetails'");
    // The subtitle id feeds brandText, so the layout's subtitle view carries the brand name.
    target.brandText = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'brandText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException. target is cleared before the fields so the
    // binding drops its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The fields are nulled so the holder no longer refers to the card's views.
    target.cancelled = null;
    target.name = null;
    target.propertyAddress = null;
    target.propertyImage = null;
    target.confirmation = null;
    target.checkInDate = null;
    target.checkOutDate = null;
    target.nightsCount = null;
    target.adultsCount = null;
    target.btnDirections = null;
    target.btnMoreDetails = null;
    target.brandText = null;
  }
}
