/*
 * Drives the settings screen. It shows either the sign-up header or the logged-in rows, based on
 * the session. It fills the rows from the stored profile and from the language, distance and
 * currency settings. Edit-screen clicks go to the presenter. Identity checks show a dialog whose
 * Facebook, Google or password choice comes back through the callback methods. Results return
 * through onActivityResult, where request codes 1002–1005 match the launchers below. A language
 * change clears the cache, deletes the database and restarts the process.
 */
package com.my6.android.ui.home.settings;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.BuildConfig;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.ApiEnvironment;
import com.my6.android.data.api.entities.Profile;
import com.my6.android.data.db.DatabaseHelper;
import com.my6.android.data.db.dao.ConversionRateDao;
import com.my6.android.data.db.model.ConversionRateModel;
import com.my6.android.data.prefs.StringPreference;
import com.my6.android.data.preferences.DistanceFormatter;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseLifecycleFragment;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.settings.address.EditAddressActivity;
import com.my6.android.ui.home.settings.payment.AddPaymentActivity;
import com.my6.android.ui.home.settings.personal.PersonalInformationActivity;
import com.my6.android.ui.home.settings.social.LinkedAccountsActivity;
import com.my6.android.ui.splashscreen.SplashScreenActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.ToastUtils;
import com.my6.android.ui.util.ViewActions;
import com.my6.android.ui.util.card.CardIcons;
import com.my6.android.ui.util.card.CardType;
import com.my6.android.ui.widget.YesNoDialog;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * The fragment displaying the Settings screen.
 */
public class SettingsFragment extends MvpDialogFragment<ProfilePresenter, ProfileView>
        implements FacebookCallback<LoginResult>, GoogleApiClient.OnConnectionFailedListener,
        VerifyIdentityDialog.VerifyCallback,
        com.my6.android.ui.home.settings.ProfileView {

    // Constants
    @BindString(R.string.google_client_id)
    String clientId;

    // Facebook Login
    private CallbackManager callbackManager;

    // Google Login
    private GoogleApiClient googleApiClient;
    /**
     * Kept so the options built in onActivityCreated can be attached to the Google client.
     */
    private GoogleSignInOptions signInOptions;

    // Views
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.signup_header)
    View header;
    @BindView(R.id.btn_personal_info)
    TextView btnPersonalInfo;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.btn_accounts)
    TextView btnAccounts;
    @BindView(R.id.btn_add_payment)
    TextView btnAddPayment;
    @BindView(R.id.btn_currency)
    TextView btnCurrency;
    @BindView(R.id.btn_language)
    TextView btnLanguage;
    @BindView(R.id.btn_distance)
    TextView btnDistance;
    @BindView(R.id.switch_notification)
    Switch switchNotification;
    @BindView(R.id.btn_logout)
    View btnLogout;
    @BindView(R.id.btn_sign_up)
    Button btnSignUp;
    @BindView(R.id.btn_login)
    TextView btnLogIn;
    @BindView(R.id.copy_right)
    TextView copyRight;
    /**
     * Shown together when a user is logged in and hidden otherwise; the header gets the opposite
     * visibility.
     */
    @BindViews({R.id.loggedin_footer_text, R.id.btn_logout, R.id.login_container})
    List<View> loggedInViews;

    // Dependencies
    @Inject
    ProfileTracker analytics;
    @Inject
    DatabaseHelper localDatabase;
    @Inject
    SessionManager userSession;
    @Inject
    ConversionRateDao conversionRates;
    @Inject
    CurrencyConverter currencySettings;
    @Inject
    DistanceFormatter distanceSettings;
    @Inject
    LanguageSettings languageSettings;
    @Inject
    ZonedDateTime appInfo;
    /**
     * Stored API endpoint URL; only rewritten on a language change in debug builds.
     */
    @Inject
    StringPreference apiEndpoint;

    // UI
    private AlertDialog distanceDialog;
    private AlertDialog languageDialog;
    private AlertDialog currencyDialog;
    private BaseLifecycleFragment verifyDialog;
    private Toast conversionToast;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * which is the tapped index in options_distance. Tapping the unit already in use only closes
     * the dialog. For example, with unit 0 stored, tapping 1 saves 1, relabels the row and tracks
     * the new option.
     */
    private final DialogInterface.OnClickListener distanceListener = (dialog, which) -> {
        if (which != distanceSettings.getUnit()) {
            distanceSettings.setUnit(which);
            btnDistance.setText(distanceSettings.getDistanceOption());
            analytics.trackDistance(distanceSettings.getDistanceOption());
        }
        DialogUtils.dismiss(dialog, this);
    };

    /**
     * Maps the current URL to its ApiEnvironment and commits that environment's Spanish or English
     * URL, so the environment stays the same and only the language variant changes. Release builds
     * keep the endpoint untouched.
     */
    private void switchApiEndpoint() {
        final String BUILD_DIRECTIVE = "debug";

        if (BuildConfig.BUILD_TYPE.equals(BUILD_DIRECTIVE)) {
            boolean isSpanish = languageSettings.isSpanish();
            ApiEnvironment apiEnvironment = ApiEnvironment.fromUrl(apiEndpoint.getValue());
            Timber.d("Currently selected endpoint -> %s", apiEndpoint.getValue());
            apiEndpoint.commitApiEndpoint(isSpanish ? apiEnvironment.spanishUrl : apiEnvironment.englishUrl);
            Timber.d("Switched to endpoint -> %s", apiEndpoint.getValue());
        }
    }

    /**
     * Any exception thrown while deleting is swallowed, so the language change goes on even if
     * cache files remain.
     */
    public static void clearCache(Context context){
        try{
            deleteRecursively(context.getCacheDir());
        }catch (Exception e){

        }
    }

    /**
     * Deletes depth-first, and a directory only after all its children are gone. Deletion stops at
     * the first child that fails, leaving later children in place, and returns false. A null or
     * nonexistent path returns false; an empty directory is deleted directly.
     */
    public static boolean deleteRecursively(File file) {
        boolean success = false;
        if (file!=null&& file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
            success = file.delete();
        } else if (file != null && file.isFile()) {
            success = file.delete();
        }
        return success;
    }

    /**
     * Picking the current language only closes the dialog. Any other choice saves the index,
     * relabels the row, tracks it and wipes local data before restarting.
     */
    private final DialogInterface.OnClickListener languageListener = (dialog, which) -> {
        if (which != languageSettings.getLanguageIndex()) {
            languageSettings.setLanguageIndex(which);
            btnLanguage.setText(languageSettings.getLanguageName());
            analytics.trackLanguage(languageSettings.getLanguageName());

            // Must run after setLanguageIndex, because it reads isSpanish to choose the new URL.
            switchApiEndpoint();
            clearCache(getActivity().getApplicationContext());
            localDatabase.deleteDatabase(getActivity().getApplicationContext());

            // After a delay of 300ms, the App must restart
            Action1<Long> action = tick -> restartApp(dialog);
            // The restart dismisses the dialog itself, so this branch does not call
            // DialogUtils.dismiss. Timer errors go to handleError.
            Observable.timer(300L, TimeUnit.MILLISECONDS).subscribe(action, this::handleError);
        } else {
            DialogUtils.dismiss(dialog, this);
        }
    };

    /**
     * Unlike the other listeners, this one has no unchanged-choice check, so reselecting the same
     * currency still refreshes its rate.
     */
    private final DialogInterface.OnClickListener currencyListener = (dialog, which) -> {
        currencySettings.setCurrencyIndex(which);
        btnCurrency.setText(currencySettings.getCurrencyName());
        analytics.trackCurrency(currencySettings.getCurrencyName());

        // Update the Currency Settings
        String currencyCode = CurrencyConverter.Currency.values()[which].toString();
        // which indexes Currency.values(), so the dialog's items must be in enum order. The stored
        // conversion text is parsed to a Float, and a parse failure reaches handleError instead of
        // saveRate.
        Observable<Float> updateCurrency = conversionRates.getByCode(currencyCode)
                .map(ConversionRateModel::conversion)
                .map(Float::valueOf);
        updateCurrency.subscribe(currencySettings::saveRate, this::handleError);

        DialogUtils.dismiss(dialog, this);
    };

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void setupViews() {
        SystemServices.getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    /**
     * Registers this fragment as the Facebook login callback; results reach it only through the
     * forwarding in onActivityResult.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Register a callback for Facebook
        callbackManager = CallbackManager.Factory.create();
        com.facebook.login.LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    /**
     * The Google client is built here because it needs the host activity. enableAutoManage ties
     * its connection to that activity, and connection failures reach onConnectionFailed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Configure Google Sign-In
        signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestServerAuthCode(clientId)
                .requestProfile()
                .build();

        // Build a GoogleApiClient with access to GoogleSignIn.API and the options above.
        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .enableAutoManage(getActivity(), this)
                .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .build();
    }

    /**
     * Facebook gets every result first, whatever the request code. Each code below then pairs with
     * one launcher: 1002 payment, 1003 personal info, 1004 Google sign-in, 1005 address.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Log the result
        Timber.d("## onActivityResult Called: requestCode -> %s, resultCode = %s",
                requestCode, resultCode);

        // Facebook
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Payment
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // Relies on the returned intent carrying a "message" extra.
            String message = data.getStringExtra("message");
            Snackbar.make(toolbar, message, Snackbar.LENGTH_LONG).show();
            updateCreditCardButton(userSession.getUser().profile());
        }

        // PersonalInfo
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            Snackbar.make(toolbar, R.string.successful_update, Snackbar.LENGTH_LONG).show();
            btnPersonalInfo.setText(userSession.getUser().profile().contactInfo().fullName());
        }

        // Google
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            Timber.d("## onSuccess Google Verify");
            // A Google sign-in result counts as a successful identity check, just like a Facebook
            // onSuccess.
            presenter.saveVerifiedTime();
            presenter.updateView();
        }

        // Address
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            String message = data.getStringExtra("message");
            Snackbar.make(toolbar, message, Snackbar.LENGTH_LONG).show();
            btnAddress.setText(StringUtils.capitalizeFully(
                    userSession.getUser().profile().contactInfo().address1()));

        }

    }

    /**
     * Builds a fresh drawer toggle on every resume, and onPause removes it, so listeners never
     * pile up on the shared drawer.
     */
    @Override
    public void onResume() {
        super.onResume();
        analytics.logProfileScreen();

        // Hook the Toolbar up to the DrawerLayout
        HomeActivity activity = (HomeActivity) getActivity();
        DrawerLayout drawer = activity.applyLocale();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            // A slide offset of 0 keeps the navigation icon from morphing while the drawer moves.
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Disable the drawer icon animation
                super.onDrawerSlide(drawerView, 0);
            }
        };
        drawer.addDrawerListener(toggle);
        drawerLayout = drawer;
        drawerToggle = toggle;
        toggle.syncState();

        // Display the Header or Main View depending on login status
        setLoggedIn(userSession.hasUser());

        // Populate the fields with data
        if (userSession.hasUser()) {
            // Only read when a user exists, so the profile lookups below have a session to come
            // from.
            Profile profile = userSession.getUser().profile();
            btnPersonalInfo.setText(StringUtils.capitalizeFully(profile.contactInfo().fullName()));
            btnAddress.setText(StringUtils.capitalizeFully(profile.contactInfo().address1()));

            // Update the formatted payment text
            updateCreditCardButton(profile);

            // Update the number of linked accounts
            int numLinked = profile.socialAccountStatus().isFacebookLinked() ? 1 : 0;
            // The count ranges from 0 to 2. With only Facebook linked it is 1, which picks the
            // singular form and is also passed as the format argument.
            numLinked += profile.socialAccountStatus().isGoogleLinked() ? 1 : 0;
            btnAccounts.setText(getResources().getQuantityString(
                    R.plurals.accounts_linked, numLinked, numLinked));
        }

        // Populate the Listings and Version fields
        btnLanguage.setText(languageSettings.getLanguageName());
        btnDistance.setText(distanceSettings.getDistanceOption());
        btnCurrency.setText(currencySettings.getCurrencyName());
        // Built from the year of the injected date and the build's version name.
        copyRight.setText(getString(R.string.g6_hospitality, appInfo.getYear(), BuildConfig.VERSION_NAME));

        // Inject click listener
        StringUtils.linkify(btnLogIn, getString(R.string.members),
                new String[]{getString(R.string.members_login)},
                new ClickableSpan[]{new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Passes null because onLoginClicked ignores its argument.
                        onLoginClicked(null);
                    }
                }});
    }

    /**
     * Cancels the reused toast so it does not outlive the screen. drawerToggle is set to null so a
     * repeated onPause skips the removal.
     */
    @Override
    public void onPause() {
        if (conversionToast != null) {
            conversionToast.cancel();
        }
        if (drawerLayout != null && drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
            drawerToggle = null;
        }
        super.onPause();
    }

    /**
     * The dialogs are created lazily, so any of them may still be null here.
     */
    @Override
    public void onDestroy() {
        if (distanceDialog != null) {
            distanceDialog.dismiss();
        }

        if (languageDialog != null) {
            languageDialog.dismiss();
        }

        if (currencyDialog != null) {
            currencyDialog.dismiss();
        }

        dismissVerifyDialog();

        super.onDestroy();
    }

    /**
     * Closes a verify dialog that may still be showing once login succeeds.
     */
    @Override
    public void onLoginSuccess() {
        // Hide the VerifyDialog if it was shown.
        dismissVerifyDialog();
    }

    /**
     * Each click stream is debounced by 300 ms and bound to the lifecycle. The personal info,
     * address, accounts and payment rows go to the presenter instead of opening screens directly.
     */
    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Views
        RxView.clicks(btnSignUp).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(this::onSignUpClicked, this::handleError);

        // Settings
        RxView.clicks(btnLanguage).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(this::onLanguageClicked, this::handleError);
        RxView.clicks(btnPersonalInfo).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(presenter::setStateZero, this::handleError);
        RxView.clicks(btnAddress).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(presenter::setStateOne, this::handleError);
        RxView.clicks(btnDistance).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(this::onDistanceClicked, this::handleError);
        RxView.clicks(btnLogout).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(this::onLogoutClicked, this::handleError);
        RxView.clicks(btnAccounts).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(presenter::setStateThree, this::handleError);
        RxView.clicks(btnAddPayment).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(presenter::setStateTwo, this::handleError);
        RxView.clicks(btnCurrency).compose(RxUtils.debounce300Transformer()).compose(bindToLifecycle())
                .subscribe(this::onCurrencyClicked, this::handleError);
    }

    @Override
    public void onCancel() {
        Timber.d("## onCancel Facebook Verify");
    }

    /**
     * Only logged; the screen works without Google, and onGoogleSelected checks the client.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Timber.w(connectionResult.getErrorMessage(),
                "Google connection failed.");
    }

    @Override
    public void onError(FacebookException error) {
        Timber.d("## onError Facebook Verify");
        Timber.e(error, "error during facebook login");
    }

    /**
     * Asks only for public_profile. The outcome comes back through onActivityResult to onSuccess,
     * onCancel or onError.
     */
    @Override
    public void onFacebookSelected(Void ignored) {
        com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(getActivity(),
                Collections.singletonList("public_profile"));
    }

    /**
     * Does nothing if the client has not been built yet in onActivityCreated. The result returns
     * under request code 1004.
     */
    @Override
    public void onGoogleSelected(Void ignored) {
        if (googleApiClient != null) {
            Intent signInIntent = com.google.android.gms.auth.api.Auth.GoogleSignInApi
                    .getSignInIntent(googleApiClient);
            this.getActivity().startActivityForResult(signInIntent,
                    1004);
        }
    }

    /**
     * Replaces any open verify dialog with the password dialog, which reports to the presenter.
     */
    @Override
    public void onPasswordSelected(Void ignored) {
        dismissVerifyDialog();
        verifyDialog = DialogUtils.createVerifyPasswordDialog(presenter);
        verifyDialog.show(getChildFragmentManager(),
                VerifyPasswordDialog.class.getCanonicalName());
    }

    /**
     * A Facebook login here is treated as proof of identity, not as a new session.
     */
    @Override
    public void onSuccess(LoginResult loginResult) {
        Timber.d("## onSuccess Facebook Verify");
        presenter.saveVerifiedTime();
        presenter.updateView();
    }

    /**
     * Request code 1005 is handled in onActivityResult, where the address row is refreshed.
     */
    @Override
    public void showStateOne() {
        analytics.logEditAddressScreen();
        EditAddressActivity.startForResult(this, 1005);
    }

    /**
     * Closes the verify dialog first, so only the failure dialog is visible.
     */
    @Override
    public void showError(String message) {
        dismissVerifyDialog();
        BaseLifecycleFragment dialog = DialogUtils.createYesNoDialog(
                R.string.verification_failed,
                R.string.verifcation_failed_message,
                R.string.try_again,
                () -> {
                    // The retry reopens the password dialog and casts the presenter to the
                    // password listener it must implement.
                    verifyDialog = DialogUtils.createVerifyPasswordDialog(
                            (VerifyPasswordDialog.PasswordListener) presenter);
                    verifyDialog.show(getChildFragmentManager(),
                            VerifyPasswordDialog.class.getCanonicalName());
                },
                R.string.cancel,
                null);

        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);

        dialog.show(getChildFragmentManager(), YesNoDialog.class.getCanonicalName());
    }

    @Override
    public void showStateThree() {
        analytics.logLinkedSocialAccountsScreen();
        LinkedAccountsActivity.launch(getActivity());
    }

    /**
     * Request code 1002 is handled in onActivityResult, where the card row is redrawn.
     */
    @Override
    public void showStateTwo() {
        analytics.logEditPaymentScreen();
        AddPaymentActivity.startForResult(this, 1002);
    }

    /**
     * Request code 1003 is handled in onActivityResult, where the name row is refreshed.
     */
    @Override
    public void showStateZero() {
        analytics.logEditPersonalInfoScreen();
        PersonalInformationActivity.startForResult(this,
                1003);
    }

    /**
     * This fragment is the dialog's callback, so the choice arrives in onFacebookSelected,
     * onGoogleSelected or onPasswordSelected.
     */
    @Override
    public void showVerifyDialog() {
        verifyDialog = DialogUtils.createVerifyIdentityDialog(this);
        verifyDialog.show(getChildFragmentManager(),
                VerifyIdentityDialog.class.getCanonicalName());
    }

    private void dismissVerifyDialog() {
        if (verifyDialog != null) {
            verifyDialog.dismiss();
        }
    }

    /**
     * Opens the dialog only when at least one conversion rate is stored; otherwise a reused toast
     * explains the lack of rates. The dialog is built once and reused, and is not shown twice.
     */
    private void onCurrencyClicked(Void ignored) {
        if (conversionRates.count() > 0) {
            if (currencyDialog == null) {
                currencyDialog = new CurrencyDialog(getContext(), R.style.Dialog,
                        currencySettings, currencyListener);
            }

            if (!currencyDialog.isShowing()) {
                currencyDialog.show();
            }

        } else {
            if (conversionToast == null) {
                conversionToast = ToastUtils.makeToast(getActivity(), R.string.error_no_conversion_rates);
            }
            conversionToast.show();
        }
    }

    /**
     * Built once with the stored unit preselected, then reused; the isShowing check blocks a
     * second show.
     */
    private void onDistanceClicked(Void ignored) {
        if (distanceDialog == null) {
            distanceDialog = new AlertDialog.Builder(getContext(), R.style.Dialog)
                    .setTitle(R.string.distance)
                    .setSingleChoiceItems(R.array.options_distance, distanceSettings.getUnit(),
                            distanceListener)
                    .create();
        }

        if (!distanceDialog.isShowing()) {
            distanceDialog.show();
        }
    }

    /**
     * Same lazy build and reuse as the distance dialog, preselecting the stored language index.
     */
    private void onLanguageClicked(Void ignored) {
        if (languageDialog == null) {
            languageDialog = new AlertDialog.Builder(getContext(), R.style.Dialog)
                    .setTitle(R.string.title_language)
                    .setSingleChoiceItems(R.array.language_choices,
                            languageSettings.getLanguageIndex(),
                            languageListener).create();
        }

        if (!languageDialog.isShowing()) {
            languageDialog.show();
        }
    }

    private void onLoginClicked(Void ignored) {
        // Passes 0 here, where sign-up passes 1.
        AuthActivity.start(getContext(), 0);
    }

    private void onLogoutClicked(Void ignored) {
        LogoutDialog dialog = LogoutDialog.newInstance();
        // Hands over the Google client, which is still null if onActivityCreated has not run.
        dialog.setGoogleApiClient(googleApiClient);
        dialog.show(getChildFragmentManager(), LogoutDialog.class.getCanonicalName());
    }

    private void onSignUpClicked(Void ignored) {
        AuthActivity.start(getContext(), 1);
        analytics.logSignUpScreen();
    }

    private void setLoggedIn(boolean loggedIn) {
        ButterKnife.apply(loggedInViews, loggedIn ? ViewActions.VISIBLE : ViewActions.GONE);
        header.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    }

    /**
     * Kills the process and starts the App again.
     */
    private void restartApp(final DialogInterface dialog) {
        // Dismiss the dialog
        dialog.dismiss();

        // Use PendingIntent to ensure the app launches after 50ms
        Intent mStartActivity = new Intent(getContext(), SplashScreenActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code, so
        // only one relaunch is queued.
        PendingIntent mPendingIntent = PendingIntent.getActivity(
                getContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager mgr = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        // Schedules the splash screen 50 ms ahead in wall-clock time. The alarm outlives the
        // process, and exit(0) below then ends that process.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 50, mPendingIntent);

        // Kill the Process
        Runtime.getRuntime().exit(0);
    }

    /**
     * Updates the Credit Card button based on the Profile
     */
    private void updateCreditCardButton(Profile profile) {
        // All three checks must pass: a profile, card info and a non-empty card number. Anything
        // less shows the plain "add payment" row.
        if (profile != null && profile.creditCardInfo() != null
                && StringUtils.isNotEmpty(profile.creditCardInfo().creditCardNumber())) {

            // An unrecognised number gives a null card type, which falls back to the generic card
            // icon.
            CardType cardType = CardIcons.fromNumber(profile.creditCardInfo().creditCardNumber());
            Drawable icon = getResources()
                    .getDrawable(cardType != null ? cardType.getIconRes() : R.drawable.ic_credit_card);
            btnAddPayment.setCompoundDrawablesWithIntrinsicBounds(
                    icon, null, null, null);
            btnAddPayment.setText(
                    getString(R.string.cc_last_four, profile.creditCardInfo().lastFour()));
        } else {
            // Resource id 0 clears all four compound drawables.
            btnAddPayment.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            btnAddPayment.setText(R.string.add_payment);
        }
    }
}
