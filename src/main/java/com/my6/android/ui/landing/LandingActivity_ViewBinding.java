/*
 * Assigns LandingActivity's six view fields from its layout and nulls them on unbind. Each lookup
 * goes by id in source. unbind works once and throws if the bindings were already cleared.
 */
package com.my6.android.ui.landing;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.my6.android.R;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  public LandingActivity_ViewBinding(LandingActivity target, View source) {
    this.target = target;

    target.background = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.landing_background, "field 'background'", ImageView.class);
    target.logo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.btnSignUp = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
    // btnNoThanks is a plain View, so it is found without a type check. The other five lookups
    // check the type and throw if the view has a different class.
    target.btnNoThanks = butterknife.internal.Utils.findRequiredView(source, R.id.btn_no_thanks, "field 'btnNoThanks'");
    target.btnLogin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.btnPrivacyPolice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_privacy_policy, "field 'btnPrivacyPolice'", TextView.class);
  }

  @Override
  public void unbind() {
    LandingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.background = null;
    target.logo = null;
    target.btnSignUp = null;
    target.btnNoThanks = null;
    target.btnLogin = null;
    target.btnPrivacyPolice = null;
  }
}
