/*
 * Drives the sign-up screen. It records the email and password typed into the view, validates them
 * when submit is pressed, and checks the email against the API. For either an email or a Facebook
 * sign-up, it writes the resulting details into the injected user-info relay. The injected
 * sign-up-mode relay decides whether password input is bound and is mirrored to the view on each
 * change. Every path checks that a view is attached before touching it, and the email and Facebook
 * requests start only when RxUtils.isActive reports their stored subscription inactive.
 */
package com.my6.android.ui.auth.signup;

import android.content.res.Resources;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.My6AccountStatus;
import com.my6.android.data.api.facebook.RxFacebook;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.AuthProvider;
import com.my6.android.data.rx.PasswordValidator;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;
import com.my6.android.ui.auth.login.LoginException;
import com.prolificinteractive.heimdall.PasswordValidationView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class SignUpPresenter extends MvpPresenter<SignUpView>
        implements FacebookCallback<LoginResult>, PasswordValidationView.OnValidationListener {

    private final ApiService api;
    /**
     * Emits the mode that attachView mirrors into signUpMode and the view. The email path writes
     * false to it and the Facebook path writes true.
     */
    private final BehaviorRelay<Boolean> signUpModeRelay;
    /**
     * Holds the LocalUserInfo that loadLocalUserInfo reads to prefill the form and that both
     * sign-up paths replace with an updated copy.
     */
    private final BehaviorRelay<LocalUserInfo> userInfoRelay;
    private final LoginAnalytics analytics;
    private final Resources resources;

    /**
     * Latest raw text of each field, stored as a side effect of bindEmail and bindPassword; null
     * until the first value reaches them.
     */
    private String email;
    private String password;
    /**
     * Combined by onSignUpClicked. emailValid and passwordFilled come from the bound input
     * streams; passwordValid comes from the password validation listener.
     */
    private boolean emailValid;
    private boolean passwordFilled;
    private boolean passwordValid;
    /**
     * Copy of the latest mode value. Until attachView's subscription delivers one it stays false,
     * and observeInputs then binds both fields.
     */
    private boolean signUpMode;


    /**
     * Stored so a second email check or Facebook lookup is not started while one is active, and so
     * onViewReady can cancel them.
     */
    private Subscription accountStatusSubscription;
    private Subscription facebookSubscription;
    private Subscription signUpModeSubscription;

    @Inject
    public SignUpPresenter(
            ApiService api,
            BehaviorRelay<Boolean> signUpModeRelay,
            BehaviorRelay<LocalUserInfo> userInfoRelay,
            LoginAnalytics analytics,
            Resources resources) {
        this.api = api;
        this.signUpModeRelay = signUpModeRelay;
        this.userInfoRelay = userInfoRelay;
        this.analytics = analytics;
        this.resources = resources;
    }

    @Override
    protected String getTag() {
        return "Signup";
    }

    @Override
    public void onCancel() {
        timber.log.Timber.d("## onCancel Facebook Login");
    }

    @Override
    public void onValidationResult(boolean valid) {
        // The result is kept only while a view is attached; one arriving without a view leaves the
        // previous passwordValid untouched.
        if (view != null) {
            passwordValid = valid;
        }
    }

    @Override
    protected void onViewReady() {
        // Cancels any in-flight email check or Facebook lookup whenever the view becomes ready;
        // the sign-up-mode subscription keeps running.
        RxUtils.unsubscribeAll(
                accountStatusSubscription,
                facebookSubscription);
    }

    @Override
    public void onError(FacebookException e) {
        timber.log.Timber.d("## onError Facebook Login");
        timber.log.Timber.e(e, "error during facebook login");
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        timber.log.Timber.d("## onSuccess Facebook Login");
        signUpWithFacebook(loginResult);
    }

    @Override
    protected void attachView(SignUpView view) {
        super.attachView(view);
        // Dropping the previous mode subscription first keeps repeated attaches from stacking
        // subscriptions. The BehaviorRelay replays its latest value, so the view gets the current
        // mode at once.
        if (signUpModeSubscription != null) {
            signUpModeSubscription.unsubscribe();
        }
        signUpModeSubscription = signUpModeRelay.asObservable()
                .subscribe(b -> {
                    signUpMode = b;
                    if (view != null) {
                        view.setSignUpMode(b);
                    }
                }, this::handleError);
    }

    public void observeInputs(Observable<CharSequence> inputEmail, Observable<CharSequence> inputPass) {

        // Outside sign-up mode both fields are bound. In sign-up mode only the email is, so
        // password and passwordFilled keep whatever values they already had.
        if (!signUpMode) {

            bindEmail(inputEmail)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(s -> {
                        // Each new email value clears the email error left by an earlier failed
                        // submit.
                        if (view != null) {
                            view.setEmailErrorResource(0);
                        }
                    })
                    .subscribe(e -> setEmailValid(e), this::handleError);

            bindPassword(inputPass)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(s -> {
                        // New password text clears the general error line, which onSignUpClicked
                        // also uses for password errors.
                        if (view != null) {
                            view.showErrorResource(0);
                        }
                    })
                    .subscribe(p -> setPasswordFilled(p), this::handleError);
        } else {

            bindEmail(inputEmail)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(s -> {
                        if (view != null) {
                            view.setEmailErrorResource(0);
                        }
                    })
                    .subscribe(e -> setEmailValid(e), this::handleError);
        }

        // Submit is enabled only while both fields are non-empty
        Observable.combineLatest(
                inputEmail.map(Object::toString)
                        .map(StringUtils::isNotEmpty),
                inputPass.map(Object::toString)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .map(StringUtils::isNotEmpty),
                RxUtils::allTrue)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // combineLatest emits only after both fields have emitted at least once, so
                    // the submit state is first set at that point.
                    if (view != null) {
                        view.setSubmitEnabled(b);
                    }
                }, this::handleError);
    }

    /**
     * Records the screen view and logs out of any Facebook session via LoginManager. It then
     * prefills the form unless the stored info equals LocalUserInfo.EMPTY.
     */
    public void loadLocalUserInfo() {
        analytics.trackSignUpScreen();
        logoutFacebook();

        if (view != null) {
            LocalUserInfo preFilledInfo = userInfoRelay.getValue();
            if (!preFilledInfo.equals(LocalUserInfo.EMPTY)) {
                view.showSavedUser(preFilledInfo);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first hit: email fragment in the password, then
     * a special character, then the three flags. Example: with a valid email, passwordFilled true
     * and passwordValid false, the analytics event fires and the error is error_password; with an
     * empty password it is error_required. Password and email errors can both show from one press.
     */
    public void onSignUpClicked(Void v) {
        if (view != null) {
            if (PasswordValidator.containsEmailFragment(email, password)) {
                view.showErrorResource(R.string.error_username_in_password);
            } else if (PasswordValidator.hasSpecialCharacter(password)) {
                view.showErrorResource(R.string.special_character_error);
            } else if (emailValid && passwordFilled && passwordValid) {
                signUpWithEmail();
            } else {
                if (!passwordFilled || !passwordValid) {
                    analytics.trackSignUpPasswordIncorrect();
                    view.showErrorResource(passwordFilled ? R.string.error_password : R.string.error_required);
                }
                // A non-empty but rejected email gets error_sign_up_email; an empty one gets
                // error_required.
                if (!emailValid) {
                    view.setEmailErrorResource(!StringUtils.isEmpty(email) ?
                            R.string.error_sign_up_email : R.string.error_required);
                }
            }
        }
    }

    private void signUpWithEmail() {
        if (view != null) {
            // showVerifying fires before the email check starts.
            view.showVerifying();
            // While a check is still active, a press only shows the verifying state again and
            // starts nothing new.
            if (!RxUtils.isActive(accountStatusSubscription)) {
                // An existing account gets the in-use alert. A new email leaves sign-up mode and
                // saves the credentials.
                accountStatusSubscription = api.checkEmailStatus(email)
                        .map(response -> response.data)
                        .map(My6AccountStatus::inStormpath)
                        .subscribe(inStormpath -> {
                            timber.log.Timber.d("## Email already in use? : %s", inStormpath);
                            analytics.trackSignUpEmailScreen();
                            if (inStormpath) {
                                if (view != null) {
                                    view.showEmailInUse();
                                }
                            } else {
                                if (view != null) {
                                    signUpModeRelay.call(false);

                                    // The new info is built from the relay's current value, so
                                    // fields it already held carry over while provider, email and
                                    // password are replaced.
                                    LocalUserInfo localInfo = userInfoRelay.getValue()
                                            .toBuilder()
                                            .authProvider(AuthProvider.STORMPATH.getName())
                                            .email(email)
                                            .password(password)
                                            .build();

                                    // Publishing through the relay lets other subscribers see the
                                    // saved credentials before the view displays them.
                                    userInfoRelay.call(localInfo);

                                    view.showUserInfo(localInfo);
                                }
                            }
                        }, e -> {
                            // Failures go both to the presenter's error handling and to the view's
                            // request-error display.
                            handleError(e);
                            if (view != null) {
                                view.showRequestError(e);
                            }
                        });
            }
        }
    }

    /**
     * Chains the Facebook steps. It fetches the email and name fields for the token, rejects a
     * user with no email, then checks the email against the API and rejects one already
     * registered. Each rejection is a LoginException carrying title and message resource ids, and
     * only a user passing both checks reaches the subscriber.
     */
    private void signUpWithFacebook(LoginResult loginResult) {
        if (view != null) {
            view.showVerifying();
            if (!RxUtils.isActive(facebookSubscription)) {
                facebookSubscription = RxFacebook.getInstance(loginResult.getAccessToken())
                        .request("email", "first_name", "last_name")
                        .concatMap(facebookUser -> {
                            if (facebookUser != null) {
                                if (StringUtils.isEmpty(facebookUser.getEmail())) {
                                    throw new LoginException(R.string.title_enter_email, R.string.error_enter_email);
                                }
                            }
                            return Observable.just(facebookUser);
                        })
                        .concatMap(user ->
                                api.checkEmailStatus(user.getEmail())
                                        .map(response -> org.javatuples.Pair.with(user, response.data)))
                        .concatMap(pair -> {
                            // getValue1 is the account status paired with the user in the previous
                            // step; getValue0 is that user.
                            if (pair.getValue1().inStormpath()) {
                                throw new LoginException(R.string.title_email_exists, R.string.error_email_already_exists);
                            }
                            return Observable.just(pair.getValue0());
                        })
                        .subscribe(user -> {
                            if (view != null) {
                                // The Facebook path sets the mode relay to true, which
                                // attachView's subscription forwards to the view and to
                                // signUpMode.
                                signUpModeRelay.call(true);

                                LocalUserInfo localInfo = userInfoRelay.getValue()
                                        .toBuilder()
                                        .authProvider(AuthProvider.FACEBOOK.getName())
                                        .email(user.getEmail())
                                        .accessToken(loginResult.getAccessToken().getToken())
                                        .firstName(user.getFirstName())
                                        .lastName(user.getLastName())
                                        .build();

                                userInfoRelay.call(localInfo);

                                view.showFacebookUser(user, loginResult.getAccessToken().getToken());
                            }
                        }, e -> {
                            timber.log.Timber.e(e, "error during facebook login");

                            // LoginExceptions from the checks above show as a dialog whose texts
                            // are resolved through Resources; any other error shows its raw
                            // message.
                            if (e instanceof LoginException) {
                                LoginException le = (LoginException) e;

                                if (view != null) {
                                    view.showErrorDialog(le.getTitleText(resources),le.getMessageText(resources));
                                }
                            } else {
                                if (view != null) {
                                    view.showError(e.getMessage());
                                }
                            }

                        });
            }
        }
    }

    /**
     * Resolves to an inherited onError(Throwable), not the FacebookException callback above,
     * because a Throwable argument does not match that overload.
     */
    private void handleError(Throwable throwable) {
        onError(throwable);
    }

    private void setPassword(String password) {
        this.password = password;
    }

    private void setPasswordFilled(boolean passwordFilled) {
        this.passwordFilled = passwordFilled;
    }

    private void setEmail(String email) {
        this.email = email;
    }

    private void setEmailValid(boolean valid) {
        this.emailValid = valid;
    }

    private void logoutFacebook() {
        com.facebook.login.LoginManager.getInstance().logOut();
    }

    /**
     * Passes the text through RxUtils.filterSearchTransformer, given setPassword and
     * StringUtils::isNotEmpty. The resulting Boolean is what observeInputs stores as
     * passwordFilled.
     */
    private Observable<Boolean> bindPassword(Observable<CharSequence> inputPass) {
        return inputPass
                .compose(RxUtils.filterSearchTransformer(
                        this::setPassword,
                        StringUtils::isNotEmpty));
    }

    /**
     * Uses the same transformer as bindPassword, storing the text through setEmail; its Boolean
     * becomes emailValid.
     */
    private Observable<Boolean> bindEmail(Observable<CharSequence> inputEmail) {
        return inputEmail
                .compose(RxUtils.filterSearchTransformer(
                        this::setEmail,
                        StringUtils::isNotEmpty));
    }


}
