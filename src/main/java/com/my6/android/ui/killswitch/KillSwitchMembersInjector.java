/*
 * Fills a KillSwitchActivity's injected fields from seven providers. The first three providers
 * feed BaseActivity_MembersInjector's key handler, error handler and locale provider setters. The
 * last four are resolved with get and assigned to the activity's picasso, apiService, analytics
 * and killSwitch fields. create and the constructor take the providers in the same order, and
 * injectMembers calls get on each of its own four providers once per call.
 */
package com.my6.android.ui.killswitch;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.api.KillSwitchService;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class KillSwitchMembersInjector implements MembersInjector<KillSwitchActivity> {
  /**
   * androidInjector, dataManager and preferences supply the KeyEventHandler, ErrorHandler and
   * LanguageSettings, in that parameter order.
   */
  private final Provider<KeyEventHandler> androidInjector;

  private final Provider<ErrorHandler> dataManager;

  private final Provider<LanguageSettings> preferences;

  private final Provider<Picasso> picasso;

  private final Provider<KillSwitchService> apiService;

  private final Provider<SearchAnalytics> analytics;

  private final Provider<KillSwitch> killSwitch;

  public KillSwitchMembersInjector(
      Provider<KeyEventHandler> androidInjector,
      Provider<ErrorHandler> dataManager,
      Provider<LanguageSettings> preferences,
      Provider<Picasso> picasso,
      Provider<KillSwitchService> apiService,
      Provider<SearchAnalytics> analytics,
      Provider<KillSwitch> killSwitch) {
    // These asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
    // until its first use.
    assert androidInjector != null;
    this.androidInjector = androidInjector;
    assert dataManager != null;
    this.dataManager = dataManager;
    assert preferences != null;
    this.preferences = preferences;
    assert picasso != null;
    this.picasso = picasso;
    assert apiService != null;
    this.apiService = apiService;
    assert analytics != null;
    this.analytics = analytics;
    assert killSwitch != null;
    this.killSwitch = killSwitch;
  }

  public static MembersInjector<KillSwitchActivity> create(
      Provider<KeyEventHandler> androidInjector,
      Provider<ErrorHandler> dataManager,
      Provider<LanguageSettings> preferences,
      Provider<Picasso> picasso,
      Provider<KillSwitchService> apiService,
      Provider<SearchAnalytics> analytics,
      Provider<KillSwitch> killSwitch) {
    return new KillSwitchMembersInjector(androidInjector, dataManager, preferences, picasso, apiService, analytics, killSwitch);
    }

  @Override
  public void injectMembers(KillSwitchActivity instance) {
    // Null is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this activity's own fields.
    BaseActivity_MembersInjector.injectKeyHandler(instance, androidInjector);
    BaseActivity_MembersInjector.injectErrorHandler(instance, dataManager);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, preferences);
    instance.picasso = picasso.get();
    instance.apiService = apiService.get();
    instance.analytics = analytics.get();
    instance.killSwitch = killSwitch.get();
  }
}
