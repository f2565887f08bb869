/*
 * Shows search results as a sortable property list and acts as the view that PropertyListPresenter
 * drives. Sort choices come from the sort dialog or the resort button and go through
 * applySortType, which stores the dialog index in sortType, passes a SortType to the presenter and
 * updates the label. The presenter answers through the MapListView callbacks. Distance sorting
 * needs location permission and location services; without them the user is prompted and the old
 * sort stays. resortPending links the resort button to a one-time toast on the next label update.
 */
package com.my6.android.ui.home.list;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.rx.LocationUtils;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.list.adapter.MapListViewHolder;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;
import com.my6.android.ui.home.maps.MapsFragment;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.ItemClickListener;
import com.my6.android.ui.util.ToastUtils;
import com.my6.android.ui.widget.YesNoDialog;

import java.util.Collection;

import javax.inject.Inject;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class MapListFragment extends MvpDialogFragment<PropertyListPresenter, MapListView>
    implements DialogInterface.OnClickListener, MapListView, ItemClickListener<PropertyInfo, MapListViewHolder> {

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.sort_text_view)
    TextView sortText;

    @BindView(R.id.btn_resort)
    View btnResort;

    @BindView(R.id.btn_sort)
    View btnSort;

    @BindView(R.id.btn_show_more)
    View btnShowMore;

    @BindView(R.id.loading_container)
    View loadingContainer;

    @BindView(R.id.currency_indicator)
    TextView currencyIndicator;

    @BindString(R.string.sort_by_distance)
    String sortByDistance;

    @BindString(R.string.sort_by_price)
    String sortByPrice;

    @BindString(R.string.sort_by_rating)
    String sortByRating;

    @BindString(R.string.sort_by_search_location)
    String sortByLocation;

    @Inject
    PropertyListAdapter adapter;

    /**
     * Receives the motel-select and sort-again analytics events from onItemClick and resort.
     */
    @Inject SearchAnalytics propertyRepository;

    @Inject com.jakewharton.rxrelay.BehaviorRelay<Boolean> refreshSubject;

    /**
     * Built once by showSortDialog and reused; it is nulled when the location prompt replaces it,
     * so the next open rebuilds it with the current sortType checked.
     */
    private Dialog sortDialog;

    /**
     * Last resort toast, kept so onDestroy can cancel it.
     */
    private Toast toast;

    /**
     * Index into sort_types_all (0 center, 1 distance, 2 rating, 3 price). It starts at 1 because
     * DISTANCE's ordinal matches the distance index.
     */
    private int sortType = SortType.DISTANCE.ordinal();

    /** Whether the next sort text update should show the resort toast */
    private boolean resortPending = false;

    public static MapListFragment newInstance() {
        return new MapListFragment();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_maps_list;
    }

    /**
     * onViewCreated and the click handlers dereference the fields filled here, so injection must
     * have run before them.
     */
    @Override protected void setupViews() {
        // inject dependencies
        SystemServices.getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // check location permission
        if (!hasLocationPermission()) {
            sortText.setText(R.string.sort_by_search_location);
            sortType = SortType.CENTER.ordinal();
        }
        applySortType(sortType);

        // setup property list
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        list.setHasFixedSize(true);
        // disable nested scrolling
        list.setNestedScrollingEnabled(false);

        // add item click listener
        adapter.setItemClickListener(this);
    }

    @Override public void onResume() {
        super.onResume();

        // refresh list
        adapter.notifyDataSetChanged();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Hides this list and shows the fragment tagged with MapsFragment's simple class name,
        // which must already be added to the same FragmentManager under that tag.
        if (item.getItemId() == R.id.action_map) {
            FragmentManager fm = getFragmentManager();
            Fragment mapFragment = fm.findFragmentByTag(MapsFragment.class.getSimpleName());
            fm.beginTransaction().hide(this).show(mapFragment).commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onDestroy() {
        // Dismisses the cached dialog and cancels any resort toast so neither stays on screen
        // after the fragment is destroyed.
        DialogUtils.dismiss(sortDialog);
        if (toast != null) {
            toast.cancel();
        }
        super.onDestroy();
    }

    // ----------------------------------
    // MVP View
    // ----------------------------------

    @Override public void hideLoading() {
        loadingContainer.setVisibility(View.GONE);
    }

    // ----------------------------------
    // Click events
    // ----------------------------------

    @Override protected void onViewReady() {
        super.onViewReady();

        // Each button stream passes through RxUtils' debounce transformer to collapse rapid repeat
        // taps and is bound to the lifecycle; errors go to handleError. Show more is forwarded to
        // presenter.loadMore.
        RxView.clicks(btnShowMore)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(PresenterEventAction.create(presenter), this::handleError);

        RxView.clicks(btnSort)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(this::showSortDialog, this::handleError);

        RxView.clicks(btnResort)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(this::resort, this::handleError);
    }

    /**
     * which is the tapped row of the single-choice list, so it maps straight onto applySortType's
     * cases. Loading is shown first; the refused-distance case hides it again.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        // show loading container
        showLoading();

        // apply sort selection
        applySortType(which);

        // dismiss dialog
        dialog.dismiss();
    }

    @Override public void onItemClick(PropertyInfo p, MapListViewHolder holder) {
        // analytics
        propertyRepository.trackMotelSelect(p, false, presenter.getCheckInDateString(), presenter.getCheckOutDateString());

        // start details activity
        PropertyDetailActivity.startForResult(getActivity(), presenter.getUserLocation(), p, presenter.getAdults(),
            presenter.getCheckInDateString(), presenter.getCheckOutDateString());
    }

    /**
     * Replaces the header position only when none is set (negative) or the new value is negative.
     * Example: with header 3, a call with 5 is ignored, -1 resets it, and a later 5 is accepted.
     */
    @Override public void setAdapterPosition(int position) {
        if (adapter.getHeaderPosition() < 0 || position < 0) {
            adapter.setHeaderPosition(position);
        }
    }

    @Override public void showLoading() {
        loadingContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Showing the button marks a resort as pending; hiding it leaves the flag as it was, so
     * resort() still gets its toast on the following label update.
     */
    @Override public void setResortVisible(boolean visible) {
        btnResort.setVisibility(visible ? View.VISIBLE : View.GONE);
        setResortPending(visible || resortPending);
    }

    @Override
    public void setResortPending(boolean pending) {
        resortPending = pending;
    }

    @Override public void setShowMoreVisible(boolean visible) {
        btnShowMore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void updateList(Collection<PropertyInfo> properties) {
        timber.log.Timber.d("updateList new size -> %s", properties.size());
        adapter.setItems(properties);
    }

    @Override public void setCurrencyIndicatorVisible(boolean visible) {
        currencyIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // ----------------------------------
    // Helper methods
    // ----------------------------------

    public boolean hasLocationPermission() {
        // Requires both fine and coarse location grants plus enabled location services; missing
        // any one blocks distance sorting.
        return android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && LocationUtils.isLocationEnabled(getContext());
    }

    /**
     * sortType changes only when a sort is actually applied; indexes outside 0..3 do nothing.
     */
    private void applySortType(int which) {
        // values should be sent in the order of the sort_types_all string array
        switch (which) {
            case 0:
                sortType = which;
                applyCenterSort();
                break;
            case 1:
                if (hasLocationPermission()) {
                    sortType = which;
                    applyDistanceSort();
                } else {
                    // Distance is refused: sortType keeps its old value, and updateSortText is not
                    // reached, so no resort toast fires and resortPending stays as it was.
                    DialogUtils.dismiss(sortDialog);
                    sortDialog = null;
                    // hide loading container
                    hideLoading();
                    // prompt user to enable location services
                    DialogUtils.createYesNoDialog(R.string.location_disabled_prompt_list, null)
                        .show(getFragmentManager(), YesNoDialog.class.getCanonicalName());
                }
                break;
            // In dialog order index 2 is rating and 3 is price, while in SortType PRICE comes
            // before RATING.
            case 2:
                sortType = which;
                applyRatingSort();
                break;
            case 3:
                sortType = which;
                applyPriceSort();
                break;
        }
    }

    public void applyDistanceSort() {
        presenter.setSortOrder(SortType.DISTANCE);
        // Only distance and center sorting change the adapter's loading flag, off and on
        // respectively.
        adapter.setLoading(false);
        updateSortText(sortByDistance);
    }

    public void applyCenterSort() {
        presenter.setSortOrder(SortType.CENTER);
        adapter.setLoading(true);
        updateSortText(sortByLocation);
    }

    public void applyPriceSort() {
        presenter.setSortOrder(SortType.PRICE);
        updateSortText(sortByPrice);
    }

    public void applyRatingSort() {
        presenter.setSortOrder(SortType.RATING);
        updateSortText(sortByRating);
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public void updateSortText(String text) {
        sortText.setText(text);

        // A pending resort turns this label change into a toast naming the new sort, then clears
        // the flag so later changes stay silent.
        if (resortPending) {
            toast = ToastUtils.makeToast(getActivity(), getString(R.string.resort_toast), text);
            toast.show();
            setResortPending(false);
        }
    }

    /**
     * Hides the button without clearing the pending flag, then re-applies the current sortType, so
     * updateSortText shows the resort toast.
     */
    private void resort(Void aVoid) {
        propertyRepository.trackSortAgain();
        setResortVisible(false);
        showLoading();
        applySortType(sortType);
    }

    private void showSortDialog(Void aVoid) {
        // The checked row is fixed from sortType when the dialog is built; taps on its rows reach
        // this fragment's onClick.
        if (sortDialog == null) {
            sortDialog = new AlertDialog.Builder(getContext(), R.style.Dialog)
                .setTitle(R.string.sort)
                .setSingleChoiceItems(R.array.sort_types_all, sortType, this)
                .create();
        }

        sortDialog.show();
    }
}
