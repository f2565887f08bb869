/*
 * Fills AddPaymentActivity's view fields and integer resources from an inflated layout, and clears
 * the view references again on unbind. The constructor looks up each view by id and casts it when
 * a specific type is declared. Utils.findRequiredView throws an exception naming the field when an
 * id is missing, so a layout that drops a view fails at binding time rather than later.
 */
package com.my6.android.ui.home.settings.payment;

import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.my6.android.ui.widget.CreditCardEditText;

public class AddPaymentActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
     */
    private AddPaymentActivity target;

    public AddPaymentActivity_ViewBinding(AddPaymentActivity target, View source) {

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cardNumberTil = Utils.findRequiredViewAsType(source, R.id.card_number_til, "field 'cardNumberTil'", TextInputLayout.class);
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", CreditCardEditText.class);
        // space and btnClear are declared as plain View, so no type cast is applied to them.
        target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
        target.btnClear = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear'");
        target.monthTil = Utils.findRequiredViewAsType(source, R.id.month_til, "field 'monthTil'", TextInputLayout.class);
        target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
        target.yearTil = Utils.findRequiredViewAsType(source, R.id.year_til, "field 'yearTil'", TextInputLayout.class);
        target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
        target.btnScanCard = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScanCard'", Button.class);
        target.deleteLabel = Utils.findRequiredViewAsType(source, R.id.delete_label, "field 'deleteLabel'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
        target.btnAddPayment = Utils.findRequiredViewAsType(source, R.id.btn_add_payment, "field 'btnAddPayment'", TextView.class);

        // The integer fields come from the resources of the source view's context; unbind does not
        // reset them.
        Resources res = source.getContext().getResources();
        target.minMonth = res.getInteger(R.integer.min_month);
        target.maxMonth = res.getInteger(R.integer.max_month);
        target.yearOffset = res.getInteger(R.integer.year_offset);
    }

    @Override
    public void unbind() {

        AddPaymentActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.cardNumberTil = null;
        target.cardNumber = null;
        target.space = null;
        target.btnClear = null;
        target.monthTil = null;
        target.month = null;
        target.yearTil = null;
        target.year = null;
        target.btnScanCard = null;
        target.deleteLabel = null;
        target.delete = null;
        target.btnAddPayment = null;
    }
}
