/*
 * Dagger members injector for GalleryFragment: the ErrorHandler member is delegated to the base
 * fragment injector, and the picasso field is set directly from its provider.
 */
package com.my6.android.ui.gallery;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<ErrorHandler> dataManagerProvider;

  private final Provider<Picasso> picassoProvider;

  public GalleryFragment_MembersInjector(
      Provider<ErrorHandler> dataManagerProvider, Provider<Picasso> picassoProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<ErrorHandler> dataManagerProvider, Provider<Picasso> picassoProvider) {
    return new GalleryFragment_MembersInjector(dataManagerProvider, picassoProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // A null fragment is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class member is injected first through its injector's static helper; picasso is
    // then read from its provider once per call.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, dataManagerProvider);
    instance.picasso = picassoProvider.get();
  }
}
