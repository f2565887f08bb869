/*
 * Shows the first sign-up screen, with a username field, a password field with live rule checks,
 * and Google and Facebook buttons. It forwards input to SignUpPresenter and renders the
 * presenter's results. onViewReady turns text, click, focus and editor-action events into
 * debounced streams bound to the fragment lifecycle, and the Next click goes to
 * presenter.onSignUpClicked. Google sign-in runs through startActivityForResult with
 * GOOGLE_SIGN_IN, and a successful result is written into the shared LocalUserInfo relay before
 * UserInfoFragment replaces this screen. Facebook login results arrive through callbackManager,
 * which onActivityResult feeds and which initFacebook registers with the presenter as the
 * callback.
 */
package com.my6.android.ui.auth.signup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.R;
import com.my6.android.data.api.facebook.entities.FacebookUser;
import com.my6.android.data.custom.AuthProvider;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.rx.PasswordValidator;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.auth.AuthComponent;
import com.my6.android.ui.auth.userinfo.UserInfoFragment;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.KeyboardUtils;
import com.prolificinteractive.heimdall.PasswordValidationView;
import com.prolificinteractive.heimdall.ValidationCheck;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.Arrays;

import javax.inject.Inject;

public class SignUpFragment extends MvpDialogFragment<SignUpPresenter, SignUpView> implements SignUpView {

    /**
     * Request code that onActivityResult matches to pick Google sign-in results out of other
     * activity results.
     */
    private static final int GOOGLE_SIGN_IN = 1004;

    @BindView(R.id.scroll_view) NestedScrollView scrollView;
    @BindView(R.id.username_til) TextInputLayout usernameTil;
    @BindView(R.id.password_til) TextInputLayout passwordTil;

    @BindView(R.id.username) EditText usernameText;
    @BindView(R.id.password) EditText passwordText;
    @BindView(R.id.btn_next) Button btnNext;
    @BindView(R.id.btn_google) TextView btnGoogle;
    @BindView(R.id.btn_facebook) TextView btnFacebook;
    @BindView(R.id.password_validation_view) PasswordValidationView passwordValidationView;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindString(R.string.title_sign_up) String signUpTitle;
    @BindString(R.string.invalid) String invalid;
    @BindString(R.string.error_required) String errorRequired;

    /**
     * Filled by setupViews through AuthComponent, so these fields are null until that injection
     * has run.
     */
    @Inject GoogleApiClient googleApiClient;
    @Inject InputMethodManager inputMethodManager;
    @Inject BehaviorRelay<LocalUserInfo> localUserInfoStore;

    /**
     * Created only by showVerifying. Most hide paths go through DialogUtils.dismissDialog, but
     * showUserInfo calls dismiss on it directly.
     */
    private ProgressDialog progressDialog;
    private CallbackManager callbackManager;

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    protected void setupViews() {
        SystemServices.getSystemService(getContext(), AuthComponent.class).inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hint animation stays off while the views are set up, so labels don't animate during the
        // initial layout.
        setHintAnimation(false);
        initToolbar();
        initFacebook();
        // Each ValidationCheck pairs a PasswordValidator pattern with the hint shown for it, and
        // the presenter is passed as the first argument.
        passwordValidationView.setValidationChecks(presenter,
                new ValidationCheck(PasswordValidator.minLengthPattern, getString(R.string.hint_min_eight)),
                new ValidationCheck(PasswordValidator.digitPattern, getString(R.string.hint_at_least_number)),
                new ValidationCheck(PasswordValidator.lowercasePattern, getString(R.string.hint_at_least_lower)),
                new ValidationCheck(PasswordValidator.uppercasePattern, getString(R.string.hint_at_least_upper)),
                new ValidationCheck(PasswordValidator.noWhitespacePattern, getString(R.string.hint_no_white_space))
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result goes to callbackManager so the Facebook login flow receives its
        // result. initFacebook must already have run in onViewCreated, or callbackManager is null
        // here.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GOOGLE_SIGN_IN) {

            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            // A failed result is only logged here. Success is checked again in handleGoogleSignIn.
            if (!result.isSuccess()) {
                timber.log.Timber.d("### google sign in failed: %s", result.getStatus());
            }
            else {

                if (result.getSignInAccount() != null) {
                    timber.log.Timber.d("## Google Scopes -> %s", result.getSignInAccount().getGrantedScopes().toString());
                }

                handleGoogleSignIn(result);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hints are set not to animate around loadLocalUserInfo, so text the presenter writes back
        // synchronously, for example through showSavedUser, appears without the floating-hint
        // animation. Animation is then turned back on for typing.
        setHintAnimation(false);
        presenter.loadLocalUserInfo();
        setHintAnimation(true);
    }

    @Override
    public void onDestroy() {
        // Dismisses any progress dialog before the fragment is torn down.
        DialogUtils.dismissDialog(progressDialog);
        super.onDestroy();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        btnNext.setEnabled(enabled);
    }

    @Override
    public void setSignUpMode(Boolean isSignup) {
        // Unboxes the Boolean, so a null argument throws NullPointerException. true disables the
        // password field and clears its text.
        if (isSignup) {
            passwordText.setEnabled(false);
            passwordText.setText(null);
        }
        else {
            passwordText.setEnabled(true);
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Hands the raw text-change streams of both fields to the presenter, which does the
        // validation.
        presenter.observeInputs(RxTextView.textChanges(usernameText), RxTextView.textChanges(passwordText));

        // Each click stream is debounced by RxUtils.debounce300Transformer. Next is bound until
        // DESTROY_VIEW, while the others use bindToLifecycle.
        com.jakewharton.rxbinding.view.RxView.clicks(btnFacebook)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onFacebookClick, this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(btnNext)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(presenter::onSignUpClicked, this::onError);

        // Gaining focus scrolls to the password field and shows the validation view; losing focus
        // hides it with GONE.
        com.jakewharton.rxbinding.view.RxView.focusChanges(passwordText)
                .compose(RxUtils.debounce300Transformer())
                .doOnNext(this::scrollToPasswordError)
                .map(b -> b ? View.VISIBLE : View.GONE)
                .compose(bindToLifecycle())
                .subscribe(passwordValidationView::setVisibility, this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(btnGoogle)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onGoogleClick, this::onError);

        // Only IME_ACTION_DONE passes. It hides the keyboard.
        RxTextView.editorActions(passwordText)
                .filter(t -> t == EditorInfo.IME_ACTION_DONE)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(t -> KeyboardUtils.hideKeyboard(inputMethodManager, this), this::onError);

    }

    @Override public void showUserInfo(LocalUserInfo info) {
        // Calls dismiss directly, so progressDialog must already exist (set by showVerifying), or
        // this throws NullPointerException.
        progressDialog.dismiss();
        KeyboardUtils.hideKeyboard(inputMethodManager, this);
        getFragmentManager().beginTransaction()
                .replace(R.id.container, UserInfoFragment.newInstance(),
                        UserInfoFragment.class.getCanonicalName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Restores the saved email and the title value into the password field.
     */
    @Override public void showSavedUser(LocalUserInfo userInfo) {
        usernameText.setText(userInfo.getEmail());
        passwordText.setText(userInfo.getTitle());
    }

    @Override public void showEmailInUse() {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createAlertDialog(getContext(), R.string.email_in_use).show();
    }

    @Override public void showError(String message) {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createAlertDialog(getContext(), message).show();
    }

    @Override
    public void showFacebookUser(FacebookUser user, String email) {
        DialogUtils.dismissDialog(progressDialog);
        getFragmentManager().beginTransaction()
                .replace(R.id.container, UserInfoFragment.newInstance(),
                        UserInfoFragment.class.getCanonicalName())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showVerifying() {
        progressDialog = DialogUtils.createProgressDialog(getContext(), R.string.verifying);
        progressDialog.show();
    }

    @Override
    public void showErrorResource(int errorResId) {

        // Zero clears the error. Any other id scrolls to the field, focuses it and shows that
        // string.
        if (errorResId == 0) {
            passwordTil.setError(null);
        }
        else {
            scrollView.smoothScrollTo(0, passwordTil.getTop());
            passwordText.requestFocus();

            passwordTil.setError(getString(errorResId));
        }
    }

    @Override
    public void showErrorDialog(String title, String message) {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createAlertDialog(getContext(), message, title).show();
    }

    @Override public void setEmailErrorResource(int errorResId) {

        // Same zero-clears rule as showErrorResource, applied to the username field.
        if (errorResId == 0) {
            usernameTil.setError(null);
        }
        else {
            scrollView.smoothScrollTo(0, usernameTil.getTop());
            usernameText.requestFocus();

            usernameTil.setError(getString(errorResId));
        }
    }

    @Override public void showRequestError(Throwable throwable) {
        DialogUtils.dismissDialog(progressDialog);
        // The dialog text is throwable.getMessage(), which can be null for exceptions without a
        // message.
        DialogUtils.createAlertDialog(getContext(), throwable.getMessage()).show();
    }

    private void setHintAnimation(boolean enabled) {
        usernameTil.setHintAnimationEnabled(enabled);
        passwordTil.setHintAnimationEnabled(enabled);
    }

    private void handleGoogleSignIn(GoogleSignInResult result) {
        if (result.isSuccess() && result.getSignInAccount() != null) {

            String authToken = result.getSignInAccount().getServerAuthCode();

            timber.log.Timber.d("## Google Sign In Successful");

            GoogleSignInAccount googleSignInAccount = result.getSignInAccount();
            // Copies the current relay value, so one must already be published. address3 is set to
            // the Google name, which routes PaymentSignUpPresenter.proceedSignUp to
            // signUpWithGoogle, and county carries the server auth code.
            LocalUserInfo localUserInfo = localUserInfoStore.getValue()
                    .toBuilder()
                    .address3(AuthProvider.GOOGLE.getName())
                    .email(googleSignInAccount.getEmail())
                    .county(authToken)
                    .firstName(googleSignInAccount.getGivenName())
                    .lastName(googleSignInAccount.getFamilyName())
                    .build();

            // Publishes the updated info so later getValue calls, such as in the presenters, see
            // the Google fields.
            localUserInfoStore.call(localUserInfo);

            getFragmentManager().beginTransaction()
                    .replace(R.id.container, UserInfoFragment.newInstance(),
                            UserInfoFragment.class.getCanonicalName())
                    .addToBackStack(null)
                    .commit();

        }
        else {
            // On failure the status text is shown in a Snackbar anchored to the Google button.
            Snackbar.make(btnGoogle, result.getStatus().toString(), Snackbar.LENGTH_LONG).show();
        }
    }

    private void onFacebookClick(Void click) {
        // Asks for the email and public_profile read permissions. The result comes back through
        // onActivityResult to callbackManager and then to the presenter.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    private void onGoogleClick(Void click) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN);
    }

    private void scrollToPasswordError(boolean isError) {
        if (isError) {
            scrollView.smoothScrollTo(0, passwordTil.getTop());
            // Calls computeScroll right after starting the smooth scroll.
            scrollView.computeScroll();
        }
    }

    private void initFacebook() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, presenter);
    }

    private void initToolbar() {
        getBaseActivity().setupToolbar(toolbar, signUpTitle);
    }

}
