/*
 * Binds PaymentActivity's fourteen view fields and five resource values from the inflated view,
 * and clears the view fields on unbind. Each view lookup fails if its id is missing or the view
 * has the wrong type, and the error names the field. The resource values come from the integer and
 * string resources of the source view's context.
 */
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
import butterknife.internal.Utils;

import com.my6.android.R;
import com.my6.android.ui.widget.CreditCardEditText;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", TextView.class);
    target.cardNumberTil = Utils.findRequiredViewAsType(source, R.id.card_number_til, "field 'cardNumberTil'", TextInputLayout.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", CreditCardEditText.class);
    // space, btnClear and divider are declared as plain View, so only their presence is checked.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.btnClear = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear'");
    target.monthTil = Utils.findRequiredViewAsType(source, R.id.month_til, "field 'monthTil'", TextInputLayout.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", EditText.class);
    target.yearTil = Utils.findRequiredViewAsType(source, R.id.year_til, "field 'yearTil'", TextInputLayout.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", EditText.class);
    target.paymentSwitch = Utils.findRequiredViewAsType(source, R.id.save_payment_switch, "field 'paymentSwitch'", Switch.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.deleteLabel = Utils.findRequiredViewAsType(source, R.id.delete_label, "field 'deleteLabel'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);

    // Resources come from the source view's context, so they follow that context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.minMonth = res.getInteger(R.integer.min_month);
    target.maxMonth = res.getInteger(R.integer.max_month);
    target.yearOffset = res.getInteger(R.integer.year_offset);
    target.invalidCardNumber = res.getString(R.string.invalid_card_number);
    target.errorRequired = res.getString(R.string.error_required);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target first makes any later unbind throw instead of clearing a second time.
    this.target = null;

    // Only view fields are cleared; the int and String resource values stay set on the activity.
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
