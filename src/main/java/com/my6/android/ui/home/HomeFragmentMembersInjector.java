/*
 * Fills a HomeFragment's injected members from six providers. The error handler goes through the
 * base fragment's injector, the presenter through setPresenter, and then the search analytics,
 * search relay, clock and motel-detail analytics are assigned straight to fields. create and the
 * constructor only store the providers, and each injectMembers call asks every provider for a
 * value. Because the fields are assigned from this class, HomeFragment must keep them visible
 * within the package.
 */
package com.my6.android.ui.home;

import dagger.MembersInjector;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ErrorHandler> sessionProvider;
  private final Provider<PropertySearchPresenter> presenterProvider;
  private final Provider<SearchAnalytics> analyticsProvider;
  private final Provider<BehaviorRelay<Search>> searchProvider;
  private final Provider<org.threeten.bp.ZonedDateTime> clockProvider;
  private final Provider<MotelDetailAnalytics> dataSourceProvider;

  public HomeFragmentMembersInjector(
      Provider<ErrorHandler> sessionProvider,
      Provider<PropertySearchPresenter> presenterProvider,
      Provider<SearchAnalytics> analyticsProvider,
      Provider<BehaviorRelay<Search>> searchProvider,
      Provider<org.threeten.bp.ZonedDateTime> clockProvider,
      Provider<MotelDetailAnalytics> dataSourceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when injectMembers calls it.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert searchProvider != null;
    this.searchProvider = searchProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ErrorHandler> sessionProvider,
      Provider<PropertySearchPresenter> presenterProvider,
      Provider<SearchAnalytics> analyticsProvider,
      Provider<BehaviorRelay<Search>> searchProvider,
      Provider<org.threeten.bp.ZonedDateTime> clockProvider,
      Provider<MotelDetailAnalytics> dataSourceProvider) {
    return new HomeFragmentMembersInjector(
        sessionProvider, presenterProvider, analyticsProvider, searchProvider, clockProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the presenter, then this fragment's own fields.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, sessionProvider);
    instance.setPresenter(presenterProvider.get());
    instance.analytics = analyticsProvider.get();
    instance.searchObservable = searchProvider.get();
    instance.clock = clockProvider.get();
    instance.dataSource = dataSourceProvider.get();
  }
}
