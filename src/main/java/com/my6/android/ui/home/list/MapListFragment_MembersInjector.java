/*
 * Dagger members injector for MapListFragment. It holds one provider per injected dependency and,
 * in injectMembers, takes a value from each and writes it into the fragment. The error handler
 * goes through the base fragment's injector and the presenter through setPresenter; the adapter,
 * analytics and relay are assigned directly to package-visible fields.
 */
package com.my6.android.ui.home.list;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;
import com.jakewharton.rxrelay.BehaviorRelay;

import javax.inject.Provider;

public final class MapListFragment_MembersInjector implements MembersInjector<MapListFragment> {
  private final Provider<ErrorHandler> dataProvider;

  private final Provider<PropertyListPresenter> presenterProvider;

  private final Provider<PropertyListAdapter> adapterProvider;

  private final Provider<SearchAnalytics> propertyRepositoryProvider;

  private final Provider<BehaviorRelay<Boolean>> refreshSubjectProvider;

  public MapListFragment_MembersInjector(
      Provider<ErrorHandler> dataProvider,
      Provider<PropertyListPresenter> presenterProvider,
      Provider<PropertyListAdapter> adapterProvider,
      Provider<SearchAnalytics> propertyRepositoryProvider,
      Provider<BehaviorRelay<Boolean>> refreshSubjectProvider) {
    // These null checks are asserts, so they only take effect when assertions are enabled.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert propertyRepositoryProvider != null;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    assert refreshSubjectProvider != null;
    this.refreshSubjectProvider = refreshSubjectProvider;
  }

  /**
   * Static entry point taking the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<MapListFragment> create(
      Provider<ErrorHandler> dataProvider,
      Provider<PropertyListPresenter> presenterProvider,
      Provider<PropertyListAdapter> adapterProvider,
      Provider<SearchAnalytics> propertyRepositoryProvider,
      Provider<BehaviorRelay<Boolean>> refreshSubjectProvider) {
    return new MapListFragment_MembersInjector(
        dataProvider,
        presenterProvider,
        adapterProvider,
        propertyRepositoryProvider,
        refreshSubjectProvider);
  }

  @Override
  public void injectMembers(MapListFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then the presenter, adapter, analytics and refresh
    // relay. Whether each get() returns a new or shared instance depends on the provider's scope.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, dataProvider);
    instance.setPresenter(presenterProvider.get());
    instance.adapter = adapterProvider.get();
    instance.propertyRepository = propertyRepositoryProvider.get();
    instance.refreshSubject = refreshSubjectProvider.get();
  }
}
