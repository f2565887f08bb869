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

import rx.f_2;
import rx.m;

/**
 * Loads the property and its image list, then pushes them to the attached view.
 */
public class PropertyDetailPresenter extends MvpPresenter<PropertyDetailView> {

    private final PropertyInfo propertyInfo;
    private final PropertyService detailsApi;
    private final ApiService propertyApi;
    private final com.b.b.a_2<Integer> adultsSubject;
    private final SchedulerTransformer scheduler;
    private final String checkInDate;
    private final String checkOutDate;
    private final RateOptions preferenceStore;
    private final com.b.b.a_2<Property> propertySubject;

    private m subscription;
    private Property property;

    @Inject
    public PropertyDetailPresenter(PropertyInfo propertyInfo, ApiService propertyApi,
                                   com.b.b.a_2<Property> propertySubject, SchedulerTransformer scheduler,
                                   com.b.b.a_2<Integer> adultsSubject, String checkInDate, String checkOutDate,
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
    protected void onViewDetached() {
        // Detaching cancels a load still in flight. Because property stays null, the next attach
        // starts the load again.
        RxUtils.unsubscribeQuietly(subscription);
    }

    @Override
    protected void onViewAttached(final PropertyDetailView view) {
        super.onViewAttached(view);
        // The load runs only until a property has arrived. Later attaches skip the network call.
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

    public f_2<List<String>> loadImagePaths() {
        // On error, the lambda below substitutes an empty, mutable ArrayList. The property still
        // loads, and the list holds only the full image added next.
        return propertyApi
                .getPropertyImages(String.valueOf(propertyInfo.getPropertyId()))
                .h(imagePaths -> imagePaths.imagePaths())
                .c(paths -> paths)
                .h(ApiService::toAbsoluteUrl)
                .q()
                .i(e -> f_2.c(new ArrayList<String>()))
                .c(paths -> {
                    // Index 0 is always the property's own full image, even when the image request
                    // failed.
                    paths.add(0, PropertyInfo.getFullImageUrl(propertyInfo.getPropertyId()));
                    view.setImagePaths(paths);
                });
    }

    public int getAdultCount() {
        return adultsSubject.b();
    }

    public String getPhone() {
        return property.phone();
    }

    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    private void loadProperty() {
        view.showLoading();

        // Prevents a second request while one is still active.
        if (!RxUtils.isActive(subscription)) {
            final f_2<Property> propertyObservable = detailsApi
                    .fetchProperty(String.valueOf(propertyInfo.getPropertyId()))
                    .c(PropertySubjectForwarder.create(propertySubject));

            subscription = propertyObservable
                    .a(loadImagePaths(), (property, images) -> property)
                    .a(scheduler.compose())
                    .a(this::onPropertyLoaded, (rx.b.b_2<Throwable>) this::onError);
        }
    }

    private void onPropertyLoaded(Property property) {
        this.property = property;
        // The view may have detached while the request was running.
        if (view != null) {
            view.showProperty(property);
        }
    }
}
