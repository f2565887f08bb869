/*
 * Keeps the state of the sign-up personal-info form for a UserInfoView. bindFields subscribes to
 * every input stream; each one clears its field's error on change, caches the text (or a code
 * looked up from it) and sets a validity flag. submit reads only these caches: if any flag is
 * false it shows errors and stops, otherwise it merges the values into the LocalUserInfo held by
 * the shared BehaviorRelay, tracks analytics and hands the result to the view. attachView loads
 * the country and state lists, and most view calls are skipped while no view is attached.
 */
package com.my6.android.ui.auth.userinfo;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PhoneTypes;
import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.dao.StateDao;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.CountryModel;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.db.model.StateModel;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Field caches and flags are not reset by detachView, so a view attached again submits with the
 * values bound earlier.
 */
public class UserInfoPresenter extends MvpPresenter<UserInfoView> {
    private final SchedulerTransformer schedulerTransformer;
    private final CountryDao countryDao;
    private final StateDao stateDao;
    private final LoginAnalytics loginAnalytics;
    private final BehaviorRelay<LocalUserInfo> userInfoRelay;
    private final PhoneTypes phoneTypes;
    /**
     * Set in attachView and cleared in detachView; stream callbacks check it because events can
     * arrive while no view is attached.
     */
    private UserInfoView mvpView;

    /**
     * Latest value of each field, written by the bindFields subscriptions. country and state hold
     * codes found through the DAOs rather than the typed names, and the phoneType fields hold
     * codes from PhoneTypes.
     */
    private String email, firstName, lastName;
    private String address1, address2, city, country, state, zip;
    private String phone1, phone2, phone3, phone4;
    private String phoneType1, phoneType2, phoneType3, phoneType4;

    /**
     * One flag per validated field, each false until its stream first emits, so a submit before
     * any input fails and shows every required error.
     */
    private boolean emailValid;
    private boolean addressValid;
    private boolean cityValid;
    private boolean countryValid;
    private boolean stateValid;
    private boolean zipValid;
    private boolean phone1Valid;
    private boolean phone2Valid;
    private boolean phone3Valid;
    private boolean phone4Valid;
    private boolean firstNameValid;
    private boolean lastNameValid;

    /**
     * Only stores collaborators; no query or subscription starts until attachView or bindFields
     * runs.
     */
    @Inject
    public UserInfoPresenter(SchedulerTransformer schedulerTransformer,
                             CountryDao countryDao, StateDao stateDao,
                             LoginAnalytics loginAnalytics,
                             BehaviorRelay<LocalUserInfo> userInfoRelay,
                             PhoneTypes phoneTypes) {
        this.schedulerTransformer = schedulerTransformer;
        this.countryDao = countryDao;
        this.stateDao = stateDao;
        this.loginAnalytics = loginAnalytics;
        this.userInfoRelay = userInfoRelay;
        this.phoneTypes = phoneTypes;
    }

    @Override
    protected void onViewReady() {
        // no-op
    }

    @Override
    protected void attachView(UserInfoView view) {
        // The base class is attached first, and both lists load only after mvpView is set, since
        // the load methods do nothing without a view.
        super.attachView(view);
        mvpView = view;
        loadCountries();
        loadStates();
    }

    public void loadCountries() {
        // Skips the query when no view is attached; the inner check repeats this because the view
        // may detach before the list arrives. Query errors go to onError.
        if (mvpView != null) {
            countryDao.getAll()
                    .compose(schedulerTransformer.compose())
                    .subscribe(new Action1<List<CountryBrite>>() {
                        @Override
                        public void call(List<CountryBrite> countryBrites) {
                            if (mvpView != null) mvpView.showCountries(countryBrites);
                        }
                    }, this::onError);
        }
    }

    public void loadStates() {
        // Same pattern as loadCountries, for the state list.
        if (mvpView != null) {
            stateDao.getAll()
                    .compose(schedulerTransformer.compose())
                    .subscribe(new Action1<List<StateBrite>>() {
                        @Override
                        public void call(List<StateBrite> stateBrites) {
                            if (mvpView != null) mvpView.showStates(stateBrites);
                        }
                    }, this::onError);
        }
    }

    public Observable<String> countryNameForCode(final String countryCode) {
        // Resolves a country code to its description: the list from getAll is flattened,
        // flatMap(Observable::just) passes each country on unchanged, and first keeps only the
        // first country whose code equals countryCode, then completes. With no match, first emits
        // an error instead of a value. Example: code B in a list [A, B] yields the description of
        // row B.
        return countryDao.getAll()
                .flatMapIterable(list -> list)
                .flatMap(Observable::just)
                .first(new Func1<CountryBrite, Boolean>() {
                    @Override
                    public Boolean call(CountryBrite country) {
                        return country.code().equals(countryCode);
                    }
                })
                .map(CountryModel::description);
    }

    /**
     * For the given state code, finds the state name from the data base.
     *
     * @param stateCode state code
     * @return an {@link rx.Observable} with the state name as {@link String}.
     */
    public Observable<String> stateNameForCode(final String stateCode) {
        // Unlike countryNameForCode this filters instead of taking the first match, so it emits a
        // description for every matching state in each emitted list and emits nothing, not an
        // error, when none matches. stateCode must be non-null, because equals is called on it.
        return stateDao.getAll()
                .flatMapIterable(list -> list)
                .flatMap(Observable::just)
                .filter(new Func1<StateBrite, Boolean>() {
                    @Override
                    public Boolean call(StateBrite state) {
                        return stateCode.equals(state.code());
                    }
                })
                .map(StateModel::description);
    }

    public Observable<FormattedAddress> formattedAddressFor(LocalUserInfo userInfo) {
        // Without a user, a first street line, a country or a state there is nothing to format, so
        // a single EMPTY address is emitted instead of querying; a missing zip or city does not
        // stop formatting.
        if (userInfo == null || userInfo.getAddress1() == null) {
            return Observable.just(FormattedAddress.EMPTY);
        }
        if (userInfo.getCountry() == null || userInfo.getState() == null) {
            return Observable.just(FormattedAddress.EMPTY);
        }
        // Only the country code is turned into a name; the state goes into the address as stored
        // in userInfo. Switching to the main thread before flatMap makes the doOnNext view call
        // below run there.
        return countryNameForCode(userInfo.getCountry())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<String, Observable<FormattedAddress>>() {
                            @Override
                            public Observable<FormattedAddress> call(String countryName) {
                                return Observable.just(
                                        FormattedAddress.builder()
                                                .street(userInfo.getAddress1())
                                                .country(countryName)
                                                .state(userInfo.getState())
                                                .postalCode(userInfo.getZip())
                                                .city(userInfo.getCity())
                                                .build()
                                );
                            }
                        }
                )
                .doOnNext(new Action1<FormattedAddress>() {
                    @Override
                    public void call(FormattedAddress address) {
                        // The view may have detached while the country lookup ran.
                        if (mvpView == null) return;
                        mvpView.fillAddress(address);
                    }
                });
    }

    @Override
    protected void detachView() {
        super.detachView();
        // Clearing mvpView makes the guarded callbacks of streams that are still running skip the
        // view.
        mvpView = null;
    }

    /**
     * Wires each input stream to its cached value and validity flag. The error actions reach the
     * view attached when they run.
     */
    public void bindFields(final Observable<CharSequence> firstNameText, final Observable<CharSequence> lastNameText,
                           final Observable<CharSequence> emailText,
                           final Observable<CharSequence> address1Text, final Observable<CharSequence> address2Text,
                           final Observable<CharSequence> cityText, final Observable<CharSequence> zipText,
                           final Observable<CharSequence> phone1Text, final Observable<CharSequence> phone2Text,
                           final Observable<CharSequence> phone3Text, final Observable<CharSequence> phone4Text,
                           final Observable<CharSequence> countryText, final Observable<CharSequence> stateText,
                           final Observable<CharSequence> phoneType1TextObservable,
                           final Observable<CharSequence> phoneType2TextObservable,
                           final Observable<CharSequence> phoneType3TextObservable,
                           final Observable<CharSequence> phoneType4TextObservable
    ) {

        // First name, last name, address1, city and zip share validationTransformer, which clears
        // the error, caches the text and marks it valid when non-empty. The error lambda reads
        // mvpView without a check, but the transformer calls it only after finding mvpView
        // non-null.
        firstNameText.compose(validationTransformer(error -> mvpView.showFirstNameError(error), new Action1<String>() {
            @Override
            public void call(String firstName) {
                UserInfoPresenter.this.firstName = firstName;
            }
        }, true)).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean valid) {
                firstNameValid = valid;
            }
        }, this::onError);

        lastNameText.compose(validationTransformer(error -> mvpView.showLastNameError(error), new Action1<String>() {
            @Override
            public void call(String lastName) {
                UserInfoPresenter.this.lastName = lastName;
            }
        }, true)).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean valid) {
                lastNameValid = valid;
            }
        }, this::onError);

        // Email repeats the steps of validationTransformer inline; it counts as valid whenever it
        // is non-empty, with no check of its format.
        emailText.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        if (mvpView != null) mvpView.showEmailError(0);
                    }
                })
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence email) {
                        return email.toString();
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String email) {
                        UserInfoPresenter.this.email = email;
                    }
                })
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String email) {
                        return StringUtils.isNotEmpty(email);
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isEmailValid) {
                        emailValid = isEmailValid;
                    }
                }, this::onError);

        bindAddressFields(address1Text, address2Text, cityText, zipText, stateText, countryText);

        bindPhoneFields(
                phone1Text, phoneType1TextObservable,
                phone2Text, phoneType2TextObservable,
                phone3Text, phoneType3TextObservable,
                phone4Text, phoneType4TextObservable
        );
    }

    /**
     * Validates from the cached flags only, never re-reading the inputs, so the result reflects
     * the last value each stream delivered. If any of the twelve flags is false it shows an error
     * for each failing field and returns without touching the relay. mvpView must be attached
     * here, since it is called without a null check.
     */
    public void submit(Void aVoid) {
        if (!(firstNameValid && lastNameValid && emailValid && phone1Valid && phone2Valid &&
                phone3Valid && phone4Valid && addressValid && cityValid && countryValid && stateValid && zipValid)) {

            // Errors are shown from zip upward to first name, so the first-name message is the
            // last one set.
            if (!zipValid) {
                mvpView.showZipError(R.string.error_required);
            }
            if (!stateValid) {
                mvpView.showStateError(R.string.error_required);
            }
            if (!countryValid) {
                mvpView.showCountryError(R.string.error_required);
            }
            if (!cityValid) {
                mvpView.showCityError(R.string.error_required);
            }
            if (!addressValid) {
                mvpView.showAddressError(R.string.error_required);

            }
            // The combined address error appears only when all five address flags fail, such as an
            // untouched address block; if only zip fails, just the zip error shows.
            if (!addressValid && !cityValid && !countryValid && !stateValid && !zipValid) {
                mvpView.showGoogleAddressError(R.string.error_required);
            }
            // Phone messages say required when the cached number is empty and invalid otherwise:
            // phone4 "" gives error_required, while a non-empty phone4 that failed isEmptyOrPhone
            // gives invalid.
            if (!phone4Valid) {
                mvpView.showPhone4Error(StringUtils.isEmpty(phone4) ? R.string.error_required : R.string.invalid);
            }
            if (!phone3Valid) {
                mvpView.showPhone3Error(StringUtils.isEmpty(phone3) ? R.string.error_required : R.string.invalid);
            }
            if (!phone2Valid) {
                mvpView.showPhone2Error(StringUtils.isEmpty(phone2) ? R.string.error_required : R.string.invalid);
            }
            if (!phone1Valid) {
                mvpView.showPhoneError(StringUtils.isEmpty(phone1) ? R.string.error_required : R.string.invalid);
            }
            if (!emailValid) {
                mvpView.showEmailError(R.string.error_required);
            }
            if (!lastNameValid) {
                mvpView.showLastNameError(R.string.error_required);
            }
            if (!firstNameValid) {
                mvpView.showFirstNameError(R.string.error_required);
            }
            return;
        }
        // The relay must hold a value here, because updateUserInfo calls toBuilder on it; the
        // merged info is stored back into the relay before analytics and the view receive it.
        LocalUserInfo userInfo = updateUserInfo(userInfoRelay.getValue());
        // The tracked info is the merged one, so it also keeps any other fields the saved info
        // already had.
        loginAnalytics.trackSignUpPersonalInfoEvent(userInfo);
        mvpView.onSubmission2(userInfo);
    }

    public void loadSavedUserInfo() {
        // The screen event is tracked even without a view; fields are filled only when a view is
        // attached, and populateFields receives null if the relay holds no value.
        loginAnalytics.trackSignUpPersonalInfoScreen();
        if (mvpView != null) {
            LocalUserInfo savedUserInfo = userInfoRelay.getValue();
            // Logs the whole saved info through its toString at debug level.
            timber.log.Timber.d("## LocalUserInfo -> %s", savedUserInfo != null ? savedUserInfo.toString() : null);
            mvpView.populateFields(savedUserInfo);
        }
    }

    public LocalUserInfo updateUserInfo(LocalUserInfo savedUserInfo) {
        // Copies savedUserInfo and overwrites every form field with the cached values. Phones 2 to
        // 4 are optional, so an empty number clears both number and type: phone3 "" with
        // phoneType3 "M" stores null for both, while phone3 "555" keeps "M". Phone 1 and the
        // address fields are copied as cached, even when null.
        LocalUserInfo newUserInfo = savedUserInfo.toBuilder()
                .email(email)
                .firstName(firstName).lastName(lastName)
                .address1(address1).address2(address2).city(city).country(country).state(state).zip(zip)
                .phone1(phone1).phoneType1(phoneType1)
                .phone2(nullIfEmpty(phone2)).phoneType2(valueIfKeyPresent(phone2, phoneType2))
                .phone3(nullIfEmpty(phone3)).phoneType3(valueIfKeyPresent(phone3, phoneType3))
                .phone4(nullIfEmpty(phone4)).phoneType4(valueIfKeyPresent(phone4, phoneType4))
                .build();
        // Publishing to the relay makes later getValue calls, such as the one in
        // loadSavedUserInfo, return the updated info.
        userInfoRelay.call(newUserInfo);
        return newUserInfo;
    }

    private void bindAddressFields(final Observable<CharSequence> address1Text, Observable<CharSequence> address2Text,
                                   Observable<CharSequence> cityText, Observable<CharSequence> zipText,
                                   Observable<CharSequence> stateText, Observable<CharSequence> countryText) {

        // A change to the first street line also clears the combined address error before the
        // shared transformer clears the address error itself.
        address1Text.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        if (mvpView != null) mvpView.showGoogleAddressError(0);
                    }
                })
                .compose(validationTransformer(error -> mvpView.showAddressError(error), new Action1<String>() {
                    @Override
                    public void call(String address1) {
                        UserInfoPresenter.this.address1 = address1;
                    }
                }, true))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean valid) {
                        addressValid = valid;
                    }
                }, this::onError);

        // address2 is optional: it is only cached, with no flag, no error reset and no thread
        // switch.
        address2Text.map(new Func1<CharSequence, String>() {
            @Override
            public String call(CharSequence charSequence) {
                return charSequence.toString();
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String address2) {
                UserInfoPresenter.this.address2 = address2;
            }
        }, this::onError);

        cityText.compose(validationTransformer(error -> mvpView.showCityError(error), new Action1<String>() {
            @Override
            public void call(String city) {
                UserInfoPresenter.this.city = city;
            }
        }, true)).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean valid) {
                cityValid = valid;
            }
        }, this::onError);

        zipText.compose(validationTransformer(error -> mvpView.showZipError(error), new Action1<String>() {
            @Override
            public void call(String zip) {
                UserInfoPresenter.this.zip = zip;
            }
        }, true)).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean valid) {
                zipValid = valid;
            }
        }, this::onError);

        // The state text becomes a code: StateCodeMapper looks the text up by description, and
        // only a model the lookup emits updates state and stateValid, so when it emits none both
        // keep their previous values. flatMap merges every lookup, so each new text adds one more
        // lookup feeding the same fields.
        stateText.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        if (mvpView != null) mvpView.showStateError(0);
                    }
                })
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                })
                .flatMap(StateCodeMapper.create(stateDao))
                .map(new Func1<StateModel, String>() {
                    @Override
                    public String call(StateModel state) {
                        return state.code();
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String stateCode) {
                        state = stateCode;
                    }
                })
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String stateCode) {
                        // Valid means the found row has a non-empty code.
                        return StringUtils.isNotEmpty(stateCode);
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean valid) {
                        stateValid = valid;
                    }
                }, this::onError);

        // Country follows the same lookup path as state, through CountryCodeMapper and CountryDao.
        countryText.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        if (mvpView != null) mvpView.showCountryError(0);
                    }
                })
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                })
                .flatMap(CountryCodeMapper.create(countryDao))
                .map(new Func1<CountryModel, String>() {
                    @Override
                    public String call(CountryModel country) {
                        return country.code();
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String countryCode) {
                        country = countryCode;
                    }
                })
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String countryCode) {
                        return StringUtils.isNotEmpty(countryCode);
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean valid) {
                        countryValid = valid;
                    }
                }, this::onError);

    }

    private void bindPhoneFields(Observable<CharSequence> phone1Text, Observable<CharSequence> phoneType1TextObservable,
                                 Observable<CharSequence> phone2Text, Observable<CharSequence> phoneType2TextObservable,
                                 Observable<CharSequence> phone3Text, Observable<CharSequence> phoneType3TextObservable,
                                 Observable<CharSequence> phone4Text, Observable<CharSequence> phoneType4TextObservable) {
        // Phone 1 is required and must pass isPhoneNumber; phones 2 to 4 below use isEmptyOrPhone,
        // so an empty number passes for them.
        phone1Text.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        if (mvpView != null) mvpView.showPhoneError(0);
                    }
                })
                .map(CharSequence::toString)
                .doOnNext(phoneNumber -> UserInfoPresenter.this.phone1 = phoneNumber)
                .map(StringUtils::isPhoneNumber)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean phoneNumberValid) {
                        phone1Valid = phoneNumberValid;
                    }
                }, this::onError);

        // Each type stream maps its label to a code through PhoneTypes and stores it, with no
        // thread switch, validity flag or error reset.
        phoneType1TextObservable
                .map(AddressValidatorA.create(phoneTypes))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String phoneType1Code) {
                        phoneType1 = phoneType1Code;
                    }
                }, this::onError);

        phoneType2TextObservable.map(AddressValidatorB.create(phoneTypes))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String phoneType2Code) {
                        phoneType2 = phoneType2Code;
                    }
                }, this::onError);

        // The error is cleared and the number cached before validity is computed, the same order
        // validationTransformer uses.
        phone2Text.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        if (mvpView != null) mvpView.showPhone2Error(0);
                    }
                })
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String phoneNumber) {
                        phone2 = phoneNumber;
                    }
                })
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String phoneNumber) {
                        return StringUtils.isEmptyOrPhone(phoneNumber);
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean valid) {
                        phone2Valid = valid;
                    }
                }, this::onError);

        phoneType3TextObservable
                .map(AddressValidatorC.create(phoneTypes))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String phoneType3Code) {
                        phoneType3 = phoneType3Code;
                    }
                }, this::onError);

        phone3Text.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        if (mvpView != null) mvpView.showPhone3Error(0);
                    }
                })
                .map(CharSequence::toString)
                .doOnNext(phoneNumber -> phone3 = phoneNumber)
                .map(StringUtils::isEmptyOrPhone)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean valid) {
                        phone3Valid = valid;
                    }
                }, this::onError);

        phone4Text.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        if (mvpView != null) mvpView.showPhone4Error(0);
                    }
                })
                .map(CharSequence::toString)
                .doOnNext(phoneNumber -> phone4 = phoneNumber)
                .map(StringUtils::isEmptyOrPhone)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean valid) {
                        phone4Valid = valid;
                    }
                }, this::onError);

        phoneType4TextObservable
                .map(AddressValidatorD.create(phoneTypes))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String phoneType4Code) {
                        phoneType4 = phoneType4Code;
                    }
                }, this::onError);
    }

    /**
     * Used for the optional phones, so an empty number is saved as null.
     */
    private String nullIfEmpty(String text) {
        if (StringUtils.isEmpty(text)) return null;
        return text;
    }

    /**
     * Keeps a phone type only while its number is present: key "" with value "M" gives null, and
     * key "555" gives "M".
     */
    private String valueIfKeyPresent(String key, String value) {
        if (StringUtils.isEmpty(key)) return null;
        return value;
    }

    /**
     * Builds the pipeline shared by several fields: switch to the main thread, clear the error
     * with 0 when a view is attached, turn the text into a String, hand it to valueSetter, then
     * emit validity. validateEmail true requires non-empty text; false makes every value valid
     * through RxUtils.alwaysTrue. Every caller shown passes true.
     */
    private Observable.Transformer<CharSequence, Boolean> validationTransformer(
            final Action1<Integer> viewAction,
            final Action1<String> valueSetter,
            final boolean validateEmail) {
        return new Observable.Transformer<CharSequence, Boolean>() {
            @Override
            public Observable<Boolean> call(Observable<CharSequence> observable) {
                return observable.observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence s) {
                                // 0 is the clear-error value the view receives on each change; the
                                // check keeps the viewAction lambdas, which read mvpView
                                // themselves, from running against a detached view.
                                if (mvpView != null) viewAction.call(0);
                            }
                        })
                        .map(new Func1<CharSequence, String>() {
                            @Override
                            public String call(CharSequence s) {
                                return s.toString();
                            }
                        })
                        .doOnNext(ErrorMessageAction.create(valueSetter))
                        .map(validateEmail ? StringUtils::isNotEmpty : RxUtils::alwaysTrue);
            }
        };
    }
}
