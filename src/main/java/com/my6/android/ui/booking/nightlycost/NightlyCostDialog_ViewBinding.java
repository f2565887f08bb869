/*
 * Connects NightlyCostDialog's annotated fields to its view. The constructor finds the OK button
 * and the list by id and reads the spacing dimension in pixels. unbind clears the view references
 * and drops the target.
 */
package com.my6.android.ui.booking.nightlycost;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class NightlyCostDialog_ViewBinding implements Unbinder {
  private NightlyCostDialog target;

  public NightlyCostDialog_ViewBinding(NightlyCostDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.nightlyCostList = Utils.findRequiredViewAsType(source, R.id.nightly_cost_list, "field 'nightlyCostList'", RecyclerView.class);

    Context context = source.getContext();
    target.listMargin = context.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
  }

  @Override
  public void unbind() {
    NightlyCostDialog target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; listMargin is a plain int and stays set.
    target.btnOk = null;
    target.nightlyCostList = null;
  }
}
