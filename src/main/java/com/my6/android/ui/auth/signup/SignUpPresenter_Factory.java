package com.my6.android.ui.auth.signup;

import a.a.c;
import a.a.e;
import a.b_2;

import android.content.res.Resources;

import com.b.b.a_2;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.custom.LocalUserInfo;

import javax.inject.Provider;

/**
 * Builds a new SignUpPresenter on every get(); no instance is cached here.
 */
public final class SignUpPresenter_Factory implements c<SignUpPresenter> {
    private final b_2<SignUpPresenter> membersInjector;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<a_2<Boolean>> signUpModeRelayProvider;

    private final Provider<a_2<LocalUserInfo>> userInfoRelayProvider;

    private final Provider<LoginAnalytics> analyticsProvider;

    private final Provider<Resources> resourcesProvider;

    public SignUpPresenter_Factory(
            b_2<SignUpPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<a_2<Boolean>> signUpModeRelayProvider,
            Provider<a_2<LocalUserInfo>> userInfoRelayProvider,
            Provider<LoginAnalytics> analyticsProvider,
            Provider<Resources> resourcesProvider
    ) {
        // These asserts run only when assertions are enabled. Without them a null provider is
        // stored and fails on the first get().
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
        return newInstance();
    }

    public SignUpPresenter newInstance() {
        // Each call asks every provider again, so whether dependencies are shared depends on each
        // provider's scope. The arguments must match SignUpPresenter's constructor order.
        return e.a(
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

    public static c<SignUpPresenter> create(
            b_2<SignUpPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<a_2<Boolean>> signUpModeRelayProvider,
            Provider<a_2<LocalUserInfo>> userInfoRelayProvider,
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
