package com.my6.android.ui.booking;

import com.my6.android.common.FormatUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.Availability;
import com.my6.android.data.api.entities.BookingRate;
import com.my6.android.data.api.entities.BookingTotal;
import com.my6.android.data.api.entities.CancellationPolicy;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.entities.RateCode;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.api.entities.TotalRate;
import com.my6.android.data.custom.CostBreakdown;
import com.my6.android.data.custom.LocalCardInfo;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.NightlyRate;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.rx.RandomIdGenerator;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;
import com.my6.android.ui.util.card.CardIcons;
import com.my6.android.ui.util.card.CardType;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class BookingPresenter extends MvpPresenter<BookingView> {

    // region Constants

    // Screen tag.
    @Override
    protected String getTag() {
        return "Motel Detail";
    }

    // endregion

    // region Constructor Dependencies

    // Booking api.
    private final ApiService bookingApi;
    private final NumberFormat priceFormat;
    // User manager.
    private final SessionManager sessionManager;
    // Rate manager.
    private final RateOptions rateManager;
    // Booking tracker.
    private final MotelDetailAnalytics reservationManager;
    // Locale information manager;
    private final LanguageSettings deviceInfo;

    // Booking information.
    private final PropertyInfo propertyInfo;
    private final String checkInDate;
    private final String checkOutDate;
    private final int guestCount;

    // endregion

    // region Fields

    // Nightly rates.
    private List<NightlyRate> nightlyRates;

    // Booking information.
    private Integer nightCount;
    private String promoCode = "";
    private LocalCardInfo cardInfo;
    private LocalUserInfo userInfo;
    private boolean createAccount;
    private boolean bookable;
    private boolean guestBooking;
    private Boolean directBillAllowed = false;

    // Loaded properties.
    private CostBreakdown costBreakdown;
    private Availability availability;
    private Room room;

    // endregion

    // region Observables

    // Availability, rate code, profile and booking subscriptions.
    private Subscription availabilitySubscription;
    private Subscription rateCodesSubscription;
    private Subscription profileSubscription;
    private Subscription bookingSubscription;

    // endregion

    private CancellationPolicy cancellationPolicy;

    /**
     * The constructor clears the rate selection, so a new presenter never starts from an earlier
     * selection. The booking is bookable only when the property has a rate. guestBooking starts
     * true only when no user is signed in and the booking is bookable.
     */
    @Inject
    public BookingPresenter(
        ApiService bookingApi,
        NumberFormat priceFormat,
        PropertyInfo propertyInfo,
        String checkInDate,
        String checkOutDate,
        int guestCount,
        SessionManager sessionManager,
        RateOptions rateManager,
        LanguageSettings deviceInfo,
        MotelDetailAnalytics reservationManager
    ) {
        // Booking API.
        this.bookingApi = bookingApi;
        this.priceFormat = priceFormat;

        // Search info.
        this.propertyInfo = propertyInfo;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        // Sent with the availability and total-rate requests and with booking tracking;
        // getGuestCountText shows it as text.
        this.guestCount = guestCount;

        // User session manager.
        this.sessionManager = sessionManager;

        // Rate manager.
        this.rateManager = rateManager;
        this.reservationManager = reservationManager;

        // Clear rate selection.
        this.rateManager.clearSelection();

        // Set booking state.
        bookable = propertyInfo.hasRate();

        // Set guest booking or user session state.
        guestBooking = !sessionManager.hasUser() && bookable;

        // Locale information.
        this.deviceInfo = deviceInfo;
    }

    // region Accessors

    /**
     * allows the UI layer to query whether or not the booking is allowable.
     *
     * @return true if bookable, false if not.
     */
    public boolean isBookable() {
        return bookable;
    }

    // endregion

    // region Accessor and Mutator

    /**
     * restrict the bookable state.
     *
     * @param createAccount whether or not to keep the bookable state.
     */
    public void restrictBookable(boolean createAccount) {
        // bookable can only go from true to false here; passing true never restores it.
        // guestBooking is recomputed from the result.
        bookable = bookable && createAccount;
        setGuestBooking(!sessionManager.hasUser() && bookable);
    }

    /**
     * retrieve the promo code that the user has selected.
     *
     * @return the promo code that the user has specified.
     */
    public String getPromoCode() {
        return promoCode;
    }

    /**
     * set the promo code that the user has specified.
     *
     * @param promoCode the promo code that the user has specified.
     */
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    // endregion

    // region Lifecycle Methods

    @Override
    protected void onViewReady() {
        // Unsubscribe any active subscriptions.
        RxUtils.unsubscribeAll(availabilitySubscription, rateCodesSubscription, bookingSubscription, profileSubscription);
    }

    @Override
    protected void attachView(BookingView view) {
        super.attachView(view);
        // If the session has an active user.
        if(sessionManager.hasUser()) {
            prefillFromProfile();
            view.showLoggedInView();
        } else {
            view.showGuestView();
        }
    }

    // endregion

    // region Profile Prefilling

    /**
     * pre-fill the profile information from the user profile.
     */
    public void prefillFromProfile() {
        // Prefill runs only for a loaded profile, neither null nor My6Profile.EMPTY. Card details
        // are drawn only for a recognised card type; unlike showCardInfo, an unknown type draws
        // nothing.
        My6Profile profile = sessionManager.getUser();
        // Determine if the profile has been loaded.
        if (profile != null && !profile.equals(My6Profile.EMPTY)) {
            // Set the user information.
            setUserInfo(LocalUserInfo.fromProfile(profile));
            // Determine if the credit card information needs to be prefilled.
            if (sessionManager.getUser().hasCreditCardInfo()) {
                // Set the card information.
                cardInfo = LocalCardInfo.fromCreditCardInfo(sessionManager.getUser().profile().creditCardInfo());
                // Parse the card type icon.
                CardType cardType = CardIcons.forType(cardInfo.getCardType());
                // Determine if the view needs to be redrawn by the card information.
                if (view != null && cardType != null) {
                    // Show the card details.
                    view.showCardDetails(cardInfo.getLastFour(), cardType.getIconRes());
                }
            }
        }
    }

    // endregion

    // region Cost Breakdown

    public CostBreakdown buildCostBreakdown(TotalRate totalRate) {
        // Total rates.
        BookingTotal total = totalRate.total();
        List<BookingRate> rateByDate = totalRate.rateByDate();
        BigDecimal taxes = new BigDecimal(total.taxTotal());
        Timber.d("## Total Taxes -> %s" , taxes.toString());

        List<NightlyRate> nightlyRates = new ArrayList<>();

        // Price totals.
        BigDecimal standardTotal = BigDecimal.ZERO;
        BigDecimal discountTotal = BigDecimal.ZERO;
        for (BookingRate rate : rateByDate) {
            nightlyRates.add(NightlyRate.builder()
                .date(FormatUtils.toLongDayFormat(rate.checkInDate()))
                .price(priceFormat.format(rate.bestRateAmount()))
                .build());
            // standardTotal sums the standard rates; discountTotal sums the best rates, which are
            // also the per-night prices listed above.
            standardTotal = standardTotal.add(BigDecimal.valueOf(rate.standardRateAmount()));
            discountTotal = discountTotal.add(BigDecimal.valueOf(rate.bestRateAmount()));
        }
        // Average of the best rates, computed in double. Example: 70 and 90 give 160 / 2 = 80.
        // rateByDate must not be empty: 0 / 0 gives NaN, and new BigDecimal rejects NaN with a
        // NumberFormatException.
        BigDecimal dailyRate = new BigDecimal(discountTotal.doubleValue() / rateByDate.size());
        BigDecimal totalStayPrice = new BigDecimal(total.grandTotal());
        // Example: standard rates 80 + 80 = 160 plus taxes 20 give a subtotal of 180. With a grand
        // total of 164, the discount is 180 - 164 = 16.
        BigDecimal subTotal = standardTotal.add(taxes);
        BigDecimal discount = subTotal.subtract(totalStayPrice);
        boolean showStandard = total.discountRateTotal() != total.standardRateTotal();
        // The "subtotal" row shows the best-rate sum without tax. The standard price plus taxes
        // goes out as standardWithTaxes.
        String subTotalPrice = priceFormat.format(discountTotal);
        String dailyRatePrice = priceFormat.format(dailyRate);
        String standardPrice = priceFormat.format(total.standardRateTotal());
        String discountPrice = priceFormat.format(total.discountRateTotal());
        String taxPrice = priceFormat.format(taxes);
        String subTotalText = priceFormat.format(subTotal);
        String totalPrice = priceFormat.format(totalStayPrice);
        // The discount is rendered as a deduction by prefixing "- " to the formatted amount.
        String taxDiscountPrice = "- " + priceFormat.format(discount);

        return CostBreakdown.builder()
            .nightlyRates(nightlyRates)
            .subtotal(subTotalPrice)
            .dailyRate(dailyRatePrice)
            .standardTotal(standardPrice)
            .discountTotal(discountPrice)
            .taxes(taxPrice)
            .standardWithTaxes(subTotalText)
            .total(totalPrice)
            .discount(taxDiscountPrice)
            .showStandard(showStandard)
            .currency(totalRate.total().currency())
            .build();
    }

    // endregion

    // region Rate Code Prefetch

    // Rate code prefetch subscription.
    public void refreshRateCodes() {
        // Determine if the view needs to be managed.
        if (view != null) {
            // Destroy the rate codes subscription.
            if (rateCodesSubscription != null) {
                RxUtils.unsubscribeQuietly(rateCodesSubscription);
            }
            // Show the loading state.
            view.showCostLoading();
            // Check if we need to save the new rate codes observable.
            if (!RxUtils.isActive(rateCodesSubscription)) {
                // Save the rate codes subscription.
                rateCodesSubscription = fetchRateCodes()
                    .subscribe(rateCodes -> loadAvailability(),
                        error -> {
                            // Determine if the view needs to be redrawn by the error information.
                            if (view != null) {
                                // Rate-code errors are shown through showRateError. The selection
                                // is then cleared and guestBooking set true; submitBooking still
                                // ANDs that flag with "no user".
                                view.showRateError(error.getMessage());
                            }
                            // Clear the rate selection, and enable guest booking.
                            rateManager.clearSelection();
                            setGuestBooking(true);
                        });
            }
        }
    }

    // endregion

    // region Accessors

    public String getCheckInDisplay() {
        // Turns the dashes in the stored date into slashes for display.
        return FormatUtils.dashesToSlashes(checkInDate);
    }

    public String getRateDescription() {
        return rateManager.getSelectedCode();
    }

    public String getCheckOutDisplay() {
        return FormatUtils.dashesToSlashes(checkOutDate);
    }

    /**
     * Computed once and cached. Both dates must match MM-dd-yyyy, or parse throws a
     * DateTimeParseException. Example: check-in on the 10th and check-out on the 13th of the same
     * month give 3.
     */
    public Integer getNightCount() {
        // Determine if the night count needs to be computed.
        if (nightCount == null) {
            // Compute the night count from the time elapsed between the check-in and check-out dates.
            nightCount = (int) org.threeten.bp.temporal.ChronoUnit.DAYS.between(
                LocalDate.parse(checkInDate, DateTimeFormatter.ofPattern("MM-dd-yyyy")),
                LocalDate.parse(checkOutDate, DateTimeFormatter.ofPattern("MM-dd-yyyy"))
            );
        }
        return nightCount;
    }

    public LocalUserInfo getUserInfo() {
        return userInfo;
    }

    public String getGuestCountText() {
        return String.valueOf(guestCount);
    }

    public List<NightlyRate> getNightlyRates() {
        return nightlyRates;
    }

    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public Room getRoom() {
        return room;
    }

    // endregion

    // region Mutators

    public void setGuestBooking(boolean guestBooking) {
        this.guestBooking = guestBooking;
    }

    public void setUserInfo(LocalUserInfo userInfo) {
        this.userInfo = userInfo;
        // Redraw the view via the user information.
        if (view != null) {
            view.showUserInfo(userInfo);
        }
    }

    private void setNightlyRates(List<NightlyRate> nightlyRates) {
        this.nightlyRates = nightlyRates;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public void setCreateAccount(boolean costLoading) {
        // This sets the createAccount flag that saveCardIfNeeded reads. When true, the card is
        // stored on the profile after a booking.
        createAccount = costLoading;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    // endregion

    // region Update Views

    /**
     * show the stored card details, or an empty card when none is set.
     */
    public void showCardInfo() {
        if (cardInfo != null) {
            CardType cardType = CardIcons.forType(cardInfo.getCardType());
            // An unrecognised card type is drawn with icon 0.
            view.showCardDetails(cardInfo.getLastFour(), cardType != null ? cardType.getIconRes() : 0);
        } else {
            view.showCardDetails(null, 0);
        }
    }

    public void setCardInfo(LocalCardInfo cardInfo) {
        this.cardInfo = cardInfo;
        // Redraw the view via the card information.
        if (view != null) {
            // Determine the card type via the card type icon.
            CardType cardType = CardIcons.forType(cardInfo.getCardType());
            // cardInfo must be non-null while a view is attached, because its type is read here.
            view.showCardDetails(cardInfo.getLastFour(), cardType != null ? cardType.getIconRes() : 0);
        }
    }

    /**
     * Order matters. fetchRateCodes updates rateManager before fetchCostBreakdown reads its chosen
     * label and rate, and the breakdown needs room to be set already. A load still in flight is
     * not restarted, but the loading state is shown again.
     */
    public void loadAvailability() {
        // Debug Log.
        if (view == null) {
            Timber.d("## view is null");
        } else {
            // Show the loading state.
            view.showCostLoading();
            // Check if we need to fetch the new availability information.
            if (!RxUtils.isActive(availabilitySubscription)) {
                // Save the availability subscription.
                availabilitySubscription = fetchAvailability(rateManager.getSelectedCode()).doOnNext(this::setAvailability)
                    .flatMap(availability -> fetchRateCodes())
                    .flatMap(rateCodes -> fetchCostBreakdown())
                    .doOnNext(totalRate -> cancellationPolicy = totalRate.cancellationPolicy())
                    .map(this::buildCostBreakdown)
                    .doOnNext(costBreakdown -> this.costBreakdown = costBreakdown)
                    .subscribe(breakdown -> {
                        // Set the nightly rate.
                        setNightlyRates(costBreakdown.getNightlyRates());
                        // Determine if the view needs to be redrawn by the cost breakdown.
                        if (view != null) {
                            // Redraw the view via the cost breakdown.
                            view.showCostBreakdown(costBreakdown);
                            // Label the rate.
                            String title = getRateDescription();
                            // Determine if we need to show the direct bill message.
                            directBillAllowed = availability != null && availability.showDirectBillAllowed();
                            // directBillAllowed is assigned only here. Until a breakdown has
                            // loaded, reserveRoom and submitBooking read it as false.
                            view.setDirectBill(directBillAllowed);
                            if (title != null) {
                                view.showCorporateCode(title);
                            } else {
                                view.showNoCorporateCode();
                            }
                            // Show cancellation policy.
                            view.showCancellationPolicy(cancellationPolicy);
                        }
                    }, error -> {
                        // Clear the rate selection and handle the error.
                        rateManager.clearSelection();
                        // On failure the rate selection is reset and guest booking is enabled, the
                        // same as a rate-code failure in refreshRateCodes.
                        onError(error);
                        // Show the error message.
                        if (view != null) {
                            // Display the error.
                            view.showRateError(error.getMessage());
                        }
                        setGuestBooking(true);
                    });
            }
        }
    }

    // endregion

    // region Booking

    /**
     * start the reservation once the user and payment details are complete.
     *
     * @param event the reserve event.
     */
    public void reserveRoom(Void event) {
        if (view != null) {
            // This reads as (no card and no direct bill) or no user info: either case blocks
            // booking.
            if (cardInfo == null && !directBillAllowed || userInfo == null) {
                view.showDetailsRequired();
            } else if (RxUtils.isActive(bookingSubscription)) {
                view.showReserveLoading();
            } else {
                view.showReserveLoading();
                // Signed-in users refresh their profile before booking. Bookable guests first
                // check whether their email already has an account; all others book directly.
                if (sessionManager.hasUser()) {
                    // Refresh the profile before booking.
                    profileSubscription = bookingApi.fetchProfile(sessionManager).subscribe(profile -> {
                        submitBooking();
                    }, error -> {
                        if (view != null) {
                            view.showBookingError(error.getMessage());
                        }
                        onError(error);
                    });
                } else if (bookable) {
                    // Check whether the guest already has an account.
                    bookingApi.checkEmailStatus(userInfo.getEmail())
                        .map(response -> response.data.inStormpath())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(inStormpath -> {
                            onAccountStatus(inStormpath);
                        }, error -> {
                            if (view != null) {
                                view.showBookingError(error.getMessage());
                            }
                            onError(error);
                        });
                } else {
                    submitBooking();
                }
            }
        }
    }

    /**
     * prompt an existing account holder to sign in for the My6Deal rate, otherwise book.
     *
     * @param hasAccount whether the guest already has an account.
     */
    private void onAccountStatus(boolean hasAccount) {
        // An existing account holder on the My6Deal label is asked to sign in instead of booking
        // as a guest. The label is trimmed before the comparison.
        if (hasAccount && rateManager.getChosenLabel() != null
            && rateManager.getChosenLabel().trim().equals(Rate.MY6DEAL)) {
            if (view != null) {
                view.promptLoginOrChangeRate(hasAccount);
            }
        } else {
            submitBooking();
        }
    }

    private void submitBooking() {
        // Direct bill sends null card fields and the "DirectBill" payment type. Each call
        // generates a new random id. The guest flag holds only when no user is signed in.
        bookingSubscription = bookingApi.addReservation(
            directBillAllowed ? null : cardInfo.getExpireMonth(),
            directBillAllowed ? null : cardInfo.getExpireYear(),
            directBillAllowed ? null : cardInfo.getCardNumber(),
            directBillAllowed ? null : cardInfo.getCardType(),
            userInfo.getEmail(), userInfo.getFirstName(), userInfo.getLastName(), promoCode, userInfo.getPhone1(),
            String.valueOf(RandomIdGenerator.nextId()),
            directBillAllowed ? "DirectBill" : "CreditCard", directBillAllowed,
            userInfo.getAddress1(), userInfo.getAddress2(), userInfo.getCity(), userInfo.getState(),
            userInfo.getZip(), userInfo.getCountry(), deviceInfo.getLanguageCode(),
            "MOBILE", sessionManager.getUser().profile().guestId(), !sessionManager.hasUser() && guestBooking)
            .map(response -> response.data.confirmationNumber)
            .flatMap(confirmationNumber -> saveCardIfNeeded(confirmationNumber))
            .subscribe(confirmationNumber -> {
                // A completed booking is tracked only if the view is still attached, while a
                // failure is always tracked.
                if (view != null) {
                    reservationManager.trackBookingSuccess(propertyInfo, room, rateManager.getRateLabel(),
                        confirmationNumber, String.valueOf(guestCount), costBreakdown, checkInDate, checkOutDate);
                    view.showBookingConfirmation(confirmationNumber);
                }
            }, error -> {
                reservationManager.trackConfirmReservationView();
                onError(error);
                if (view != null) {
                    view.showBookingError(error.getMessage());
                }
            });
    }

    /**
     * store the card on the profile when requested; the confirmation number is always passed on.
     *
     * @param confirmationNumber the booking confirmation number.
     * @return                   the confirmation number observable.
     */
    private Observable<String> saveCardIfNeeded(String confirmationNumber) {
        Timber.d("#### ,%s %s", confirmationNumber, Boolean.valueOf(createAccount));
        // A failed card save is swallowed: the booking's confirmation number is passed on either
        // way. After a successful save, the refreshed profile replaces the session user.
        return createAccount ? bookingApi.updateCreditCard(cardInfo.getCardType(), cardInfo.getCardNumber(),
            cardInfo.getExpireMonth(), cardInfo.getExpireYear())
            .flatMap(response -> bookingApi.getProfile())
            .doOnNext(response -> sessionManager.setUser(response.data))
            .map(response -> confirmationNumber)
            .onErrorReturn(error -> confirmationNumber) : Observable.just(confirmationNumber);
    }

    /**
     * reset the rate selection and reload the rate codes.
     *
     * @param event the clear event.
     */
    public void clearRate(Void event) {
        rateManager.clearSelection();
        // Without a bookable rate the label falls back to the best-rate label; otherwise it resets
        // to the My6Deal label.
        rateManager.setSelectedLabel(!isBookable() ? rateManager.getBestRateLabel() : rateManager.getMyDealLabel());
        setGuestBooking(true);
        refreshRateCodes();
        if (view != null) {
            view.showNoCorporateCode();
        }
    }

    public void onResume(boolean receivedResult, LocalUserInfo info) {
        // This can only turn guestBooking off, for a user who signed in while away; it never turns
        // it on.
        guestBooking = guestBooking && !sessionManager.hasUser();
        Timber.d("## onResume");
        if (receivedResult) {
            Timber.d("## receivedResult = true");
            if (view != null) {
                // With a selected rate, reload through the rate codes, whose success also loads
                // availability. Otherwise load availability directly.
                if (getRateDescription() != null) {
                    refreshRateCodes();
                } else {
                    loadAvailability();
                }
            }
        }
        if (info != null) {
            setUserInfo(info);
        }
    }

    // endregion

    // region Data Fetching

    /**
     * fetch the availability for the given rate code.
     *
     * @param rateCode  the desired rate code.
     * @return          the Availability observable.
     */
    private Observable<Availability> fetchAvailability(String rateCode) {
        return bookingApi.checkRateById(
            checkInDate, checkOutDate, guestCount,
            propertyInfo.getPropertyBrite().property_id(), rateCode)
            .map(response -> response.data.availability);
    }

    private Observable<TotalRate> fetchCostBreakdown() {
        return bookingApi.getTotalPrice(checkInDate, checkOutDate, guestCount,
            propertyInfo.getPropertyBrite().property_id(),
            room.roomTypeCode(), resolveRateCode(),
            rateManager.getChosenRate()).map(r -> r.data);
    }

    /**
     * A null label or the best-rate label maps to the room's best rate code. Any other label is
     * sent as the rate code itself.
     */
    private String resolveRateCode() {
        String selected = rateManager.getChosenLabel();
        return selected == null || selected.equals(rateManager.getBestRateLabel()) ?
            room.bestRateCode() :
            selected;
    }

    /**
     * Each emission updates rateManager's deal flag and rates and enables or disables the apply
     * button.
     */
    private Observable<List<RateCode>> fetchRestrictedCodes() {
        return fetchAvailability(rateManager.getSelectedCode())
            .map(Availability::restrictedDiscountCodes)
            .doOnNext(rateCodes -> {
                // Determine if the My6Deal rate button should be enabled.
                boolean myDeal = hasMyDealRate(rateCodes);
                // Load the rates and redraw the view.
                rateManager.setDealEnabled(myDeal);
                rateManager.loadRates(rateCodes);
                // Enable or disable the apply button.
                if (view != null) {
                    view.setAnonSignupChecked(myDeal);
                }
            });
    }

    /**
     * determine if the My6Deal option should be enabled.
     *
     * @param rates the available rate codes.
     * @return true if My6Deal should be enabled, otherwise false.
     */
    private boolean hasMyDealRate(List<RateCode> rates) {
        // Determine if the guest booking, rate code, or My6Deal, checks pass.
        boolean guest = getRateDescription() == null;
        // My6Deal is enabled only if all of these hold: the booking is a guest booking or a user
        // is signed in, it is bookable, no code is selected, and the current label is the My6Deal
        // label. The list must also contain MY6DEAL with a discount above 0. A null list gives
        // false.
        boolean bookAndMy6DealLabel = ((guestBooking || sessionManager.hasUser()) && bookable &&
            guest && rateManager.getRateLabel().equals(rateManager.getMyDealLabel()));
        boolean allow = false;
        // Determine if a rate is provided.
        if (rates != null) {
            // Check if there is a my6deal rate.
            for (RateCode rate : rates) {
                // Check if the code is my6deal.  If so, check if it has a discount.
                if (rate.rateCode().equals(Rate.MY6DEAL) && rate.discountPercentage() > 0) {
                    allow = true;
                    break;
                }
            }
        }
        // Enable My6Deal rate if it is allowed and enabled.
        return bookAndMy6DealLabel && allow;
    }

    // Fetch the restricted rate codes and show the current rate label.
    private Observable<List<RateCode>> fetchRateCodes() {
        // Every consumer also gets the date range view refreshed with the current rate label.
        return fetchRestrictedCodes().doOnNext(rateCodes -> {
            // Set the rate label.
            if (view != null) {
                // Draw the date range.
                view.showRateLabel(rateManager.getRateLabel());
            }
        });
    }

    // endregion
}
