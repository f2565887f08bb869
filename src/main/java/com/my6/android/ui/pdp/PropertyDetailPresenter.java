/*
 * Loads one property and its image list for PropertyDetailView, and exposes the search values the
 * screen needs for booking. attachView starts a load only while no property is held. loadProperty
 * shows the loading state, fetches the property and the image paths, pushes the property into
 * propertySubject, and zips the two so the view gets setImagePaths before showProperty. The result
 * is kept in property, so a later attach does not fetch again.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class PropertyDetailPresenter extends MvpPresenter<PropertyDetailView> {

    private final PropertyInfo propertyInfo;
    private final PropertyService detailsApi;
    private final ApiService propertyApi;
    private final com.jakewharton.rxrelay.BehaviorRelay<Integer> adultsSubject;
    private final SchedulerTransformer scheduler;
    private final String checkInDate;
    private final String checkOutDate;
    private final RateOptions preferenceStore;
    private final com.jakewharton.rxrelay.BehaviorRelay<Property> propertySubject;

    private Subscription subscription;
    private Property property;

    @Inject
    public PropertyDetailPresenter(PropertyInfo propertyInfo, ApiService propertyApi,
                                   com.jakewharton.rxrelay.BehaviorRelay<Property> propertySubject, SchedulerTransformer scheduler,
                                   com.jakewharton.rxrelay.BehaviorRelay<Integer> adultsSubject, String checkInDate, String checkOutDate,
                                   PropertyService detailsApi, RateOptions preferenceStore) {
        this.propertyInfo = propertyInfo;
        this.propertySubject = propertySubject;
        this.scheduler = scheduler;
        this.adultsSubject = adultsSubject;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.propertyApi = propertyApi;
        this.detailsApi = detailsApi;
        this.preferenceStore = preferenceStore;
    }

    @Override
    protected String getTag() {
        return "Motel Detail";
    }

    @Override
    protected void onViewReady() {
        RxUtils.unsubscribeQuietly(subscription);
    }

    @Override
    protected void attachView(final PropertyDetailView view) {
        super.attachView(view);
        if (property == null) {
            loadProperty();
        }
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    /**
     * A failed image request turns into an empty list, so image errors never fail the zipped load.
     * The property's full image URL is then put first, so the list always has at least one entry:
     * two paths from the API give the view three URLs, with the main image at index 0.
     */
    public Observable<List<String>> loadImagePaths() {
        return propertyApi
                .getPropertyImages(String.valueOf(propertyInfo.getPropertyId()))
                .map(imagePaths -> imagePaths.imagePaths())
                .concatMapIterable(paths -> paths)
                .map(ApiService::toAbsoluteUrl)
                .toList()
                .onErrorResumeNext(e -> Observable.just(new ArrayList<String>()))
                .doOnNext(paths -> {
                    paths.add(0, PropertyInfo.getFullImageUrl(propertyInfo.getPropertyId()));
                    view.setImagePaths(paths);
                });
    }

    public int getAdultCount() {
        // getValue returns the relay's latest value; unboxing throws NullPointerException if
        // nothing has been pushed yet.
        return adultsSubject.getValue();
    }

    public String getPhone() {
        // Valid only after onPropertyLoaded has stored the property.
        return property.phone();
    }

    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    private void loadProperty() {
        view.showLoading();

        // When RxUtils.isActive reports the current subscription as active, no second fetch
        // starts, though showLoading has already run.
        if (!RxUtils.isActive(subscription)) {
            final Observable<Property> propertyObservable = detailsApi
                    .fetchProperty(String.valueOf(propertyInfo.getPropertyId()))
                    .doOnNext(PropertySubjectForwarder.create(propertySubject));

            // zipWith waits for both the property and the image list and keeps only the property;
            // because loadImagePaths sets the view's paths in doOnNext, they are in place when
            // onPropertyLoaded runs.
            subscription = propertyObservable
                    .zipWith(loadImagePaths(), (property, images) -> property)
                    .compose(scheduler.compose())
                    .subscribe(this::onPropertyLoaded, (rx.functions.Action1<Throwable>) this::onError);
        }
    }

    private void onPropertyLoaded(Property property) {
        this.property = property;
        // The view may have detached while the request ran; the property is still stored, so the
        // next attach skips the fetch.
        if (view != null) {
            view.showProperty(property);
        }
    }
}
