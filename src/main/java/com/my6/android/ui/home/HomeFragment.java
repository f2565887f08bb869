/*
 * Runs the home search screen. It has a toolbar search field, three slide-down filters (arrival
 * date, nights, adults), and a map fragment and a list fragment that share one container. As the
 * view for PropertySearchPresenter, it passes each filter choice to the presenter and gets
 * loading, empty, error and label updates back through the HomeView methods. setupViews injects
 * dependencies first, then onActivityCreated builds the child fragments and filter adapters and
 * hides the filters. Each filter panel slides by animating translationY, and its visibility is the
 * open state that toggleFilter reads.
 */
package com.my6.android.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import timber.log.Timber;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.my6.android.R;
import com.my6.android.common.FormatUtils;
import com.my6.android.common.StringUtils;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.rx.LocationUtils;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.data.search.Search;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.home.calendar.CalendarActivity;
import com.my6.android.ui.home.calendar.LocalDateWrapper;
import com.my6.android.ui.home.datepicker.DateRangeAdapter;
import com.my6.android.ui.home.datepicker.IntegerRangeAdapter;
import com.my6.android.ui.home.list.MapListFragment;
import com.my6.android.ui.home.maps.MapsFragment;
import com.my6.android.ui.search.SearchActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.ToastUtils;
import com.my6.android.ui.widget.mapfilter.CenterItemLayoutManager;

import javax.inject.Inject;

/**
 * Both date listeners it implements, the system DatePickerDialog and the horizontal
 * DateRangeAdapter, end in onDateChosen, so either path updates the presenter, the label and the
 * panel the same way.
 */
public class HomeFragment extends MvpDialogFragment<PropertySearchPresenter, HomeView>
        implements DatePickerDialog.OnDateSetListener, DateRangeAdapter.DateRangeListener, HomeView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_text)
    TextView searchText;

    @BindView(R.id.filter_container)
    View filterContainer;
    @BindView(R.id.loading_container)
    View loadingContainer;

    @BindView(R.id.calendar_filter_container)
    View calendarFilterContainer;
    @BindView(R.id.btn_show_calendar)
    TextView showCalendarBtn;
    @BindView(R.id.calendar_filter)
    RecyclerView calendarFilter;
    @BindView(R.id.night_filter)
    RecyclerView nightFilter;
    @BindView(R.id.adult_filter)
    RecyclerView adultFilter;
    @BindView(R.id.date_filter_text)
    TextView dateFilterBtn;
    @BindView(R.id.night_filter_text)
    TextView nightFilterBtn;
    @BindView(R.id.adult_filter_text)
    TextView adultFilterBtn;

    @Inject MotelDetailAnalytics dataSource;
    /**
     * Only its local date is read: openCalendar passes it to the calendar screen, and setDateLabel
     * uses it to decide whether the adapter selection changes.
     */
    @Inject org.threeten.bp.ZonedDateTime clock;
    @Inject SearchAnalytics analytics;
    /**
     * Search state shared through the relay; onResume subscribes to it to keep the search field
     * showing the latest place description.
     */
    @Inject com.jakewharton.rxrelay.BehaviorRelay<Search> searchObservable;

    @BindColor(R.color.textColorLightBlue) int colorLightBlue;
    /**
     * Distance a nights or adults panel is moved up to hide it; the calendar panel uses the taller
     * filterWithCalendarHeight because it holds the calendar button as well.
     */
    @BindDimen(R.dimen.filter_height) int filterHeight;
    @BindDimen(R.dimen.filter_with_calendar_height) int filterWithCalendarHeight;
    @BindDimen(R.dimen.filter_item_width) int filterItemWidth;
    @BindDrawable(R.drawable.downarrow) Drawable arrowDownDrawable;
    @BindDrawable(R.drawable.uparrow) Drawable arrowUpDrawable;
    /**
     * Duration of every expand and collapse slide.
     */
    @BindInt(android.R.integer.config_shortAnimTime) int shortAnimTime;
    @BindString(R.string.motels_nearby_me) String motelsNearbyMeString;

    private MapsFragment mapsFragment;
    private DateRangeAdapter calendarAdapter;
    private IntegerRangeAdapter nightAdapter;
    private IntegerRangeAdapter adultAdapter;
    /**
     * Read in onActivityCreated before setupAdapters, because each CenterItemLayoutManager is
     * built with it.
     */
    private int screenWidth;
    /**
     * One Toast is reused by showEmpty; showLoading and onPause cancel it so it does not outlive a
     * new load or the screen.
     */
    private Toast toast;
    private MapListFragment mapListFragment;
    /**
     * The toggle added on the previous resume, kept so the next resume can remove it before adding
     * a new one.
     */
    private ActionBarDrawerToggle drawerToggle;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override protected void setupViews() {
        // The injector also sets the presenter (see HomeFragmentMembersInjector), so every
        // presenter call here depends on this injection having run.
        SystemServices.<HomeComponent>getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters: screenWidth must be set before setupAdapters builds the layout
        // managers, and hideFilters runs after the adapters so all panels start hidden and
        // off-screen.
        initFragments(savedInstanceState);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        setupAdapters();
        hideFilters();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes: 2000 comes from showStatus, 3000 from openCalendar, and 2020 is handled
        // only by resetting the center and asking for location updates.
        switch (requestCode) {
            // location settings resolution
            case 2000:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Timber.d("## onActivityResult - User successfully enabled location services");
                        // Once location services are turned on, the flow moves on to the
                        // permission check in the presenter.
                        presenter.ensureLocationPermission(false);
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to.
                        Timber.d("## onActivityResult - User chose not to enable location services");
                        presenter.setResolving(true);
                        break;
                }
                break;

            case 2020:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The cast only chooses which setCenter overload gets the null.
                        presenter.setCenter((LatLng) null);
                        presenter.requestLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                }
                break;

            // date picked in the calendar screen
            case 3000:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The calendar screen returns its choice as a LocalDateWrapper under
                        // "selected_date", and every step below unwraps that date.
                        final Bundle extras = data.getExtras();
                        final LocalDateWrapper selectedDate = extras.getParcelable("selected_date");
                        presenter.setSelectedDate(selectedDate.getDate());
                        showDate(selectedDate.getDate());
                        // The calendar panel and its parent are hidden at once. The undelayed
                        // collapseFilter(0, false, true) then only resets the translation and the
                        // button style, so the next expand slides in from the hidden position.
                        calendarFilterContainer.setVisibility(View.GONE);
                        calendarAdapter.selectDate(selectedDate.getDate());
                        filterContainer.setVisibility(View.GONE);
                        collapseFilter(0, false, true);
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        HomeActivity activity = (HomeActivity) getActivity();
        final DrawerLayout drawer = activity.drawer;
        // A new toggle is built each time because the toolbar is this fragment's own view, which
        // the activity's drawer has to be linked to.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            // keeps the toggle icon from animating while the drawer slides
            @Override
            public void onDrawerSlide(View drawerView, float offset) {
                super.onDrawerSlide(drawerView, 0);
            }
        };

        // Removing the old toggle keeps drawer listeners from piling up on every resume.
        if (drawerToggle != null) {
            drawer.removeDrawerListener(drawerToggle);
        }
        drawerToggle = toggle;
        drawer.addDrawerListener(toggle);
        // Makes the toggle icon match the drawer's current open or closed state.
        toggle.syncState();

        activity.setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        activity.getSupportActionBar().setTitle(null);

        // Only search events with a non-null place prediction and a non-null description reach
        // showSearchText. showSearchText also skips empty text.
        searchObservable.asObservable()
                .map(Search::getPlacePrediction)
                .filter((rx.functions.Func1<PlacePrediction , Boolean>) RxUtils::isNotNull)
                .map(PlacePrediction::getDescription)
                .filter((rx.functions.Func1<String, Boolean>) RxUtils::isNotNull)
                .distinctUntilChanged()
                .compose(bindToLifecycle())
                .subscribe(this::showSearchText, this::onError);

    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The item goes to the map fragment first. Because of short-circuit evaluation, the list
        // fragment sees it only when the map does not consume it, and the result is false when
        // neither child exists or handles it.
        return mapsFragment != null && mapsFragment.onOptionsItemSelected(item)
                || mapListFragment != null && mapListFragment.onOptionsItemSelected(item);
    }

    @Override public void onPause() {
        super.onPause();

        if (toast != null) {
            toast.cancel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mapsFragment != null) {
            // True means the map is hidden and the list is showing; initFragments reads this key
            // back with a default of false, which shows the map.
            outState.putBoolean("map_visibility", mapsFragment.isHidden());
        }
        super.onSaveInstanceState(outState);
    }

    @Override protected void onViewReady() {
        super.onViewReady();

        // Every click stream goes through RxUtils' debounce transformer and bindToLifecycle, so
        // repeated taps are thinned and subscriptions end with the fragment's lifecycle.
        RxView.clicks(searchText)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openSearch, this::onError);

        RxView.clicks(showCalendarBtn)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openCalendar, this::onError);

        // A tap on the filter container closes every open panel and lets it hide itself.
        RxView.clicks(filterContainer)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::collapseAllFilters, this::onError);

        // The three filter buttons map to positions 0 (date), 1 (nights) and 2 (adults), the same
        // indexes that toggleFilter, collapseFilter and expandFilter use.
        RxView.clicks(dateFilterBtn)
                .map(aVoid -> 0)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::toggleFilter, this::onError);

        RxView.clicks(nightFilterBtn)
                .map(aVoid -> 1)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::toggleFilter, this::onError);


        RxView.clicks(adultFilterBtn)
                .map(aVoid -> 2)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::toggleFilter, this::onError);

    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Only the first grant result is checked; an empty result array counts as denied.
            case 0: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.onPermissionResult(true);
                } else {
                    presenter.onPermissionResult(false);
                }
                break;
            }
        }
    }

    @Override public void requestLocationPermission() {
        LocationUtils.requestLocationPermission(this);
    }

    @Override public void showLoadError() {
        loadingContainer.setVisibility(View.GONE);
        DialogUtils.createDialog(getActivity(), R.string.error_loading_new).show();
    }

    @Override public void showStatus(Status status) {
        try {
            // Show the dialog by calling startResolutionForResult(),
            // and check the result in onActivityResult().
            status.startResolutionForResult(getActivity(), 2000);
        } catch (IntentSender.SendIntentException e) {
            Timber.e(e, "send intent exception no way to recover");
        }
    }

    @Override public void showEmpty() {
        loadingContainer.setVisibility(View.GONE);

        // The toast is created once and remade only when it has no view, so later calls reuse one
        // instance.
        if (toast == null || toast.getView() == null) {
            toast = ToastUtils.makeToast(getActivity(), R.string.no_rooms_found);
        }
        toast.show();
    }

    @Override public void showLoading() {
        Timber.d("## showPropertiesLoading");
        loadingContainer.setVisibility(View.VISIBLE);

        if (toast != null) {
            toast.cancel();
        }

    }

    @Override
    public void hideLoading() {
        loadingContainer.setVisibility(View.GONE);
    }

    @Override public void showSearchError() {
        DialogUtils.createDialog(getActivity(), R.string.error_search).show();
    }

    @Override public void showUpdateError() {
        loadingContainer.setVisibility(View.GONE);
        DialogUtils.createDialog(getActivity(), R.string.error_updating_existing).show();
    }

    @Override public void showAdults(Integer adults) {
        setAdultLabel(adults);
    }

    @Override public void showDate(org.threeten.bp.LocalDate date) {
        // Goes through setDateLabel, so the calendar adapter selection also follows any date other
        // than today's.
        setDateLabel(date);
    }

    @Override public void showNights(Integer nights) {
        setNightLabel(nights);
    }

    @Override public void showSearchText(String message) {
        if (!StringUtils.isEmpty(message)) {
            searchText.setText(message);
        }
    }

    @SuppressWarnings("unused")
    @Override public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        analytics.trackCalendarViewSelect();
        // DatePicker months count from zero but LocalDate months from one: monthOfYear 0 becomes
        // month 1, January.
        org.threeten.bp.LocalDate date = org.threeten.bp.LocalDate.of(year, monthOfYear + 1, dayOfMonth);
        // Selected here directly because setDateLabel skips the adapter when the date equals
        // today's date.
        calendarAdapter.selectDate(date);
        onDateChosen(date);
    }

    @Override public void onDateSelected(org.threeten.bp.LocalDate date) {
        onDateChosen(date);
    }

    @Override public void onPositionSelected(int position) {
        // The adapter reports a position, and the strip scrolls there so the chosen day is on
        // screen.
        calendarFilter.scrollToPosition(position);
    }

    private void onAdultFilterSelected(Integer adults) {
        // Each filter pick updates the presenter and label first, then closes its panel after a
        // 200 ms delay and hides the parent container.
        presenter.setAdults(adults);
        setAdultLabel(adults);
        collapseFilter(2, true, true);
    }

    private void onNightFilterSelected(Integer nights) {
        presenter.setNights(nights);
        setNightLabel(nights);
        collapseFilter(1, true, true);
    }

    /**
     * Both children are null-checked because they exist only after initFragments has run.
     */
    public void refreshMaps() {
        if (mapsFragment != null) {
            mapsFragment.redrawMarkers();
        }

        if (mapListFragment != null) {
            mapListFragment.refreshAdapter();
        }
    }

    private void setupAdapters() {
        // The calendar strip covers the presenter's today through its year-ahead date. Each
        // CenterItemLayoutManager gets the screen width, item width and item count to lay items
        // out around the center.
        calendarAdapter = new DateRangeAdapter(getActivity(), presenter.getToday(), presenter.getYearAhead(), this);
        calendarFilter.setLayoutManager(new CenterItemLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                screenWidth, filterItemWidth, calendarAdapter.getItemCount()));
        calendarFilter.setAdapter(calendarAdapter);
        // The three default labels (today, 1 night, 1 adult) are set on the buttons only; the
        // presenter is not told here.
        setDateLabel(presenter.getToday());

        // Night choices run between the bounds 1 and 28, and adult choices between 1 and 4.
        nightAdapter = new IntegerRangeAdapter(getActivity(), 1, 28, this::onNightFilterSelected);
        nightFilter.setLayoutManager(new CenterItemLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, screenWidth,
                filterItemWidth, nightAdapter.getItemCount()));
        nightFilter.setAdapter(nightAdapter);
        setNightLabel(1);

        adultAdapter = new IntegerRangeAdapter(getActivity(), 1, 4, this::onAdultFilterSelected);
        adultFilter.setLayoutManager(new CenterItemLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, screenWidth,
                filterItemWidth, adultAdapter.getItemCount()));
        adultFilter.setAdapter(adultAdapter);
        setAdultLabel(1);
    }

    private void hideFilters() {
        // Each panel is moved up by the same height collapseFilter uses, so the first expand
        // slides from the same place as later ones.
        calendarFilterContainer.setTranslationY(-filterWithCalendarHeight);
        calendarFilterContainer.setVisibility(View.GONE);

        nightFilter.setTranslationY(-filterHeight);
        nightFilter.setVisibility(View.GONE);

        adultFilter.setTranslationY(-filterHeight);
        adultFilter.setVisibility(View.GONE);
    }

    private void initFragments(Bundle savedInstanceState) {
        Timber.d("## initFragments called");

        // On a fresh start both children go into one container, list first and hidden, so the map
        // is what shows. Class-name tags let a restore find them again.
        if (savedInstanceState == null) {
            Timber.d("## savedInstanceState is null - recreate fragments");
            mapsFragment = MapsFragment.newInstance();
            mapListFragment = MapListFragment.newInstance();

            getChildFragmentManager().beginTransaction()
                    .add(R.id.map_container, mapListFragment, MapListFragment.class.getSimpleName())
                    .hide(mapListFragment)
                    .add(R.id.map_container, mapsFragment, MapsFragment.class.getSimpleName())
                    .commit();

        } else {
            Timber.d("## savedInstanceState is NOT null - find by tag");
            FragmentManager manager = getChildFragmentManager();
            // After a restore the child manager has already recreated both fragments, so they are
            // looked up rather than added again.
            mapsFragment = (MapsFragment) manager.findFragmentByTag(MapsFragment.class.getSimpleName());
            mapListFragment = (MapListFragment) manager.findFragmentByTag(MapListFragment.class.getSimpleName());

            boolean isHidden = savedInstanceState.getBoolean("map_visibility", false);
            // Example: a saved "map_visibility" of true shows the list and hides the map; a
            // missing key shows the map.
            manager.beginTransaction()
                    .show(isHidden ? mapListFragment : mapsFragment)
                    .hide(isHidden ? mapsFragment : mapListFragment)
                    .commit();
        }
    }

    // Collapses the filter when it is open, otherwise expands it.
    private void toggleFilter(int position) {
        // Open state is read from visibility, which collapseFilter sets to GONE only when its
        // slide ends.
        if (position == 0 && calendarFilterContainer.getVisibility() == View.VISIBLE
                || position == 1 && nightFilter.getVisibility() == View.VISIBLE
                || position == 2 && adultFilter.getVisibility() == View.VISIBLE) {
            collapseFilter(position, true, true);
        } else {
            expandFilter(position);
        }
    }

    /**
     * Position 0 is the calendar, 1 nights and 2 adults; any other value returns without doing
     * anything. delayed adds a 200 ms start delay. canHideParentContainer is false when another
     * panel is being opened, so the shared filter container stays visible for it.
     */
    private void collapseFilter(int position, boolean delayed, boolean canHideParentContainer) {
        final View container;

        if (position == 0) {
            container = calendarFilterContainer;
            styleFilterButton(dateFilterBtn, false);
        } else if (position == 1) {
            container = nightFilter;
            styleFilterButton(nightFilterBtn, false);
        } else if (position == 2) {
            container = adultFilter;
            styleFilterButton(adultFilterBtn, false);
        } else {
            return;
        }

        // The panel slides up by its own height, filterWithCalendarHeight for position 0 and
        // filterHeight otherwise, before it is hidden.
        container.animate()
                .setStartDelay(delayed ? 200 : 0)
                .setDuration(shortAnimTime)
                .translationY(position == 0 ? -filterWithCalendarHeight : -filterHeight)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationStart(animation);
                        // Visibility is changed only at the end so the slide is seen, and it is
                        // this GONE that marks the panel as closed for toggleFilter and
                        // collapseAllFilters.
                        container.setVisibility(View.GONE);
                        if (canHideParentContainer) filterContainer.setVisibility(View.GONE);
                    }
                }).start();
    }

    private void expandFilter(int position) {
        final View container;

        if (position == 0) {
            container = calendarFilterContainer;
            styleFilterButton(dateFilterBtn, true);
        } else if (position == 1) {
            container = nightFilter;
            styleFilterButton(nightFilterBtn, true);
        } else if (position == 2) {
            container = adultFilter;
            styleFilterButton(adultFilterBtn, true);
        } else {
            return;
        }

        // The panel slides from its hidden negative translation to 0. Setting a listener here
        // replaces the collapse listener left on the view's shared animator, so the
        // end-of-collapse hide does not run after an expand.
        container.animate().translationY(0)
                .setDuration(shortAnimTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Both the panel and the shared container must be visible when the slide
                        // begins, or it would run unseen.
                        container.setVisibility(View.VISIBLE);
                        filterContainer.setVisibility(View.VISIBLE);
                    }
                }).withStartAction(() -> {
            // Any other open panel is collapsed at once without hiding the parent. For example,
            // opening nights while the calendar is open slides the calendar up and hides it, and
            // the container stays visible for the nights strip.
            if (position == 0) {
                if (nightFilter.getVisibility() == View.VISIBLE) collapseFilter(1, false, false);
                if (adultFilter.getVisibility() == View.VISIBLE) collapseFilter(2, false, false);
            } else if (position == 1) {
                if (calendarFilterContainer.getVisibility() == View.VISIBLE) collapseFilter(0, false, false);
                if (adultFilter.getVisibility() == View.VISIBLE) collapseFilter(2, false, false);
            } else {
                if (calendarFilterContainer.getVisibility() == View.VISIBLE) collapseFilter(0, false, false);
                if (nightFilter.getVisibility() == View.VISIBLE) collapseFilter(1, false, false);
            }
        }).start();
    }

    private void openSearch(Void v) {
        SearchActivity.start(getActivity());
    }


    private void openCalendar(Void v) {
        // Passes the presenter's current selection and today's date from clock, with request code
        // 3000, which onActivityResult handles.
        CalendarActivity.start(getActivity(), presenter.getSelectedDate(), clock.toLocalDate(), 3000);
        analytics.trackCalendarView();
    }

    /**
     * Shared end point of both date pickers: it tracks the pick, stores it in the presenter,
     * relabels, and closes the calendar panel after the 200 ms delay.
     */
    private void onDateChosen(org.threeten.bp.LocalDate date) {
        analytics.trackDateFilter();
        presenter.setSelectedDate(date);
        setDateLabel(date);
        collapseFilter(0, true, true);
    }

    private void setAdultLabel(Integer adults) {
        adultFilterBtn.setText(FormatUtils.formatAdults(getResources(), adults));
    }

    /**
     * For a null date, or one equal to clock.toLocalDate(), the adapter selection is left unchanged and only
     * the label updates.
     */
    private void setDateLabel(org.threeten.bp.LocalDate date) {
        dateFilterBtn.setText(FormatUtils.formatMonthDay(getString(R.string.today), date));
        if (date != null && !date.equals(clock.toLocalDate())) {
            calendarAdapter.selectDate(date);
        }
    }

    private void setNightLabel(Integer nights) {
        nightFilterBtn.setText(FormatUtils.formatNights(getResources(), nights));
    }

    private void collapseAllFilters(Void v) {
        // Each open panel collapses without delay and may hide the shared container.
        if (calendarFilterContainer.getVisibility() == View.VISIBLE) collapseFilter(0, false, true);
        if (nightFilter.getVisibility() == View.VISIBLE) collapseFilter(1, false, true);
        if (adultFilter.getVisibility() == View.VISIBLE) collapseFilter(2, false, true);
    }

    private void styleFilterButton(TextView button, boolean shouldLightUp) {
        // An open panel's button gets the up arrow and white text; a closed one gets the down
        // arrow and light-blue text.
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, shouldLightUp? arrowUpDrawable : arrowDownDrawable, null);
        button.setTextColor(shouldLightUp ? Color.WHITE : colorLightBlue);
    }
}
