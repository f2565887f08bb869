/*
 * Card data arrives through bindFormFields, whose pipelines hand setCardNumber, setExpiryMonth and
 * setExpiryYear to RxUtils.filterTransformer; those setters fill the fields that onSubmitClicked
 * later reads. A card that passes the submit checks goes to loadGuaranteeType, which either
 * returns the card to the view or looks up a guarantee type whose code matches cardType and then
 * calls submitCard. submitCard either saves the card to the signed-in profile or returns it at
 * once. The guaranteeTypeSubscription and submitSubscription fields keep a request that is still
 * running from being started again.
 */
package com.my6.android.ui.booking.payment;

import com.my6.android.common.StringUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.db.dao.GuaranteeTypeDao;
import com.my6.android.data.db.model.GuaranteeTypeModel;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;
import com.my6.android.ui.util.card.CardIcons;
import com.my6.android.ui.util.card.CardType;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the card form. It keeps the latest typed card fields, checks them on submit and
 * sends the card from the form.
 */
public class PaymentPresenter extends MvpPresenter<PaymentView> {
    private final SessionManager userSession;
    private final GuaranteeTypeDao guaranteeTypeDao;
    private final ApiService apiService;
    /**
     * Reference point for the expiry check in onSubmitClicked; it is set once at construction and
     * stays the same while the presenter lives.
     */
    private final ZonedDateTime currentDate;
    /**
     * Used here only for getLanguageCode, which confirmPayment passes to removeCreditCard.
     */
    private final LanguageSettings paymentClient;

    private String cardType;
    /**
     * Holds the number as returned by CardIcons.formatCardNumber, not the raw typed text.
     */
    private String cardNumber;
    /**
     * Decides in submitCard whether the card is sent to the API or only returned to the view.
     */
    private boolean saveCard;
    private String expiryMonth;
    private String expiryYear;

    /**
     * Shared by submitCard and confirmPayment, so a running save blocks a new delete and a running
     * delete blocks a new save.
     */
    private Subscription submitSubscription;
    private Subscription guaranteeTypeSubscription;

    @Inject
    public PaymentPresenter(SessionManager userSession, GuaranteeTypeDao guaranteeTypeDao,
            LanguageSettings paymentClient, ApiService apiService, ZonedDateTime currentDate) {
        this.userSession = userSession;
        this.guaranteeTypeDao = guaranteeTypeDao;
        this.paymentClient = paymentClient;
        this.currentDate = currentDate;
        this.apiService = apiService;
    }

    public void setSaveCard(boolean saveCard) {
        //we set saveCard flag true only in case of user is logged in.
        this.saveCard = saveCard && userSession.hasUser();
    }

    @Override
    protected String getTag() {
        return "Motel Detail";
    }

    @Override
    protected void onViewReady() {
        // Cancels any guarantee-type lookup or card save still running when the view becomes
        // ready.
        RxUtils.unsubscribeAll(guaranteeTypeSubscription, submitSubscription);
    }

    /**
     * Builds two pipelines over the same card number stream, a checksum pipeline and a combined
     * pipeline over all three fields. Both result handlers are empty, so the effects that matter
     * are the error resets in doOnNext and the setters passed to filterTransformer.
     */
    public void bindFormFields(Observable<CharSequence> cardNumber, Observable<CharSequence> expiryMonth, Observable<CharSequence> expiryYear) {
        final Observable<Boolean> validateCardNumberChecksum = validateCardNumberChecksum(cardNumber).observeOn(AndroidSchedulers.mainThread());
        validateCardNumberChecksum.subscribe(this::onCardNumberChecked, this::onError);

        final Observable<Boolean> validateCardExpiryValues =
                Observable.combineLatest(validateCardNumber(cardNumber), validateExpiryMonth(expiryMonth), validateExpiryYear(expiryYear),
                        (b1, b2, b3) -> (RxUtils.allTrue(b1, b2, b3) || RxUtils.noneTrue(b1, b2, b3)));

        validateCardExpiryValues.subscribe(this::onFormValidated, this::onError);
    }

    private void onCardNumberChecked(boolean valid) {
        // Intentionally left empty.
    }

    private void onFormValidated(boolean validated) {
        // Intentionally left empty.
    }

    /**
     * Because cardNumber also feeds validateCardNumberChecksum, setCardNumber is handed to two
     * pipelines over the same stream. This one has no observeOn and no error reset.
     */
    private Observable<Boolean> validateCardNumber(Observable<CharSequence> cardNumber) {
        return cardNumber.compose(RxUtils.filterTransformer(this::setCardNumber, StringUtils::isNotEmpty, false));
    }

    private Observable<Boolean> validateCardNumberChecksum(Observable<CharSequence> cardNumber) {
        return cardNumber.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(cardSequence -> {
                    if (view != null) {
                        view.setCardNumberInvalid(false);
                    }
                })
                .compose(RxUtils.filterTransformer(this::setCardNumber, CardIcons::isValidNumber, false));
    }

    /**
     * cardType is derived from the formatted value, not the raw text, so both fields always
     * describe the same number.
     */
    private void setCardNumber(String cardNumber) {
        this.cardNumber = CardIcons.formatCardNumber(cardNumber);
        CardType type = CardIcons.getCardType(this.cardNumber);
        // getCode is read only when getCardType returned a type; otherwise cardType becomes null.
        this.cardType = type != null ? type.getCode() : null;
    }

    private Observable<Boolean> validateExpiryMonth(Observable<CharSequence> month) {
        return month.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(cs -> {
                    if (view != null) {
                        view.setExpiryError(false);
                    }
                })
                .compose(RxUtils.filterTransformer(this::setExpiryMonth, StringUtils::isNotEmpty, false));
    }

    private void setExpiryMonth(String month) {
        this.expiryMonth = month;
    }

    /**
     * Same shape as validateExpiryMonth but stores into expiryYear; bindFormFields passes the year
     * stream as the parameter named month.
     */
    private Observable<Boolean> validateExpiryYear(Observable<CharSequence> month) {
        return month.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(cs -> {
                    if (view != null) {
                        view.setExpiryError(false);
                    }
                })
                .compose(RxUtils.filterTransformer(this::setExpiryYear, StringUtils::isNotEmpty, false));
    }

    private void setExpiryYear(String year) {
        this.expiryYear = year;
    }

    /**
     * The submit argument is ignored; the checks run on whatever the form pipelines stored last.
     * The card-number checks stop at the first problem, but a missing month and a missing year are
     * flagged independently, so both can show at once.
     */
    public void onSubmitClicked(Void submit) {
        if (view != null) {
            if (StringUtils.isEmpty(cardNumber)) {
                view.setCardNumberRequired(true);
            } else if (!CardIcons.isValidNumber(cardNumber)) {
                view.setCardNumberInvalid(true);
            } else {
                if (StringUtils.isEmpty(expiryMonth)) {
                    view.setExpiryMonthError(true);
                }
                if (StringUtils.isEmpty(expiryYear)) {
                    view.setExpiryYearError(true);
                }
                // The date comparison runs only when both parts are present. parseInt accepts only
                // integer text; anything else throws NumberFormatException out of this method.
                if (StringUtils.isNotEmpty(expiryYear) && StringUtils.isNotEmpty(expiryMonth)) {
                    final int yearNumber = Integer.parseInt(expiryYear);
                    final int monthNumber = Integer.parseInt(expiryMonth);
                    // Flagged when yearNumber is below the current year, or equals it and
                    // monthNumber is below the current month. Every other pair goes on to loadGuaranteeType.
                    if (currentDate.getYear() > yearNumber
                            || (currentDate.getYear() == yearNumber && currentDate.getMonthValue() > monthNumber)) {
                        view.setExpiryError(true);
                    } else {
                        loadGuaranteeType();
                    }
                }
            }
        }
    }

    /**
     * Reads all guarantee types, flattens the list, and takes the first whose type equals cardType
     * ignoring case. The matched value only triggers submitCard and is not used otherwise. If
     * nothing matches, first() signals NoSuchElementException, which goes through onError and is
     * shown with its message.
     */
    private void loadGuaranteeType() {
        if (userSession.hasUser() || view == null) {
            // A lookup that is still running is not restarted, so repeated submits during it are
            // ignored.
            if (!RxUtils.isActive(guaranteeTypeSubscription)) {
                guaranteeTypeSubscription =
                        guaranteeTypeDao.getAll()
                                        .flatMap(Observable::from)
                                        .first(guaranteeTypeModelSqlDelightRunner -> cardType.equalsIgnoreCase(guaranteeTypeModelSqlDelightRunner.type()))
                                        .map(GuaranteeTypeModel::type)
                                        .subscribe(guaranteeType -> {
                                            if (view != null) {
                                                submitCard();
                                            }
                                        }, throwable -> {
                                            onError(throwable);
                                            if (view != null) {
                                                view.showError(throwable.getMessage());
                                            }
                                        });
            }
        } else {
            // Reached only with no signed-in user and a non-null view; the card is handed back
            // without a lookup or a save.
            view.returnCardInfo();
        }
    }

    /**
     * Called from inside submitCard's chain after the profile fetch emits, so the four card fields
     * are read at that moment, not when the chain is built.
     */
    private Observable<BaseResponse<Responses.MessageResponse>> createPaymentRequest() {
        return apiService.updateCreditCard(cardType, cardNumber, expiryMonth, expiryYear);
    }

    /**
     * saveCard can only be true for a signed-in user (see setSaveCard). Without it the card
     * is returned at once. The view is non-null here because the only caller checks it.
     */
    private void submitCard() {
        timber.log.Timber.d("####  %s", saveCard);

        if (saveCard) {
            // Saving waits for the profile load, sends the card, then fetches the card info and
            // writes it to the session before the card is returned.
            if (RxUtils.isActive(submitSubscription)) {
                // Returns quietly while an earlier save, or a delete started by confirmPayment, is
                // still running.
                return;
            }
            // An error at any step skips the session update and goes to showError with the
            // throwable's message; unlike loadGuaranteeType, onError is not called here.
            submitSubscription = apiService.fetchProfile(userSession)
                    .flatMap(profileResponse -> createPaymentRequest())
                    .concatMap(messageResponse -> apiService.getProfile())
                    .doOnNext(creditCardInfo -> userSession.setUser(creditCardInfo.data))
                    .subscribe(creditCardInfo -> {
                        if (view != null) {
                            view.returnCardInfo();
                        }
                    }, throwable -> {
                        if (view != null) {
                            view.showError(throwable.getMessage());
                        }
                    });
        } else {
            view.returnCardInfo();
        }
    }

    /**
     * Removes the saved card. It fetches the profile, calls removeCreditCard with the language
     * code, pairs the server message with a fresh profile, and stores that profile in the session.
     * Loading is switched on first and off in both outcomes; on success the delete control is
     * hidden and the screen finishes without a result.
     */
    public void confirmPayment() {
        if (view != null) {
            view.setLoading(true);
            // setLoading(true) has already run even when this check skips starting a new request.
            if (!RxUtils.isActive(submitSubscription)) {
                submitSubscription = apiService.fetchProfile(userSession)
                        .flatMap(profile -> apiService.removeCreditCard(paymentClient.getLanguageCode()))
                        .flatMap(profile -> Observable.just(profile.data.message)
                                .zipWith(apiService.getProfile(), (message, response) -> new org.javatuples.Pair<>(message, response.data)))
                        .doOnNext(pair -> userSession.setUser(pair.getValue1()))
                        .subscribe(pair -> {
                            if (view != null) {
                                view.setLoading(false);
                                view.setDeleteVisible(false);
                                view.finishWithoutResult();
                            }
                        }, throwable -> {
                            if (view != null) {
                                view.setLoading(false);
                                view.showError(throwable.getMessage());
                            }
                        });
            }
        }
    }
}
