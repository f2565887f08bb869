/*
 * Shows a brand information screen with four buttons, each opening PolicyWebViewActivity with a
 * title and URL read from string resources. ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView, while onViewReady subscribes debounced click streams that end
 * with the fragment lifecycle. Each onResume builds a fresh drawer toggle that links the host
 * HomeActivity's drawer to this toolbar, and onPause removes and drops it, so resume and pause
 * must stay paired.
 */
package com.my6.android.ui.home.brandinfo;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseAppFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeComponent;

public class BrandInfoFragment extends BaseAppFragment {

    /**
     * Set in onCreateView and used in onDestroyView; unbinding nulls the bound view fields below.
     */
    Unbinder unbinder;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.btn_kids_stay_free) View btnKidsStayFree;
    @BindView(R.id.btn_pet_friendly) View btnPetFriendly;
    @BindView(R.id.btn_reservation_policies) View btnReservationPolicies;
    @BindView(R.id.btn_currency_info) TextView btnCurrencyInfo;

    /**
     * Held only between onResume and onPause so onPause can detach the same toggle it attached.
     */
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    public static BrandInfoFragment newInstance() {
        return new BrandInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brandinfo;
    }

    @Override
    protected void setupViews() {
        // Injects this fragment through the HomeComponent looked up from the context.
        SystemServices.getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(R.string.nav_more_info);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes the host is HomeActivity; any other host throws ClassCastException.
        HomeActivity activity = (HomeActivity) getActivity();
        drawerLayout = activity.applyLocale();
        drawerToggle = new ActionBarDrawerToggle(
                activity,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passing 0 instead of slideOffset keeps the toggle's indicator at its closed
                // position while the drawer moves.
                super.onDrawerSlide(drawerView, 0); // disable sliding action
            }
        };
        // Registering and then syncing makes the indicator match whether the drawer is currently
        // open.
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @Override
    public void onPause() {
        // onResume adds a new toggle each time, so removing this one keeps toggles from earlier
        // resumes from piling up on the shared drawer.
        if (drawerLayout != null && drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        drawerToggle = null;
        drawerLayout = null;
        super.onPause();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Each button's clicks pass through the shared debounce transformer so quick repeats
        // collapse, and bindToLifecycle ends the stream with the fragment; errors go to onError.
        RxView.clicks(btnKidsStayFree)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openKidsStayFreePolicy, this::onError);
        RxView.clicks(btnPetFriendly)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openPetFriendlyPolicy, this::onError);
        RxView.clicks(btnReservationPolicies)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openReservationPolicies, this::onError);
        RxView.clicks(btnCurrencyInfo)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openCurrencyInfo, this::onError);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class inflated, so the bound fields stay null until
        // this returns.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view fields; a second unbind would throw, because the
        // binding refuses to run twice.
        unbinder.unbind();
    }

    private void openKidsStayFreePolicy(Void nothing) {
        // The Void argument is the click event and is ignored; the title and the URL both come
        // from string resources.
        PolicyWebViewActivity.launch(getContext(), getString(R.string.kids_stay_free), getString(R.string.kids_stay_free_policy_url));
    }

    private void openPetFriendlyPolicy(Void nothing) {
        PolicyWebViewActivity.launch(getContext(), getString(R.string.pet_friendly), getString(R.string.pet_friendly_policy_url));
    }

    private void openReservationPolicies(Void nothing) {
        PolicyWebViewActivity.launch(getContext(), getString(R.string.reservation_policies), getString(R.string.reservation_policies_url));
    }

    private void openCurrencyInfo(Void nothing) {
        PolicyWebViewActivity.launch(getContext(), getString(R.string.currency_info), getString(R.string.currency_conversion_policy_url));
    }
}
