/*
 * Binds the activity's toolbar and two buttons from the given root view and reads three strings
 * from its resources. unbind clears the view fields and can run only once.
 */
package com.my6.android.ui.home.settings.social;

import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.my6.android.R;

public class LinkedAccountsActivity_ViewBinding implements Unbinder {
    private LinkedAccountsActivity target;

    public LinkedAccountsActivity_ViewBinding(LinkedAccountsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout without these ids fails at bind time.
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnFacebook = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'btnFacebook'", TextView.class);
        target.btnGoogle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_google, "field 'btnGoogle'", TextView.class);

        Resources res = source.getContext().getResources();
        // Read once at bind time from the source view's context resources.
        target.googleClientIdString = res.getString(R.string.google_client_id);
        target.connectString = res.getString(R.string.connect);
        target.removeString = res.getString(R.string.remove);
    }

    @Override
    public void unbind() {
        LinkedAccountsActivity t = target;
        // The target is cleared first, so a second unbind call throws.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Only the three view fields are reset; the string fields keep their values.
        t.toolbar = null;
        t.btnFacebook = null;
        t.btnGoogle = null;
    }
}
