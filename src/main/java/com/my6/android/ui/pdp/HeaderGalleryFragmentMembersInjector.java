/*
 * Fills the injectable members of a HeaderGalleryFragment from three providers kept since
 * construction. The error handler goes through the base fragment's injector helper, which is
 * handed the provider itself. Picasso and the analytics object are fetched with get() on each
 * injectMembers call and written straight into the fragment's fields.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderGalleryFragmentMembersInjector implements MembersInjector<HeaderGalleryFragment> {

    private final Provider<ErrorHandler> dataSource;
    private final Provider<Picasso> picasso;
    private final Provider<MotelDetailAnalytics> repository;

    public HeaderGalleryFragmentMembersInjector(Provider<ErrorHandler> dataSource,
            Provider<Picasso> picasso,
            Provider<MotelDetailAnalytics> repository) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later at get().
        assert dataSource != null;
        this.dataSource = dataSource;
        assert picasso != null;
        this.picasso = picasso;
        assert repository != null;
        this.repository = repository;
    }

    public static MembersInjector<HeaderGalleryFragment> create(
            Provider<ErrorHandler> dataSource,
            Provider<Picasso> picasso,
            Provider<MotelDetailAnalytics> repository) {
        return new HeaderGalleryFragmentMembersInjector(dataSource, picasso, repository);
    }

    @Override
    public void injectMembers(HeaderGalleryFragment instance) {
        // A null target is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base fragment's members are set before the fragment's own fields.
        BaseAppFragment_MembersInjector.injectErrorHandler(instance, dataSource);
        instance.picasso = picasso.get();
        instance.repository = repository.get();
    }
}
