/*
 * Holds the payment form's state and drives validating, saving and deleting the user's card for an
 * AddPaymentView. validateInputs subscribes to the view's text streams. It stores the sanitized
 * card number, the derived brand and the expiry month and year in fields, and clears errors as the
 * user edits. validate later reads those fields to show errors or to call submitCard. submitCard
 * and deleteCard each run a chain of ApiService calls that refreshes the profile, saves it in
 * SessionManager and then finishes the view. Each keeps its own Subscription, so a repeat call
 * while a request is in flight starts no second request.
 */
package com.my6.android.ui.home.settings.payment;

import com.my6.android.common.StringUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.mvp.MvpPresenter;
import com.my6.android.ui.util.card.CardIcons;
import com.my6.android.ui.util.card.CardType;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AddPaymentPresenter extends MvpPresenter<AddPaymentView> {

    @Override
    protected String getTag() {
        return "Profile";
    }

    private final ApiService api;
    private final ZonedDateTime clock;
    private final SessionManager profileManager;
    private final ProfileTracker tracker;
    /**
     * Used only for its language code, which is sent with removeCreditCard.
     */
    private final LanguageSettings paymentCache;

    /**
     * Latest form values, written by the validity streams and read by validate and submitCard.
     * cardBrand is the code of the card type detected from the number, or empty when none is
     * detected.
     */
    private String expiryMonth;
    private String expiryYear;
    private String cardNumber;
    private String cardBrand;
    /**
     * Holds the message returned by updateCreditCard, which is passed to finishWithMessage on
     * success.
     */
    private String errorMessage;

    /**
     * In-flight save and delete requests, checked with RxUtils.isActive before a new request is
     * started.
     */
    private Subscription saveSubscription;
    private Subscription deleteSubscription;

    @Inject
    public AddPaymentPresenter(ApiService api,
                               ZonedDateTime clock,
                               SessionManager profileManager,
                               ProfileTracker tracker,
                               LanguageSettings paymentCache) {
        this.api = api;
        this.clock = clock;
        this.profileManager = profileManager;
        this.tracker = tracker;
        this.paymentCache = paymentCache;
    }

    @Override
    protected void onViewReady() {
        // Both request subscriptions are handed to RxUtils.unsubscribeAll whenever a view becomes
        // ready.
        RxUtils.unsubscribeAll(saveSubscription, deleteSubscription);
    }

    public void validateInputs(Observable<CharSequence> cardNumberInput,
                               Observable<CharSequence> monthInput,
                               Observable<CharSequence> yearInput) {
        // The card-number stream is subscribed twice, here and inside cardNumberValidity. Both
        // subscriptions run onCardNumberChanged, so the stored number follows the latest text.
        cardNumberInputValidity(cardNumberInput)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCardNumberValid, this::onError);

        // combineLatest emits only after each of the three streams has emitted once.
        // RxTextView.textChanges emits the current text on subscribe, so this starts as soon as
        // the inputs are wired.
        Observable.combineLatest(cardNumberValidity(cardNumberInput),
                     expiryMonthValidity(monthInput),
                     expiryYearValidity(yearInput),
                     (cardValid, monthValid, yearValid) -> RxUtils.allTrue(cardValid, monthValid, yearValid))
                  .subscribe(this::onExpiryValid, this::onError);
    }

    /**
     * Reached from the check mark and from the snackbar retry; the argument is unused. An empty
     * number shows the required error, otherwise an invalid number shows the invalid error.
     * Submitting needs a valid number and both expiry fields. With the clock in month 5 of year Y,
     * expiry 03/Y shows the date error, while 05/Y goes on to submit.
     */
    public void validate(Object ignored) {
        if (view != null) {
            if (StringUtils.isEmpty(cardNumber)) {
                view.showCardNumberRequired(true);
            } else if (!isValidCardNumber(cardNumber)) {
                view.showInvalidCardNumber(true);
            }

            if (StringUtils.isEmpty(expiryMonth)) {
                view.showMonthError(true);
            }

            if (StringUtils.isEmpty(expiryYear)) {
                view.showYearError(true);
            }

            if (isValidCardNumber(cardNumber) &&
                    StringUtils.isNotEmpty(expiryMonth) &&
                    StringUtils.isNotEmpty(expiryYear)) {
                // Both strings must be numeric at this point, or parseInt throws
                // NumberFormatException.
                int expiryYear = Integer.parseInt(this.expiryYear);
                int expiryMonth = Integer.parseInt(this.expiryMonth);
                if (clock.getYear() == expiryYear && clock.getMonthValue() > expiryMonth) {
                    view.showDateError(true);
                } else {
                    view.showLoading(true);
                    submitCard();
                }
            }
        }
    }

    private boolean isValidCardNumber(String cardNumber) {
        return CardIcons.isValidNumber(cardNumber);
    }

    /**
     * Shows loading first, then starts the chain only if no delete is in flight: fetchProfile,
     * then removeCreditCard with the current language code. The returned message is then zipped
     * with a fresh getProfile into a pair whose second value is saved as the session user. On
     * success loading and the delete controls are hidden and the screen finishes without a result;
     * on failure loading is hidden and the error snackbar is shown.
     */
    public void deleteCard() {
        if (view != null) {
            view.showLoading(true);
            if (!RxUtils.isActive(deleteSubscription)) {
                deleteSubscription = api.fetchProfile(profileManager)
                                        .flatMap(response -> api.removeCreditCard(paymentCache.getLanguageCode()))
                                        .flatMap(response -> Observable.just(response.data.message)
                                                                   .zipWith(api.getProfile(),
                                                                       (message, deleteResponse) -> new org.javatuples.Pair<>(message, deleteResponse.data)))
                                        .doOnNext(messageUserPair -> {
                                            profileManager.setUser(messageUserPair.getValue1());
                                        })
                                        .subscribe(result -> {
                                            if (view != null) {
                                                view.showLoading(false);
                                                view.showDeleteButton(false);
                                                view.finishWithoutResult();
                                            }
                                        }, error -> {
                                            if (view != null) {
                                                view.showLoading(false);
                                                view.showError(error);
                                            }
                                        });
            }
        }
    }

    /**
     * Sanitizes the raw text with CardIcons before storing it. The brand is taken from the
     * detected card type's code, or set to empty when no type is detected.
     */
    private void onCardNumberChanged(String cardNumber) {
        this.cardNumber = CardIcons.sanitizeNumber(cardNumber);
        CardType cardType = CardIcons.getCardType(this.cardNumber);
        this.cardBrand = cardType != null ? cardType.getCode() : "";
    }

    private void onCardNumberValid(boolean isValid) {
        // no-op
    }

    private void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    private void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    private void onExpiryValid(boolean isValid) {
        // no-op
    }

    private void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    private void submitCard() {
        if (!RxUtils.isActive(saveSubscription)) {
            // concatMap keeps the steps in order: fetch the profile, update the card with the
            // stored brand, number and expiry, and keep the returned message. It then fetches the
            // profile again and saves it through ProfileSaveAction. The view finishes with the
            // message only after the saved profile arrives.
            saveSubscription = api.fetchProfile(profileManager)
                                    .concatMap(response -> api.updateCreditCard(cardBrand, cardNumber, expiryMonth, expiryYear))
                                    .map(response -> response.data.message)
                                    .doOnNext(this::setErrorMessage)
                                    .concatMap(message -> api.getProfile())
                                    .map(response -> response.data)
                                    .doOnNext(ProfileSaveAction.of(profileManager))
                                    .subscribe(result -> {
                                        if (view != null) {
                                            view.showLoading(false);
                                            view.finishWithMessage(errorMessage);
                                        }
                                    }, error -> {
                                        // The failure goes to the base onError and to the tracker
                                        // before the view hides the dialog and offers a retry.
                                        onError(error);
                                        tracker.trackEditPaymentScreen();
                                        if (view != null) {
                                            view.showLoading(false);
                                            view.showError(error);
                                        }
                                    });
        }
    }

    /**
     * Each edit first clears the invalid-number error on the main thread. The text then goes
     * through RxUtils.filterTransformer with onCardNumberChanged and isValidCardNumber.
     */
    private Observable<Boolean> cardNumberInputValidity(Observable<CharSequence> cardObservable) {
        return cardObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    if (view != null) {
                        view.showInvalidCardNumber(false);
                    }
                }).compose(RxUtils.filterTransformer(this::onCardNumberChanged, this::isValidCardNumber, false));
    }

    /**
     * Runs the same update through onCardNumberChanged, but paired with a non-empty check instead
     * of full number validation.
     */
    private Observable<Boolean> cardNumberValidity(Observable<CharSequence> cardObservable) {
        return cardObservable.compose(RxUtils.filterTransformer(this::onCardNumberChanged, StringUtils::isNotEmpty, false));
    }

    /**
     * Each month edit clears the shared date error before the value is stored through
     * setExpiryMonth; the year stream below does the same for the year.
     */
    private Observable<Boolean> expiryMonthValidity(Observable<CharSequence> monthObservable) {
        return monthObservable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    if (view != null) {
                        view.showDateError(false);
                    }
                }).compose(RxUtils.filterTransformer(this::setExpiryMonth, StringUtils::isNotEmpty, false));
    }

    private Observable<Boolean> expiryYearValidity(Observable<CharSequence> yearObservable) {
        return yearObservable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    if (view != null) {
                        view.showDateError(false);
                    }
                }).compose(RxUtils.filterTransformer(this::setExpiryYear, StringUtils::isNotEmpty, false));
    }
}
