/*
 * Login screen for email and password, Facebook and Google sign-in, with links to sign-up and
 * password reset. Once the view is ready it passes both text fields to the presenter and wires
 * debounced clicks on the four buttons. The presenter is also the Facebook callback, registered on
 * every resume, and it receives Google results through onActivityResult. Presenter callbacks set
 * field errors, enable the login button, show progress or dialogs, and on success either return a
 * result to the caller or restart at the home screen. Injection uses the AuthComponent found
 * through the context's system services.
 */
package com.my6.android.ui.auth.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.auth.AuthComponent;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordActivity;
import com.my6.android.ui.auth.signup.SignUpFragment;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;

import java.util.Collections;

import javax.inject.Inject;

public class LoginFragment extends MvpDialogFragment<LoginPresenter, LoginView>
        implements LoginView {

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @BindString(R.string.title_log_in)
    String title;
    @BindString(R.string.error_email)
    String errorEmail;
    @BindString(R.string.error_required)
    String errorPassword;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.username_til)
    TextInputLayout usernameTil;
    @BindView(R.id.password_til)
    TextInputLayout passwordTil;
    @BindView(R.id.username)
    EditText usernameText;
    @BindView(R.id.password)
    EditText passwordText;
    @BindView(R.id.btn_login)
    Button btnLogIn;
    @BindView(R.id.btn_facebook)
    TextView btnFacebook;
    @BindView(R.id.btn_google)
    TextView btnGoogle;
    @BindView(R.id.btn_forgot_password)
    TextView btnForgotPassword;

    /**
     * Holds stored user info; its latest value prefills the username field.
     */
    @Inject
    com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo> userInfoSubject;
    @Inject
    GoogleApiClient googleApiClient;

    private ProgressDialog progressDialog;
    /**
     * Recreated on every resume by registerFacebookCallback. onActivityResult forwards each result
     * to it so a Facebook login can finish.
     */
    private CallbackManager callbackManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initInjection() {
        SystemServices.getSystemService(getContext(), AuthComponent.class).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so this fragment takes part in the options menu and receives the sign-up item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setupToolbar(toolbar, title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first, whatever its request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // request code used when starting the Google sign-in intent
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // A cancelled or failed Google sign-in (not RESULT_OK) never reaches the presenter.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            presenter.handleGoogleResult(result);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.trackScreenView();
        // Each resume replaces the earlier CallbackManager with a new one.
        registerFacebookCallback();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.action_signup:
                // Sign-up replaces this fragment in the container and goes on the back stack, so
                // Back returns to login.
                getFragmentManager().beginTransaction()
                        .replace(R.id.container, SignUpFragment.newInstance(), SignUpFragment.class.getCanonicalName())
                        .addToBackStack(null)
                        .commit();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onDestroy() {
        // Closes an open progress dialog before the fragment is destroyed.
        DialogUtils.dismissDialog(progressDialog);
        super.onDestroy();
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        btnLogIn.setEnabled(enabled);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Both field streams end with this fragment's lifecycle through bindToLifecycle.
        presenter.observeCredentials(
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(usernameText).compose(bindToLifecycle()),
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(passwordText).compose(bindToLifecycle())
        );

        // Rapid taps are debounced; LoginVoidAction passes each click's Void to presenter.submit.
        com.jakewharton.rxbinding.view.RxView.clicks(btnLogIn)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(LoginVoidAction.create(presenter), this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(btnFacebook)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onFacebookClicked, this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(btnGoogle)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onGoogleClicked, this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(btnForgotPassword)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onForgotPasswordClicked, this::onError);

        // Subscribed after the field streams, so a prefilled email also goes through the username
        // text-change stream bound above.
        userInfoSubject.compose(bindToLifecycle())
                .subscribe(this::prefillUsername);
    }

    private void prefillUsername(LocalUserInfo userInfo) {
        // Prefills only when the info is not the EMPTY value and has a non-empty email.
        if (!userInfo.equals(LocalUserInfo.EMPTY) && !StringUtils.isEmpty((CharSequence) userInfo.getEmail())) {
            usernameText.setText(userInfo.getEmail());
        }
    }

    @Override
    public void showErrorDialog(String message) {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createMessageDialog(getContext(), message).show();
    }

    @Override
    public void showErrorAndSignOut(String message) {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createMessageDialog(getContext(), message).show();
        // Also signs the Google client out after showing the message.
        Auth.GoogleSignInApi.signOut(googleApiClient);
    }

    @Override
    public void showProgress() {
        // Stored so the success, error and destroy paths can dismiss it.
        progressDialog = DialogUtils.createProgressDialog(getContext(), R.string.logging_in);
        progressDialog.show();
    }

    @Override
    public void showMessageDialog(String title, String message) {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createMessageDialog(getContext(), title, message).show();
    }

    @Override
    public void onLoginSuccess() {
        DialogUtils.dismissDialog(progressDialog);

        FragmentActivity activity = getActivity();

        // If the host was started with a "for_result" extra, the caller gets RESULT_OK and the
        // host finishes. Otherwise every activity in the task affinity finishes and the home
        // screen starts with both flags true.
        if (activity.getIntent().hasExtra("for_result")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.finishAffinity();
            HomeActivity.startWithExtras(activity, true, true);
        }
    }

    @Override
    public void showMigrationError() {
        DialogUtils.dismissDialog(progressDialog);
        // Offers reset password, which opens EmailPasswordActivity, or try again, which has no
        // action attached.
        DialogUtils.createYesNoDialog(
                R.string.migration_user_error_title,
                R.string.migration_user_error,
                R.string.reset_password,
                () -> EmailPasswordActivity.start(getContext()),
                R.string.try_again,
                null
        ).show(getFragmentManager(), YesNoDialog.class.getCanonicalName());
    }

    @Override
    public void setPasswordError(int errorRes) {
        // 0 means no error and clears the message; any other value is read as a string resource
        // ID.
        if (errorRes == 0) {
            passwordTil.setError(null);
        } else {
            passwordTil.setError(getString(errorRes));
        }
    }

    @Override
    public void setUsernameError(int errorRes) {
        // Same rule as setPasswordError: 0 clears the error, anything else is a string resource.
        if (errorRes == 0) {
            usernameTil.setError(null);
        } else {
            usernameTil.setError(getString(errorRes));
        }
    }

    private void onFacebookClicked(Void aVoid) {
        // Asks only for the email read permission. The result comes back through callbackManager
        // in onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
    }

    private void onGoogleClicked(Void aVoid) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // Request code 1000 must match the value checked in onActivityResult.
        startActivityForResult(signInIntent, 1000);
    }

    private void onForgotPasswordClicked(Void aVoid) {
        EmailPasswordActivity.start(getActivity());
    }

    private void registerFacebookCallback() {
        callbackManager = CallbackManager.Factory.create();
        // The presenter serves as the Facebook callback for this manager.
        LoginManager.getInstance().registerCallback(callbackManager, presenter);
    }

}
