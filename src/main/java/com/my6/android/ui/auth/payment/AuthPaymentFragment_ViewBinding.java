/*
 * Binds AuthPaymentFragment's views and strings at construction and clears the views on unbind.
 * The constructor looks up each of the ten views by id under source and reads the five strings
 * from source's resources, writing straight into the fragment's package-visible fields; unbind
 * nulls the views so the fragment keeps no view references once its view is gone.
 */
package com.my6.android.ui.auth.payment;

import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.my6.android.ui.widget.SpinnerEditText;

public class AuthPaymentFragment_ViewBinding implements Unbinder {
  private AuthPaymentFragment target;

  public AuthPaymentFragment_ViewBinding(AuthPaymentFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, naming the field in the
    // message; the progress3 lookup below checks only presence, since that field is a plain View.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subheader_text, "field 'subHeader'", TextView.class);
    target.progress3 = Utils.findRequiredView(source, R.id.step3, "field 'progress3'");
    target.cardNumberTil = Utils.findRequiredViewAsType(source, R.id.card_number_til, "field 'cardNumberTil'", TextInputLayout.class);
    target.cardNumberText = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumberText'", EditText.class);
    target.expirationMonthTil = Utils.findRequiredViewAsType(source, R.id.expiration_month_til, "field 'expirationMonthTil'", TextInputLayout.class);
    target.expirationMonthSpinner = Utils.findRequiredViewAsType(source, R.id.expiration_month, "field 'expirationMonthSpinner'", SpinnerEditText.class);
    target.expirationYearTil = Utils.findRequiredViewAsType(source, R.id.expiration_year_til, "field 'expirationYearTil'", TextInputLayout.class);
    target.expirationYearSpinner = Utils.findRequiredViewAsType(source, R.id.expiration_year, "field 'expirationYearSpinner'", SpinnerEditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);

    // Strings are read once here, in the language the resources have at bind time.
    Resources res = source.getContext().getResources();
    target.title = res.getString(R.string.payment_information);
    target.step3Of3 = res.getString(R.string.step_3_of_3);
    target.invalid = res.getString(R.string.invalid);
    target.errorRequired = res.getString(R.string.error_required);
    target.errorCardExpired = res.getString(R.string.error_card_expired);
  }

  @Override
  public void unbind() {
    AuthPaymentFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; the string fields keep their values.
    target.toolbar = null;
    target.subHeader = null;
    target.progress3 = null;
    target.cardNumberTil = null;
    target.cardNumberText = null;
    target.expirationMonthTil = null;
    target.expirationMonthSpinner = null;
    target.expirationYearTil = null;
    target.expirationYearSpinner = null;
    target.btnNext = null;
  }
}
