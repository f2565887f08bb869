/*
 * Fills a LandingActivity's injected fields from five providers. androidInjector, dataManager and
 * preferences feed BaseActivity_MembersInjector's key handler, error handler and locale provider
 * setters. presenter and picasso are then resolved with get and assigned to the activity's own
 * fields. create takes the providers in constructor order.
 */
package com.my6.android.ui.landing;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class LandingMembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<KeyEventHandler> androidInjector;

  private final Provider<ErrorHandler> dataManager;

  private final Provider<LanguageSettings> preferences;

  private final Provider<LoginAnalytics> presenter;

  private final Provider<Picasso> picasso;

  public LandingMembersInjector(
      Provider<KeyEventHandler> androidInjector,
      Provider<ErrorHandler> dataManager,
      Provider<LanguageSettings> preferences,
      Provider<LoginAnalytics> presenter,
      Provider<Picasso> picasso) {
    // These asserts are checked only when assertions are enabled.
    assert androidInjector != null;
    this.androidInjector = androidInjector;
    assert dataManager != null;
    this.dataManager = dataManager;
    assert preferences != null;
    this.preferences = preferences;
    assert presenter != null;
    this.presenter = presenter;
    assert picasso != null;
    this.picasso = picasso;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<KeyEventHandler> androidInjector,
      Provider<ErrorHandler> dataManager,
      Provider<LanguageSettings> preferences,
      Provider<LoginAnalytics> presenter,
      Provider<Picasso> picasso) {
    return new LandingMembersInjector(androidInjector, dataManager, preferences, presenter, picasso);
    }

  @Override
  public void injectMembers(LandingActivity instance) {
    // Rejects null before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go in before this activity's own fields.
    BaseActivity_MembersInjector.injectKeyHandler(instance, androidInjector);
    BaseActivity_MembersInjector.injectErrorHandler(instance, dataManager);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, preferences);
    instance.presenter = presenter.get();
    instance.picasso = picasso.get();
  }
}
