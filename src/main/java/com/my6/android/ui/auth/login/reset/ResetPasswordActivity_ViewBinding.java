/*
 * Binds the four ResetPasswordActivity view fields by id when constructed and clears them again in
 * unbind.
 */
package com.my6.android.ui.auth.login.reset;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.prolificinteractive.heimdall.PasswordValidationView;

@SuppressWarnings("ConstantConditions")
public class ResetPasswordActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private ResetPasswordActivity target;

    /**
     * findRequiredViewAsType throws, naming the field, when an id is missing or holds the wrong
     * type, so the layout must contain all four views.
     */
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View view) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.passwordTil = Utils.findRequiredViewAsType(view, R.id.password_til, "field 'passwordTil'", TextInputLayout.class);
        target.password = Utils.findRequiredViewAsType(view, R.id.password, "field 'password'", EditText.class);
        target.passwordValidationView = Utils.findRequiredViewAsType(view, R.id.password_validation_view, "field 'passwordValidationView'", PasswordValidationView.class);
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // A second unbind throws here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.passwordTil = null;
        target.password = null;
        target.passwordValidationView = null;
    }
}
