/*
 * Collects a profile form's text and checkbox inputs as RxJava streams, keeps each latest value in
 * a field, and keeps a validity flag for seven of them. On submit it either saves the profile or
 * shows an error for each failing field. bindInputs must run before onSubmit, because the values
 * and flags are only written by the subscriptions it creates. saveProfile chains ApiService calls
 * in a fixed order with concatMap: fetch the profile, update personal info, fetch again, update
 * the email subscription, then fetch once more. The last profile fetched is what the view shows.
 */
package com.my6.android.ui.home.settings.personal;

import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.custom.PhoneTypes;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ProfilePresenter extends MvpPresenter<ProfileView> {

    private final ApiService profileApi;
    private final SessionManager session;
    private final ProfileTracker settings;
    private final PhoneTypes validators;

    /**
     * Latest input values, written by the subscriptions in bindInputs and bindValidation and read
     * when saveProfile's chain runs. address, city, state and zip hold what
     * PhoneTypes.codeForLabel returns for their input, not the raw text.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String newPassword;
    private String confirmation;
    private String oldPassword;
    private String address;
    private String city;
    private String state;
    private String zip;
    /**
     * Boxed, so it stays null until the opt-in stream first emits.
     */
    private Boolean optIn;

    /**
     * Current save chain; saveProfile replaces it and onViewReady releases it.
     */
    private Subscription saveSubscription;

    // Fields should be valid before allowed to continue
    private boolean firstNameValid;
    private boolean lastNameValid;
    /**
     * Unlike the other flags this one is a boxed Boolean, so it is null until the email stream
     * first emits.
     */
    private Boolean emailValid;
    private boolean passwordValid;
    private boolean addressValid;
    private boolean cityValid;
    private boolean zipValid;

    @Inject
    public ProfilePresenter(ApiService profileApi, SessionManager session, ProfileTracker settings, PhoneTypes validators) {
        this.profileApi = profileApi;
        this.session = session;
        this.settings = settings;
        this.validators = validators;
    }

    @Override
    protected String getTag() {
        return "Profile";
    }

    @Override
    protected void onViewReady() {
        // Unsubscribes any save still running when the view becomes ready, so that chain's
        // callbacks no longer run.
        RxUtils.unsubscribeQuietly(saveSubscription);
    }

    public void bindInputs(Observable<CharSequence> firstNameInput, Observable<CharSequence> lastNameInput,
                           Observable<CharSequence> emailInput, Observable<CharSequence> passwordInput,
                           Observable<CharSequence> newPasswordInput, Observable<CharSequence> confirmationInput,
                           Observable<CharSequence> oldPasswordInput, Observable<CharSequence> addressInput,
                           Observable<CharSequence> cityInput, Observable<CharSequence> stateInput, Observable<CharSequence> zipInput,
                           Observable<Boolean> optInInput) {
        // First and last name both go through toValidatedField with the check flag set, so each is
        // valid once its text is non-empty. The first clears its error through showFirstNameError,
        // the second through LastNameErrorAction.
        firstNameInput.compose(toValidatedField(ProfileViewIntAction.of(view), name -> firstName = name, true))
                .subscribe(aBoolean -> firstNameValid = aBoolean, this::onError);
        lastNameInput.compose(toValidatedField(LastNameErrorAction.create(view), name -> lastName = name, true))
                .subscribe(aBoolean -> lastNameValid = aBoolean, this::onError);
        // Email repeats the same steps inline: clear its error with 0, store the text, then set
        // emailValid from StringUtils.isValidEmail.
        emailInput.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> {
                    if (view != null) {
                        view.showEmailError(0);
                    }
                })
                .map(Object::toString)
                .doOnNext(res -> {
                    email =  res;
                })
                .map(StringUtils::isValidEmail)
                .subscribe(aBoolean -> emailValid = aBoolean, this::onError);
        // Arguments are interleaved to match bindValidation's parameter order: each checked text
        // stream is followed by one that is mapped through codeForLabel.
        bindValidation(passwordInput, addressInput, newPasswordInput, cityInput, confirmationInput, stateInput,
                oldPasswordInput, zipInput);
        // The opt-in value has no validity flag and is not checked in onSubmit.
        optInInput.subscribe(aBoolean -> optIn = aBoolean, this::onError);
    }

    public void onSubmit(Void res) {
        // All seven flags must be true before anything is sent. If any is false, every failing
        // field gets its own error and no request is made.
        if (firstNameValid && lastNameValid && emailValid && passwordValid && addressValid && cityValid && zipValid) {
            saveProfile();
        }
        else {
            if (!firstNameValid) {
                view.showFirstNameError(R.string.error_required);
            }
            if (!lastNameValid) {
                view.showLastNameError(R.string.error_required);
            }
            if (!emailValid) {
                view.showEmailError(R.string.error_required);
            }
            if (!passwordValid) {
                // The message depends on the stored text: empty text gets R.string.error_required,
                // and non-empty text that failed its check gets R.string.invalid. Flags and texts
                // are paired as passwordValid/password, addressValid/newPassword,
                // cityValid/confirmation and zipValid/oldPassword.
                view.showPhoneError(StringUtils.isEmpty(password) ? R.string.error_required : R.string.invalid);
            }
            if (!addressValid) {
                view.showPhone2Error(StringUtils.isEmpty(newPassword) ? R.string.error_required : R.string.invalid);
            }
            if (!cityValid) {
                view.showPhone3Error(StringUtils.isEmpty(confirmation) ? R.string.error_required : R.string.invalid);
            }
            if (!zipValid) {
                view.showPhone4Error(StringUtils.isEmpty(oldPassword) ? R.string.error_required : R.string.invalid);
            }
        }
    }

    private void saveProfile() {
        // Releases any earlier save first, so only the latest chain delivers results to the view.
        RxUtils.unsubscribeQuietly(saveSubscription);
        if (view != null) {
            view.setProgressVisible(true);
        }
        // Each concatMap starts its call only after the previous one emits, so the personal-info
        // update finishes before the email-subscription update. The fields are read when each
        // lambda runs, not when saveProfile is called.
        saveSubscription = profileApi.fetchProfile(session)
                .concatMap(r -> profileApi.updatePersonalInfo(firstName, lastName, email, password, address,
                        newPassword, city, confirmation, state, oldPassword, zip))
                .concatMap(response -> profileApi.fetchProfile(session))
                .concatMap(r -> profileApi.updateEmailSubscription(!optIn))
                .concatMap(response -> profileApi.fetchProfile(session))
                .subscribe(profile -> {
                    if (view != null) {
                        view.setProgressVisible(false);
                        view.showProfileSaved(profile);
                    }
                }, throwable -> {
                    // A failure at any step of the chain logs the edit-personal-info tracker event
                    // before the view shows the error.
                    settings.trackEditPersonalInfoScreen();
                    if (view != null) {
                        view.showSaveError(throwable);
                    }
                });

    }

    /**
     * Each checked stream clears its error with 0, stores its text and sets a flag. Each mapped
     * stream only stores its codeForLabel result. passwordObservable1 sets passwordValid using
     * isPhoneNumber. passwordObservable2, 3 and 4 set addressValid, cityValid and zipValid using
     * isEmptyOrPhone.
     */
    private void bindValidation(Observable<CharSequence> passwordObservable1, Observable<CharSequence> addressObservable1,
                                Observable<CharSequence> passwordObservable2, Observable<CharSequence> cityObservable1,
                                Observable<CharSequence> passwordObservable3, Observable<CharSequence> stateObservable1,
                                Observable<CharSequence> passwordObservable4, Observable<CharSequence> zipObservable2) {
        // observeOn moves each emission to the main thread before doOnNext touches the view.
        passwordObservable1.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> {
                    if (view != null) {
                        view.showPhoneError(0);
                    }
                })
                .map(Object::toString)
                .doOnNext(res -> {
                    password =  res;
                })
                .map(StringUtils::isPhoneNumber)
                .subscribe(aBoolean -> passwordValid = aBoolean, this::onError);
        // The mapped streams do not switch threads; they only write a field, on whatever thread
        // emits.
        addressObservable1.map(validators::codeForLabel)
                .subscribe(result -> {
                    address = result;
                }, this::onError);
        // New password, confirmation and old password use isEmptyOrPhone. Their errors appear
        // through showPhone2Error, showPhone3Error and showPhone4Error respectively.
        passwordObservable2.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> {
                    if (view != null) {
                        view.showPhone2Error(0);
                    }
                })
                .map(Object::toString)
                .doOnNext(res -> {
                    newPassword =  res;
                })
                .map(StringUtils::isEmptyOrPhone)
                .subscribe(aBoolean -> addressValid = aBoolean, throwable -> {
                    this.onError(throwable);
                });
        cityObservable1.map(validators::codeForLabel)
                .subscribe(result -> {
                    city = result;
                }, this::onError);
        passwordObservable3.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> {
                    if (view != null) {
                        view.showPhone3Error(0);
                    }
                })
                .map(Object::toString)
                .doOnNext(res -> {
                    confirmation =  res;
                })
                .map(StringUtils::isEmptyOrPhone)
                .subscribe(aBoolean -> cityValid = aBoolean, throwable -> {
                    this.onError(throwable);
                });
        stateObservable1.map(validators::codeForLabel)
                .subscribe(result -> {
                    state = result;
                }, this::onError);
        passwordObservable4.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> {
                    if (view != null) {
                        view.showPhone4Error(0);
                    }
                })
                .map(Object::toString)
                .doOnNext(res -> {
                    oldPassword =  res;
                })
                .map(StringUtils::isEmptyOrPhone)
                .subscribe(aBoolean -> zipValid = aBoolean, throwable -> {
                    this.onError(throwable);
                });
        zipObservable2.map(validators::codeForLabel)
                .subscribe(result -> {
                    zip = result;
                }, this::onError);
    }

    /**
     * Mapper to produce a field validation observable given an error action and value action.
     *
     * @param errorAction   Action invoked with 0 on every input to clear the field's error.
     * @param valueAction   Action that should be invoked with the string value of the input.
     * @param validateEmail whether the input is checked with StringUtils.isNotEmpty rather than RxUtils.alwaysTrue.
     * @return a transformer generating a boolean for whether field is valid
     */
    private Observable.Transformer<CharSequence, Boolean> toValidatedField(
            Action1<Integer> errorAction,
            Action1<String> valueAction,
            boolean validateEmail
    ) {
        // Steps run in order for each emission: switch to the main thread, clear the error only
        // while a view is attached, store the string, then map it to a flag. The flag is emitted
        // rather than stored, so the caller's subscriber decides where it goes.
        return input -> input.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> {
                    if (view != null) {
                        errorAction.call(0);
                    }
                })
                .map(Object::toString)
                .doOnNext(StringActionAdapter.of(valueAction))
                .map(validateEmail ? StringUtils::isNotEmpty : RxUtils::alwaysTrue);
    }

}
