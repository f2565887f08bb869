package com.my6.android;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.Location;
import android.view.inputmethod.InputMethodManager;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.common.StringUtils;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.prefs.StringPreference;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.search.Search;

import java.text.NumberFormat;
import java.util.Locale;

import io.branch.referral.Branch;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import timber.log.Timber;

/**
 * The application-level values: the application itself, its services, the relays that carry the
 * chosen search, place, nights, adults and date between screens, and the clock in the chosen
 * time zone.
 */
public class AppModule {

    private final MotelSixApp app;

    public AppModule(MotelSixApp app) {
        this.app = app;
    }

    ErrorHandler provideErrorHandler() {
        return throwable -> Timber.e(throwable, "Unhandled error");
    }

    Application provideApplication() {
        return app;
    }

    MotelSixApp provideMotelSixApp() {
        return app;
    }

    Resources provideResources() {
        return app.getResources();
    }

    BehaviorRelay<Search> provideSearchSubject() {
        return BehaviorRelay.create();
    }

    BehaviorRelay<Location> provideLocationRelay() {
        return BehaviorRelay.create();
    }

    /** Nights, one to start with. */
    BehaviorRelay<Integer> provideInt() {
        return BehaviorRelay.create(1);
    }

    /** Adults, one to start with. */
    BehaviorRelay<Integer> provideSecondIntegerSubject() {
        return BehaviorRelay.create(1);
    }

    /** Now, in the stored time zone, or the device's when none is stored. */
    ZonedDateTime provideZone(StringPreference timeZone) {
        return StringUtils.isEmpty(timeZone.getValue())
                ? ZonedDateTime.now()
                : ZonedDateTime.now(ZoneId.of(timeZone.getValue()));
    }

    /** The check-in date, today to start with. */
    BehaviorRelay<LocalDate> provideDate(ZonedDateTime now) {
        return BehaviorRelay.create(now.toLocalDate());
    }

    Geocoder provideGeocoder(Application application) {
        return new Geocoder(application, Locale.getDefault());
    }

    RateOptions provideRateOptions(SessionManager sessionManager, StringPreference endpoint) {
        return new RateOptions(sessionManager, Rate.MY6DEAL, Rate.MY6DEAL);
    }

    Branch provideBranch() {
        return Branch.getAutoInstance(app);
    }

    InputMethodManager provideInputMethodManager() {
        return (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    NumberFormat provideNumberFormat() {
        return NumberFormat.getCurrencyInstance(Locale.US);
    }
}
