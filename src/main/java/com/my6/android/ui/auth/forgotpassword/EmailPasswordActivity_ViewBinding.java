/*
 * Binds EmailPasswordActivity's toolbar, input layout and email field from a root view and loads
 * its title and email-error strings. unbind clears the target reference and nulls the three view
 * fields.
 */
package com.my6.android.ui.auth.forgotpassword;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class EmailPasswordActivity_ViewBinding implements Unbinder {
    private EmailPasswordActivity target;

    public EmailPasswordActivity_ViewBinding(EmailPasswordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when an ID is missing or the view
        // has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.usernameTil = Utils.findRequiredViewAsType(source, R.id.username_til, "field 'usernameTil'", TextInputLayout.class);
        target.usernameText = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameText'", EditText.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.title = res.getString(R.string.title_forgot_password);
        target.errorEmail = res.getString(R.string.error_email);
    }

    @Override
    public void unbind() {
        EmailPasswordActivity target = this.target;
        // The target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The two strings stay set; only the view references are dropped.
        target.toolbar = null;
        target.usernameTil = null;
        target.usernameText = null;
    }
}
