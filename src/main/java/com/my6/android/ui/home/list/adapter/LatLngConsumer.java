/*
 * Pushes each value it receives, cast to LatLng, into MapListAdapter.setSearchCenter, so a raw
 * Action1 can feed map center updates to the adapter.
 */
package com.my6.android.ui.home.list.adapter;

import com.google.android.gms.maps.model.LatLng;

import rx.functions.Action1;

final class LatLngConsumer implements Action1 {
    private final MapListAdapter adapter;

    private LatLngConsumer(MapListAdapter adapter) {
        this.adapter = adapter;
    }

    static Action1 of(MapListAdapter adapter) {
        return new LatLngConsumer(adapter);
    }

    @Override
    public void call(Object latLng) {
        adapter.setSearchCenter((LatLng) latLng);
    }
}
