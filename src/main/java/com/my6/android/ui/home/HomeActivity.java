/*
 * Hosts the main screen: a side drawer whose items pick which content fragment fills the
 * container, plus a sign-up and login footer for guests. switchFragment is the one place that
 * changes what shows: it adds or shows one fragment and hides the others in a single transaction.
 * Each fragment field is created lazily in onItemClick before its show method runs. Across
 * re-creation, onSaveInstanceState records hidden flags for three fragments, and restoreFragments
 * reads them back along with the fragments it finds by tag. The activity also toasts after login
 * or sign-up, toggles the options menu between list and map, and starts and ends an app-indexing
 * view in onStart and onStop.
 */
package com.my6.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.data.search.Search;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.base.BaseActivity;
import com.my6.android.ui.home.brandinfo.BrandInfoFragment;
import com.my6.android.ui.home.brandinfo.PolicyWebViewFragment;
import com.my6.android.ui.home.reservations.FindReservationFragment;
import com.my6.android.ui.home.reservations.ReservationsFragment;
import com.my6.android.ui.home.settings.SettingsFragment;
import com.my6.android.ui.home.sidenav.OnItemClickListener;
import com.my6.android.ui.home.sidenav.SideNavAdapter;
import com.my6.android.ui.home.sidenav.model.NavOptions;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.HelpDialog;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements OnItemClickListener {

    /**
     * Each fragment field stays null until its screen is first chosen or found on restore; the
     * show methods and switchFragment accept nulls.
     */
    private HomeFragment homeFragment;
    private FindReservationFragment findReservationFragment;
    private ReservationsFragment reservationsFragment;
    private SettingsFragment settingsFragment;
    private BrandInfoFragment brandInfoFragment;
    private PolicyWebViewFragment privacyPolicyFragment;
    private PolicyWebViewFragment termsFragment;
    private PolicyWebViewFragment aboutFragment;

    /**
     * Built in onCreate, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient googleApiClient;

    @Inject SessionManager userSession;
    @Inject SideNavAdapter sideNavAdapter;
    /**
     * Receives Search.EMPTY whenever the activity is opened with show_login set to true.
     */
    @Inject com.jakewharton.rxrelay.BehaviorRelay<Search> searchSubject;
    @Inject SearchAnalytics analytics;
    @Inject ProactiveReviewHelper proactiveDialogHelper;

    @BindView(R.id.drawer_layout) DrawerLayout drawer;
    @BindView(R.id.container) View container;
    @BindView(R.id.nav_view) NavigationView navView;
    @BindView(R.id.side_nav) RecyclerView menu;
    @BindView(R.id.side_nav_footer) View footer;
    @BindView(R.id.btn_sign_up) Button btnSignUp;
    @BindView(R.id.btn_login) TextView btnLogin;

    /**
     * Chooses which menu onCreateOptionsMenu inflates: true gives R.menu.list and false gives
     * R.menu.map. The action items flip it.
     */
    private boolean isListView = true;


    /**
     * Home-scoped component, built in initInjection and returned by getSystemService.
     */
    private HomeComponent appComponent;

    /**
     * Passes show_login with the value false, so neither the toast nor the search reset happens.
     */
    public static void start(Context context) {
        startWithExtras(context, false, true);
    }

    /**
     * Only one of the two extras is put: isLogin picks the key and showMesssage its value.
     * CLEAR_TOP with SINGLE_TOP reuses a HomeActivity already in the task, which then gets the
     * intent in onNewIntent instead of onCreate.
     */
    public static void startWithExtras(Context context, boolean showMesssage, boolean isLogin) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(isLogin ? "show_login" : "show_signup", showMesssage);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override protected void initInjection() {
        // HomeModule gets this activity. The resulting component is kept in appComponent for
        // getSystemService.
        appComponent = MotelSixApp.get(this).getAppComponent()
                .plus(new HomeModule(this));
        appComponent.inject(this);
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A login arrival clears the current search by pushing Search.EMPTY to the relay, before
        // any fragment is restored or created.
        if (getIntent() != null &&
                getIntent().getBooleanExtra("show_login", false)) {
            searchSubject.call(Search.EMPTY);
        }

        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(com.google.android.gms.appindexing.AppIndex.API).build();

        // Fragments are restored or created first; the drawer list and its listener are set up
        // after.
        restoreFragments(savedInstanceState);
        menu.setAdapter(sideNavAdapter);
        menu.setLayoutManager(new LinearLayoutManager(this));
        sideNavAdapter.setListener(this);
        showAuthMessage();
        // The span given for members_login calls onLoginClicked, which opens AuthActivity in mode
        // 0.
        StringUtils.linkify(btnLogin,
                getString(R.string.members),
                new String[] { getString(R.string.members_login) },
                new ClickableSpan[] { new ClickableSpan() {
                    @Override public void onClick(View widget) { onLoginClicked(null); }
                }
        });
    }

    /**
     * A home screen already open gets the login or sign-up arrival here, and handles it as
     * onCreate does.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes showAuthMessage read this new intent rather than the one the activity
        // was created with.
        setIntent(intent);
        if (intent.getBooleanExtra("show_login", false)) {
            searchSubject.call(Search.EMPTY);
        }
        showAuthMessage();
    }

    /**
     * show_login wins when both extras are true and gives the login-success text; show_signup
     * alone gives the account-created text. When both are false nothing is shown, and the -1 is
     * never used.
     */
    private void showAuthMessage() {
        int authStatus = -1;

        if (getIntent().getBooleanExtra("show_signup", false) ||
                getIntent().getBooleanExtra("show_login", false)) {
            if (getIntent().getBooleanExtra("show_login", false)) {
                authStatus = R.string.login_success;
            } else if (getIntent().getBooleanExtra("show_signup", false)) {
                authStatus = R.string.account_created;
            }

            showToast(getString(authStatus));
        }
    }

    private void showToast(String toastString) {
        Toast toast = Toast.makeText(this, toastString, Toast.LENGTH_LONG);
        // Centers the toast instead of using the platform's default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connects before starting the app-indexing view. onStop ends the view with an Action
        // built the same way, then disconnects.
        googleApiClient.connect();
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(googleApiClient, openNetworkSettings());
    }

    /**
     * Results of requests that a fragment started reach it through super; the activity's own
     * request codes are handed to a visible HomeFragment or SettingsFragment.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment visibleFragment = getVisibleFragment();

        if (visibleFragment != null) {
            if (visibleFragment instanceof HomeFragment) {
                ((HomeFragment) visibleFragment).onActivityResult(requestCode, resultCode, data);
            } else if (visibleFragment instanceof SettingsFragment) {
                ((SettingsFragment) visibleFragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Returns the first non-null fragment the manager reports as visible, or null if there is
     * none; if several are visible, the list order decides.
     */
    private Fragment getVisibleFragment(){
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for(Fragment fragment : fragments){
            if(fragment != null && fragment.isVisible())
                return fragment;
        }

        return null;
    }

    @Override protected void onResume() {
        super.onResume();
        // Only guests see the sign-up and login footer. The drawer header gets the signed-in
        // user's first name, or an empty string.
        footer.setVisibility(userSession.hasUser() ? View.GONE : View.VISIBLE);
        if (userSession.hasUser()) {
            sideNavAdapter.setHeaderTitle(userSession.getUser().profile().contactInfo()
                    .firstName());
        } else {
            sideNavAdapter.setHeaderTitle("");
        }

        // Checked on every resume, so the review dialog can appear on returning after
        // BookingConfirmationActivity has marked a booking finished.
        if (proactiveDialogHelper.shouldShowReview()) {
            DialogUtils.createReviewDialog()
                    .show(getSupportFragmentManager(), ProactiveReviewDialog.class.getCanonicalName());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With isListView true, R.menu.list is inflated. Tapping action_list sets it false and
        // invalidates the menu, so this method runs again and inflates R.menu.map.
        int resMenu = isListView ? R.menu.list : R.menu.map;
        getMenuInflater().inflate(resMenu, menu);
        bindMenuActions(menu);
        return true;
    }

    /**
     * The list and map items need no binding of their own: their taps arrive in
     * onOptionsItemSelected.
     */
    private void bindMenuActions(Menu menu) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens the drawer and returns true without calling super. Any other item
        // is passed to HomeFragment, if it exists, and then to super.
        boolean superReturn = true;
        int id = item.getItemId();
        /* Not checking for a non-null Fragment here */
        if (id == android.R.id.home) {
            drawer.openDrawer(GravityCompat.START);
        } else {
            if (id == R.id.action_list) {
                // Each toggle records two analytics events and invalidates the menu so that the
                // other resource is inflated.
                isListView = false;
                analytics.trackListView();
                analytics.trackFindRoomListScreen();
                supportInvalidateOptionsMenu();
            } else if (id == R.id.action_map) {
                isListView = true;
                analytics.trackMapView();
                analytics.trackFindRoomMapScreen();
                supportInvalidateOptionsMenu();
            }

            if (homeFragment != null) {
                homeFragment.onOptionsItemSelected(item);
            }
            superReturn = super.onOptionsItemSelected(item);
        }

        return superReturn;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A flag is true only when the fragment exists and is hidden, so a fragment never created
        // saves false, the same as one that is showing. restoreFragments treats false for home as
        // home showing.
        outState.putBoolean("fragment_home", homeFragment != null && homeFragment.isHidden());
        outState.putBoolean("fragment_settings", settingsFragment != null && settingsFragment.isHidden());
        outState.putBoolean("fragment_find_reservation", findReservationFragment != null && findReservationFragment.isHidden());
    }

    @Override
    protected void onStop() {
        // Ended before disconnecting, the reverse of the order in onStart.
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(googleApiClient, openNetworkSettings());
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Object getSystemService(String name) {
        // A request for the HomeComponent by name gets the component built in initInjection; any
        // other name goes to the platform.
        return SystemServices.isClassNamed(name, HomeComponent.class) ? appComponent : super.getSystemService(name);
    }

    @Override protected void onAfterResume() {
        super.onAfterResume();
        // Opens AuthActivity in sign-up mode, through the same transformer and lifecycle binding
        // as the confirmation screen's buttons.
        com.jakewharton.rxbinding.view.RxView.clicks(btnSignUp).compose(RxUtils.debounce300Transformer())
                .compose(this.onBindLifecycle())
                .subscribe(click -> onSignUpClicked(click), this::onError);
    }

    /**
     * An open drawer is closed first. Otherwise finishAffinity finishes this activity together
     * with those below it in the task that share its affinity.
     */
    @Override public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START))
            drawer.closeDrawer(GravityCompat.START);
        else
            finishAffinity();
    }

    /**
     * The switch compares the option's getMinCount value against navigation string ids. A screen
     * with a fragment creates it on first use and keeps it, so coming back shows the same
     * instance. For reservations, a signed-in user gets ReservationsFragment and a guest gets
     * FindReservationFragment, and both record the same analytics event.
     */
    @Override public void onItemClick(NavOptions option) {
        switch (option.getMinCount()) {
            case R.string.nav_find_a_room:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                }
                showHome();
                analytics.trackFindRoomScreen();
                break;
            case R.string.nav_reservations:
                if (userSession.hasUser()) {
                    if (reservationsFragment == null) {
                        reservationsFragment = ReservationsFragment.newInstance();
                    }
                    analytics.trackReservationsScreen();
                    showReservations();
                } else {
                    if (findReservationFragment == null) {
                        findReservationFragment = FindReservationFragment.newInstance();
                    }
                    analytics.trackReservationsScreen();
                    showFindReservation();
                }
                break;
            case R.string.nav_profile:
                // Profile only records analytics; the drawer still closes below.
                analytics.trackProfileScreen();
                break;
            case R.string.nav_settings:
                if (settingsFragment == null) {
                    settingsFragment = SettingsFragment.newInstance();
                }
                analytics.trackSettingsScreen();
                showSettings();
                break;
            case R.string.nav_help_feedback:
                DialogUtils.createHelpDialog().show(getSupportFragmentManager(), HelpDialog.class.getCanonicalName());
                break;
            case R.string.nav_contact:
                // callCenterString is filled from R.string.call_center_number by the view binding.
                DialogUtils.createCallDialog(callCenterString)
                        .show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
                break;
            case R.string.nav_share:
                share();
                break;
            case R.string.nav_about_my6:
                if (aboutFragment == null) {
                    // All three policy pages are PolicyWebViewFragment, told apart only by the
                    // title and URL given here.
                    aboutFragment = PolicyWebViewFragment.newInstance(
                            getString(R.string.nav_about_my6),
                            getString(R.string.about_my6_url));
                }
                showAboutFragment();
                break;
            case R.string.nav_terms_and_conditions:
                if (termsFragment == null) {
                    termsFragment = PolicyWebViewFragment.newInstance(
                            getString(R.string.terms_of_use),
                            getString(R.string.terms_of_use_url));
                }
                showTerms();
                break;
            case R.string.nav_privacy_policy:
                if (privacyPolicyFragment == null) {
                    privacyPolicyFragment = PolicyWebViewFragment.newInstance(
                            getString(R.string.privacy_policy),
                            getString(R.string.privacy_policy_url));
                }
                showPrivacyPolicy();
                break;
            case R.string.nav_more_info:
                if (brandInfoFragment == null) {
                    brandInfoFragment = BrandInfoFragment.newInstance();
                }
                showBrandInfo();
                break;
        }

        // Runs after every option, including the ones that open dialogs.
        drawer.closeDrawer(GravityCompat.START);
    }

    @BindString(R.string.call_center_number) String callCenterString;

    private void onLoginClicked(Void click) {
        // Mode 0 opens AuthActivity for login; onSignUpClicked passes 1.
        AuthActivity.start(this, 0);
    }

    private void onSignUpClicked(Void click) {
        AuthActivity.start(this, 1);
    }

    public void createConnectivityDialog() {
        // Taps the drawer item at adapter position 1 as if the user had, which runs the
        // onItemClick path for that item.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
    }

    /**
     * Builds the app-indexing Action that onStart and onStop pass. The name, description and URL
     * come from string resources, and the type and status are the schema.org view and completed
     * values.
     */
    public com.google.android.gms.appindexing.Action openNetworkSettings() {
        com.google.android.gms.appindexing.Thing object = new com.google.android.gms.appindexing.Thing.Builder()
                .setName(getString(R.string.app_indexing_name))
                .setDescription(getString(R.string.app_indexing_description))
                .setUrl(Uri.parse(getString(R.string.app_url)))
                .build();
        return new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction")
                .setObject(object)
                .setActionStatus("http://schema.org/CompletedActionStatus")
                .build();
    }

    public DrawerLayout applyLocale() {
        // Returns the drawer layout and changes nothing.
        return drawer;
    }

    private void showAboutFragment() {
        switchFragment(aboutFragment, termsFragment, privacyPolicyFragment,
                brandInfoFragment, settingsFragment, homeFragment, findReservationFragment,
                reservationsFragment);
    }

    private void showFindReservation() {
        switchFragment(findReservationFragment, homeFragment, settingsFragment, reservationsFragment,
                brandInfoFragment, privacyPolicyFragment, termsFragment, aboutFragment);
        // HomeFragment, when it exists, is also told to refreshMaps.
        if (homeFragment != null) {
            homeFragment.refreshMaps();
        }
    }

    /**
     * Builds one transaction: show is shown if it is already added, or else added to the container
     * with its class's simple name as tag. Every other non-null, added fragment is hidden, and
     * fragments never added are skipped. Because the tag is the simple class name, the three
     * PolicyWebViewFragment pages share one tag.
     */
    private void switchFragment(Fragment show, Fragment... fragments) {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Execute to make fragments managed.
        getSupportFragmentManager().executePendingTransactions();
        if (show != null) {
            if (show.isAdded()) {
                timber.log.Timber.d("Show Fragment: %s", show.getClass().getSimpleName());
                transaction.show(show);
            } else {
                timber.log.Timber.d("Add Fragment: %s", show.getClass().getSimpleName());
                transaction.add(R.id.container, show, show.getClass().getSimpleName());
            }
        }

        for (Fragment hide : fragments) {
            if (hide != null && hide.isAdded()) {
                timber.log.Timber.d("Hide Fragment: %s", hide.getClass().getSimpleName());
                transaction.hide(hide);
            }
        }

        // commit is asynchronous: the change runs later on the main thread, which is why the next
        // switch flushes first.
        transaction.commit();
    }

    private void showHome() {
        switchFragment(homeFragment, findReservationFragment, settingsFragment,
                reservationsFragment, brandInfoFragment, privacyPolicyFragment, termsFragment, aboutFragment);
        // HomeFragment is asked to refreshMaps each time it is brought forward.
        if (homeFragment != null) {
            homeFragment.refreshMaps();
        }
    }

    private void showBrandInfo() {
        switchFragment(brandInfoFragment, privacyPolicyFragment, settingsFragment,
                homeFragment, findReservationFragment, reservationsFragment, privacyPolicyFragment, termsFragment, aboutFragment);
    }

    private void showPrivacyPolicy() {
        switchFragment(privacyPolicyFragment, brandInfoFragment, settingsFragment,
                homeFragment, findReservationFragment, reservationsFragment, termsFragment, aboutFragment);
    }

    private void showReservations() {
        switchFragment(reservationsFragment, homeFragment, settingsFragment, findReservationFragment,
                brandInfoFragment, privacyPolicyFragment, termsFragment, aboutFragment);
    }

    private void share() {
        BranchUniversalObject buo = new BranchUniversalObject();
        // Signed-in users are identified by their email and guests by the app's package name; the
        // title and description come from the share strings.
        buo.setCanonicalIdentifier(userSession.hasUser() ? userSession.getEmail() :
                getApplicationContext().getPackageName());
        buo.setTitle(getResources().getString(R.string.share_title));
        buo.setContentDescription(getResources().getString(R.string.share_description));
        buo.setContentImageUrl("https://www.hotel-brand.example/content/images/app_logo-200.png");

        /* Create the properties of the link */
        LinkProperties lp = new LinkProperties();
        lp.setFeature("sharing");

        io.branch.referral.util.ShareSheetStyle shareSheetStyle = new io.branch.referral.util.ShareSheetStyle(HomeActivity.this,
                getResources().getString(R.string.share_title),
                getResources().getString(R.string.share_description));
        // Full-width sheet with a fixed heading.
        shareSheetStyle.setAsFullWidthStyle(true).setSharingTitle("Share With");

        // All four listener callbacks are empty, so nothing is done with the share result.
        buo.showShareSheet(HomeActivity.this, lp, shareSheetStyle, new io.branch.referral.Branch.BranchLinkShareListener() {

            @Override public void onShareLinkDialogLaunched() {
            }

            @Override public void onShareLinkDialogDismissed() {
            }

            @Override public void onLinkShareResponse(String channelSelected, String linkShared,
                                     io.branch.referral.BranchError error) {
            }

            @Override public void onChannelSelected(String error) {
            }
        });
    }

    private void showSettings() {
        switchFragment(settingsFragment, reservationsFragment, homeFragment, findReservationFragment, brandInfoFragment,
                privacyPolicyFragment, termsFragment, aboutFragment);
    }

    private void showTerms() {
        switchFragment(termsFragment, privacyPolicyFragment, brandInfoFragment, settingsFragment, homeFragment,
                findReservationFragment, reservationsFragment, aboutFragment);
    }

    /**
     * On a fresh start only HomeFragment is created and shown. On restore, the fields take back
     * the fragments the fragment manager restored, and the first of home, find reservation and
     * settings that exists and isn't hidden is shown.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            timber.log.Timber.d("SavedInstance is null - Create new HomeFragment");
            homeFragment = HomeFragment.newInstance();
            showHome();
        } else {
            timber.log.Timber.d("SavedInstance is not null - restore previous");
            android.support.v4.app.FragmentManager manager = getSupportFragmentManager();
            homeFragment = (HomeFragment) manager.findFragmentByTag(HomeFragment.class.getSimpleName());
            findReservationFragment = (FindReservationFragment) manager.findFragmentByTag(FindReservationFragment.class.getSimpleName());
            reservationsFragment = (ReservationsFragment) manager.findFragmentByTag(ReservationsFragment.class.getSimpleName());
            settingsFragment = (SettingsFragment) manager.findFragmentByTag(SettingsFragment.class.getSimpleName());
            brandInfoFragment = (BrandInfoFragment) manager.findFragmentByTag(BrandInfoFragment.class.getSimpleName());
            // The three policy pages share one tag, so each is known by the page it loads.
            for (Fragment fragment : manager.getFragments()) {
                if (fragment instanceof PolicyWebViewFragment) {
                    // Each page must carry a policy_url argument. A URL that matches neither the
                    // about nor the terms URL is taken to be the privacy page.
                    String url = fragment.getArguments().getString("policy_url");
                    if (getString(R.string.about_my6_url).equals(url)) {
                        aboutFragment = (PolicyWebViewFragment) fragment;
                    } else if (getString(R.string.terms_of_use_url).equals(url)) {
                        termsFragment = (PolicyWebViewFragment) fragment;
                    } else {
                        privacyPolicyFragment = (PolicyWebViewFragment) fragment;
                    }
                }
            }
            boolean fragmentHome = savedInstanceState.getBoolean("fragment_home");
            boolean fragmentSettings = savedInstanceState.getBoolean("fragment_settings");
            boolean fragmentFind = savedInstanceState.getBoolean("fragment_find_reservation");

            // Flags are true only for hidden fragments. For example, home hidden and settings
            // showing saves home true, settings false and find false; findReservationFragment is
            // null, so settings is shown. If all three flags are true, none of the show methods
            // runs.
            if (!fragmentHome) {
                showHome();
            } else if (findReservationFragment != null && !fragmentFind) {
                showFindReservation();
            } else if (settingsFragment != null && !fragmentSettings) {
                showSettings();
            }
        }
    }
}
