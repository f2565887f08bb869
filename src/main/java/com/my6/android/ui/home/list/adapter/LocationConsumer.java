/*
 * Pushes each value it receives, cast to Location, into MapListAdapter.setUserLocation; instances
 * are made only through of(), since the constructor is private.
 */
package com.my6.android.ui.home.list.adapter;

import android.location.Location;

import rx.functions.Action1;

final class LocationConsumer implements Action1 {
    private final MapListAdapter adapter;

    private LocationConsumer(MapListAdapter adapter) {
        this.adapter = adapter;
    }

    static Action1 of(MapListAdapter adapter) {
        return new LocationConsumer(adapter);
    }

    @Override
    public void call(Object location) {
        adapter.setUserLocation((Location) location);
    }
}
