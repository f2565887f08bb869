/*
 * Fills every injectable member of a PropertyDetailActivity from nine providers stored at
 * construction. The key handler, error handler and locale settings go through the base activity's
 * injector helpers, which receive the providers themselves. The presenter is fetched and handed to
 * setPresenter, while picasso, the analytics object, the header gallery adapter and the two relays
 * are fetched with get() and assigned directly to fields. Each injectMembers call fetches from the
 * providers again, so the activity receives whatever instances those providers hand out at that
 * moment.
 */
package com.my6.android.ui.pdp;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyDetailActivityMembersInjector implements MembersInjector<PropertyDetailActivity> {

    private final Provider<KeyEventHandler> sessionManager;
    private final Provider<ErrorHandler> dataSource;
    private final Provider<LanguageSettings> propertyCache;
    private final Provider<PropertyDetailPresenter> presenter;
    private final Provider<Picasso> picasso;
    private final Provider<MotelDetailAnalytics> tracker;
    private final Provider<HeaderGalleryPagerAdapter> adapter;
    private final Provider<BehaviorRelay<Boolean>> dealSubject;
    private final Provider<PublishRelay<Room>> roomsSubject;

    public PropertyDetailActivityMembersInjector(
            Provider<KeyEventHandler> sessionManager,
            Provider<ErrorHandler> dataSource,
            Provider<LanguageSettings> propertyCache,
            Provider<PropertyDetailPresenter> presenter,
            Provider<Picasso> picasso,
            Provider<MotelDetailAnalytics> tracker,
            Provider<HeaderGalleryPagerAdapter> adapter,
            Provider<BehaviorRelay<Boolean>> dealSubject,
            Provider<PublishRelay<Room>> roomsSubject) {
        // Each assert runs only with assertions enabled; otherwise a null provider is kept and
        // only fails when injectMembers calls it.
        assert sessionManager != null;
        this.sessionManager = sessionManager;
        assert dataSource != null;
        this.dataSource = dataSource;
        assert propertyCache != null;
        this.propertyCache = propertyCache;
        assert presenter != null;
        this.presenter = presenter;
        assert picasso != null;
        this.picasso = picasso;
        assert tracker != null;
        this.tracker = tracker;
        assert adapter != null;
        this.adapter = adapter;
        assert dealSubject != null;
        this.dealSubject = dealSubject;
        assert roomsSubject != null;
        this.roomsSubject = roomsSubject;
    }

    public static MembersInjector<PropertyDetailActivity> create(
            Provider<KeyEventHandler> sessionManager,
            Provider<ErrorHandler> dataSource,
            Provider<LanguageSettings> propertyCache,
            Provider<PropertyDetailPresenter> presenter,
            Provider<Picasso> picasso,
            Provider<MotelDetailAnalytics> tracker,
            Provider<HeaderGalleryPagerAdapter> adapter,
            Provider<BehaviorRelay<Boolean>> dealSubject,
            Provider<PublishRelay<Room>> roomsSubject) {
        return new PropertyDetailActivityMembersInjector(sessionManager, dataSource, propertyCache, presenter, picasso, tracker, adapter, dealSubject,
                roomsSubject);
    }

    @Override
    public void injectMembers(PropertyDetailActivity instance) {
        // A null target is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The three base-class members are injected first, through helpers that receive the
        // providers, not fetched values.
        BaseActivity_MembersInjector.injectKeyHandler(instance, sessionManager);
        BaseActivity_MembersInjector.injectErrorHandler(instance, dataSource);
        BaseActivity_MembersInjector.injectLocaleProvider(instance, propertyCache);
        // The presenter is passed through the activity's setter rather than assigned to a field,
        // so whatever setPresenter does runs at injection time.
        instance.setPresenter(presenter.get());
        instance.picasso = picasso.get();
        instance.repository = tracker.get();
        // The headerAdapter field receives the provider's adapter; an adapter built with a null
        // list starts empty until replaceUrls is called.
        instance.headerAdapter = adapter.get();
        // The relays are fetched here; if their providers create a new relay per get(), only
        // objects holding this same instance see its values.
        instance.myDealSubject = dealSubject.get();
        instance.roomSubject = roomsSubject.get();
    }
}
