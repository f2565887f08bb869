package com.my6.android.ui.booking.payment;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.Utils;

import com.my6.android.R;
import com.my6.android.ui.widget.CreditCardEditText;

/**
 * Binds the activity's views by id, then copies integer and string resources into the annotated
 * fields.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnScan = Utils.a(source, R.id.btn_scan, "field 'btnScan'", TextView.class);
    target.cardNumberTil = Utils.a(source, R.id.card_number_til, "field 'cardNumberTil'", TextInputLayout.class);
    target.cardNumber = Utils.a(source, R.id.card_number, "field 'cardNumber'", CreditCardEditText.class);
    // space, btnClear and divider are bound as plain View, with no cast.
    target.space = Utils.a(source, R.id.space, "field 'space'");
    target.btnClear = Utils.a(source, R.id.btn_clear, "field 'btnClear'");
    target.monthTil = Utils.a(source, R.id.month_til, "field 'monthTil'", TextInputLayout.class);
    target.month = Utils.a(source, R.id.month, "field 'month'", EditText.class);
    target.yearTil = Utils.a(source, R.id.year_til, "field 'yearTil'", TextInputLayout.class);
    target.year = Utils.a(source, R.id.year, "field 'year'", EditText.class);
    target.paymentSwitch = Utils.a(source, R.id.save_payment_switch, "field 'paymentSwitch'", Switch.class);
    target.divider = Utils.a(source, R.id.divider, "field 'divider'");
    target.deleteLabel = Utils.a(source, R.id.delete_label, "field 'deleteLabel'", TextView.class);
    target.delete = Utils.a(source, R.id.delete, "field 'delete'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The month range and the number of years in the popups come from these resources and are read
    // once per binding.
    target.minMonth = res.getInteger(R.integer.min_month);
    target.maxMonth = res.getInteger(R.integer.max_month);
    target.yearOffset = res.getInteger(R.integer.year_offset);
    target.invalidCardNumber = res.getString(R.string.invalid_card_number);
    target.errorRequired = res.getString(R.string.error_required);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Only view fields are cleared. Resource values read in the constructor remain set.
    target.toolbar = null;
    target.btnScan = null;
    target.cardNumberTil = null;
    target.cardNumber = null;
    target.space = null;
    target.btnClear = null;
    target.monthTil = null;
    target.month = null;
    target.yearTil = null;
    target.year = null;
    target.paymentSwitch = null;
    target.divider = null;
    target.deleteLabel = null;
    target.delete = null;
  }
}
