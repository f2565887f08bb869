/*
 * Contract for a deep-link destination: matches decides acceptance, handle acts on the link.
 */
package com.my6.android.ui.splashscreen.deeplink;

import com.mparticle.DeepLinkResult;

import rx.Observable;

public interface DeepLinkTarget {
    boolean matches(DeepLinkResult deepLinkParams);

    Observable<Boolean> handle(DeepLinkResult deepLinkParams);
}
