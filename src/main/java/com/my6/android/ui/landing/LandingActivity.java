/*
 * First screen, offering sign-up, login, guest access and the privacy policy. onCreate loads the
 * background and binds the sign-up text, and onResume records screen and launch events. Each
 * resume then subscribes the four buttons to their handlers through debounced, lifecycle-bound
 * click streams. Login and sign-up both start AuthActivity and differ only in the int they pass;
 * guest access opens HomeActivity and finishes this screen.
 */
package com.my6.android.ui.landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.analytics.SignUpTextBinder;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.base.BaseActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.brandinfo.PolicyWebViewActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class LandingActivity extends BaseActivity {

    @BindView(R.id.landing_background) ImageView background;
    @BindView(R.id.logo) ImageView logo;
    @BindView(R.id.btn_sign_up) Button btnSignUp;
    @BindView(R.id.btn_no_thanks) View btnNoThanks;
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.btn_privacy_policy) TextView btnPrivacyPolice;

    @Inject LoginAnalytics presenter;
    @Inject Picasso picasso;
    private LandingComponent component;

    /**
     * If a LandingActivity is already in the task, CLEAR_TOP removes the activities above it and
     * SINGLE_TOP reuses it instead of creating another.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_landing;
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return false;
    }

    @Override
    protected void initInjection() {
        component = MotelSixApp.get(this).appComponent().plus(new LandingModule(this));
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // load bg
        picasso.load(R.drawable.bg_landing).centerCrop().fit().into(background);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        SignUpTextBinder.bindSignUpText(this, btnSignUp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both events are sent on every resume, not only on first display.
        presenter.trackLoginSignupScreen();
        presenter.trackLaunch();
    }

    @Override
    protected void onAfterResume() {
        // The four streams below share one pattern, with one difference. The guest stream calls
        // LandingClickHandler before debouncing, so analytics sees every raw click while
        // continueAsGuest sees only the clicks that pass the debounce.
        super.onAfterResume();

        // sign up
        RxView.clicks(btnSignUp)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openSignUp, this::onError);

        // guest
        RxView.clicks(btnNoThanks)
                .doOnNext(LandingClickHandler.create(presenter))
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::continueAsGuest, this::onError);

        // login
        RxView.clicks(btnLogin)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openLogin, this::onError);

        // privacy policy
        RxView.clicks(btnPrivacyPolice)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openPrivacyPolicy, this::onError);
    }

    /**
     * Start {@link AuthActivity} for logging in
     */
    private void openLogin(Void empty) {
        // 0 selects the login path of AuthActivity; openSignUp passes 1.
        AuthActivity.start(this, 0);
    }

    /**
     * Continue as guest and open {@link HomeActivity}
     */
    private void continueAsGuest(Void empty) {
        presenter.trackGuestSignIn();
        HomeActivity.start(this);
        // Finishing removes this screen from the back stack, so Back from HomeActivity does not
        // return here.
        finish();
    }

    private void openPrivacyPolicy(Void empty) {
        // The title and the URL both come from string resources.
        PolicyWebViewActivity.launch(this,
                getString(R.string.privacy_policy),
                getString(R.string.privacy_policy_url));
    }

    /**
     * Start {@link AuthActivity} for signing up
     */
    private void openSignUp(Void empty) {
        AuthActivity.start(this, 1);
    }
}
