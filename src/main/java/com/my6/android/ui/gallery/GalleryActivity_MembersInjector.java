/*
 * Dagger members injector for GalleryActivity. The first three providers go through the
 * base-activity injector's static helpers, while the pager adapter and the start index are written
 * straight into the activity's package-visible fields. Each injectMembers call invokes get once on
 * each of the five providers.
 */
package com.my6.android.ui.gallery;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<KeyEventHandler> analyticsProvider;

  private final Provider<ErrorHandler> dataManagerProvider;

  private final Provider<LanguageSettings> clientProvider;

  private final Provider<GalleryPagerAdapter> pagerAdapterProvider;

  /**
   * Supplies a boxed Integer that is unboxed into the int field; a null value would throw
   * NullPointerException on that assignment.
   */
  private final Provider<Integer> startIndexProvider;

  public GalleryActivity_MembersInjector(
      Provider<KeyEventHandler> analyticsProvider,
      Provider<ErrorHandler> dataManagerProvider,
      Provider<LanguageSettings> clientProvider,
      Provider<GalleryPagerAdapter> pagerAdapterProvider,
      Provider<Integer> startIndexProvider) {
    // These asserts only take effect when the runtime has assertions enabled.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
    assert startIndexProvider != null;
    this.startIndexProvider = startIndexProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<KeyEventHandler> analyticsProvider,
      Provider<ErrorHandler> dataManagerProvider,
      Provider<LanguageSettings> clientProvider,
      Provider<GalleryPagerAdapter> pagerAdapterProvider,
      Provider<Integer> startIndexProvider) {
    return new GalleryActivity_MembersInjector(
      analyticsProvider, dataManagerProvider, clientProvider, pagerAdapterProvider, startIndexProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members declared in BaseActivity are set first through its injector's helpers; the two
    // gallery fields are assigned after them.
    BaseActivity_MembersInjector.injectKeyHandler(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, dataManagerProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, clientProvider);
    instance.adapter = pagerAdapterProvider.get();
    instance.startIndex = startIndexProvider.get();
  }
}
