/*
 * Dagger subcomponent that injects the splash activity using SplashScreenModule's bindings.
 */
package com.my6.android.ui.splashscreen;

import dagger.Subcomponent;

@Subcomponent(
    modules = SplashScreenModule.class
)
public interface SplashScreenComponent {

    void injectActivity(SplashScreenActivity activity);
}
