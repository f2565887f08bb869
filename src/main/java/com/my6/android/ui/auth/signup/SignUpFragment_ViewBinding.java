/*
 * Binds SignUpFragment's view and string fields. The constructor looks up each view in the
 * inflated layout by id with a required type, and copies three strings from resources. unbind
 * nulls the view fields and clears target, so a second unbind throws IllegalStateException; the
 * string fields are left as they are.
 */
package com.my6.android.ui.auth.signup;

import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.prolificinteractive.heimdall.PasswordValidationView;

public class SignUpFragment_ViewBinding implements Unbinder {
    private SignUpFragment target;

    public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view has another type, so the layout must contain all ten ids.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.usernameTil = Utils.findRequiredViewAsType(source, R.id.username_til, "field 'usernameTil'", TextInputLayout.class);
        target.passwordTil = Utils.findRequiredViewAsType(source, R.id.password_til, "field 'passwordTil'", TextInputLayout.class);
        target.usernameText = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameText'", EditText.class);
        target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.btnGoogle = Utils.findRequiredViewAsType(source, R.id.btn_google, "field 'btnGoogle'", TextView.class);
        target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'btnFacebook'", TextView.class);
        target.passwordValidationView = Utils.findRequiredViewAsType(source, R.id.password_validation_view, "field 'passwordValidationView'", PasswordValidationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Strings come from the resources of the source view's context.
        Resources res = source.getContext().getResources();
        target.signUpTitle = res.getString(R.string.title_sign_up);
        target.invalid = res.getString(R.string.invalid);
        target.errorRequired = res.getString(R.string.error_required);
    }

    @Override
    public void unbind() {
        SignUpFragment target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.usernameTil = null;
        target.passwordTil = null;
        target.usernameText = null;
        target.passwordText = null;
        target.btnNext = null;
        target.btnGoogle = null;
        target.btnFacebook = null;
        target.passwordValidationView = null;
        target.toolbar = null;
    }
}
