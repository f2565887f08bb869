/*
 * Hosts the reservations screen: a tabbed ViewPager filled by ReservationsPagerAdapter. Its
 * loading, empty, error, refresh and content states are driven by ReservationsPresenter through
 * the ReservationsView callbacks. The presenter's load() runs on each resume and each time the
 * fragment is unhidden, and a swipe calls refresh(). Page selections are logged as the upcoming or
 * past screen. While the pager is scrolling, the swipe-refresh layout is paused.
 */
package com.my6.android.ui.home.reservations;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.jakewharton.rxbinding.view.RxView;

import com.my6.android.R;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.CustomSwipeRefreshLayout;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeComponent;

import javax.inject.Inject;

public class ReservationsFragment extends MvpDialogFragment<ReservationsPresenter, ReservationsView> implements ReservationsView {

    public static ReservationsFragment newInstance() {
        return new ReservationsFragment();
    }

    //<editor-fold desc="View Injections">

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.loading_container)
    View loadingContainer;

    @BindView(R.id.empty)
    View empty;

    @BindView(R.id.btn_find_a_room)
    View btnFindARoom;

    @BindView(R.id.swipe_refresh)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    //</editor-fold>

    //<editor-fold desc="Dependency Injections">

    @Inject
    ReservationsPagerAdapter pagerAdapter;

    @Inject
    ReservationAnalytics reservationStore;

    //</editor-fold>

    private ViewPager.OnPageChangeListener pageChangeListener;

    private DrawerLayout drawerLayout;

    /**
     * Cleared in onPause, so another pause before the next resume skips the removal.
     */
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reservations;
    }

    @Override
    protected void setupViews() {
        SystemServices.getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's pages.
        pager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(pager);
    }

    @Override
    public void onResume() {
        super.onResume();

        HomeActivity homeActivity = (HomeActivity) getActivity();

        drawerLayout = homeActivity.applyLocale();

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                homeActivity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Reports an offset of 0, so the toolbar icon stays as it is while the drawer
                // slides.
                super.onDrawerSlide(drawerView, 0);
            }
        };

        drawerToggle = toggle;
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        reservationStore.trackReservationsScreen();

        // Asks the presenter to load again on every resume, not just the first one.
        presenter.load();
    }

    @Override
    public void onPause() {
        // The null checks make the removal a no-op when no toggle is attached.
        if (drawerLayout != null && drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
            drawerToggle = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Detaches the scroll-state listener from this pager; onViewReady adds a fresh one for the
        // next view.
        removePageChangeListener();
        super.onDestroyView();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        RxView.clicks(btnFindARoom)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openHome, this::onError);

        // pageSelections emits the current page on subscribe, so the starting tab is logged once
        // when the view becomes ready.
        RxViewPager.pageSelections(pager)
                .compose(bindToLifecycle())
                .subscribe(this::onPagerPageSelected, this::onError);

        addPageChangeListener();

        // A swipe goes to presenter.refresh(), which controls the indicator through setRefreshing.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.refresh());
    }

    @Override
    public void showEmpty() {
        pager.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable throwable) {

        Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setLoading(boolean loading) {
        loadingContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showReservations() {
        empty.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
    }

    private void openHome(Void ignored) {
        ((HomeActivity) getActivity()).createConnectivityDialog();
    }

    private void onPagerPageSelected(int position) {
        // Position 0 is logged as the upcoming screen and every other position as the past screen.
        if (position == 0) {
            reservationStore.trackUpcomingReservationsScreen();
        } else {
            reservationStore.trackPastReservationsScreen();
        }
    }

    private void addPageChangeListener() {
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int e) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so the swipe-refresh layout is paused
                // while the pager is dragging or settling and unpaused once it rests.
                swipeRefreshLayout.setPaused(e != 0);
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
    }

    private void removePageChangeListener() {
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible again starts a fresh load and hiding does nothing; the null check skips
        // the load when no presenter is attached.
        if (!hidden && presenter != null) {
            presenter.load();
        }
    }

}
