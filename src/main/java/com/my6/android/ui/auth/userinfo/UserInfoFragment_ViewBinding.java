/*
 * Connects a UserInfoFragment to its inflated layout: the constructor finds each view by id, casts
 * it to the field's type and assigns it, then reads three strings from the layout's resources.
 * unbind reverses this by nulling every field, and it may run only once per instance. The fragment
 * relies on these fields being set before onViewCreated uses them and before its presenter
 * callbacks arrive.
 */
package com.my6.android.ui.auth.userinfo;

import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.my6.android.ui.widget.SpinnerEditText;

/**
 * Holds the fragment only between construction and unbind; after unbind the instance can no longer
 * be used.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that to detect a second
   * call.
   */
  private UserInfoFragment target;

  /**
   * Expects source to be the root view of fragment_user_info. Each lookup below throws if its id
   * is missing or has the wrong type, and the description string names the field in that error.
   * Field order does not matter, because each lookup is independent.
   */
  public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType checks the found view against the given class before the assignment,
    // so a layout change that swaps a widget type fails here rather than later in the fragment.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.firstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'firstNameTil'", TextInputLayout.class);
    target.lastNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'lastNameTil'", TextInputLayout.class);
    target.emailTil = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'emailTil'", TextInputLayout.class);
    target.phoneTil = Utils.findRequiredViewAsType(source, R.id.phone_til, "field 'phoneTil'", TextInputLayout.class);
    target.phoneTypeTil = Utils.findRequiredViewAsType(source, R.id.phone_type_til, "field 'phoneTypeTil'", TextInputLayout.class);
    target.googleAddressTil = Utils.findRequiredViewAsType(source, R.id.google_address_til, "field 'googleAddressTil'", TextInputLayout.class);
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameText'", EditText.class);
    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameText'", EditText.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailText'", EditText.class);
    target.googleAddressText = Utils.findRequiredViewAsType(source, R.id.google_address, "field 'googleAddressText'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressText'", EditText.class);
    target.address2Text = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2Text'", EditText.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityText'", EditText.class);
    // The SpinnerEditText fields are declared with a type parameter on the fragment, but only the
    // raw class is available for this check, so the element type is not verified.
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country, "field 'countrySpinner'", SpinnerEditText.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateSpinner'", SpinnerEditText.class);
    target.postalCodeText = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'postalCodeText'", EditText.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneText'", EditText.class);
    target.phone2Text = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2Text'", EditText.class);
    target.phone3Text = Utils.findRequiredViewAsType(source, R.id.phone3, "field 'phone3Text'", EditText.class);
    target.phone4Text = Utils.findRequiredViewAsType(source, R.id.phone4, "field 'phone4Text'", EditText.class);
    target.phone2Til = Utils.findRequiredViewAsType(source, R.id.phone2_til, "field 'phone2Til'", TextInputLayout.class);
    target.phone3Til = Utils.findRequiredViewAsType(source, R.id.phone3_til, "field 'phone3Til'", TextInputLayout.class);
    target.phone4Til = Utils.findRequiredViewAsType(source, R.id.phone4_til, "field 'phone4Til'", TextInputLayout.class);
    target.phone2TypeTil = Utils.findRequiredViewAsType(source, R.id.phone2_type_til, "field 'phone2TypeTil'", TextInputLayout.class);
    target.phone3TypeTil = Utils.findRequiredViewAsType(source, R.id.phone3_type_til, "field 'phone3TypeTil'", TextInputLayout.class);
    target.phone4TypeTil = Utils.findRequiredViewAsType(source, R.id.phone4_type_til, "field 'phone4TypeTil'", TextInputLayout.class);
    target.addressTil = Utils.findRequiredViewAsType(source, R.id.address_til, "field 'addressTil'", TextInputLayout.class);
    target.cityTil = Utils.findRequiredViewAsType(source, R.id.city_til, "field 'cityTil'", TextInputLayout.class);
    target.stateTil = Utils.findRequiredViewAsType(source, R.id.state_til, "field 'stateTil'", TextInputLayout.class);
    target.zipTil = Utils.findRequiredViewAsType(source, R.id.zip_til, "field 'zipTil'", TextInputLayout.class);
    target.countryTil = Utils.findRequiredViewAsType(source, R.id.country_til, "field 'countryTil'", TextInputLayout.class);
    // These rows and the progress segment are plain View fields, so they are found without a type
    // check.
    target.phoneLayout2 = Utils.findRequiredView(source, R.id.phone_layout_2, "field 'phoneLayout2'");
    target.phoneLayout3 = Utils.findRequiredView(source, R.id.phone_layout_3, "field 'phoneLayout3'");
    target.phoneLayout4 = Utils.findRequiredView(source, R.id.phone_layout_4, "field 'phoneLayout4'");
    target.phoneType1Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_1, "field 'phoneType1Spinner'", SpinnerEditText.class);
    target.phoneType2Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_2, "field 'phoneType2Spinner'", SpinnerEditText.class);
    target.phoneType3Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_3, "field 'phoneType3Spinner'", SpinnerEditText.class);
    target.phoneType4Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_4, "field 'phoneType4Spinner'", SpinnerEditText.class);
    target.btnAddPhoneNumber = Utils.findRequiredViewAsType(source, R.id.btn_add_phone_number, "field 'btnAddPhoneNumber'", TextView.class);
    target.btnRemovePhoneNumber2 = Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number2, "field 'btnRemovePhoneNumber2'", ImageButton.class);
    target.btnRemovePhoneNumber3 = Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number3, "field 'btnRemovePhoneNumber3'", ImageButton.class);
    target.btnRemovePhoneNumber4 = Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number4, "field 'btnRemovePhoneNumber4'", ImageButton.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subheader_text, "field 'subHeader'", TextView.class);
    target.progress2 = Utils.findRequiredView(source, R.id.step2, "field 'progress2'");
    // Four of these six views (address, city, state, zip) are also bound as their own fields, so
    // the list and those fields refer to the same view objects. Showing or hiding through the list
    // is therefore seen through both.
    target.addressViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.address_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.address2_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.city_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.country_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.state_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.zip_til, "field 'addressViews'"));

    // The strings are resolved once here from the layout's context, so the fragment holds fixed
    // text that this binding does not update later.
    final Resources res = source.getContext().getResources();
    target.step2Of3 = res.getString(R.string.step_2_of_3);
    target.signUpTitle = res.getString(R.string.guest_information);
    target.errorRequired = res.getString(R.string.error_required);
  }

  /**
   * Clears every view reference so the fragment does not keep the old view tree after its view is
   * destroyed. The three strings are not cleared.
   */
  @Override public void unbind() {
    UserInfoFragment target = this.target;
    // A second unbind call fails at once instead of silently nulling fields that a newer binding
    // may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the instance counts as unbound even if a later
    // assignment fails.
    this.target = null;

    target.scrollView = null;
    target.firstNameTil = null;
    target.lastNameTil = null;
    target.emailTil = null;
    target.phoneTil = null;
    target.phoneTypeTil = null;
    target.googleAddressTil = null;
    target.firstNameText = null;
    target.lastNameText = null;
    target.emailText = null;
    target.googleAddressText = null;
    target.addressText = null;
    target.address2Text = null;
    target.cityText = null;
    target.countrySpinner = null;
    target.stateSpinner = null;
    target.postalCodeText = null;
    target.phoneText = null;
    target.phone2Text = null;
    target.phone3Text = null;
    target.phone4Text = null;
    target.phone2Til = null;
    target.phone3Til = null;
    target.phone4Til = null;
    target.phone2TypeTil = null;
    target.phone3TypeTil = null;
    target.phone4TypeTil = null;
    target.addressTil = null;
    target.cityTil = null;
    target.stateTil = null;
    target.zipTil = null;
    target.countryTil = null;
    target.phoneLayout2 = null;
    target.phoneLayout3 = null;
    target.phoneLayout4 = null;
    target.phoneType1Spinner = null;
    target.phoneType2Spinner = null;
    target.phoneType3Spinner = null;
    target.phoneType4Spinner = null;
    target.btnAddPhoneNumber = null;
    target.btnRemovePhoneNumber2 = null;
    target.btnRemovePhoneNumber3 = null;
    target.btnRemovePhoneNumber4 = null;
    target.btnNext = null;
    target.toolbar = null;
    target.subHeader = null;
    target.progress2 = null;
    // The list is released along with the individual fields, so hideGoogleAddress or onViewCreated
    // would fail if called after unbind.
    target.addressViews = null;
  }
}
