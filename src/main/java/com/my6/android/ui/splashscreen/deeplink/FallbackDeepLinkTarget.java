package com.my6.android.ui.splashscreen.deeplink;

import com.mparticle.DeepLinkResult;

import rx.Observable;

/**
 * Emitted by {@link DeepLinkManager} after the registered targets; it never matches and handles nothing.
 */
public class FallbackDeepLinkTarget implements DeepLinkTarget {

    @Override
    public boolean matches(DeepLinkResult deepLinkParams) {
        return false;
    }

    /**
     * Callers get null, not an Observable, and must check before subscribing.
     */
    @Override
    public Observable<Boolean> handle(DeepLinkResult deepLinkParams) {
        return null;
    }

}
