/*
 * Backs the guest-information booking form. Attaching a view loads the country and state lists
 * into in-memory caches and shows them. validateForm wires one validator per field; each one
 * stores the latest accepted value through a setter and emits its validity, and combineLatest
 * folds these into one form-valid flag. submitGuestInfo reads the stored fields to build a
 * LocalUserInfo for the view, so it reflects only input that reached a setter. Separately, an
 * account-status request runs for an email when no session user exists, and the pets flag and note
 * combine into one description.
 */
package com.my6.android.ui.booking.info;

import android.util.Pair;
import android.util.Patterns;

import com.my6.android.common.StringUtils;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.entities.My6AccountStatus;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.dao.StateDao;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.CountryModel;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.db.model.StateModel;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import timber.log.Timber;

public class GuestInfoPresenter extends MvpPresenter<GuestInfoView> {

    private final ApiService apiService;

    /**
     * Read only while the validator streams are built, for the startWith seeds and the
     * ignore-empty flags, so setRequired must run before validateForm; later changes do not reach
     * streams that already exist.
     */
    private boolean required;
    private final StateDao stateDao;
    private final CountryDao countryDao;

    /**
     * Holds only the account-status request, which onViewReady cancels.
     */
    private Subscription subscription;
    private final SchedulerTransformer schedulerTransformer;
    private final Pattern emailPattern = Patterns.EMAIL_ADDRESS;

    /**
     * An empty list means not loaded yet. getCountryName, getStateName and setCountry search these
     * caches, so they find nothing before loading finishes.
     */
    private final List<CountryBrite> countries = new ArrayList<>();
    private final List<StateBrite> states = new ArrayList<>();

    /**
     * Codes, not display names: stateCode comes straight from the state lookup, while setCountry
     * resolves countryCode from the cached country list.
     */
    private String countryCode, stateCode;
    /**
     * Latest values stored by the validators' setters; submitGuestInfo reads them, and any field
     * whose setter never ran stays null.
     */
    private String firstName, lastName, email, phone;
    private String address, address2, city, zip;

    private SessionManager sessionManager ;

    /**
     * Starts empty so getPetsDescription does not print null before a note is set.
     */
    private String petsNote = "";

    private boolean travelingWithPets;

    @Inject
    public GuestInfoPresenter(final SchedulerTransformer schedulerTransformer, final StateDao stateDao,
                              final CountryDao countryDao, final ApiService apiService, final SessionManager sessionManager) {
        this.schedulerTransformer = schedulerTransformer;
        this.stateDao = stateDao;
        this.countryDao = countryDao;
        this.apiService = apiService;
        this.sessionManager = sessionManager;
    }

    @Override
    protected void onViewReady() {
        RxUtils.unsubscribeQuietly(subscription);
    }

    @Override
    protected void attachView(final GuestInfoView view) {
        super.attachView(view);

        // Runs on every attach, but once the caches are filled, later attaches reuse them without
        // querying the DAOs.
        loadCountriesAndStates();
    }

    public String getPetsNote() {
        return petsNote;
    }

    public void setPetsNote(String note) {
        this.petsNote = note;
    }

    public void updatePetsNoteVisibility() {
        // The view may be detached, in which case this does nothing; the label is shown only for a
        // non-empty note.
        if(view != null) {
            view.setEditCommentsLabel(!StringUtils.isEmpty((CharSequence) petsNote));
        }
    }

    public String getPetsDescription() {
        // Appends the fixed sentence only when the flag is set. For example, note "Small dog" with
        // the flag set gives "Small dog Traveling with pets Maximum of two (2) per room.", and an
        // empty note gives the sentence with a leading space.
        return petsNote + (travelingWithPets ? " Traveling with pets Maximum of two (2) per room." : "");
    }

    public boolean isTravelingWithPets() {
        return travelingWithPets;
    }

    /**
     * The Boolean is unboxed into a primitive field, so a null argument throws
     * NullPointerException.
     */
    public void setTravelingWithPets(Boolean isSet) {
        travelingWithPets = isSet;
    }

    /**
     * Scans the live cache when subscribed. first with a predicate errors with
     * NoSuchElementException when no country has this code, and also before the list has loaded;
     * getStateName behaves the same for states.
     */
    public Observable<String> getCountryName(final String countryCode) {
        return Observable.from(countries)
                .first(country -> countryCode.equals(country.code()))
                .map(CountryModel::description);
    }

    public Observable<String> getStateName(final String stateCode) {
        return Observable.from(states)
                .first(state -> stateCode.equals(state.code()))
                .map(StateModel::description);
    }

    /**
     * Each validator captures the current view and the required flag when this runs, so call it
     * after attachView and setRequired. Fields with no startWith seed, including address2, country
     * and state, must each emit once before any result appears.
     */
    public Observable<Boolean> validateForm(final Observable<CharSequence> firstName,
                                            final Observable<CharSequence> lastName,
                                            final Observable<CharSequence> email,
                                            final Observable<CharSequence> phone,
                                            final Observable<CharSequence> address,
                                            final Observable<CharSequence> address2,
                                            final Observable<CharSequence> city,
                                            final Observable<CharSequence> zip,
                                            final Observable<CharSequence> country,
                                            final Observable<CharSequence> state) {

        // combineLatest waits until every validator has emitted, then re-checks on each new value.
        // Address, city and zip count as
        // emitted from the start because of startWith. allValid ANDs the results, so list order
        // does not affect the outcome.
        return Observable.combineLatest(Arrays.asList(validateFirstName(firstName), validateLastName(lastName),
                validateEmail(email), validatePhone(phone), validateAddress(address), validateAddress2(address2),
                validateCity(city), validateZip(zip), validateState(state), validateCountry(country)), this::allValid);
    }

    void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Runs only when no session user exists. The response's inStormpath flag is mapped on the main
     * thread and passed to the view, while errors are only printed. Each call replaces the stored
     * subscription.
     */
    void checkStormpathAccount(String email) {
        if(!sessionManager.hasUser()) {
            subscription = apiService.checkEmailStatus(email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<BaseResponse<My6AccountStatus>, Boolean>() {
                        @Override
                        public Boolean call(BaseResponse<My6AccountStatus> response) {
                            return response.data.inStormpath();
                        }
                    })
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean inStormpath) {
                            showStormpathStatus(inStormpath);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    private void showStormpathStatus(boolean inStormpath) {
        view.showStormpathAccountStatus(inStormpath);
    }

    /**
     * Builds from whatever the setters last stored, not from the view's current text.
     */
    public void submitGuestInfo(final Void aVoid) {
        Timber.d("## submit updated guest info");

        LocalUserInfo userInfo = LocalUserInfo.builder()
                .address1(address)
                .address2(address2)
                .city(city)
                .country(countryCode)
                .email(email)
                .firstName(firstName)
                .lastName(lastName)
                .phone1(phone)
                .state(stateCode)
                .zip(zip)
                .build();

        Timber.d("## built user info object: %s", userInfo.toString());

        view.returnUserInfo(userInfo);
    }

    private Observable<List<CountryBrite>> loadCountries() {
        // A non-empty cache is re-emitted directly. Otherwise doOnNext appends each DAO emission
        // to the cache before the scheduler transformer is applied, so later calls skip the query.
        return countries.isEmpty()
                ? countryDao.getAll()
                .doOnNext(AddCountriesAction.create(countries))
                .compose(schedulerTransformer.compose())
                : Observable.just(countries);
    }

    private Observable<List<StateBrite>> loadStates() {
        return states.isEmpty()
                ? stateDao.getAll()
                .doOnNext(AddStatesAction.create(states))
                .compose(schedulerTransformer.compose())
                : Observable.just(states);
    }

    private boolean isValidEmail(final String source) {
        // Empty input is rejected before the platform email pattern is applied, and the pattern
        // must match the whole string.
        return !StringUtils.isEmpty((CharSequence) source) && emailPattern.matcher(source).matches();
    }

    private void loadCountriesAndStates() {
        // zip pairs the first list from each source, so the view is updated once both lists have
        // arrived. The subscription is not kept, and errors go to the onError handler from the
        // base presenter.
        Observable.zip(loadCountries(), loadStates(), Pair::create)
                .subscribe(this::showCountriesAndStates, this::onError);
    }

    private void setAddress2(final String address2) {
        this.address2 = address2;
    }

    private void setAddress(final String address) {
        this.address = address;
    }

    private void setCity(final String city) {
        this.city = city;
    }

    private void setCountry(final String country) {
        // Maps a display name back to its code by scanning the cache synchronously. If nothing
        // matches, countryCode keeps its old value; if several countries share the description,
        // the last match wins.
        Observable.just(countries)
                .flatMapIterable(list -> list)
                .filter(country1 -> country1.description().equals(country))
                .map(CountryModel::code)
                .subscribe(code -> this.countryCode = code);
    }

    private void showCountriesAndStates(final Pair<List<CountryBrite>, List<StateBrite>> data) {
        // The load can finish after the view has detached, so a null view skips the update.
        if (view != null) {
            view.showCountriesAndStatesList(data.first, data.second);
        }
    }

    private void setEmail(final String email) {
        this.email = email;
    }

    private void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    private void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    private void setPhone(final String phone) {
        this.phone = phone;
    }

    private void setState(final String stateCode) {
        this.stateCode = stateCode;
    }

    private void setZip(final String zip) {
        this.zip = zip;
    }

    private boolean allValid(Object[] objects) {
        boolean result = true; // the initial value is important, so that [] => true
        for (Object object : objects) {
            result &= (boolean) object;
        }
        return result;
    }

    /**
     * The seed is fixed when the stream is built: false when required, so the form starts invalid
     * until an address arrives, and true otherwise. City and zip use the same rule.
     */
    private Observable<Boolean> validateAddress(final Observable<CharSequence> address) {
        return address
                .compose(RxUtils.filterTransformer(this::setAddress, StringUtils::isNotEmpty, required))
                .startWith(required ? false : true)
                .doOnNext(valid -> Timber.d("### validateAddress: [%s]", valid));
    }

    /**
     * Any text is accepted and stored. Because there is no seed, the combined form waits for this
     * field's first emission.
     */
    private Observable<Boolean> validateAddress2(final Observable<CharSequence> address2) {
        return address2
                .compose(RxUtils.filterTransformer(this::setAddress2, RxUtils::alwaysTrue, false))
                .doOnNext(valid -> Timber.d("### validateAddress2: [%s]", valid));
    }

    private Observable<Boolean> validateCity(final Observable<CharSequence> city) {
        return city
                .compose(RxUtils.filterTransformer(this::setCity, StringUtils::isNotEmpty, required))
                .startWith(required ? false : true)
                .doOnNext(valid -> Timber.d("### validateCity: [%s]", valid));
    }

    /**
     * Text goes through the shared search transformer and then a database lookup by description.
     * setCountry resolves the found row's description to a code, and validity is whether that
     * description is non-empty. A lookup that emits nothing produces no validity value.
     */
    private Observable<Boolean> validateCountry(final Observable<CharSequence> country) {
        return country
                .compose(RxUtils.defaultSearchTransformer())
                .flatMap(CountryLookupFunc.create(countryDao))
                .map(CountryModel::description)
                .doOnNext(this::setCountry)
                .map(StringUtils::isNotEmpty)
                .doOnNext(valid -> Timber.d("### validateCountry: [%s]", valid));
    }

    /**
     * Waits for 500 ms without new input, then drops text of three characters or fewer, so "a@b"
     * emits nothing and the previous validity stands. Longer text is stored and checked, and the
     * result also drives the email error display.
     */
    private Observable<Boolean> validateEmail(final Observable<CharSequence> email) {
        return email
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(query -> query.length() > 3)
                .compose(validationTransformer(EmailErrorAction.create(view), this::setEmail, s -> isValidEmail(s), false))
                .doOnNext(valid -> Timber.d("### validateEmail: [%s]", valid));
    }

    /**
     * Names and phone pass !required as the ignore-empty flag and also report each result to that
     * field's error display; phone uses StringUtils.isPhoneNumber instead of a non-empty check.
     */
    private Observable<Boolean> validateFirstName(final Observable<CharSequence> firstName) {
        return firstName
                .compose(validationTransformer(FirstNameErrorAction.create(view), this::setFirstName, StringUtils::isNotEmpty, !required))
                .doOnNext(valid -> Timber.d("### validateFirstName: [%s]", valid));
    }

    private Observable<Boolean> validateLastName(final Observable<CharSequence> lastName) {
        return lastName
                .compose(validationTransformer(LastNameErrorAction.create(view), this::setLastName, StringUtils::isNotEmpty, !required))
                .doOnNext(valid -> Timber.d("### validateLastName: [%s]", valid));
    }

    private Observable<Boolean> validatePhone(final Observable<CharSequence> phone) {
        return phone
                .compose(validationTransformer(PhoneErrorAction.create(view), this::setPhone, StringUtils::isPhoneNumber, !required))
                .doOnNext(valid -> Timber.d("### validatePhone: [%s]", valid));
    }

    /**
     * Unlike the country validator, this stores the found row's code directly, so it does not need
     * the cached list.
     */
    private Observable<Boolean> validateState(final Observable<CharSequence> state) {
        return state
                .compose(RxUtils.defaultSearchTransformer())
                .flatMap(StateLookupFunc.create(stateDao))
                .map(StateBrite::code)
                .doOnNext(this::setState)
                .map(StringUtils::isNotEmpty)
                .doOnNext(valid -> Timber.d("### validateState: [%s]", valid));
    }

    private Observable<Boolean> validateZip(final Observable<CharSequence> zip) {
        return zip
                .compose(RxUtils.filterTransformer(this::setZip, StringUtils::isNotEmpty, required))
                .startWith(required ? false : true)
                .doOnNext(valid -> Timber.d("### validateZip: [%s]", valid));
    }

    /**
     * The upstream subscription is made on the main thread, and results return to the main thread
     * after the filter step. That matters once debounce has moved email events to another
     * scheduler, because the error action updates the view.
     */
    private Observable.Transformer<CharSequence, Boolean> validationTransformer(final Action1<Boolean> onNextAction,
                                                                                final Action1<? super String> output,
                                                                                final Func1<String, Boolean> mapFunction,
                                                                                final boolean ignoreEmpty) {
        return observable -> observable.subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.filterTransformer(output, mapFunction, ignoreEmpty))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onNextAction);
    }
}
