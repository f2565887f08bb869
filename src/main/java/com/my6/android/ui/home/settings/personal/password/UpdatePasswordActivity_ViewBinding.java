/*
 * Looks up four views by id in the given root and assigns them to the activity's fields. unbind
 * nulls those fields again and may be called only once.
 */
package com.my6.android.ui.home.settings.personal.password;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.prolificinteractive.heimdall.PasswordValidationView;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;
  
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source){ 
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.passwordTil = Utils.findRequiredViewAsType(source, R.id.password_til, "field 'passwordTil'", TextInputLayout.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", EditText.class);
    target.passwordValidationView = Utils.findRequiredViewAsType(source, R.id.password_validation_view, "field 'passwordValidationView'", PasswordValidationView.class);
  }

@Override
  public void unbind(){
    UpdatePasswordActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.passwordTil = null;
    target.passwordText = null;
    target.passwordValidationView = null;
  }
}
