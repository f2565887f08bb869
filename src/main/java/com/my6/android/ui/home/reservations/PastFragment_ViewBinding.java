/*
 * Binds PastFragment's five view fields for Butter Knife. The constructor looks up each id in the
 * root view and assigns the field, and unbind() clears them. empty and btnFindARoom are taken as
 * plain Views with no type check; the others must match their field type. A missing id or a wrong
 * type throws.
 */
package com.my6.android.ui.home.reservations;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PastFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a repeated unbind() is detected.
     */
    private PastFragment target;

    public PastFragment_ViewBinding(PastFragment target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.noReservationHeader = Utils.findRequiredViewAsType(source, R.id.no_reservation_header, "field 'noReservationHeader'", TextView.class);
        target.btnFindARoom = Utils.findRequiredView(source, R.id.btn_find_a_room, "field 'btnFindARoom'");
        target.propertyInfoLoader = Utils.findRequiredViewAsType(source, R.id.property_info_loader, "field 'propertyInfoLoader'", ContentLoadingProgressBar.class);
    }

    @Override
    public void unbind() {
        // Throws on a second call, because the first call nulls target.
        PastFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.list = null;
        target.empty = null;
        target.noReservationHeader = null;
        target.btnFindARoom = null;
        target.propertyInfoLoader = null;
    }
}
