/*
 * Connects each view field of the detail screen to the view with its layout id inside the given
 * root, casting the toolbar, text and image views to their types, and clears every field on
 * unbind. A missing id or a wrong view type fails construction with an exception naming the field,
 * so the layout and the fields must change together.
 */
package com.my6.android.ui.home.reservations.detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class ReservationDetailActivity_ViewBinding implements Unbinder {
  private ReservationDetailActivity target;

  /**
   * All lookups run in the constructor, so the fields are usable as soon as the binding exists;
   * their order has no effect on the result.
   */
  public ReservationDetailActivity_ViewBinding(ReservationDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the class, so changing this layout element to something
    // other than a Toolbar fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.confirmation = Utils.findRequiredViewAsType(source, R.id.confirmation, "field 'confirmation'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.brandText = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brandText'", TextView.class);
    // Buttons and containers are declared as plain View, so they are looked up without a type
    // check.
    target.btnBookAgain = Utils.findRequiredView(source, R.id.btn_book_again, "field 'btnBookAgain'");
    target.btnDirections = Utils.findRequiredView(source, R.id.btn_directions, "field 'btnDirections'");
    target.btnCall = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall'");
    target.checkInDateText = Utils.findRequiredViewAsType(source, R.id.check_in_date_text, "field 'checkInDateText'", TextView.class);
    target.checkOutDateText = Utils.findRequiredViewAsType(source, R.id.check_out_date_text, "field 'checkOutDateText'", TextView.class);
    target.adultsCountText = Utils.findRequiredViewAsType(source, R.id.adults_count_text, "field 'adultsCountText'", TextView.class);
    target.nightsCountText = Utils.findRequiredViewAsType(source, R.id.nights_count_text, "field 'nightsCountText'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'descText'", TextView.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'totalText'", TextView.class);
    target.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.propertyImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'propertyImage'", ImageView.class);
    target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.cancelled = Utils.findRequiredViewAsType(source, R.id.cancelled, "field 'cancelled'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationDetailActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because the stored target is cleared before
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field is null, so any later use of a view fails with
    // NullPointerException.
    target.toolbar = null;
    target.confirmation = null;
    target.name = null;
    target.brandText = null;
    target.btnBookAgain = null;
    target.btnDirections = null;
    target.btnCall = null;
    target.checkInDateText = null;
    target.checkOutDateText = null;
    target.adultsCountText = null;
    target.nightsCountText = null;
    target.descText = null;
    target.totalText = null;
    target.btnCancel = null;
    target.propertyImage = null;
    target.loadingContainer = null;
    target.container = null;
    target.cancelled = null;
  }
}
