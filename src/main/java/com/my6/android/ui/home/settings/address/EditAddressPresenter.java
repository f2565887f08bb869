/*
 * Holds the edit-address form state and connects it to the local country and state tables, the
 * session store and the API. The constructor seeds the six address fields from the stored user.
 * loadContactInfo zips the country list, state list and profile into one Triplet for the view.
 * bindFormFields keeps the fields in step with the text boxes and drives the Done button.
 * saveAddress turns country and state descriptions back into codes, sends the update and, on
 * success, stores the new contact info in SessionManager before closing the view.
 */
package com.my6.android.ui.home.settings.address;

import com.my6.android.common.StringUtils;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.ContactInfo;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.api.entities.Profile;
import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.dao.StateDao;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.CountryModel;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.db.model.StateModel;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import org.javatuples.Triplet;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class EditAddressPresenter extends MvpPresenter<EditAddressView> {

    /**
     * Captured once in the constructor, so loadContactInfo keeps showing this snapshot even if the
     * stored user changes later.
     */
    private final My6Profile profile;
  private final CountryDao countryRepository;
  private final StateDao stateRepository;
  /**
   * Caches filled on the first load through doOnNext and read by the select and find methods. Both
   * stay empty until loadStates and loadCountries have emitted.
   */
  private final List<StateBrite> states = new ArrayList<>();
  private final List<CountryBrite> countries = new ArrayList<>();
    private final SchedulerTransformer userRepository;
    private final SessionManager profileStore;
    private final ApiService addressApi;
    private final ProfileTracker logger;

    private Subscription loadSubscription;
    private Subscription saveSubscription;

    /**
     * Current form values. Country and state hold codes after selectCountry, selectState or a
     * successful save, and hold field text after bindCountry or bindState receive a change.
     */
    private String address1;
    private String address2;
    private String city;
    private String country;
    private String state;
    private String zip;

  @javax.inject.Inject public EditAddressPresenter(final CountryDao countryRepository,
          final StateDao stateRepository,
          final SchedulerTransformer userRepository,
          final SessionManager profileStore,
          final ApiService addressApi,
          final ProfileTracker logger){
        this.countryRepository = countryRepository;
        this.stateRepository = stateRepository;
        this.userRepository = userRepository;
        this.profileStore = profileStore;
        this.addressApi = addressApi;
        this.logger = logger;

        // Falls back to My6Profile.EMPTY when no user is stored, which leaves all six fields null.
        profile = profileStore.hasUser() ? profileStore.getUser() : My6Profile.EMPTY;
        if (!profile.equals(My6Profile.EMPTY)) {
            ContactInfo contactInfo = profileStore.getUser().profile().contactInfo();

            address1 = contactInfo.address1();
            address2 = contactInfo.address2();
            country = contactInfo.country();
            state = contactInfo.state();
            zip = contactInfo.zip();
            city = contactInfo.city();
        }
    }

	

    @Override protected String getTag() {
        return "Profile";
    }

    @Override
    protected void onViewReady() {
        // Drops any load or save subscription still held from an earlier view before this view is
        // used.
        RxUtils.unsubscribeAll(loadSubscription, saveSubscription);
    }

    @Override protected void attachView(EditAddressView view) {
        super.attachView(view);
    }

    public void loadContactInfo() {
        // Returns early while RxUtils.isActive reports the current load still running, so repeated
        // calls do not query twice.
        if (RxUtils.isActive(loadSubscription)) return;
        
        // Observable.just(profile) emits once, so zip emits at most one Triplet, pairing it with
        // the first list from each query. Nothing reaches the view until both lists and the
        // profile are available.
        loadSubscription =
            Observable.zip(loadCountries(),
                            loadStates(),
                            Observable.just(profile),
                            Triplet::with)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showLoadedData, (Action1<Throwable>) this::onError);
    }

  public void bindFormFields(Observable<CharSequence> address1OO, Observable<CharSequence> address2OO,
	                           Observable<CharSequence> cityOO, Observable<CharSequence> countryOO, Observable<CharSequence> stateOO,
	                           Observable<CharSequence> zipOO) {
	bindAddressLine2(address2OO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        // combineLatest waits until each of the five required fields has emitted once, then
        // re-evaluates on every change. Done is enabled only when RxUtils.allTrue gets true for
        // all five flags; the required fields use StringUtils.isNotEmpty as their predicate.
        Observable.combineLatest(bindAddressLine1(address1OO),
                bindCity(cityOO),
                bindCountry(countryOO),
                bindState(stateOO),
                bindZip(zipOO),
                (address1Valid, cityValid, countryValid, stateValid, zipValid) -> RxUtils.allTrue(
                        new boolean[]{address1Valid, cityValid, countryValid, stateValid, zipValid}))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDoneEnabled, (Action1<Throwable>) this::onError);
    }

  public void selectCountry(final String countryCode) {
	// Finds the loaded country whose code equals countryCode, shows its description through
	// setCountryText, and only then records the code. With no match nothing is emitted, and both
	// the field and country keep their values. For example, code "US" on an entry described as
	// "United States" shows "United States" and sets country to "US". This runs synchronously, so
	// countries must already be loaded.
	Observable.just(countries).flatMapIterable(countryBrites -> countryBrites)
	.filter(countryBrite -> countryBrite.code().equals(countryCode))
	.map(CountryModel::description)
	.doOnNext(SetCountryTextAction.create(view))
	.subscribe(o -> this.country = countryCode);

  }

  public Observable<String> findCountryCode(final String country) {
	// Reverse of selectCountry: emits the code of each country whose description equals the text,
	// or completes empty when none match.
	return Observable.just(countries).flatMapIterable(countryBrites -> countryBrites)
	.filter(countryBrite -> countryBrite.description().equals(country))
	.map(CountryModel::code);
  }

  public void selectState(final String stateCode) {
	// Same lookup as selectCountry over the state list; with no matching code, state and the field
	// are left unchanged.
	Observable.just(states).flatMapIterable(statesBrites -> statesBrites)
	.filter(stateBrite1 -> stateBrite1.code().equals(stateCode))
	.map(StateModel::description)
	.doOnNext(SetStateTextAction.create(view))
	.subscribe(o -> state = stateCode);
  }

  public Observable<String> findStateCode(final String state) {
	return Observable.just(states).flatMapIterable(statesBrites -> statesBrites)
	.filter(stateBrite1 -> stateBrite1.description().equals(state))
	.map(StateModel::code);
  }

    /**
     * The profile from fetchProfile is not read; it only has to emit before the lookups run. If
     * either lookup finds no match, the chain completes without calling updateAddress,
     * updateProfile or handleError. Any API or lookup error goes to handleError.
     */
    public void saveAddress(Void aVoid) {
        // Re-fetches the profile, swaps the country and state descriptions for codes, then sends
        // the update. Once the update succeeds, the codes are written back into the fields.
        saveSubscription =
                addressApi.fetchProfile(profileStore)
                        .flatMap(profile -> findCountryCode(country))
                        .flatMap(countryCode -> findStateCode(state)
                                .flatMap(stateCode -> addressApi.updateAddress(address1,
                                        address2,
                                        city,
                                        stateCode,
                                        zip,
                                        countryCode)
                                        .doOnNext(response -> {
                                            // The codes are stored only after the update responds,
                                            // so a failed call leaves the descriptions in place
                                            // for findCountryCode and findStateCode on the next
                                            // try.
                                            country = countryCode;
                                            state = stateCode;
                                        })))
                        .map(baseResponse -> ((Responses.MessageResponse) baseResponse.data).message)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateProfile, this::handleError);
    }

    private Observable<List<CountryBrite>> loadCountries() {
        // The list is filled once: an empty cache triggers a CountryDao query whose result
        // AddAllCountriesAction appends, and later calls reuse the cached list.
        return  countries.isEmpty()
                ? countryRepository.getAll().doOnNext(AddAllCountriesAction.create(countries))
                : Observable.just(countries);
    }

    private Observable<List<StateBrite>> loadStates() {
        // Same caching as loadCountries, using StateDao and AddAllStatesAction.
        return states.isEmpty()
                ? stateRepository.getAll().doOnNext(AddAllStatesAction.create(states))
                : Observable.just(states);
    }

    private void showLoadedData( Triplet<List<CountryBrite>, List<StateBrite>, My6Profile> data) {
        // The view may have detached while loading. showCountries and showStates run before
        // showProfile, so the spinners already hold their items when showProfile selects country
        // and state by text.
        if (view == null) return;

      view.showCountries(data.getValue0());
      view.showStates(data.getValue1());
      view.showProfile(data.getValue2());
    }

  private void updateProfile(String message) {
        // Builds contact info from the current fields, which after a successful update hold codes
        // for country and state. It then stores a copy of the user whose profile carries that
        // contact info.
        ContactInfo contactInfo = profileStore.getUser().profile().contactInfo().toBuilder()
                .address1(address1)
                .address2(address2)
	                .city(city)
                .country(country)
                .state(state)
                .zip(zip)
                .build();

        Profile userProfile = profileStore.getUser().profile().toBuilder()
                .contactInfo(contactInfo)
                .build();

        profileStore.setUser(profileStore.getUser().toBuilder()
                .profile(userProfile)
                .build());

        if (view != null) {
            view.finishWithMessage(message);
        }
    }

    private void setDoneEnabled(Boolean isValid) {
        if (view == null) return;

        view.setDoneEnabled(isValid);
    }

    private void handleError(Throwable throwable) {
        // Passes the error to the base onError, records a tracking event, then shows the
        // throwable's message, which may be null for some exceptions.
        onError(throwable);
        logger.trackEditAddressScreen();

      if (view != null) {
          view.showError(throwable.getMessage());
      }
    }

    private Observable<Boolean> bindAddressLine1(Observable<CharSequence> field) {
    // Each bind method passes RxUtils.filterSearchTransformer a setter for its own field and a
    // predicate; the required fields use StringUtils.isNotEmpty.
    return field.compose(RxUtils.filterSearchTransformer(text -> this.address1 = text, StringUtils::isNotEmpty));
    }

    private Observable<Boolean> bindAddressLine2(Observable<CharSequence> field) {
    return field.compose(RxUtils.filterSearchTransformer(text -> this.address2 = text, text -> true));
    }

    private Observable<Boolean> bindCity(Observable<CharSequence> field) {
    return field.compose(RxUtils.filterSearchTransformer(text -> this.city = text, StringUtils::isNotEmpty));
    }

    private Observable<Boolean> bindCountry(Observable<CharSequence> field) {
    return field.compose(RxUtils.filterSearchTransformer(text -> this.country = text, StringUtils::isNotEmpty));
  }

  private Observable<Boolean> bindZip(Observable<CharSequence> field) {
    return field.compose(RxUtils.filterSearchTransformer(text -> this.zip = text, StringUtils::isNotEmpty));
  }

  private Observable<Boolean> bindState(Observable<CharSequence> field) {
	return field.compose(RxUtils.filterSearchTransformer(text -> this.state = text, StringUtils::isNotEmpty));
  }
}
