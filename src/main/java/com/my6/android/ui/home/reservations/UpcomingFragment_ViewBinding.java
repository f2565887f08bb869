/*
 * Binds UpcomingFragment's view fields to views found by id in a source view, and clears them on
 * unbind. Binding happens once, in the constructor. unbind can run once, since it drops the target
 * and a second call throws.
 */
package com.my6.android.ui.home.reservations;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class UpcomingFragment_ViewBinding implements Unbinder {
    private UpcomingFragment target;

    public UpcomingFragment_ViewBinding(UpcomingFragment target, View source) {
        this.target = target;

        // findRequiredView throws if an id is missing from the layout, and the quoted field name
        // goes into the error message. The typed lookups also require the view to match the given
        // class.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.noReservationHeader = Utils.findRequiredViewAsType(source, R.id.no_reservation_header, "field 'noReservationHeader'", TextView.class);
        target.btnFindARoom = Utils.findRequiredView(source, R.id.btn_find_a_room, "field 'btnFindARoom'");
        target.propertyInfoLoader = Utils.findRequiredViewAsType(source, R.id.property_info_loader, "field 'propertyInfoLoader'", ContentLoadingProgressBar.class);
    }

    @Override
    public void unbind() {
        UpcomingFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set back to null so the fragment no longer holds references to the
        // views.
        target.list = null;
        target.empty = null;
        target.noReservationHeader = null;
        target.btnFindARoom = null;
        target.propertyInfoLoader = null;
    }
}
