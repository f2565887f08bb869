/*
 * Injection entry point that fills a LandingActivity's injected fields.
 */
package com.my6.android.ui.landing;

public interface LandingComponent {
    void inject(LandingActivity landingActivity);
}
