/*
 * Factory for RateOptions: each get() resolves the session manager and the endpoint preference
 * from their providers. AppModule then builds new RateOptions from the session manager, with
 * Rate.MY6DEAL for both of its rate arguments.
 */
package com.my6.android;

import com.my6.android.data.SessionManager;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.prefs.StringPreference;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRateOptionsFactory implements Factory<RateOptions> {
  private final AppModule module;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<StringPreference> endpointProvider;

  public ProvideRateOptionsFactory(AppModule module, Provider<SessionManager> sessionManagerProvider, Provider<StringPreference> endpointProvider) {
    assert module != null;
    this.module = module;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public RateOptions get() {
    // Both providers are called on every get(), session manager first and endpoint second,
    // matching the parameter order of provideRateOptions. A null RateOptions throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRateOptions(sessionManagerProvider.get(), endpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateOptions> create(AppModule module, Provider<SessionManager> sessionManagerProvider, Provider<StringPreference> endpointProvider) {
    return new ProvideRateOptionsFactory(module, sessionManagerProvider, endpointProvider);
  }
}
