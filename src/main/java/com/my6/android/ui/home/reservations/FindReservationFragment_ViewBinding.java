/*
 * Binds FindReservationFragment's view and string fields for Butter Knife. The constructor looks
 * up each @BindView id in the given root view and reads the two @BindString resources. unbind()
 * clears the view references afterwards. Each lookup must succeed: a missing id or a view of the
 * wrong type makes Utils.findRequiredViewAsType throw, with the field named in the message.
 */
package com.my6.android.ui.home.reservations;

import android.content.res.Resources;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class FindReservationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null marks a binding that has already been
     * cleared.
     */
    private FindReservationFragment target;

    public FindReservationFragment_ViewBinding(FindReservationFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.first_name_layout, "field 'firstNameLayout'", TextInputLayout.class);
        target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.last_name_layout, "field 'lastNameLayout'", TextInputLayout.class);
        target.confirmationCcNumberLayout = Utils.findRequiredViewAsType(source, R.id.confirmation_cc_number_layout, "field 'confirmationCcNumberLayout'", TextInputLayout.class);
        target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
        target.confirmationCcNumber = Utils.findRequiredViewAsType(source, R.id.confirmation_cc_number, "field 'confirmationCcNumber'", EditText.class);
        target.btnFindReservation = Utils.findRequiredViewAsType(source, R.id.btn_find_reservation, "field 'btnFindReservation'", Button.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
        target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", ImageView.class);


        // The strings come from the root view's context, so they follow that context's
        // configuration, such as locale.
        Resources res = source.getContext().getResources();
        target.errorRequired = res.getString(R.string.error_required);
        target.callCenterString = res.getString(R.string.call_center_number);
    }

    @Override
    public void unbind() {
        // A second unbind() throws rather than doing nothing, because the first call nulled
        // target.
        FindReservationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Only the view fields are cleared; errorRequired and callCenterString keep their values
        // on the fragment.
        target.toolbar = null;
        target.firstNameLayout = null;
        target.lastNameLayout = null;
        target.confirmationCcNumberLayout = null;
        target.firstName = null;
        target.lastName = null;
        target.confirmationCcNumber = null;
        target.btnFindReservation = null;
        target.btnLogin = null;
        target.btnCall = null;
    }
}
