/*
 * Binds LoginFragment's nine views from the inflated layout and loads its title and two error
 * strings from resources. findRequiredViewAsType fails, naming the quoted field, if an ID is
 * missing or the view has another type. unbind can run only once: it clears the target reference
 * first, so a second call throws IllegalStateException. It then nulls every view field and leaves
 * the strings set.
 */
package com.my6.android.ui.auth.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        target.usernameTil = Utils.findRequiredViewAsType(source, R.id.username_til, "field 'usernameTil'", TextInputLayout.class);
        target.passwordTil = Utils.findRequiredViewAsType(source, R.id.password_til, "field 'passwordTil'", TextInputLayout.class);
        target.usernameText = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameText'", EditText.class);
        target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", EditText.class);
        target.btnLogIn = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogIn'", Button.class);
        target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'btnFacebook'", TextView.class);
        target.btnGoogle = Utils.findRequiredViewAsType(source, R.id.btn_google, "field 'btnGoogle'", TextView.class);
        target.btnForgotPassword = Utils.findRequiredViewAsType(source, R.id.btn_forgot_password, "field 'btnForgotPassword'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.errorEmail = res.getString(R.string.error_email);
        // errorPassword is loaded from error_required, the general required-field message.
        target.errorPassword = res.getString(R.string.error_required);
        target.title = res.getString(R.string.title_log_in);
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.usernameTil = null;
        target.passwordTil = null;
        target.usernameText = null;
        target.passwordText = null;
        target.btnLogIn = null;
        target.btnFacebook = null;
        target.btnGoogle = null;
        target.btnForgotPassword = null;
        target.toolbar = null;
    }
}
