/*
 * Runs the login screen's three sign-in paths: email and password, Google and Facebook.
 * observeCredentials stores the typed email and password in fields and toggles the login button.
 * submit later reads those fields for an account check followed by the password login. The Google
 * and Facebook paths each chain an email-status lookup and a profile verification on ApiService,
 * and every path saves the profile in SessionManager before telling the view. Each login keeps its
 * Subscription in a field, so a repeat while it is active starts no new one.
 */
package com.my6.android.ui.auth.login;

import android.content.res.Resources;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.facebook.RxFacebook;
import com.my6.android.data.custom.AuthProvider;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.ui.base.mvp.MvpPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Also acts as the FacebookCallback for the login result, so Facebook reports success, cancel and
 * error straight to this presenter.
 */
public class LoginPresenter extends MvpPresenter<LoginView> implements FacebookCallback<LoginResult> {

    private final ApiService apiService;
    private final SessionManager profileStore;
    private final LoginAnalytics analytics;
    /**
     * Turns the string resource ids carried by a LoginException into dialog text.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final Resources resources;

    /**
     * emailValid, email and password are written only by the streams built in observeCredentials
     * and read by submit and loginWithEmail; emailValid starts false.
     */
    private boolean emailValid;
    private String email;
    private String password;

    /**
     * There is one field per request, so RxUtils.isActive can keep a repeated trigger from
     * starting the same login twice.
     */
    private Subscription googleLoginSubscription;
    private Subscription facebookLoginSubscription;
    private Subscription emailLoginSubscription;
    private Subscription accountCheckSubscription;

    @Inject
    public LoginPresenter(ApiService apiService, SessionManager profileStore, LoginAnalytics analytics, Resources resources) {
        this.apiService = apiService;
        this.profileStore = profileStore;
        this.analytics = analytics;
        this.resources = resources;
    }

    @Override
    protected String getTag() {
        return "Login";
    }

    @Override
    public void onCancel() {
        timber.log.Timber.d("## onCancel Facebook Login");
    }

    @Override
    protected void onViewReady() {
        RxUtils.unsubscribeAll(emailLoginSubscription, facebookLoginSubscription, googleLoginSubscription, accountCheckSubscription);
    }

    @Override
    public void onError(FacebookException error) {
        timber.log.Timber.d("## onError Facebook Login");
        timber.log.Timber.e(error, "error during facebook login");
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        timber.log.Timber.d("## onSuccess Facebook Login");
        handleFacebookSuccess(loginResult);
    }

    public void observeCredentials(Observable<CharSequence> emailObservable, Observable<CharSequence> passwordObservable) {
        // The side effects run before the map to a boolean, so email and emailValid already hold
        // the latest text whenever combineLatest receives a value.
        Observable<Boolean> emailObs = emailObservable
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(email -> {
                    if (view != null) {
                        // Passes 0 in place of a string resource id on each keystroke, whereas
                        // submit passes error_required or error_email.
                        view.setUsernameError(0);
                    }
                })
                .doOnNext(username -> this.email = username)
                .doOnNext(this::updateEmailValidity)
                .map(StringUtils::isValidEmail)
                .doOnError((Action1<Throwable>) this::onError);

        // The cast to Action1<Throwable>, here and in the other streams, gives this::onError that
        // target type, so it binds to an onError taking any Throwable and not to the
        // FacebookException overload.
        Observable<Boolean> passwordObs = passwordObservable
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(email -> {
                    if (view != null) {
                        view.setPasswordError(0);
                    }
                })
                .doOnNext(password -> LoginPresenter.this.password = password)
                .map(StringUtils::isNotEmpty)
                .doOnError((Action1<Throwable>) this::onError);

        // combineLatest emits nothing until both fields have emitted once, then re-runs allTrue on
        // every change. For example, a valid email with an empty password gives false, and login
        // stays disabled.
        Observable.combineLatest(
                passwordObs,
                emailObs,
                RxUtils::allTrue
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                valid -> {
                    if (view != null) {
                        view.setLoginEnabled(valid);
                    }
                },
                (Action1<Throwable>) this::onError
        );
    }

    public void handleGoogleResult(GoogleSignInResult result) {
        timber.log.Timber.d("## onGoogleResultReceived");
        if (view == null) {
            timber.log.Timber.w("## view null");
            return;
        }

        // Returns without showing progress when sign-in failed or the account has no email, since
        // that email keys both server calls.
        if (!result.isSuccess() || result.getSignInAccount() == null || StringUtils.isEmpty(result.getSignInAccount().getEmail())) {
            timber.log.Timber.w("error during google login");
            return;
        }
        view.showProgress();

        final String idToken = result.getSignInAccount().getServerAuthCode();

        // While the previous Google request is still active, progress is shown but nothing new
        // starts.
        if (!RxUtils.isActive(googleLoginSubscription)) {
            googleLoginSubscription = apiService.checkEmailStatus(result.getSignInAccount().getEmail())
                    .map(o -> o.data)
                    .concatMap(status -> {
                        if (!status.inStormpath()) {
                            // An exception thrown inside concatMap ends the chain and reaches the
                            // error callback below, which shows this title and message.
                            throw new LoginException(R.string.title_social_not_found, R.string.error_social_not_found);
                        }
                        return apiService.verifyProfileWithGoogle(result.getSignInAccount().getEmail(), AuthProvider.GOOGLE.getName(), true, idToken);
                    })
                    .map(o -> o.data)
                    .doOnNext(profileStore::setUser)
                    .subscribe(
                            profile -> {
                                // By now doOnNext has saved the profile in SessionManager, so the
                                // session holds it when onLoginSuccess runs; analytics is recorded
                                // only while the view is attached.
                                if (view != null) {
                                    analytics.trackLogin("Google");
                                    view.onLoginSuccess();
                                }
                            },
                            error -> {
                                // Every failure records a login screen view. A LoginException gets
                                // a dialog, and anything else is logged and sent to
                                // showErrorAndSignOut.
                                analytics.trackLoginScreen();
                                if (error instanceof LoginException) {
                                    LoginException exception = (LoginException) error;
                                    if (view != null) {
                                        view.showMessageDialog(exception.getTitle(resources), exception.getMessage(resources));
                                    }
                                    return;
                                }
                                timber.log.Timber.e(error, "error during google login");

                                if (view != null) {
                                    view.showErrorAndSignOut(error.getMessage());
                                }
                            }
                    );
        }
    }

    public void submit(Void aVoid) {
        if (view == null) {
            return;
        }
        // Only the email is checked here; the password rule acts solely through setLoginEnabled.
        // An invalid email gets error_required when StringUtils.isEmpty reports it empty, and
        // error_email otherwise.
        if (emailValid) {
            loginWithEmail();
        } else if (!emailValid) {
            view.setUsernameError(StringUtils.isEmpty(email) ? R.string.error_required : R.string.error_email);
        }
    }

    public void trackScreenView() {
        analytics.trackLoginEmailPasswordPrompt();
    }

    /**
     * Reached only from submit after its view null check, which is why showProgress is called
     * without one. The account check runs first, and a migration account gets showMigrationError
     * and no password login.
     */
    private void loginWithEmail() {
        view.showProgress();
        accountCheckSubscription = isMigrationUser(email).subscribe(isMigration -> {
            if (isMigration) {
                if (view != null) {
                    view.showMigrationError();
                }
            } else if (!RxUtils.isActive(emailLoginSubscription)) {
                emailLoginSubscription = apiService.loginWithPassword(email, password, AuthProvider.STORMPATH.getName())
                        .concatMap(stormpathResponse -> {
                            // The access token from the password login is exchanged for the
                            // session profile. A failure in either step goes to handleLoginError,
                            // as does a failed account check.
                            return apiService.authenticateSso(stormpathResponse.data.accessToken());
                        })
                        .doOnNext(profile -> profileStore.setUser(profile.data))
                        .subscribe(
                                profile -> {
                                    analytics.trackLogin("email");
                                    analytics.trackSuccessfulLogin();
                                    if (view != null) {
                                        view.onLoginSuccess();
                                    }
                                },
                                error -> {
                                    handleLoginError(error);
                                }
                        );
            }
        }, error -> {
            handleLoginError(error);
        });
    }

    /**
     * Records a login screen view, passes the error to onError(Throwable), then shows its raw
     * message in a dialog with no title.
     */
    private void handleLoginError(Throwable error) {
        analytics.trackLoginScreen();
        onError(error);
        if (view != null) {
            view.showMessageDialog(null, error.getMessage());
        }
    }

    /**
     * Emits true only when primaryAccountStatus is exactly MIGRATION_USER and
     * primaryPasswordStatus is exactly DUMMY_PASSWORD. equals is called on the literals, so a null
     * field just gives false.
     */
    private Observable<Boolean> isMigrationUser(String email) {
        return apiService.checkEmailStatus(email)
                .map(o -> o.data)
                .map(accountStatus -> "MIGRATION_USER".equals(accountStatus.primaryAccountStatus()) &&
                        "DUMMY_PASSWORD".equals(accountStatus.primaryPasswordStatus()));
    }

    /**
     * Like the Google path, it returns early for a detached view, then shows progress even when a
     * request is already active and nothing new starts.
     */
    private void handleFacebookSuccess(LoginResult loginResult) {
        timber.log.Timber.d("## onFacebookLoginSuccess");
        if (view == null) {
            timber.log.Timber.w("## view null");
            return;
        }

        view.showProgress();

        // The token string is kept for the final verification, while the AccessToken object lets
        // RxFacebook fetch the email field.
        final String accessToken = loginResult.getAccessToken().getToken();
        if (!RxUtils.isActive(facebookLoginSubscription)) {
            facebookLoginSubscription = RxFacebook.getInstance(loginResult.getAccessToken()).request("email")
                    .concatMap(fbProfile -> {
                        // A Facebook profile without an email becomes a LoginException that asks
                        // the user to supply one.
                        if (fbProfile != null && StringUtils.isEmpty(fbProfile.getEmail())) {
                            throw new LoginException(R.string.title_enter_email, R.string.error_enter_email);
                        }
                        return Observable.just(fbProfile);
                    })
                    .concatMap(profile -> {
                        return apiService.checkEmailStatus(profile.getEmail())
                                .map(accountStatusInfoResponse -> org.javatuples.Pair.with(profile, accountStatusInfoResponse.data));
                    })
                    .concatMap(destructuredFbProfile -> {
                        return apiService.verifyProfileWithToken(destructuredFbProfile.getValue0().getEmail(), AuthProvider.FACEBOOK.getName(), true, accessToken);
                    })
                    .map(o -> o.data)
                    .doOnNext(profileStore::setUser)
                    .subscribe(
                            profile -> {
                                if (view != null) {
                                    analytics.trackLogin("Facebook");
                                    view.onLoginSuccess();
                                }
                            },
                            error -> {
                                // Uses the same split as the Google path, but unexpected errors go
                                // to showErrorDialog instead of showErrorAndSignOut.
                                analytics.trackLoginScreen();
                                if (error instanceof LoginException) {
                                    LoginException exception = (LoginException) error;
                                    if (view != null) {
                                        view.showMessageDialog(exception.getTitle(resources), exception.getMessage(resources));
                                    }
                                    return;
                                }
                                timber.log.Timber.e(error, "error during facebook login");
                                if (view != null) {
                                    view.showErrorDialog(error.getMessage());
                                }
                            }
                    );
        }
    }

    private void updateEmailValidity(String email) {
        emailValid = StringUtils.isValidEmail(email);
    }
}
