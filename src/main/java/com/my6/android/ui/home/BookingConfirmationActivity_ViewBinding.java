/*
 * Connects BookingConfirmationActivity's twelve view fields to the views under a given root. The
 * constructor looks each one up by id and type, and unbind sets them all back to null.
 */
package com.my6.android.ui.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class BookingConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private BookingConfirmationActivity target;

  /**
   * Every lookup is required. Butter Knife's findRequiredViewAsType throws IllegalStateException,
   * naming the field, when the id is missing or the view has another type.
   */
  public BookingConfirmationActivity_ViewBinding(BookingConfirmationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.confirmationNumberText = Utils.findRequiredViewAsType(source, R.id.confirmation_number_text, "field 'confirmationNumberText'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.cancellationPolicyText = Utils.findRequiredViewAsType(source, R.id.cancellation_policy, "field 'cancellationPolicyText'", TextView.class);
    // The three action controls are bound as TextView to match the activity's fields; only
    // btnCreateAccount is a Button.
    target.btnGetDirections = Utils.findRequiredViewAsType(source, R.id.btn_get_directions, "field 'btnGetDirections'", TextView.class);
    target.btnCallProperty = Utils.findRequiredViewAsType(source, R.id.btn_call_property, "field 'btnCallProperty'", TextView.class);
    target.btnGoToReservations = Utils.findRequiredViewAsType(source, R.id.btn_go_to_reservations, "field 'btnGoToReservations'", TextView.class);
    target.propertyTypeText = Utils.findRequiredViewAsType(source, R.id.brand_type_text, "field 'propertyTypeText'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_create_account, "field 'header'", TextView.class);
    target.accountEmail = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'accountEmail'", TextView.class);
    target.btnCreateAccount = Utils.findRequiredViewAsType(source, R.id.btn_create_account, "field 'btnCreateAccount'", Button.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first means a second unbind hits the null
    // check and throws instead of running again.
    BookingConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.toolbar = null;
    target.confirmationNumberText = null;
    target.locationText = null;
    target.dateText = null;
    target.cancellationPolicyText = null;
    target.btnGetDirections = null;
    target.btnCallProperty = null;
    target.btnGoToReservations = null;
    target.propertyTypeText = null;
    target.header = null;
    target.accountEmail = null;
    target.btnCreateAccount = null;
  }
}
