/*
 * Shows properties in a RecyclerView by turning each PropertyInfo into a PropertyListItem and
 * optionally inserting a SortDividerItem at headerPosition. The delegate manager then picks
 * MapListAdapter or SortDividerAdapter for each row. From construction it mirrors the map center
 * and user location relays into MapListAdapter, and it stops both subscriptions when detached from
 * a RecyclerView.
 */
package com.my6.android.ui.home.list.adapter;

import android.content.res.Resources;
import android.location.Location;
import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates2.ListDelegationAdapter;
import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.DistanceFormatter;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.util.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class PropertyListAdapter extends ListDelegationAdapter<List<ListItem>> {

    /**
     * Own MapListAdapter instance, distinct from the inherited delegatesManager field it is
     * registered with.
     */
    private final MapListAdapter delegateManager;
    private final ErrorHandler logger;
    private final Subscription cameraSubscription;
    private final Subscription locationSubscription;
    /**
     * Index at which setItems inserts the divider; values of 0 or less, including the default
     * NO_POSITION, insert none.
     */
    private int headerPosition = RecyclerView.NO_POSITION;

    @Inject
    public PropertyListAdapter(Picasso picasso, Resources res, CurrencyConverter mLocalPricesProvider,
                               DistanceFormatter mDistanceFormatter,
                               BehaviorRelay<Location> locationRelay,
                               BehaviorRelay<LatLng> mapCenterRelay,
                               ErrorHandler errorHandler,
                               RateOptions userStore,
                               SessionManager sessionManager) {
        this.logger = errorHandler;
        setItems(new ArrayList<ListItem>());

        delegateManager = new MapListAdapter(picasso, res, mLocalPricesProvider, mDistanceFormatter, userStore, sessionManager);
        delegatesManager.addDelegate(delegateManager);
        delegatesManager.addDelegate(new SortDividerAdapter());

        // Subscribed once here and never recreated, so after detaching, the adapter gets no
        // further center or location updates.
        cameraSubscription = mapCenterRelay
                .asObservable()
                .subscribe(delegateManager::setSearchCenter, errorHandler::onError);

        locationSubscription = locationRelay
                .asObservable()
                .subscribe(delegateManager::setUserLocation, errorHandler::onError);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        RxUtils.unsubscribeAll(cameraSubscription, locationSubscription);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public int getHeaderPosition() {
        return headerPosition;
    }

    public void setHeaderPosition(int headerPosition) {
        this.headerPosition = headerPosition;
    }

    public void setItemClickListener(ItemClickListener<PropertyInfo, MapListViewHolder> clickListener) {
        delegateManager.setClickListener(clickListener);
    }

    public void setItems(Collection<PropertyInfo> items) {
        // Items are cleared and refilled synchronously, because Observable.from runs on the
        // calling thread. Example: four properties with headerPosition 2 give property, property,
        // divider, property, property. A headerPosition above the property count makes add throw,
        // the error goes to the logger, and the list stays empty.
        this.items.clear();
        Observable.from(items)
                .map(PropertyListItem::new)
                .cast(ListItem.class)
                .toList()
                .map(listItems -> {
                    // add divider
                    if (headerPosition > 0) {
                        listItems.add(headerPosition, new SortDividerItem());
                    }
                    return listItems;
                })
                .subscribe(listItems -> {
                    this.items.clear();
                    this.items.addAll(listItems);
                    PropertyListAdapter.this.notifyDataSetChanged();
                }, FailureConsumer.of(logger));
    }

    public void setLoading(boolean show) {
        // While loading, the delegate is told to ignore location and every row is redrawn.
        delegateManager.setIgnoreLocation(show);
        notifyDataSetChanged();
    }

    public int indexOfProperty(PropertyInfo info) {
        // Relies on PropertyListItem equality to find the row holding the property; returns -1
        // when it is absent.
        return getItems().indexOf(new PropertyListItem(info));
    }

    public PropertyListItem getItem(int position) {
        // The cast fails with ClassCastException at the divider position.
        return (PropertyListItem) getItems().get(position);
    }
}
