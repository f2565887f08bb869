/*
 * Builds a new SignUpPresenter on each get call. It takes a fresh value from each of five
 * providers for the constructor, then runs the members injector on the new instance. create is a
 * static shortcut to the constructor.
 */
package com.my6.android.ui.auth.signup;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import android.content.res.Resources;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.custom.LocalUserInfo;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
    private final MembersInjector<SignUpPresenter> membersInjector;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<BehaviorRelay<Boolean>> signUpModeRelayProvider;

    private final Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider;

    private final Provider<LoginAnalytics> analyticsProvider;

    private final Provider<Resources> resourcesProvider;

    public SignUpPresenter_Factory(
            MembersInjector<SignUpPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<BehaviorRelay<Boolean>> signUpModeRelayProvider,
            Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider,
            Provider<LoginAnalytics> analyticsProvider,
            Provider<Resources> resourcesProvider
    ) {
        // These asserts run only when assertions are enabled; otherwise null providers are
        // accepted and fail later inside newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert signUpModeRelayProvider != null;
        this.signUpModeRelayProvider = signUpModeRelayProvider;
        assert userInfoRelayProvider != null;
        this.userInfoRelayProvider = userInfoRelayProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public SignUpPresenter get() {
        // No caching happens here, so every get returns a separate presenter.
        return newInstance();
    }

    public SignUpPresenter newInstance() {
        // injectMembers fills the inherited fields and returns the same instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SignUpPresenter(
                        apiServiceProvider.get(),
                        signUpModeRelayProvider.get(),
                        userInfoRelayProvider.get(),
                        analyticsProvider.get(),
                        resourcesProvider.get()
                )
        );
    }

    public static Factory<SignUpPresenter> create(
            MembersInjector<SignUpPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<BehaviorRelay<Boolean>> signUpModeRelayProvider,
            Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider,
            Provider<LoginAnalytics> analyticsProvider,
            Provider<Resources> resourcesProvider
    ) {
        return new SignUpPresenter_Factory(
                membersInjector,
                apiServiceProvider,
                signUpModeRelayProvider,
                userInfoRelayProvider,
                analyticsProvider,
                resourcesProvider
        );
    }
}
