/*
 * Connects BrandInfoFragment's view fields to views found by id in the given root and clears them
 * again on unbind.
 */
package com.my6.android.ui.home.brandinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class BrandInfoFragment_ViewBinding implements Unbinder {
  private BrandInfoFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes ButterKnife throw,
   * naming the field in its message.
   */
  public BrandInfoFragment_ViewBinding(BrandInfoFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnKidsStayFree = Utils.findRequiredView(source, R.id.btn_kids_stay_free, "field 'btnKidsStayFree'");
    target.btnPetFriendly = Utils.findRequiredView(source, R.id.btn_pet_friendly, "field 'btnPetFriendly'");
    target.btnReservationPolicies = Utils.findRequiredView(source, R.id.btn_reservation_policies, "field 'btnReservationPolicies'");
    target.btnCurrencyInfo = Utils.findRequiredViewAsType(source, R.id.btn_currency_info, "field 'btnCurrencyInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    // Nulling the fields lets the old view hierarchy be released while the fragment lives on.
    target.toolbar = null;
    target.btnKidsStayFree = null;
    target.btnPetFriendly = null;
    target.btnReservationPolicies = null;
    target.btnCurrencyInfo = null;
  }
}
