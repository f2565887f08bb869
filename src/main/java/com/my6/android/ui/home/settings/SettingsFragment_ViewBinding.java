/*
 * Connects the settings fragment to its inflated layout. The constructor looks up each bound id,
 * assigns the views to the fragment's fields and reads the Google client id from resources.
 * findRequired throws for any missing view, so layout and fields must agree. unbind clears those
 * fields and may run once per binding.
 */
package com.my6.android.ui.home.settings;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class SettingsFragment_ViewBinding implements Unbinder {

    private SettingsFragment target;

    public SettingsFragment_ViewBinding(SettingsFragment target, View view) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.header = Utils.findRequiredView(view, R.id.signup_header, "field 'header'");
        target.btnPersonalInfo = Utils.findRequiredViewAsType(view, R.id.btn_personal_info, "field 'btnPersonalInfo'",
                TextView.class);
        target.btnAddress = Utils.findRequiredViewAsType(view, R.id.btn_address, "field 'btnAddress'",
                TextView.class);
        target.btnAccounts = Utils.findRequiredViewAsType(view, R.id.btn_accounts, "field 'btnAccounts'",
                TextView.class);
        target.btnAddPayment = Utils.findRequiredViewAsType(view, R.id.btn_add_payment, "field 'btnAddPayment'",
                TextView.class);
        target.btnCurrency = Utils.findRequiredViewAsType(view, R.id.btn_currency, "field 'btnCurrency'",
                TextView.class);
        target.btnLanguage = Utils.findRequiredViewAsType(view, R.id.btn_language, "field 'btnLanguage'",
                TextView.class);
        target.btnDistance = Utils.findRequiredViewAsType(view, R.id.btn_distance, "field 'btnDistance'",
                TextView.class);
        target.switchNotification = Utils.findRequiredViewAsType(view, R.id.switch_notification, "field 'switchNotification'",
                Switch.class);
        target.btnLogout = Utils.findRequiredView(view, R.id.btn_logout, "field 'btnLogout'");
        target.btnSignUp = Utils.findRequiredViewAsType(view, R.id.btn_sign_up, "field 'btnSignUp'",
                Button.class);
        target.btnLogIn = Utils.findRequiredViewAsType(view, R.id.btn_login, "field 'btnLogIn'",
                TextView.class);
        target.copyRight = Utils.findRequiredViewAsType(view, R.id.copy_right, "field 'copyRight'",
                TextView.class);
        // Items are in the @BindViews order; btn_logout is bound here and again as its own field.
        target.loggedInViews = Utils.listOf(new View[]{Utils.findRequiredView(view, R.id.loggedin_footer_text,
                "field 'loggedInViews'"),
                Utils.findRequiredView(view, R.id.btn_logout, "field 'loggedInViews'"),
                Utils.findRequiredView(view, R.id.login_container, "field 'loggedInViews'")});

        Context context = view.getContext();
        Resources res = context.getResources();
        // Resolved from the view's context, so it follows that context's resource configuration.
        target.clientId = res.getString(R.string.google_client_id);
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // A second unbind throws instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so any later unbind call hits the guard above.
        this.target = null;

        target.toolbar = null;
        target.header = null;
        target.btnPersonalInfo = null;
        target.btnAddress = null;
        target.btnAccounts = null;
        target.btnAddPayment = null;
        target.btnCurrency = null;
        target.btnLanguage = null;
        target.btnDistance = null;
        target.switchNotification = null;
        target.btnLogout = null;
        target.btnSignUp = null;
        target.btnLogIn = null;
        target.copyRight = null;
        target.loggedInViews = null;
    }
}
