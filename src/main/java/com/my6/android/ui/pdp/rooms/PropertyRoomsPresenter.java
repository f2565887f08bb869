/*
 * Loads the rooms of one property for fixed dates and guest count, and moves a RoomsView between
 * the loading, empty and list states. The first attach with an empty cache requests rates and
 * applies any restricted discount. It then flattens, capitalizes and sorts the rooms before
 * caching them, and later attaches show the cache at once. The discount percent found in the
 * response stays readable through getDiscountPercent, and whether it is above zero is published on
 * discountSubject.
 */
package com.my6.android.ui.pdp.rooms;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.entities.BestAvailableRate;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.entities.RateCode;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class PropertyRoomsPresenter extends MvpPresenter<RoomsView> {

    private final ApiService api;
    private final int guestCount;
    private final String checkInDate;
    private final String checkOutDate;
    /**
     * Field-injected, so it is null inside the constructor and set only after the factory's
     * members injector has run.
     */
    @Inject BehaviorRelay<Boolean> discountSubject;
    private final PropertyInfo propertyInfo;
    private final RateOptions rateCodeRepository;
    private final MotelDetailAnalytics analytics;

    private SessionManager userSession;

    /**
     * Cache of the last successful load; empty means the next attach sends a new request.
     */
    private final List<Room> rooms = new ArrayList<Room>();
    private Subscription subscription;
    /**
     * Stays 0 unless a response carries the matching restricted discount code.
     */
    private double discountPercent = 0;

    @Inject
    public PropertyRoomsPresenter(ApiService api,
                                  int guestCount,
                                  String checkInDate,
                                  String checkOutDate,
                                  PropertyInfo propertyInfo,
                                  RateOptions rateCodeRepository,
                                  MotelDetailAnalytics analytics,
                                  SessionManager userSession) {
        this.api = api;
        this.guestCount = guestCount;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.propertyInfo = propertyInfo;
        this.rateCodeRepository = rateCodeRepository;
        this.analytics = analytics;
        this.userSession = userSession;
    }

    /**
     * @return the discount percentage, or 0 if none
     */
    protected double getDiscountPercent() {
        return discountPercent;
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
    protected void attachView(RoomsView view) {
        super.attachView(view);

        if (null != view) {
            // Loading shows first even when cached rooms follow at once.
            view.showLoading();
            if (rooms.isEmpty()) {
                // The rate code sent with the request comes from the rate options for the
                // property's brand.
                subscription = api
                        .checkRateById(checkInDate, checkOutDate, guestCount, propertyInfo.getPropertyBrite().property_id(),
                                rateCodeRepository.getDisplayRate(propertyInfo.getPropertyBrite().brand_id()))
                        .map(response -> extractRooms(response))
                        .flatMapIterable(rooms -> rooms)
                        .map(room -> room.withCapitalizedNames(room))
                        .toSortedList((Room r1, Room r2) -> {
                            // rooms exceeding the maximum capacity are sorted last
                            if (r1.exceedMaximumCapacity() != r2.exceedMaximumCapacity()) {
                                // Rooms A (over capacity), C and B come out as B, C, A: capacity
                                // splits them first, then names compare in String order, which is
                                // case-sensitive.
                                return r1.exceedMaximumCapacity() ? 1 : -1;
                            }

                            return r1.getRoomName().compareTo(r2.getRoomName());
                        })
                        .subscribe(this::onRoomsLoaded, this::onLoadError);
            } else {
                view.showRooms(rooms, propertyInfo);
            }
        }
    }

    private List<Room> extractRooms(BaseResponse<Responses.AvailabilityResponse> response) {
        // The discount is applied as a side effect of each response, before its rooms reach
        // onRoomsLoaded.
        applyRestrictedDiscount(response);

        // Only the first best-available-rate entry is read. An empty list throws inside map, which
        // RxJava turns into a call to onLoadError.
        return ((BestAvailableRate) response.data.availability.bestAvailableRates().get(0)).rateByRooms();
    }
    /**
     * Looks for {@link Rate#MY6DEAL} among the restricted discount codes and keeps its
     * discount percentage if found, then publishes whether a discount applies.
     */
    private void applyRestrictedDiscount(BaseResponse<Responses.AvailabilityResponse> response) {
        boolean hasRate = propertyInfo.hasRate();
        List<RateCode> restrictedDiscountCodes = response.data.availability.restrictedDiscountCodes();
        if (hasRate) {
            for (RateCode code : restrictedDiscountCodes) {
                // The first code whose trimmed value equals Rate.MY6DEAL wins, so spaces around
                // the code in the response still match.
                if (code.rateCode().trim().equals(Rate.MY6DEAL)) {
                    discountPercent = code.discountPercentage();
                    break;
                }
            }

            // notify listeners
            discountSubject.call(discountPercent > 0);
            return;
        }

        // Without a rate, the percent is left as it was, so a value from an earlier response still
        // counts.
        discountSubject.call(discountPercent > 0);
    }

    private void onLoadError(Throwable error) {
        // Clearing the cache makes the next attach repeat the request.
        rooms.clear();
        if (null != view) {
            view.showEmpty();
        }
    }

    private void onRoomsLoaded(List<Room> rooms) {
        // Rooms are cached even when no view is attached, so the next attach shows them without a
        // new request; analytics runs only while a view is attached.
        this.rooms.clear();
        this.rooms.addAll(rooms);

        if (null == view) {
            return;
        }

        analytics.trackRoomListView(propertyInfo, this.rooms, checkInDate, checkOutDate);

        if (this.rooms.isEmpty()) view.showEmpty();
        else view.showRooms(this.rooms, propertyInfo);
    }
}
