/*
 * Fills a SplashScreenActivity's injected members from ten providers as a Dagger MembersInjector.
 * The base activity's key handler, error handler and language settings go to
 * BaseActivity_MembersInjector as providers. The presenter is set through setPresenter. The
 * Picasso, deep-link, session, review-helper and deep-link-manager members are resolved with get()
 * and assigned directly to the activity's fields. The activity must be non-null, and injection
 * must finish before the activity uses any of these members.
 */
package com.my6.android.ui.splashscreen;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;
import com.my6.android.ui.splashscreen.deeplink.DeepLinkManager;
import com.my6.android.ui.splashscreen.deeplink.DeepLinkTarget;
import com.my6.android.ui.splashscreen.deeplink.HomeDeepLinkTarget;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;
import com.squareup.picasso.Picasso;

import java.util.Set;

import javax.inject.Provider;

public final class SplashScreenActivityMembersInjector
    implements MembersInjector<SplashScreenActivity> {
  private final Provider<KeyEventHandler> keyHandlerProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<LanguageSettings> localeProvider;
  private final Provider<SplashPresenter> presenterProvider;
  private final Provider<Picasso> picassoProvider;
  /**
   * Supplies the HomeDeepLinkTarget stored in the activity's deepLinkResolver field.
   */
  private final Provider<HomeDeepLinkTarget> deepLinkResolverProvider;
  /**
   * Supplies the full set of deep-link targets, assigned to deepLinkHandlers.
   */
  private final Provider<Set<DeepLinkTarget>> deepLinkHandlersProvider;
  /**
   * Its SessionManager becomes the activity's userSession, which navigateNext reads.
   */
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ProactiveReviewHelper> proactiveDialogManagerProvider;
  /**
   * Its DeepLinkManager becomes the activity's splashTracker, which resolveDeepLink uses.
   */
  private final Provider<DeepLinkManager> splashTrackerProvider;

  public SplashScreenActivityMembersInjector(
      Provider<KeyEventHandler> keyHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> localeProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<HomeDeepLinkTarget> deepLinkResolverProvider,
      Provider<Set<DeepLinkTarget>> deepLinkHandlersProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProactiveReviewHelper> proactiveDialogManagerProvider,
      Provider<DeepLinkManager> splashTrackerProvider) {
    // Checked only when Java assertions are enabled; otherwise null providers are stored as given.
    assert keyHandlerProvider != null;
    this.keyHandlerProvider = keyHandlerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert deepLinkResolverProvider != null;
    this.deepLinkResolverProvider = deepLinkResolverProvider;
    assert deepLinkHandlersProvider != null;
    this.deepLinkHandlersProvider = deepLinkHandlersProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert proactiveDialogManagerProvider != null;
    this.proactiveDialogManagerProvider = proactiveDialogManagerProvider;
    assert splashTrackerProvider != null;
    this.splashTrackerProvider = splashTrackerProvider;
  }

  /**
   * Static entry equivalent to the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<KeyEventHandler> keyHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> localeProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<HomeDeepLinkTarget> deepLinkResolverProvider,
      Provider<Set<DeepLinkTarget>> deepLinkHandlersProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProactiveReviewHelper> proactiveDialogManagerProvider,
      Provider<DeepLinkManager> splashTrackerProvider) {
    return new SplashScreenActivityMembersInjector(
        keyHandlerProvider,
        errorHandlerProvider,
        localeProvider,
        presenterProvider,
        picassoProvider,
        deepLinkResolverProvider,
        deepLinkHandlersProvider,
        sessionManagerProvider,
        proactiveDialogManagerProvider,
        splashTrackerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // A null activity raises NullPointerException before any member is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, and each helper receives the provider rather than a resolved
    // instance.
    BaseActivity_MembersInjector.injectKeyHandler(instance, keyHandlerProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, localeProvider);
    // Each remaining provider is queried once per injectMembers call.
    instance.setPresenter(presenterProvider.get());
    instance.picasso = picassoProvider.get();
    instance.deepLinkResolver = deepLinkResolverProvider.get();
    instance.deepLinkHandlers = deepLinkHandlersProvider.get();
    instance.userSession = sessionManagerProvider.get();
    instance.proactiveDialogManager = proactiveDialogManagerProvider.get();
    instance.splashTracker = splashTrackerProvider.get();
  }
}
