package com.my6.android.ui.home.reservations;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.my6.android.R;
import com.my6.android.ui.CustomSwipeRefreshLayout;

/**
 * Binds ReservationsFragment's views. No resource strings are bound for this fragment.
 */
public class ReservationsFragment_ViewBinding implements Unbinder {
    private ReservationsFragment target;

    public ReservationsFragment_ViewBinding(ReservationsFragment target, View source) {
        this.target = target;

        target.toolbar = butterknife.a.c.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabs = butterknife.a.c.a(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.pager = butterknife.a.c.a(source, R.id.pager, "field 'pager'", ViewPager.class);
        // loadingContainer, empty and btnFindARoom are looked up without a class argument,
        // matching their plain View fields.
        target.loadingContainer = butterknife.a.c.a(source, R.id.loading_container, "field 'loadingContainer'");
        target.empty = butterknife.a.c.a(source, R.id.empty, "field 'empty'");
        target.btnFindARoom = butterknife.a.c.a(source, R.id.btn_find_a_room, "field 'btnFindARoom'");
        target.swipeRefreshLayout = butterknife.a.c.a(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReservationsFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // After this point every view field is null. Code still holding the fragment, such as its
        // page listener, must not reach them.
        target.toolbar = null;
        target.tabs = null;
        target.pager = null;
        target.loadingContainer = null;
        target.empty = null;
        target.btnFindARoom = null;
        target.swipeRefreshLayout = null;
    }
}
