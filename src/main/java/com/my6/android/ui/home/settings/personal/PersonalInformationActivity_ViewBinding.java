/*
 * Connects PersonalInformationActivity's view fields to the views in a layout and later
 * disconnects them. The constructor looks up each view by resource id in the source view, checks
 * its type and stores it directly in the activity's package-visible field. unbind sets every one
 * of those fields back to null and drops the target reference, and a binding can be unbound only
 * once.
 */
package com.my6.android.ui.home.settings.personal;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.my6.android.ui.widget.SpinnerEditText;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the binding as cleared.
   */
  private PersonalInformationActivity target;

  /**
   * Each lookup must succeed. findRequiredView throws an exception that names the field when the
   * id is absent from source, and the AsType variant also throws when the view is of another
   * class. A layout change that drops or retypes one of these ids therefore breaks this
   * constructor rather than leaving a field null.
   */
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the failure message, to name the field that could not be
    // bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.firstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'firstNameTil'", TextInputLayout.class);
    target.lastNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'lastNameTil'", TextInputLayout.class);
    target.emailTil = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'emailTil'", TextInputLayout.class);
    target.phoneTil = Utils.findRequiredViewAsType(source, R.id.phone_til, "field 'phoneTil'", TextInputLayout.class);
    target.phoneTypeTil = Utils.findRequiredViewAsType(source, R.id.phone_type_til, "field 'phoneTypeTil'", TextInputLayout.class);
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameText'", EditText.class);
    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameText'", EditText.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailText'", EditText.class);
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
    // The three phone rows are bound as plain View with no type check, since the activity only
    // toggles their visibility.
    target.phoneLayout2 = Utils.findRequiredView(source, R.id.phone_layout_2, "field 'phoneLayout2'");
    target.phoneLayout3 = Utils.findRequiredView(source, R.id.phone_layout_3, "field 'phoneLayout3'");
    target.phoneLayout4 = Utils.findRequiredView(source, R.id.phone_layout_4, "field 'phoneLayout4'");
    // SpinnerEditText is passed as a raw class, so the String type argument of these fields is not
    // checked at runtime.
    target.phoneType1Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_1, "field 'phoneType1Spinner'", SpinnerEditText.class);
    target.phoneType2Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_2, "field 'phoneType2Spinner'", SpinnerEditText.class);
    target.phoneType3Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_3, "field 'phoneType3Spinner'", SpinnerEditText.class);
    target.phoneType4Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_4, "field 'phoneType4Spinner'", SpinnerEditText.class);
    target.btnRemovePhoneNumber2 = Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number2, "field 'btnRemovePhoneNumber2'", ImageButton.class);
    target.btnRemovePhoneNumber3 = Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number3, "field 'btnRemovePhoneNumber3'", ImageButton.class);
    target.btnRemovePhoneNumber4 = Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number4, "field 'btnRemovePhoneNumber4'", ImageButton.class);
    target.btnAddPhoneNumber = Utils.findRequiredViewAsType(source, R.id.btn_add_phone_number, "field 'btnAddPhoneNumber'", TextView.class);
    // The switch container is also a plain View; the activity only makes it visible.
    target.switchContainer = Utils.findRequiredView(source, R.id.switch_notification_container, "field 'switchContainer'");
    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchNotification'", Switch.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", TextView.class);
  }

  /**
   * Clears the target first, so a second call finds null and throws. It then nulls each field, so
   * the activity no longer holds the views, and any later read of those fields sees null.
   */
  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // Repeated unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.firstNameTil = null;
    target.lastNameTil = null;
    target.emailTil = null;
    target.phoneTil = null;
    target.phoneTypeTil = null;
    target.firstNameText = null;
    target.lastNameText = null;
    target.emailText = null;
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
    target.phoneLayout2 = null;
    target.phoneLayout3 = null;
    target.phoneLayout4 = null;
    target.phoneType1Spinner = null;
    target.phoneType2Spinner = null;
    target.phoneType3Spinner = null;
    target.phoneType4Spinner = null;
    target.btnRemovePhoneNumber2 = null;
    target.btnRemovePhoneNumber3 = null;
    target.btnRemovePhoneNumber4 = null;
    target.btnAddPhoneNumber = null;
    target.switchContainer = null;
    target.switchNotification = null;
    target.btnChange = null;
  }
}
