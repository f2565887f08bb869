/*
 * Search screen that turns typed text, recent searches and a current-location request into a
 * chosen place. Text changes go to SearchPresenter, which calls back through the SearchView
 * methods to show recent searches, suggestions or a two-list result pager. A pick from either list
 * goes to presenter.selectPrediction, and showSelectedPrediction then closes the screen. For
 * location, the activity checks permission, connects a GoogleApiClient and checks location
 * settings. The settings callbacks, and the result of a resolution dialog, lead to
 * presenter.clearSelection.
 */
package com.my6.android.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStates;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.rx.LocationSettingsCallback;
import com.my6.android.data.rx.LocationUtils;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.data.search.Search;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.util.KeyboardUtils;
import com.my6.android.ui.widget.ClearableEditText;

import timber.log.Timber;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends MvpActivity<SearchPresenter, SearchView>
    implements LocationSettingsCallback, SearchAdapter.ItemClickListener, SearchView {

  public static void start(final Context context) {
    context.startActivity(new Intent(context, SearchActivity.class));
  }

  @BindView(R.id.search_text) ClearableEditText searchText;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.suggestions_container) LinearLayout suggestionsContainer;
  @BindView(R.id.search_current_location_view) View searchCurrentLocationBtn;
  @BindView(R.id.pager) ViewPager pager;
  @BindView(R.id.tabs) TabLayout tabs;
  @BindView(R.id.search_current_location_text) TextView searchCurrentLocationText;
  @BindView(R.id.divider) View divider;
  @BindView(R.id.recent_search_title_text) TextView recentSearchTitleText;
  @BindView(R.id.recent_search_list) RecyclerView recentSearchList;

  @Inject InputMethodManager inputMethodManager;
  @Inject SearchPagerAdapter searchPagerAdapter;
  @Inject SearchAnalytics locationTracker;
  @Inject GoogleApiClient.Builder googleApiClientBuilder;
  @Inject LocationRequest locationRequest;

  private RecentSearchAdapter recentSearchAdapter;
  private SearchComponent searchComponent;
  /**
   * Rebuilt on each current-location request and disconnected in onPause; it stays null until the
   * first request.
   */
  private GoogleApiClient googleApiClient;

  @Override protected int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override protected void initInjection() {
    // searchComponent must exist before any child fragment asks for it through getSystemService,
    // so it is built here during injection.
    searchComponent = MotelSixApp.getAppComponent(this).searchComponent(new SearchModule(this));
    searchComponent.injectActivity(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupToolbarWithIcon(toolbar, null, R.drawable.ic_arrow_back_blue);
    recentSearchAdapter = new RecentSearchAdapter();

    recentSearchList.setLayoutManager(new LinearLayoutManager(this));
    recentSearchList.setAdapter(recentSearchAdapter);
    // Recent and autocomplete rows both end in presenter.selectPrediction, so both kinds of pick
    // take the same path.
    recentSearchAdapter.setClickListener((search, holder) -> presenter.selectPrediction(search));

    KeyboardUtils.showKeyboard(inputMethodManager, searchText);

    // Once setupWithViewPager has run, the tabs follow the pager, which gets its pages from
    // searchPagerAdapter.
    pager.setAdapter(searchPagerAdapter);
    tabs.setupWithViewPager(pager);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a non-null result intent is handled; with request code 2040, the code passed to
    // startResolutionForResult below, and RESULT_OK the selection is cleared as in onSuccess.
    if (data != null) {
      LocationSettingsStates.fromIntent(data);
      switch (requestCode) {
        case 2040:
          switch (resultCode) {
            case Activity.RESULT_OK:
              presenter.clearSelection();
              break;
            default:
              break;
          }
          break;
        default:
          break;
      }
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // This runs on each resume, and bindToLifecycle ends the text stream with the lifecycle, so
    // bindings from earlier resumes do not pile up.
    presenter.bindSearchQuery(RxTextView.textChanges(searchText).compose(bindToLifecycle()));
  }

  @Override protected boolean isConnectivityMonitored() {
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    KeyboardUtils.hideKeyboard(inputMethodManager, SearchActivity.this);
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onPause() {
    super.onPause();

    // The client is disconnected while connected or still connecting; requestLocation builds a new
    // one on the next tap.
    if (googleApiClient != null
        && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
      googleApiClient.disconnect();
    }
  }

  /**
   * Child fragments get the activity's SearchComponent through this override; every other name
   * goes to the normal system service lookup.
   */
  @Override public Object getSystemService(final String name) {
    return SystemServices.isClassNamed(name, SearchComponent.class) ? searchComponent
        : super.getSystemService(name);
  }

  @Override public void onSuccess() {
    Timber.d("## Location Status - Success");
    presenter.clearSelection();
  }

  @Override public void onResolutionRequired(Status status) {
    locationTracker.trackMapNotFound();
    Timber.d("## Location Status - Resolution Required");
    try {
      // The request code here must match the 2040 checked in onActivityResult, or the resolved
      // result would be ignored. If the resolution intent cannot be sent, nothing further happens.
      status.startResolutionForResult(this, 2040);
    } catch (IntentSender.SendIntentException ignored) {
      // Ignore the error.
    }
  }

  @Override public void onSettingsUnavailable() {
    locationTracker.trackMapNotFound();
    Timber.d("## Location Status - Settings Change Unavailable");
  }

  @Override protected void onAfterResume() {
    super.onAfterResume();

    // Only the search action on the keyboard counts: the action id is mapped out, filtered to
    // IME_ACTION_SEARCH, passed through RxUtils' debounce transformer, and then hides the
    // keyboard.
    RxTextView.editorActionEvents(searchText)
        .map(com.jakewharton.rxbinding.widget.TextViewEditorActionEvent::actionId)
        .filter(id -> id == EditorInfo.IME_ACTION_SEARCH)
        .compose(RxUtils.debounce300Transformer())
        .compose(bindToLifecycle())
        .subscribe(this::hideKeyboard, this::onError);

    // Taps on the current-location view go through the same debounce and lifecycle binding before
    // requestLocation runs.
    RxView.clicks(searchCurrentLocationBtn)
        .compose(RxUtils.debounce300Transformer())
        .compose(bindToLifecycle())
        .subscribe(this::requestLocation, this::onError);
  }

  @Override public void onItemClick(Search search, SearchAdapter.AutocompleteViewHolder holder) {
    presenter.selectPrediction(search);
  }

  @Override public void showSelectedPrediction(PlacePrediction prediction) {
    KeyboardUtils.hideKeyboard(inputMethodManager, searchText);
    // A null prediction clears the field; the screen closes either way.
    searchText.setText(prediction != null ? prediction.getDescription() : null);
    finish();
  }

  @Override public void hideRecentSearches() {
    recentSearchList.setVisibility(View.GONE);
    recentSearchTitleText.setVisibility(View.GONE);
  }

  @Override public void showSuggestions() {
    suggestionsContainer.setVisibility(View.VISIBLE);
    pager.setVisibility(View.GONE);
    tabs.setVisibility(View.GONE);
    divider.setVisibility(View.GONE);
  }

  @Override public void applyLocale() {
  }

  @Override public void showSearchResults(Pair<List<Search>, List<Search>> results) {
    // Results are empty only when both lists in the pair are empty; then the suggestions view
    // comes back and the pager, tabs and divider are hidden.
    if (results.first.size() <= 0 && results.second.size() <= 0) {
      showSuggestions();
    } else {
      suggestionsContainer.setVisibility(View.GONE);
      pager.setVisibility(View.VISIBLE);
      tabs.setVisibility(View.VISIBLE);
      divider.setVisibility(View.VISIBLE);
    }

    // The pager adapter gets the current query text along with the results, even when both lists
    // are empty.
    searchPagerAdapter.updateResults(results, searchText.getText().toString());
  }

  @Override public void showRecentSearches(LinkedList<Search> recentSearches) {
    recentSearchAdapter.setItems(recentSearches);
    recentSearchList.setVisibility(View.VISIBLE);
    recentSearchTitleText.setVisibility(View.VISIBLE);
  }

  @Override public void showCurrentLocation(String currentLocation) {
    // An empty or null location string hides the line instead of showing a blank row.
    if (!StringUtils.isEmpty(currentLocation)) {
      searchCurrentLocationText.setVisibility(View.VISIBLE);
      searchCurrentLocationText.setText(currentLocation);
    } else {
      searchCurrentLocationText.setVisibility(View.GONE);
    }
  }

  /**
   * The Integer is the action id from the editor stream and is not used; the parameter exists so
   * the method fits as that stream's subscriber.
   */
  private void hideKeyboard(final Integer aVoid) {
    KeyboardUtils.hideKeyboard(inputMethodManager, searchText);
  }

  void requestLocation(final Void aVoid) {
    // Without location permission the keyboard is hidden and permission is asked for; no client is
    // built until the user taps again with permission granted.
    if (!LocationUtils.hasLocationPermission(this)) {
      KeyboardUtils.hideKeyboard((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE), this);
      LocationUtils.requestLocationPermission(this);
    } else {
      // Any earlier client is disconnected before being replaced, so at most one client is held at
      // a time.
      if (googleApiClient != null) {
        googleApiClient.disconnect();
      }
      googleApiClient = googleApiClientBuilder.build();
      googleApiClient.connect();
      // The settings check reports back to this activity through onSuccess, onResolutionRequired
      // or onSettingsUnavailable.
      LocationUtils.checkLocationSettings(locationRequest, googleApiClient, this);
    }
  }
}
