/*
 * Connects EditAddressActivity's view fields to the views in a given root through ButterKnife. The
 * constructor looks up each id and assigns the matching field. unbind nulls those same fields and
 * forgets the activity, so it can run only once per binding.
 */
package com.my6.android.ui.home.settings.address;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.my6.android.ui.widget.SpinnerEditText;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing from the layout or the view is
    // of another type. The quoted field name appears in that failure message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.googleAddressText = Utils.findRequiredViewAsType(source, R.id.google_address, "field 'googleAddressText'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressText'", EditText.class);
    target.address2Text = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2Text'", EditText.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityText'", EditText.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country, "field 'countrySpinner'", SpinnerEditText.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateSpinner'", SpinnerEditText.class);
    target.postalCodeText = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'postalCodeText'", EditText.class);
    target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'btnAddAddress'", TextView.class);
    // The list holds the same six views as the single fields, from address through postal_code, in
    // the order the activity's BindViews annotation gives.
    target.addressViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.address, "field 'addressViews'"), 
        Utils.findRequiredView(source, R.id.address2, "field 'addressViews'"), 
        Utils.findRequiredView(source, R.id.city, "field 'addressViews'"), 
        Utils.findRequiredView(source, R.id.country, "field 'addressViews'"), 
        Utils.findRequiredView(source, R.id.state, "field 'addressViews'"), 
        Utils.findRequiredView(source, R.id.postal_code, "field 'addressViews'"));
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.googleAddressText = null;
    target.addressText = null;
    target.address2Text = null;
    target.cityText = null;
    target.countrySpinner = null;
    target.stateSpinner = null;
    target.postalCodeText = null;
    target.btnAddAddress = null;
    target.addressViews = null;
  }
}
