/*
 * Offers three ways to re-verify identity. Facebook and Google appear only when the current
 * profile has that account linked, while password is always offered. Each debounced click reports
 * to the VerifyCallback, if one is set, and then dismisses the dialog, so a choice arrives at most
 * once per showing.
 */
package com.my6.android.ui.home.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.entities.SocialAccountStatus;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseLifecycleFragment;
import com.my6.android.ui.home.HomeComponent;

import javax.inject.Inject;

public class VerifyIdentityDialog extends BaseLifecycleFragment {
    @BindView(R.id.btn_facebook)
    TextView btnFacebook;
    @BindView(R.id.btn_google)
    TextView btnGoogle;
    @BindView(R.id.btn_password)
    TextView btnPassword;

    private VerifyCallback listener;

    @Inject
    SessionManager session;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_verify_identity;
    }

    @Override
    protected void setupViews() {
        SystemServices.getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the content view is created, so this runs
        // ahead of the super call.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs a logged-in session, since the profile is read without a null check.
        SocialAccountStatus status = session.getUser().profile().socialAccountStatus();
        btnFacebook.setVisibility(status.isFacebookLinked() ? View.VISIBLE : View.GONE);
        btnGoogle.setVisibility(status.isGoogleLinked() ? View.VISIBLE : View.GONE);

        RxView.clicks(btnFacebook).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(this::onFacebookClicked, this::onError);
        RxView.clicks(btnGoogle).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(this::onGoogleClicked, this::onError);
        RxView.clicks(btnPassword).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(this::onPasswordClicked, this::onError);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Clicks only reach a caller after this is set; without a listener they just close the dialog.
     */
    public void setListener(VerifyCallback listener) {
        this.listener = listener;
    }

    /**
     * The dialog is dismissed even when no listener is set.
     */
    private void onFacebookClicked(Void ignored) {
        if (listener != null) {
            listener.onFacebookSelected(ignored);
        }
        dismiss();
    }

    private void onGoogleClicked(Void ignored) {
        if (listener != null) {
            listener.onGoogleSelected(ignored);
        }
        dismiss();
    }

    private void onPasswordClicked(Void ignored) {
        if (listener != null) {
            listener.onPasswordSelected(ignored);
        }
        dismiss();
    }

    /**
     * Implemented by SettingsFragment. The Void parameter is the click value, passed on unchanged.
     */
    public interface VerifyCallback {
        void onFacebookSelected(Void ignored);

        void onGoogleSelected(Void ignored);

        void onPasswordSelected(Void ignored);
    }
}
