/*
 * Connects a currency row's holder to its views: the constructor finds the radio button and price
 * text inside the row view and stores them on the holder, and unbind sets both back to null. Each
 * instance can unbind only once.
 */
package com.my6.android.ui.home.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class CurrencyDialog$CurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CurrencyDialog.CurrencyAdapter.ViewHolder target;

  public CurrencyDialog$CurrencyAdapter$ViewHolder_ViewBinding(CurrencyDialog.CurrencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrencyDialog.CurrencyAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any repeated unbind throw here rather than quietly
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.discountPrice = null;
  }
}
