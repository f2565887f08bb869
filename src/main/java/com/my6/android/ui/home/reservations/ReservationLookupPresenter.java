/*
 * Drives the find-reservation form. Three text streams are trimmed, stored in fields and
 * validated, and their combined validity turns submit on or off. search sends the stored first
 * name, last name and confirmation code to ApiService.findReservation. It then fetches each
 * returned reservation's property through PropertyService and hands both lists to the view.
 * observeFormValidity must be called first: the stored fields stay null until each stream emits
 * past its first value. Every view call checks for a detached view. Failures go through onError,
 * an analytics event and view.showError.
 */
package com.my6.android.ui.home.reservations;

import com.my6.android.common.StringUtils;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.Responses;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;
import com.my6.android.ui.util.card.CardIcons;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class ReservationLookupPresenter extends MvpPresenter<ReservationLookupView> {
    private final PropertyService reservationApi;
    private final ApiService accountApi;
    private final ReservationAnalytics errorHandler3;
    private String firstName;
    private String lastName;
    private String confirmationCode;
    /**
     * Last result from the code mapper: -1 until a code is first checked, then 0 for valid, or 1,
     * 2 or 3 for an error.
     */
    private int validationResult = -1;

    /**
     * The findReservation request in flight, if any. search checks it so that only one request
     * runs at a time.
     */
    private Subscription subscription;

    @Inject
    public ReservationLookupPresenter(PropertyService reservationApi,
                                      ApiService accountApi,
                                      ReservationAnalytics r3) {
        this.reservationApi = reservationApi;
        this.accountApi = accountApi;
        this.errorHandler3 = r3;
    }

    @Override
    protected String getTag() {
        return "Reservations";
    }

    @Override
    protected void onViewReady() {
        // Cancels any request still held from before, so its result is not delivered to the newly
        // ready view.
        RxUtils.unsubscribeQuietly(subscription);
    }

    //region search implementation

    public void observeFormValidity(Observable<CharSequence> firstNameEvents,
                                    Observable<CharSequence> lastNameEvents,
                                    Observable<CharSequence> confirmationEvents) {
        // Submit is enabled only while all three fields are valid.
        Observable.combineLatest(
                firstNameStream(firstNameEvents),
                lastNameStream(lastNameEvents),
                confirmationCodeStream(confirmationEvents),
                (firstName, lastName, confirmationCode) -> firstName && lastName && confirmationCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSubmitEnabled, (Action1<Throwable>) this::onError);
    }

    /**
     * trigger is never read; only the fields stored by the form streams are sent. The method
     * returns at once with no view attached, so nothing is requested while detached.
     */
    public void search(Object trigger) {
        if (view == null) {
            return;
        }

        // No need to register multiple in-flight requests.
        if (!RxUtils.isActive(subscription)) {
            // The spinner is turned on before the call. The success path turns it off here; the
            // error path does so in handleError.
            view.setLoading(true);

            subscription = accountApi.findReservation(firstName, lastName, confirmationCode)
                    .subscribe(response -> {
                        if (view != null) {
                            view.setLoading(false);
                            // data is cast to ReservationListResponse. Property lookups still
                            // follow, so the spinner is off during them and the list arrives
                            // afterwards.
                            handleReservations((Responses.ReservationListResponse) response.data);
                        }
                    }, error -> {
                        handleError(error);
                    });
        } else {
            // A request is already running, so the spinner stays on and that request's outcome is
            // what the view will receive.
            view.setLoading(true);
        }
    }

    private void handleReservations(Responses.ReservationListResponse response) {
        // Fetches one property per reservation. For two reservations, fetchProperty runs twice and
        // toList emits once, after both finish. An empty reservationList makes toList emit an
        // empty list, so the view gets two empty lists. Any single failed lookup sends the whole
        // batch to handleError instead.
        Observable.from(response.reservationList)
                .map(r -> r.propertyId())
                .flatMap(PropertyByIdFunc.create(reservationApi))
                .toList()
                .subscribe(properties -> {
                    timber.log.Timber.d("## properties" + properties.size());
                    timber.log.Timber.d("## reservationList" + response.reservationList.size());
                    if (view != null) {
                        view.showReservations(firstName, lastName, confirmationCode,
                                response.reservationList, properties);
                    }
                }, error -> handleError(error));
    }

    private void handleError(Throwable error) {
        onError(error);
        // The no-reservations event is tracked for every failure, whether it came from
        // findReservation or from a property lookup.
        errorHandler3.trackNoReservationsScreen();
        if (view != null) {
            view.setLoading(false);
            // The view gets the throwable's message, which can be null.
            view.showError(error.getMessage());
        }
    }

    private void setConfirmationCode(String confirmation) {
        this.confirmationCode = confirmation;
    }

    /**
     * Every mapper result is passed on, including 0 for a valid code.
     */
    private void reportConfirmationError(int error) {
        if (view != null) {
            view.showConfirmationError(error);
        }
    }

    private void setFirstName(String first) {
        this.firstName = first;
    }

    private void setFirstNameValid(boolean valid) {
        if (view != null) {
            view.setFirstNameValid(valid);
        }
    }

    private void setLastName(String last) {
        this.lastName = last;
    }

    private void setLastNameValid(boolean valid) {
        if (view != null) {
            view.setLastNameValid(valid);
        }
    }

    private void setSubmitEnabled(boolean enabled) {
        if (view != null) {
            view.setSubmitEnabled(enabled);
        }
    }

    private Observable<Boolean> confirmationCodeStream(Observable<CharSequence> codeEvents) {
        // skip(1) drops this field's first emission. The trimmed text is stored before validation,
        // so search sends what was last typed even when it is invalid. Validation yields a code
        // that is reported to the view on the main thread and then reduced to a boolean.
        return codeEvents
                .skip(1)
                .map(Object::toString)
                .map(String::trim)
                .doOnNext(code -> setConfirmationCode(code))
                .map(createCodeMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(code -> reportConfirmationError(code))
                .map(code -> isCodeValid(code));
    }

    /**
     * A first name is valid when it is non-empty after trimming. For example, "  " becomes "" and
     * is invalid, while " Ann " is stored as "Ann" and is valid.
     */
    private Observable<Boolean> firstNameStream(Observable<CharSequence> nameEvents) {
        return nameEvents
                .skip(1)
                .map(Object::toString)
                .map(String::trim)
                .doOnNext(name -> setFirstName(name))
                .map(StringUtils::isNotEmpty)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(isValid -> setFirstNameValid(isValid));
    }

    /**
     * Follows the first-name rule. The view hears the last name's validity on the main thread
     * after each change.
     */
    private Observable<Boolean> lastNameStream(Observable<CharSequence> nameEvents) {
        return nameEvents
                .skip(1)
                .map(Object::toString)
                .map(String::trim)
                .doOnNext(name -> setLastName(name))
                .map(StringUtils::isNotEmpty)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(isValid -> setLastNameValid(isValid));
    }

    // Maps a confirmation code to a result: 0 is valid, any other value is an error for the view.
    private Func1<String, Integer> createCodeMapper() {
        // Checks run in order and the first match wins: empty gives 3, CardIcons.isInvalid gives
        // 2, not alphanumeric gives 1, otherwise 0. For "AB-12", if CardIcons.isInvalid returns
        // false, the hyphen fails isAlphanumeric and the result is 1.
        return new Func1<String, Integer>() {
            @Override
            public Integer call(String code) {
                if (StringUtils.isEmpty(code)) {
                    return validationResult = 3;
                }
                if (CardIcons.isInvalid(code)) {
                    return validationResult = 2;
                }
                if (!StringUtils.isAlphanumeric(code)) {
                    return validationResult = 1;
                }
                return validationResult = 0;
            }
        };
    }

    private boolean isCodeValid(int result) {
        // Only 0 counts as valid. Results 1 to 3 keep submit disabled through combineLatest.
        return result == 0;
    }

    //endregion
}
