/*
 * Binds each view field of a GuestInfoActivity from a root view by resource id, and clears the
 * same fields on unbind. The constructor looks up every id and fails at once if a view is missing
 * or, for typed fields, of another class; the message names the field from the description string.
 * unbind nulls every bound field and detaches the target, so calling it a second time throws. The
 * addressViews list reuses ids that are also bound to single fields, so its entries are the same
 * view objects as those fields.
 */
package com.my6.android.ui.booking.info;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.my6.android.ui.widget.SpinnerEditText;

public class GuestInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private GuestInfoActivity target;

  public GuestInfoActivity_ViewBinding(GuestInfoActivity target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, so a layout change that drops or retypes a view
    // fails here rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name_text, "field 'firstNameText'", EditText.class);
    target.firstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'firstNameTil'", TextInputLayout.class);
    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.last_name_text, "field 'lastNameText'", EditText.class);
    target.lastNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'lastNameTil'", TextInputLayout.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailText'", EditText.class);
    target.emailTil = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'emailTil'", TextInputLayout.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", EditText.class);
    target.phoneTil = Utils.findRequiredViewAsType(source, R.id.phone_til, "field 'phoneTil'", TextInputLayout.class);
    target.googleAddressText = Utils.findRequiredViewAsType(source, R.id.google_address_text, "field 'googleAddressText'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", EditText.class);
    target.addressTil = Utils.findRequiredViewAsType(source, R.id.address_til, "field 'addressTil'", TextInputLayout.class);
    target.address2Text = Utils.findRequiredViewAsType(source, R.id.address2_text, "field 'address2Text'", EditText.class);
    target.address2Til = Utils.findRequiredViewAsType(source, R.id.address2_til, "field 'address2Til'", TextInputLayout.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", EditText.class);
    target.cityTil = Utils.findRequiredViewAsType(source, R.id.city_til, "field 'cityTil'", TextInputLayout.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", SpinnerEditText.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'stateSpinner'", SpinnerEditText.class);
    target.zipText = Utils.findRequiredViewAsType(source, R.id.zip_text, "field 'zipText'", EditText.class);
    target.zipTil = Utils.findRequiredViewAsType(source, R.id.zip_til, "field 'zipTil'", TextInputLayout.class);
    // Untyped lookup because the field is a plain View; only presence is checked.
    target.googleAdddressField = Utils.findRequiredView(source, R.id.google_address_til, "field 'googleAdddressField'");
    target.btnAddComments = Utils.findRequiredViewAsType(source, R.id.btn_add_comments, "field 'btnAddComments'", TextView.class);
    target.btnPetPolicy = Utils.findRequiredViewAsType(source, R.id.btn_pet_policy, "field 'btnPetPolicy'", TextView.class);
    target.petSwitch = Utils.findRequiredViewAsType(source, R.id.pet_switch, "field 'petSwitch'", Switch.class);

    // Ten views in the same order as the activity's @BindViews list, mixing input fields with
    // their TextInputLayout wrappers.
    target.addressViews = Utils.listOf(Utils.findRequiredView(source, R.id.address_text, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.address2_text, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.city_text, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.country_spinner, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.state_spinner, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.zip_text, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.zip_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.city_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.address2_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.address_til, "field 'addressViews'"));
  }

  @Override
  public void unbind() {
    GuestInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaches the target first so that the guard trips on any later call.
    this.target = null;

    // After this, any activity code that reaches these fields sees null instead of a view.
    target.toolbar = null;
    target.firstNameText = null;
    target.firstNameTil = null;
    target.lastNameText = null;
    target.lastNameTil = null;
    target.emailText = null;
    target.emailTil = null;
    target.phoneText = null;
    target.phoneTil = null;
    target.googleAddressText = null;
    target.addressText = null;
    target.addressTil = null;
    target.address2Text = null;
    target.address2Til = null;
    target.cityText = null;
    target.cityTil = null;
    target.countrySpinner = null;
    target.stateSpinner = null;
    target.zipText = null;
    target.zipTil = null;
    target.googleAdddressField = null;
    target.btnAddComments = null;
    target.btnPetPolicy = null;
    target.petSwitch = null;
    // The list field is cleared too, ending every reference the binding set on the activity.
    target.addressViews = null;
  }
}
