/*
 * Drives a sign-up step that collects an optional card number with expiry month and year, then
 * creates the account through one of three request flows. validateSignUpInputs wires text-change
 * streams that strip the card text to digits, record month and year, and clear view errors as the
 * user types. submitSignUp reads those recorded fields, validates them and calls proceedSignUp.
 * proceedSignUp picks the Facebook, Google or password flow from the address3 value of the
 * LocalUserInfo in the injected relay, and each flow sends the same profile and card fields to
 * ApiService. The Facebook and password flows chain a second request to get a My6Profile, store it
 * with SessionManager.setUser and report success to the view; handleGoogleSignInResult does the
 * same for a Google sign-in result.
 */
package com.my6.android.ui.auth.payment;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.custom.AuthProvider;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.db.dao.StateDao;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;
import com.my6.android.ui.util.card.CardIcons;
import com.my6.android.ui.util.card.CardType;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * The inherited view field is treated as possibly null throughout, so every view call below is
 * guarded by a null check.
 */
public class PaymentSignUpPresenter extends MvpPresenter<PaymentSignUpView> {

    private static final String TAG_LOG = "Signup";
    private final ApiService userApi;
    /**
     * Receives each resulting My6Profile through setUser inside doOnNext, so the profile is stored
     * before the success callback runs.
     */
    private final SessionManager profileRepository;
    private final StateDao userInfoDao;
    /**
     * Shared relay holding the current LocalUserInfo. getValue returns the latest published value,
     * so one must already be published before any sign-up flow or handleGoogleSignInResult runs.
     */
    private final BehaviorRelay<LocalUserInfo> userInfoProvider;
    private final LoginAnalytics analytics;

    /**
     * Digits-only card text and card type code, plus the month and year text. The input streams
     * write these and submitSignUp reads them; every flow sends an empty value as null.
     */
    private String username;
    private String displayUsername;
    private String birthMonth;
    private String birthYear;

    /**
     * Reference date for the expiry check in submitSignUp, fixed when the presenter is built.
     */
    private final org.threeten.bp.ZonedDateTime birthDate;

    /**
     * Holds the subscription of the latest request in each flow. onViewReady passes all four to
     * RxUtils.unsubscribeAll, including any that are still null.
     */
    private Subscription googleSubscription;
    private Subscription facebookSubscription;
    private Subscription stormpathSubscription;
    private Subscription googleSignInSubscription;

    @Inject
    public PaymentSignUpPresenter(ApiService userApi,
            SessionManager profileRepository,
            org.threeten.bp.ZonedDateTime birthDate,
            LoginAnalytics analytics,
            StateDao userInfoDao,
            BehaviorRelay<LocalUserInfo> userInfoProvider) {

        this.userApi = userApi;
        this.profileRepository = profileRepository;
        this.birthDate = birthDate;
        this.analytics = analytics;
        this.userInfoProvider = userInfoProvider;
        this.userInfoDao = userInfoDao;
    }

    @Override
    protected String getTag() {
        return TAG_LOG;
    }

    @Override
    protected void onViewReady() {
        RxUtils.unsubscribeAll(stormpathSubscription, googleSubscription, googleSignInSubscription, facebookSubscription);
    }

    public void validateSignUpInputs(Observable<CharSequence> email,
            Observable<CharSequence> birthMonth,
            Observable<CharSequence> birthYear) {

        // The email stream is subscribed twice, here and again through emailObservable below. As a
        // result updateUsername runs twice per text change.
        usernameObservable(email).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::setUsernameValid, this::onError);

        // combineLatest emits only after all three streams have emitted once, then on each later
        // change. It passes true when RxUtils.allTrue or RxUtils.noneTrue accepts the three flags.
        Observable.combineLatest(emailObservable(email), birthMonthObservable(birthMonth), birthYearObservable(birthYear),
                (isEmailValid, isMonthValid, isYearValid) -> RxUtils.allTrue(new boolean[]{isEmailValid, isMonthValid, isYearValid})
                        || RxUtils.noneTrue(isEmailValid, isMonthValid, isYearValid)
        ).subscribe(this::setPasswordValid, this::onError);
    }

    public void submitSignUp(Void click) {

        // Tracked on every submit, including submits that later fail validation or find no view.
        analytics.trackSignUpPaymentMethodEvent();

        if (view != null) {

            // An empty card number skips all card checks, so the card is optional; month and year
            // are still sent if they were filled.
            if (StringUtils.isEmpty(username)) {
                proceedSignUp();

            }
            else if (!CardIcons.isValidCardNumber(username)) {
                // For an invalid card only the card error is shown; month and year are not
                // checked.
                view.setCardNumberError(true);

            }
            else {

                // Both missing fields are flagged in the same pass, not just the first.
                if (StringUtils.isEmpty(birthMonth)) {
                    view.setExpiryMonthError(true);
                }
                if (StringUtils.isEmpty(birthYear)) {
                    view.setExpiryYearError(true);
                }

                // parseInt throws NumberFormatException for text that is not a plain integer, so
                // both fields must hold digits only by this point.
                if (StringUtils.isNotEmpty(birthMonth) && StringUtils.isNotEmpty(birthYear)) {
                    int year = Integer.parseInt(birthYear);
                    int month = Integer.parseInt(birthMonth);
                    // The card counts as expired only when the year equals birthDate's year and
                    // birthDate's month is later. With birthDate in month 5 of year Y, input 3/Y
                    // is flagged, while 5/Y, 6/Y or any other year proceeds.
                    if (birthDate.getYear() == year && birthDate.getMonthValue() > month) {
                        view.setCardExpiredError(true);

                    }
                    else {
                        proceedSignUp();
                    }
                }
            }
        }
    }

    public void handleGoogleSignInResult(GoogleSignInResult result) {
        // Both checks are needed because the server auth code is read from the account.
        if (result.isSuccess() && result.getSignInAccount() != null) {
            LocalUserInfo info = userInfoProvider.getValue();

            // Sends email and address3 from the shared user info plus the account's server auth
            // code. The response data is cast to My6Profile, so any other type there reaches the
            // error callback as a ClassCastException.
            Observable<My6Profile> observable = userApi.verifyProfileWithGoogle(info.getEmail(), info.getAddress3(), true, result.getSignInAccount().getServerAuthCode())
                    .map(response -> (My6Profile) response.data);

            // doOnNext stores the profile before the success lambda runs, so the session is set by
            // the time onLoginSuccess is called.
            googleSignInSubscription = observable.doOnNext(profileRepository::setUser).subscribe(
                    result1 -> {

                        analytics.trackRegistration("Google");

                        timber.log.Timber.d("## googleSignIn success");

                        if (view != null) view.onLoginSuccess();
                    },
                    throwable -> {

                        onError(throwable);
                        analytics.trackSocialError();

                        if (view != null) view.showRequestError(throwable);
                    }
            );

        }
        else {
            // A failed or account-less result is only tracked and logged; the view is not told.
            analytics.trackSocialError();
            timber.log.Timber.w("error during google log in");
        }
    }

    public void onSignUpStarted() {
        analytics.trackSignUpPaymentMethodScreen();
    }

    public void proceedSignUp() {
        // Nothing happens at all without a view, so no request is sent while detached.
        if (view != null) {
            view.showSignUpStarted();
            LocalUserInfo info = userInfoProvider.getValue();
            // SignUpFragment.handleGoogleSignIn sets address3 to the Google provider name. Any
            // value other than the Google or Facebook name, including null, falls through to the
            // password flow.
            if (AuthProvider.GOOGLE.getName().equals(info.getAddress3())) {
                signUpWithGoogle();
            }
            else if (AuthProvider.FACEBOOK.getName().equals(info.getAddress3())) {
                signUpWithFacebook();
            }
            else {
                signUpWithEmail();
            }
        }

    }

    private void signUpWithFacebook() {
        LocalUserInfo info = userInfoProvider.getValue();
        // Creates the account, then googleProfileTransformer replaces the create response with a
        // verifyProfileWithToken call and casts its data to My6Profile.
        Observable<My6Profile> facebookRequest = userApi.createCustomerWithSocial(
                info.getEmail(),
                null,
                info.getFirstName(),
                info.getLastName(),
                info.getAddress1(),
                StringUtils.isEmpty(info.getAddress2()) ? null : info.getAddress2(),
                info.getCity(),
                info.getState(),
                info.getZip(),
                info.getCountry(),
                StringUtils.isEmpty(displayUsername) ? null : displayUsername,
                StringUtils.isEmpty(username) ? null : username,
                StringUtils.isEmpty(birthMonth) ? null : birthMonth,
                StringUtils.isEmpty(birthYear) ? null : birthYear,
                false,
                info.getPhone1(),
                info.getPhoneType1(),
                info.getPhone2(),
                info.getPhoneType2(),
                info.getPhone3(),
                info.getPhoneType3(),
                info.getPhone4(),
                info.getPhoneType4(),
                AuthProvider.FACEBOOK.getName(),
                info.getCounty(),
                null)
                .compose(googleProfileTransformer());

        // Failures are tracked with trackSocialError before the shared error handling and the view
        // dialog.
        facebookSubscription = facebookRequest.doOnNext(profileRepository::setUser)
                .subscribe(response -> {

                    analytics.trackRegistration("Facebook");

                    timber.log.Timber.d("## facebookSignUp success");

                    if (view != null) view.onLoginSuccess();
                }, throwable -> {

                    analytics.trackSocialError();
                    onError(throwable);

                    if (view != null) view.showRequestError(throwable);
                });
    }

    /**
     * Unlike the other flows, this response is never turned into a profile or saved. Success only
     * calls view.startGoogleSignIn().
     */
    private void signUpWithGoogle() {
        LocalUserInfo info = userInfoProvider.getValue();
        Observable<BaseResponse<Object>> observable = userApi.createCustomerWithSocial(
                info.getEmail(),
                null,
                info.getFirstName(),
                info.getLastName(),
                info.getAddress1(),
                StringUtils.isEmpty(info.getAddress2()) ? null : info.getAddress2(),
                info.getCity(),
                info.getState(),
                info.getZip(),
                info.getCountry(),
                StringUtils.isEmpty(displayUsername) ? null : displayUsername,
                StringUtils.isEmpty(username) ? null : username,
                StringUtils.isEmpty(birthMonth) ? null : birthMonth,
                StringUtils.isEmpty(birthYear) ? null : birthYear,
                false,
                info.getPhone1(),
                info.getPhoneType1(),
                info.getPhone2(),
                info.getPhoneType2(),
                info.getPhone3(),
                info.getPhoneType3(),
                info.getPhone4(),
                info.getPhoneType4(),
                AuthProvider.GOOGLE.getName(),
                null,
                info.getCounty());

        // On failure only onError runs and the view shows the error; no analytics event is sent.
        googleSubscription = observable.subscribe(response -> {

            analytics.trackRegistration("Google");

            timber.log.Timber.d("## googleSignUp success");

            if (view != null) view.startGoogleSignIn();
        }, throwable -> {

            onError(throwable);

            if (view != null) view.showRequestError(throwable);
        });
    }

    private void signUpWithEmail() {

        LocalUserInfo info = userInfoProvider.getValue();

        // address2 is passed unchanged here, whereas the social flows send an empty address2 as
        // null. info.getTitle() goes last, and stormpathProfileTransformer logs in with that same
        // value.
        Observable<My6Profile> observable = userApi.createCustomerWithPassword(info.getEmail(),
                info.getFirstName(),
                info.getLastName(),
                info.getAddress1(),
                info.getAddress2(),
                info.getCity(),
                info.getState(),
                info.getZip(),
                info.getCountry(),
                StringUtils.isEmpty(displayUsername) ? null : displayUsername,
                StringUtils.isEmpty(username) ? null : username,
                StringUtils.isEmpty(birthMonth) ? null : birthMonth,
                StringUtils.isEmpty(birthYear) ? null : birthYear,
                false,
                info.getPhone1(),
                info.getPhoneType1(),
                info.getPhone2(),
                info.getPhoneType2(),
                info.getPhone3(),
                info.getPhoneType3(),
                info.getPhone4(),
                info.getPhoneType4(),
                AuthProvider.STORMPATH.getName(),
                info.getTitle())
                .compose(stormpathProfileTransformer());

        // On success the profile is stored and the view is told of the login. On failure
        // trackLoginScreen is recorded before onError.
        stormpathSubscription = observable.doOnNext(profileRepository::setUser)
                .subscribe(response -> {

                    analytics.trackRegistration("email");

                    timber.log.Timber.d("## googleSignUp success");

                    if (view != null) view.onLoginSuccess();
                }, throwable -> {

                    analytics.trackLoginScreen();
                    onError(throwable);

                    if (view != null) view.showRequestError(throwable);
                });
    }

    /**
     * info is read once, when the transformer is built, so the email and token come from the call
     * to signUpWithFacebook and not from response time. flatMap drops the create response. county
     * holds what SignUpFragment stores as the Google server auth code.
     */
    private Observable.Transformer<BaseResponse<Object>, My6Profile> googleProfileTransformer() {

        LocalUserInfo info = userInfoProvider.getValue();

        return observable -> observable.flatMap(baseResponse ->
                userApi.verifyProfileWithToken(info.getEmail(), info.getAddress3(), true, info.getCounty()))
                .map(baseResponse -> (My6Profile) baseResponse.data);
    }

    /**
     * Uses the same pattern: after the create response, flatMap logs in with email and getTitle
     * under the Stormpath provider name, and the login data is cast to My6Profile.
     */
    private Observable.Transformer<BaseResponse<Object>, My6Profile> stormpathProfileTransformer() {

        LocalUserInfo info = userInfoProvider.getValue();

        return observable -> observable.flatMap(baseResponse ->
                userApi.loginWithPassword(info.getEmail(), info.getTitle(), AuthProvider.STORMPATH.getName()))
                .map(baseResponse -> (My6Profile) baseResponse.data);
    }

    /**
     * Keeps only the digits, e.g. "4111 1111" becomes "41111111". displayUsername is the matched
     * card type's code, or null if no type matches.
     */
    private void updateUsername(String text) {
        username = CardIcons.stripNonDigits(text);
        CardType cardType = CardIcons.findCardType(username);
        displayUsername = cardType != null ? cardType.getCode() : null;
    }

    private void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    private void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    private void setUsernameValid(boolean isValid) {
    }

    private void setPasswordValid(boolean isValid) {
    }

    private Observable<Boolean> emailObservable(Observable<CharSequence> email) {
        // Builds the email flag with RxUtils.filterTransformer, given updateUsername,
        // StringUtils::isNotEmpty and false.
        return email.compose(RxUtils.filterTransformer(this::updateUsername, StringUtils::isNotEmpty, false));
    }

    private Observable<Boolean> usernameObservable(Observable<CharSequence> username) {
        // Switches to the main thread before touching the view. It clears the card error on each
        // change, then validates the digits with CardIcons.isValidCardNumber.
        return username.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(e -> {
                    if (view != null) {
                        view.setCardNumberError(false);
                    }
                }).compose(RxUtils.filterTransformer(this::updateUsername, CardIcons::isValidCardNumber, false));
    }

    private Observable<Boolean> birthMonthObservable(Observable<CharSequence> birthMonth) {
        // Month and year changes both clear the expired error, because either one can change
        // whether the card counts as expired.
        return birthMonth.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(e -> {
                    if (view != null) {
                        view.setCardExpiredError(false);
                    }
                })
                .compose(RxUtils.filterTransformer(this::setBirthMonth, StringUtils::isNotEmpty, false));
    }

    private Observable<Boolean> birthYearObservable(Observable<CharSequence> birthYear) {
        return birthYear.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(e -> {
                    if (view != null) {
                        view.setCardExpiredError(false);
                    }
                })
                .compose(RxUtils.filterTransformer(this::setBirthYear, StringUtils::isNotEmpty, false));
    }

}
