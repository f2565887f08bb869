/*
 * Runs the splash startup sequence for a SplashScreenView. startSplash checks the kill switch and
 * either blocks startup or hands control back to the view through checkVersionAndLoadSession.
 * loadSession either proceeds at once or wipes tables and starts two independent loads: an API
 * chain (guarantee types and conversion rates, then properties) and a parse of the bundled stream
 * into countries and states. Three Subscription fields serve as once-only guards. Only the
 * completed property load stamps settings with today's date and calls proceed.
 */
package com.my6.android.ui.splashscreen;

import com.my6.android.common.StringUtils;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.KillSwitchService;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.db.dao.ConversionRateDao;
import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.dao.GuaranteeTypeDao;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.db.dao.StateDao;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.prefs.StringPreference;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import dagger.Lazy;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Splash startup flow. Local static data is reused when every table is filled and the stored stamp
 * equals the current clock value; otherwise it is reloaded from the API and the bundled stream,
 * and then the deep link is resolved.
 */
public class SplashPresenter extends MvpPresenter<SplashScreenView> {

    private final CountryDao countryDao;
    private final GuaranteeTypeDao guaranteeTypeDao;
    private final PropertyDao propertyDao;
    private final StateDao stateDao;
    private final LoginAnalytics analytics;
    /**
     * Fixed instant injected at construction; its local date is both the value stored in settings
     * and the one needsRefresh compares against.
     */
    private final ZonedDateTime clock;
    private final KillSwitchService killSwitchChecker;
    private final ApiService apiService;
    /**
     * Holds the local date text written after the last completed property load; it is compared
     * verbatim, not parsed.
     */
    private final StringPreference settings;
    private final ConversionRateDao conversionRateDao;
    /**
     * Resolved only on the reload path, so the stream is not opened when cached data is reused.
     */
    private final Lazy<InputStream> streamProvider;
    /**
     * A non-null value means the step has started; these fields are checked as guards and are not
     * unsubscribed anywhere in this class.
     */
    private Subscription staticDataSubscription;
    private Subscription propertiesSubscription;
  
    private Subscription retrySubscription;

    @Inject
    public SplashPresenter(CountryDao countryDao, GuaranteeTypeDao guaranteeTypeDao, PropertyDao propertyDao, StateDao stateDao, ApiService apiService, ConversionRateDao conversionRateDao,
                           LoginAnalytics analytics, ZonedDateTime clock, KillSwitchService killSwitchChecker,
                           StringPreference settings, Lazy<InputStream> streamProvider) {
        this.countryDao = countryDao;
        this.guaranteeTypeDao = guaranteeTypeDao;
        this.propertyDao = propertyDao;
        this.stateDao = stateDao;
        this.apiService = apiService;
        this.conversionRateDao = conversionRateDao;
        this.analytics = analytics;
        this.clock = clock;
        this.settings = settings;
        this.killSwitchChecker = killSwitchChecker;
        this.streamProvider = streamProvider;
    }



    @Override protected void onViewReady() {
     //nothing
    }

    @Override protected String getTag() {
        return "Other";
    }

    public void onResume() {
        analytics.trackLogoSplashScreen();
    }

    public void loadSession() {
        Timber.d("refreshData");
        if (null == view) {
            return;
        }
        // propertiesSubscription is never cleared in this class, so once a property load has
        // started, every later refresh only shows loading again.
        if(RxUtils.isNotNull(propertiesSubscription)) {
            view.showLoading();
            return;
        }
        // Example: all five tables non-empty and settings equal to the clock's date gives proceed
        // at once; an empty conversion-rate table, or a stamp from another day, forces the reload
        // path.
        if (hasStaticData() && !needsRefresh()) {
            proceed();
        } else {
            view.showLoading();
            // Order matters: properties, guarantee types and conversion rates are emptied before
            // insertStaticData refills them. Countries and states are emptied separately inside
            // loadStaticData.
            clearLocalData();
            insertStaticData();
            // Without a stream provider, countries and states are neither cleared nor reloaded,
            // and only the API loads run.
            if (null != streamProvider) {
                loadStaticData(streamProvider.get());
            }
        }
    }

    /**
     * Runs synchronously on the calling thread, before any network request is made.
     */
    private void clearLocalData() {
        propertyDao.deleteAll();
        guaranteeTypeDao.deleteAll();
        conversionRateDao.deleteAll();
    }

    /**
     * Counts run synchronously on the caller's thread. Example: counts 120, 50, 3, 4 and 0 give
     * false because the conversion-rate table is empty.
     */
    private boolean hasStaticData() {
        int properties = propertyDao.count();
        Timber.d("Total Properties -> %s", properties);
        int states = stateDao.count();
        Timber.d("Total States -> %s", states);
        int countries = countryDao.count();
        Timber.d("Total Countries -> %s", countries);
        int guaranteeTypes = guaranteeTypeDao.count();
        Timber.d("Total Guarantee Types -> %s", guaranteeTypes);
        int conversionRates = conversionRateDao.count();
        Timber.d("Total Conversion Rates -> %s", conversionRates);
        return 0 != properties && 0 != states && 0 != countries && 0 != guaranteeTypes && 0 != conversionRates;
    }      

    /**
     * Clearing and parsing form one Single on the io scheduler, so the deletes finish before the
     * parsed result is stored on that same thread. Errors from either go to onError with no
     * message shown to the view, and proceed does not wait for this chain.
     */
    private void loadStaticData(final InputStream stream) {
        clearCountriesAndStates()
                .map(aBoolean -> apiService.parseResponse(stream))
                .subscribeOn(Schedulers.io())
                .subscribe((Action1<BaseResponse<Responses.StaticDataResponse>>)response -> saveCountriesAndStates(response),
                        this::onError);
    }

    /**
     * Inserts only when both lists are present; if either is null, neither table is written,
     * leaving both empty after the earlier clear.
     */
    private void saveCountriesAndStates(BaseResponse<Responses.StaticDataResponse> response) {
        if (response != null && response.data != null && response.data.countries != null && response.data.states != null) {
            countryDao.insertAll(response.data.countries);
            stateDao.insertAll(response.data.states);
        }
    }

    /**
     * fromCallable defers the deletes until subscription, so they run on the io thread chosen
     * downstream rather than when this method is called.
     */
    private Single<Boolean> clearCountriesAndStates() {
        return Single.fromCallable(() -> {
            countryDao.deleteAll();
            stateDao.deleteAll();
            return true;
        });
    }
  
    private void insertStaticData() {
    	Timber.d("### 2: insertStaticData() called");
        // Guard against a second static-data load. The subscription is reset only when the request
        // fails, so a successful step runs at most once per presenter.
        if (RxUtils.isNotNull(staticDataSubscription)) {
            return;
        }
        Observable<Responses.StaticDataResponse> staticDataResponseObservable = apiService.getStaticData()
                .map(new Func1<BaseResponse<Responses.StaticDataResponse>, Responses.StaticDataResponse>() {
                    @Override
                    public Responses.StaticDataResponse call(BaseResponse<Responses.StaticDataResponse> response) {
                        // A null data field reaches the doOnNext steps as null; dereferencing it
                        // there fails and lands in the error branch.
                        return response.data;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());

        // Both inserts run on io, in this order, before the switch to the main thread, so the
        // completion callback runs after the rows are written.
        staticDataSubscription = staticDataResponseObservable
                .doOnNext(staticData -> guaranteeTypeDao.insertAll(staticData.guaranteeTypes))
                .doOnNext(staticData -> conversionRateDao.insertAll(staticData.conversionRates))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(staticData -> Timber.d("### static data inserted "),
                        throwable -> {
                            // Cleared before reporting so that a later loadSession can start this
                            // request again.
                            staticDataSubscription = null;
                            onError(throwable);
                            if(null != view) {
                                view.showMessage(throwable.getMessage());
                            }
                        },
                        SplashPresenter.this::insertStaticProperties
                );
    }

    /**
     * Fetches the hotel summary, writes its property list on io, and on completion stamps settings
     * and resolves the deep link.
     */
    private void insertStaticProperties() {
        Timber.d("### 3: insertStaticProperties() called");
        if (RxUtils.isNotNull(propertiesSubscription)) {
            return;
        }
        Observable<List<Property>> propertiesObservable = apiService.getHotelSummary()
                .map((Func1<BaseResponse<Responses.HotelSummaryResponse>, List<Property>>) response -> response
                        .data.properties)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());

        propertiesSubscription = propertiesObservable
                .doOnNext((Action1<List<Property>>) PropertyInsertAction.create(propertyDao))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(propertyBrites ->
                                Timber.d("Property values inserted in DB"),
                        throwable -> {
                            // A failure shows the message but neither stamps settings nor calls
                            // proceed.
                            Timber.e(throwable, "error loading static property data");
                            if(null != view) {
                                view.showMessage(throwable.getMessage());
                            }
                        },
                        () -> {
                            Timber.d("onCompleted -> get static property data");
                            // Written only after properties are stored, so the stamp marks a
                            // completed reload; needsRefresh compares against this same LocalDate
                            // text.
                            settings.setValue(clock.toLocalDate().toString());
                            proceed();
                        });
    }

    /**
     * Example: a stored value equal to the clock's LocalDate string gives false; a null or empty
     * value, or any other text, gives true.
     */
    private boolean needsRefresh() {
        String settingValue = settings.getValue();
        boolean emptySetting = StringUtils.isEmpty(settingValue);
        boolean isNotToday = !clock.toLocalDate().toString().equals(settingValue);
        return emptySetting || isNotToday;
    }

    /**
     * Reached either from loadSession when cached data is fresh or from completion of the property
     * load.
     */
    private void proceed() {
        if (null != view) {
            view.resolveDeepLink();
        }
    }

    /**
     * Checks connectivity, then fetches the kill switch once per presenter; a repeated call while
     * retrySubscription is set only shows loading.
     */
    void startSplash() {
        if (null == view) {
            return;
        }
        if (view.isNetworkAvailable()) {
            if (null != view) {
                view.showLoading();
            }
            if(RxUtils.isNotNull(retrySubscription)) {
                return;
            }
            retrySubscription = apiService.getKillSwitch(null)
                    .retry((integer, throwable) -> {
                        Timber.d("Retry called for the %d th time", integer);
                        return (throwable instanceof IOException) && (integer <= 3);
                    })
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(ks -> {
                                // Only a required force update or an inactive API blocks startup.
                                // A null result or any error falls through to checkVersionAndLoadSession.
                                if (ks != null) {
                                    if (killSwitchChecker.isForceUpdateRequired(ks) || ks.apiInactive()) {
                                        if(null != view) {
                                            view.showKillSwitch(ks);
                                        }
                                    } else {
                                        if(null != view) {
                                            view.checkVersionAndLoadSession();
                                        }
                                    }
                                } else {
                                    if(null != view) {
                                        view.checkVersionAndLoadSession();
                                    }
                                }
                            }, error -> {
                                if(null != view) {
                                    view.checkVersionAndLoadSession();
                                }
                                // Errors that remain after retries still let startup continue; the
                                // message is sent to analytics after the view is told.
                                analytics.trackError(error.getMessage());
                            }
                    );
        } else {
            if(null != view) {
                // Offline, no request is made and retrySubscription stays unset, so a later call
                // can still start the check.
                view.showError2("Please check connectivity.");
            }
        }
    }
}
