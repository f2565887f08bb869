/*
 * Connects the dialog's currency label and list fields to views found under the given root view,
 * and sets both back to null on unbind. The lookups are required, so a missing id or a view of the
 * wrong type fails in the constructor. A second unbind throws.
 */
package com.my6.android.ui.home.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class CurrencyDialog_ViewBinding implements Unbinder {
  private CurrencyDialog target;

  public CurrencyDialog_ViewBinding(CurrencyDialog target, View source) {
    this.target = target;

    target.currencyIndicator = Utils.findRequiredViewAsType(source, R.id.currency_indicator, "field 'currencyIndicator'", TextView.class);
    target.currencyTypes = Utils.findRequiredViewAsType(source, R.id.currency_types, "field 'currencyTypes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurrencyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyIndicator = null;
    target.currencyTypes = null;
  }
}
