/*
 * Fills the dependency fields of a HomeActivity from eight providers kept since construction. The
 * first three go through the BaseActivity_MembersInjector helpers for the inherited fields. The
 * remaining five are resolved with get() and assigned directly, including the BehaviorRelay of
 * Search that ends up in the activity's searchSubject field. create is a static shortcut to the
 * constructor with the same parameter order.
 */
package com.my6.android.ui.home;

import dagger.MembersInjector;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.BaseActivity_MembersInjector;
import com.my6.android.ui.home.sidenav.SideNavAdapter;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<KeyEventHandler> launcherProvider;
  private final Provider<ErrorHandler> userSessionProvider;
  private final Provider<LanguageSettings> eventLoggerProvider;
  private final Provider<SideNavAdapter> sideNavProvider;
  private final Provider<SessionManager> authManagerProvider;
  private final Provider<SearchAnalytics> appConfigProvider;
  private final Provider<ProactiveReviewHelper> proactiveDialogProvider;
  private final Provider<BehaviorRelay<Search>> searchProvider;

  /**
   * The asserts are active only with assertions enabled. Without them, a null provider is stored
   * silently and only shows up as a NullPointerException when injectMembers reaches it.
   */
  public HomeActivityMembersInjector(Provider<KeyEventHandler> launcherProvider,
      Provider<ErrorHandler> userSessionProvider,
      Provider<LanguageSettings> eventLoggerProvider,
      Provider<SideNavAdapter> sideNavProvider,
      Provider<SessionManager> authManagerProvider,
      Provider<SearchAnalytics> appConfigProvider,
      Provider<ProactiveReviewHelper> proactiveDialogProvider,
      Provider<BehaviorRelay<Search>> searchProvider) {
    assert launcherProvider != null;
    this.launcherProvider = launcherProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert eventLoggerProvider != null;
    this.eventLoggerProvider = eventLoggerProvider;
    assert sideNavProvider != null;
    this.sideNavProvider = sideNavProvider;
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert proactiveDialogProvider != null;
    this.proactiveDialogProvider = proactiveDialogProvider;
    assert searchProvider != null;
    this.searchProvider = searchProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity is refused before any provider is touched, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then the HomeActivity fields in the order below. A
    // provider that throws leaves every later field unassigned.
    BaseActivity_MembersInjector.injectKeyHandler(instance, launcherProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, userSessionProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, eventLoggerProvider);
    // Values are resolved at injection time, not when the injector is built. Each call therefore
    // stores whatever the providers return at that moment.
    instance.sideNavAdapter = sideNavProvider.get();
    instance.userSession = authManagerProvider.get();
    instance.analytics = appConfigProvider.get();
    instance.proactiveDialogHelper = proactiveDialogProvider.get();
    // The relay object itself is assigned, not a value read from it. Whether other holders see the
    // same relay depends on how its provider is set up.
    instance.searchSubject = searchProvider.get();
  }

  /**
   * Every parameter type differs, so passing them in the wrong order is a compile error rather
   * than a silent miswiring.
   */
  public static MembersInjector<HomeActivity> create(Provider<KeyEventHandler> launcherProvider,
      Provider<ErrorHandler> userSessionProvider,
      Provider<LanguageSettings> eventLoggerProvider,
      Provider<SideNavAdapter> sideNavProvider,
      Provider<SessionManager> authManagerProvider,
      Provider<SearchAnalytics> appConfigProvider,
      Provider<ProactiveReviewHelper> proactiveDialogProvider,
      Provider<BehaviorRelay<Search>> searchProvider) {
    return new HomeActivityMembersInjector(launcherProvider, userSessionProvider, eventLoggerProvider, sideNavProvider, authManagerProvider, appConfigProvider, proactiveDialogProvider, searchProvider);
  }
}
