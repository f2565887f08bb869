/*
 * Binds ReservationsFragment's seven view fields for Butter Knife. The constructor looks up each
 * id in the root view and unbind() clears every field. loadingContainer, empty and btnFindARoom
 * are plain Views with no type check, while the toolbar, tabs, pager and swipe-refresh layout must
 * match their declared types. A missing id or wrong type throws and names the field.
 */
package com.my6.android.ui.home.reservations;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.my6.android.ui.CustomSwipeRefreshLayout;

public class ReservationsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(); a null value means the bindings were already
     * cleared.
     */
    private ReservationsFragment target;

    public ReservationsFragment_ViewBinding(ReservationsFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.btnFindARoom = Utils.findRequiredView(source, R.id.btn_find_a_room, "field 'btnFindARoom'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Throws on a repeated unbind(), because the first call nulls target.
        ReservationsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.toolbar = null;
        target.tabs = null;
        target.pager = null;
        target.loadingContainer = null;
        target.empty = null;
        target.btnFindARoom = null;
        target.swipeRefreshLayout = null;
    }
}
