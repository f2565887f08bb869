/*
 * Screen where the user searches for an address and picks one, which is handed back to the caller
 * as an activity result. On every resume the typed text is streamed to
 * AddressAutocompletePresenter. The presenter sends loaders, predictions, empty and error states
 * back through the AddressAutocompleteView methods implemented here. Tapping a suggestion asks the
 * presenter for place details, which end in returnAddress; the back arrow cancels, and the
 * manual-entry button finishes with result code 1000. The component built in initInjection injects
 * this screen and is also handed out through getSystemService.
 */
package com.my6.android.ui.autocomplete;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.util.ItemClickListener;
import com.my6.android.ui.util.KeyboardUtils;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

public class AddressAutocompleteActivity extends MvpActivity<AddressAutocompletePresenter, AddressAutocompleteView>
        implements AddressAutocompleteView, ItemClickListener<PlacePrediction, PlaceAutocompleteAdapter.AutocompleteViewHolder> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_text)
    EditText searchText;

    @BindView(R.id.no_results_view)
    TextView noResultsView;

    @BindView(R.id.suggestion_list)
    RecyclerView suggestionsList;

    @BindView(R.id.btn_enter_manually)
    TextView btnEnterManually;

    @BindView(R.id.search_loader)
    ProgressBar searchLoader;

    @BindView(R.id.place_details_loader)
    ProgressBar placeDetailsLoader;

    private PlaceAutocompleteAdapter adapter;
    /**
     * Set in initInjection and returned by getSystemService; it is null until injection has run.
     */
    private AddressAutocompleteComponent component;

    @Inject
    InputMethodManager inputMethodManager;

    /**
     * Both start overloads use request code 1000, the same number onEnterManually sets as its
     * result code. Callers therefore tell outcomes apart by resultCode: RESULT_OK with the address
     * extra, RESULT_CANCELED, or 1000 for manual entry.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AddressAutocompleteActivity.class), 1000);
    }

    public static void start(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), AddressAutocompleteActivity.class), 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_autocomplete;
    }

    @Override
    protected void initInjection() {
        // The subcomponent is the application component extended with this screen's module; it is
        // kept so getSystemService can return it.
        component = MotelSixApp.get(this).appComponent().plus(new AddressAutocompleteModule(this));
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithIcon(toolbar, null, R.drawable.ic_arrow_back_blue);

        adapter = new PlaceAutocompleteAdapter();
        suggestionsList.setLayoutManager(new LinearLayoutManager(this));
        suggestionsList.setAdapter(adapter);
        // Taps on rows come back to onItemClick on this activity.
        adapter.setClickListener(this);

        // The keyboard opens at once so the user can type without first tapping the field.
        KeyboardUtils.showKeyboard(inputMethodManager, searchText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh text-change stream is handed over on each resume and ended by bindToLifecycle;
        // the presenter keeps only the latest subscription in its field.
        presenter.bindSearchText(RxTextView.textChanges(searchText).compose(this.<CharSequence>bindToLifecycle()));
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        if (item.getItemId() == android.R.id.home) {
            // Cancelling attaches no data Intent.
            setResult(RESULT_CANCELED);
            finish();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public Object getSystemService(String name) {
        // Code that holds only a Context can look up this screen's component by name; every other
        // name goes to the framework lookup.
        return SystemServices.isClassNamed(name, AddressAutocompleteComponent.class) ? component : super.getSystemService(name);
    }


    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // The click stream is throttled and tied to the lifecycle; errors from it go to onError.
        RxView.clicks(btnEnterManually)
                .compose(RxUtils.<Void>throttle300Transformer())
                .compose(this.<Void>bindToLifecycle())
                .subscribe(v -> this.onEnterManually(v), this::onError);
    }

    @Override
    public void returnAddress(FormattedAddress formattedAddress) {
        Intent returnIntent = new Intent();
        // Callers must read the address under this same key in onActivityResult.
        returnIntent.putExtra("autocomplete", formattedAddress);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void onEnterManually(Void avoid) {
        // Result code 1000 is neither RESULT_OK nor RESULT_CANCELED, which marks the manual-entry
        // outcome; no data Intent is attached.
        setResult(1000);
        finish();
    }

    @Override
    public void onItemClick(PlacePrediction placePrediction, PlaceAutocompleteAdapter.AutocompleteViewHolder holder) {
        // Only the place id goes to the presenter; the address itself arrives later through
        // returnAddress.
        presenter.loadPlaceDetails(placePrediction.getPlaceId());
        KeyboardUtils.hideKeyboard(inputMethodManager, searchText);
    }

    @Override
    public void showEmpty() {
        Timber.d("## showEmpty()");
        suggestionsList.setVisibility(View.GONE);
        noResultsView.setText(R.string.no_results);
        noResultsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPredictions(List<PlacePrediction> predictions) {
        // The presenter sends a null list for queries under three characters; in that case the
        // visibility that showEmpty just set is left alone, and the adapter still receives the
        // null.
        if (predictions != null) {
            Timber.d("## showResults() -> %s", predictions.toString());
            suggestionsList.setVisibility(View.VISIBLE);
            noResultsView.setVisibility(View.GONE);
        }
        adapter.setItems(predictions);
    }

    @Override
    public void showFetchingDetails(String msg) {
        placeDetailsLoader.setVisibility(View.VISIBLE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideDetailsLoader() {
        placeDetailsLoader.setVisibility(View.GONE);
    }

    @Override
    public void showSearchLoader(boolean isLoading) {
        searchLoader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
