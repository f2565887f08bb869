/*
 * Asks the user to confirm logging out. Once the view is ready, clicks on the no and yes buttons
 * pass through a shared transformer and are tied to the fragment lifecycle. No only dismisses. Yes
 * sets the date relay to the injected time's date, clears the session together with the location,
 * bounds and search relays, and signs out of Facebook and, if its client is connected, Google. It
 * then zeroes the stored session value and clears cookies while keeping the language index, then
 * opens the splash screen and closes the task's activities. setGoogleApiClient must be called
 * before yes is tapped, since logout uses that client.
 */
package com.my6.android.ui.home.settings;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.facebook.login.LoginManager;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLngBounds;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.R;
import com.my6.android.di.SystemServices;
import com.my6.android.data.SessionManager;
import com.my6.android.data.prefs.LongPreference;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.rx.Transformers;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.BaseLifecycleFragment;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.splashscreen.SplashScreenActivity;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class LogoutDialog extends BaseLifecycleFragment {

    @BindString(R.string.google_client_id)
    String clientId;
    @BindView(R.id.btn_no)
    View btnNo;
    @BindView(R.id.btn_yes)
    View btnYes;

    @Inject
    SessionManager dataManager;
    @Inject
    LanguageSettings appSettings;
    @Inject
    ClearableCookieJar cookieJar;
    @Inject
    LongPreference sessionStore;
    @Inject
    BehaviorRelay<Location> locationProvider;
    @Inject
    BehaviorRelay<LatLngBounds> boundsProvider;
    @Inject
    BehaviorRelay<Search> searchProvider;
    @Inject
    BehaviorRelay<org.threeten.bp.LocalDate> dateTimeProvider;
    /**
     * An injected point in time rather than a live clock; logout uses only its date.
     */
    @Inject
    ZonedDateTime clock;
    private GoogleApiClient googleApiClient;

    public static LogoutDialog newInstance() {
        return new LogoutDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logout;
    }

    @Override
    protected void setupViews() {
        // Fills the @Inject fields from the HomeComponent that is looked up through the fragment's
        // context.
        SystemServices.<HomeComponent>getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Each button stream is composed with the debounce transformer and bound to the lifecycle,
        // and any error is sent to onError.
        RxView.clicks(btnNo)
                .compose(Transformers.debounceTransformer())
                .compose(bindToLifecycle())
                .subscribe(this::onCancelClicked, this::onError);
        RxView.clicks(btnYes)
                .compose(Transformers.debounceTransformer())
                .compose(bindToLifecycle())
                .subscribe(this::onLogoutClicked, this::onError);
    }

    private void onCancelClicked(Void v) {
        dismiss();
    }

    private void onLogoutClicked(Void v) {
        // the language setting survives the logout
        int langIndex = appSettings.getLanguageIndex();
        // The date relay is given the injected time's date before the session is cleared.
        dateTimeProvider.call(clock.toLocalDate());
        dataManager.clearSession(locationProvider, boundsProvider, searchProvider);
        LoginManager.getInstance().logOut();
        // Google sign-out is skipped when the client is not connected; after sign-out the client
        // is disconnected and a new connection is requested.
        if (googleApiClient.isConnected()) {
            com.google.android.gms.auth.api.Auth.GoogleSignInApi.signOut(googleApiClient);
            googleApiClient.disconnect();
            googleApiClient.connect();
        }

        sessionStore.set(0L);
        cookieJar.clear();
        // The language index read at the start is written back only after the session and cookies
        // are cleared.
        appSettings.setLanguageIndex(langIndex);
        // The splash screen is started before finishAffinity closes this activity and the ones
        // below it with the same affinity.
        SplashScreenActivity.start(getContext());
        getActivity().finishAffinity();
        dismiss();
    }
}
