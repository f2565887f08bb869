/*
 * Finds the date and price TextViews of a nightly cost row by id and stores them in the holder's
 * fields. unbind sets both fields and the target reference to null, so a second unbind throws
 * IllegalStateException.
 */
package com.my6.android.ui.booking.nightlycost;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class NightlyCostViewHolder_ViewBinding implements Unbinder {
  private NightlyCostViewHolder target;

  public NightlyCostViewHolder_ViewBinding(NightlyCostViewHolder target, View source) {
    this.target = target;

    // Either lookup throws if the row layout lacks the id or the view there is not a TextView.
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.datePriceText = Utils.findRequiredViewAsType(source, R.id.date_price_text, "field 'datePriceText'", TextView.class);
  }

  @Override
  public void unbind() {
    NightlyCostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateText = null;
    target.datePriceText = null;
  }
}
