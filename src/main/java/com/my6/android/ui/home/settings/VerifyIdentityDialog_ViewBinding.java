/*
 * Connects the verify dialog to its layout: the constructor assigns the three option views, and
 * findRequired throws if one is missing. unbind clears them and rejects a second call.
 */
package com.my6.android.ui.home.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class VerifyIdentityDialog_ViewBinding implements Unbinder {

    private VerifyIdentityDialog target;

    public VerifyIdentityDialog_ViewBinding(VerifyIdentityDialog target, View view) {
        this.target = target;

        target.btnFacebook = Utils.findRequiredViewAsType(view, R.id.btn_facebook, "field 'btnFacebook'",
                TextView.class);
        target.btnGoogle = Utils.findRequiredViewAsType(view, R.id.btn_google, "field 'btnGoogle'",
                TextView.class);
        target.btnPassword = Utils.findRequiredViewAsType(view, R.id.btn_password, "field 'btnPassword'",
                TextView.class);
    }

    @Override
    public void unbind() {
        VerifyIdentityDialog target = this.target;
        // Throws on a second unbind; target is cleared before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnFacebook = null;
        target.btnGoogle = null;
        target.btnPassword = null;
    }
}
