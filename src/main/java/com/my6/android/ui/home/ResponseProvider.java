/*
 * Offers the HomeModule's BehaviorRelay<MyReservationsResponse> as an injection Factory; get()
 * forwards to provideResponse(), which obtains the relay from the module's provideSearchResponse()
 * on every call.
 */
package com.my6.android.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.api.Responses.MyReservationsResponse;

public final class ResponseProvider implements Factory {
    private final HomeModule module;

    public ResponseProvider(HomeModule module) {
        assert module != null;
        // The assert runs only with assertions enabled, so a null module can otherwise go
        // unnoticed until get().
        this.module = module;
    }

    @Override
    public Object get() {
        return provideResponse();
    }

    public BehaviorRelay<MyReservationsResponse> provideResponse() {
        return Preconditions.checkNotNull(this.module.provideSearchResponse(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BehaviorRelay<MyReservationsResponse>> create(HomeModule module) {
        return new ResponseProvider(module);
    }
}
