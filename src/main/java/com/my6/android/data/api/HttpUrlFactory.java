/*
 * Dagger factory for the API base URL: each get() hands the current LanguageSettings and endpoint
 * preference to ApiModule.provideHttpUrl and checks the result.
 */
package com.my6.android.data.api;

import com.my6.android.data.prefs.StringPreference;
import com.my6.android.data.preferences.LanguageSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class HttpUrlFactory implements Factory<HttpUrl> {
  private final ApiModule module;

  /**
   * Read on every get(), so the language chosen at that moment decides the URL.
   */
  private final Provider<LanguageSettings> languageSettingsProvider;

  private final Provider<StringPreference> endpointPreferenceProvider;

  public HttpUrlFactory(
      ApiModule module,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<StringPreference> endpointPreferenceProvider) {
    assert module != null;
    this.module = module;
    assert languageSettingsProvider != null;
    this.languageSettingsProvider = languageSettingsProvider;
    assert endpointPreferenceProvider != null;
    this.endpointPreferenceProvider = endpointPreferenceProvider;
  }

  @Override
  public HttpUrl get() {
    // provideHttpUrl returns null when HttpUrl.parse rejects its input. checkNotNull turns that
    // into a NullPointerException here, instead of a later failure inside Retrofit's builder.
    return Preconditions.checkNotNull(
        module.provideHttpUrl(
            languageSettingsProvider.get(), endpointPreferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(
      ApiModule module,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<StringPreference> endpointPreferenceProvider) {
    return new HttpUrlFactory(module, languageSettingsProvider, endpointPreferenceProvider);
  }
}
