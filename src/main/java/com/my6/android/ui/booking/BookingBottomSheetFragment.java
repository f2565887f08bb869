/*
 * Runs the booking sheet for one room at one property: it fills in the dates, guest count, rate,
 * payment method, cost breakdown and cancellation policy, and sends user actions to
 * BookingPresenter, which answers through the BookingView methods below. newInstance packs the
 * room, the property and the special-rate flag into arguments, and onActivityCreated hands them to
 * the presenter and analytics. Each onResume then asks the presenter to load, using the
 * reloadRates flag and userInfo as they stand. The guest info, payment and CP code screens report
 * back through onActivityResult, which updates those fields before the next onResume reads them.
 * The rate dialog, the anonymous signup checkbox and the close and hide paths all share the
 * RateOptions selection, changing or clearing it before the presenter refreshes its rate codes.
 */
package com.my6.android.ui.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.my6.android.R;
import com.my6.android.common.FormatUtils;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.CancellationPolicy;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.custom.CostBreakdown;
import com.my6.android.data.custom.LocalCardInfo;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.base.mvp.MvpFragment;
import com.my6.android.ui.base.mvp.MvpPresenter;
import com.my6.android.ui.booking.cpcode.CPCodeActivity;
import com.my6.android.ui.booking.info.GuestInfoActivity;
import com.my6.android.ui.booking.nightlycost.NightlyCostDialog;
import com.my6.android.ui.booking.payment.PaymentActivity;
import com.my6.android.ui.home.BookingConfirmationActivity;
import com.my6.android.ui.home.brandinfo.PolicyWebViewActivity;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.card.CardIcons;
import com.my6.android.ui.util.card.CardType;
import com.my6.android.ui.widget.YesNoDialog;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Serves as the presenter's BookingView and as the YesListener of the confirmation dialog that
 * applyAnonSignup creates, so onYes only has to close that dialog.
 */
public class BookingBottomSheetFragment extends MvpFragment<BookingPresenter, BookingView> implements BookingView, YesNoDialog.YesListener{

    /**
     * Shown only while the sheet is fully expanded; the slide callback in setupBottomSheet toggles
     * it.
     */
    @BindView(R.id.booking_toolbar)
    View bookingToolbar;

    @BindView(R.id.booking_close_button)
    ImageView closeButton;

    @BindView(R.id.text_arrive)
    TextView arriveText;

    @BindView(R.id.text_depart)
    TextView departText;

    @BindView(R.id.text_nights)
    TextView nightsText;

    @BindView(R.id.text_adults)
    TextView adultsText;

    @BindView(R.id.text_payments)
    TextView paymentText;

    @BindView(R.id.text_name)
    TextView nameText;

    @BindView(R.id.text_daily_cost) TextView dailyCostText;
    @BindView(R.id.text_daily_cost_price) TextView dailyCostPriceText;

    @BindView(R.id.text_subtotal) TextView subtotalText;
    @BindView(R.id.text_subtotal_price) TextView subtotalPriceText;

    @BindView(R.id.text_taxes) TextView taxesText;
    @BindView(R.id.text_taxes_price) TextView taxesPriceText;

    @BindView(R.id.text_total) TextView totalText;
    @BindView(R.id.text_total_price) TextView totalPriceText;

    @BindView(R.id.discount_text) TextView discountText;
    @BindView(R.id.discount_price) TextView discountPriceText;

    @BindView(R.id.btn_cancellation_policy)
    CheckBox cancellationPolicyCheckbox;

    @BindView(R.id.section_cancellation_policy)
    ConstraintLayout cancellationPolicySection;

    @BindView(R.id.text_cp_policy_text_view)
    TextView cancellationPolicyTextView;

    /**
     * Several paths set this button's enabled state and alpha: the cancellation checkbox, the
     * loading state, a null cancellation policy, and the error and prompt handlers.
     */
    @BindView(R.id.btn_reserve_a_room)
    View btnReserveARoom;

    @BindView(R.id.reserve_room_loader)
    ProgressBar reserve_room_loader;

    /**
     * The grid and its progress view are swapped as a pair by setCostLoading, so only one of them
     * is visible at a time.
     */
    @BindView(R.id.cost_breakdown_grid) View costBreakdownGrid;
    @BindView(R.id.cost_breakdown_progress) View costBreakdownProgress;

    @BindView(R.id.text_cp_code)
    TextView corporateCodeText;

    @BindView(R.id.text_special_rate_trate)
    TextView specialRateTitleText;

    @BindView(R.id.text_special_title)
    TextView corporateCodeTitleText;

    @BindView(R.id.btn_special_rate)
    TextView btnSpecialRate;

    @BindView(R.id.btn_remove)
    TextView btnRemove;

    @BindView(R.id.btn_privacy_policy)
    View btnPrivacyPolicy;

    @BindView(R.id.guest_login_view)
    View loginView;

    @BindView(R.id.btn_login)
    Button loginButton;

    @BindView(R.id.btn_cost_estimate) ImageView nightlyCostBtn;

    @BindColor(R.color.primary_text)
    int colorPrimaryText;

    @BindColor(R.color.black)
    int colorBlack;

    @BindColor(R.color.disabled_text)
    int colorDisabled;

    @BindColor(R.color.primary_teal)
    int colorPrimary;

    /**
     * Placed in corporateCodeText by showNoCorporateCode when no code is applied.
     */
    @BindString(R.string.select_rate_type)
    String enterString;

    @BindString(R.string.signup_to_bono)
    String signUpButtonText;

    @BindString(R.string.existing_my6_account)
    String haveAnAccountText;

    @BindInt(R.integer.signup_start)
    int signUpStart;

    @BindInt(R.integer.signup_end)
    int signUpEnd;

    @BindInt(R.integer.have_account_start)
    int haveAccountStart;

    @BindInt(R.integer.have_account_end)
    int haveAccountEnd;

    @BindView(R.id.section_my6_deal)
    RelativeLayout my6DealSectionRoot;

    @BindView(R.id.my6_deal_terms)
    TextView my6DealTerms;

    @BindView(R.id.checkbox_anon_user_signup)
    CheckBox anonUserSignupCheckbox;

    /**
     * Built lazily by showRateTypeDialog and set back to null after every choice or login, so the
     * next opening rebuilds it with the current labels and selected index.
     */
    private AlertDialog rateDialog;

    /**
     * Non-null only while the login-or-change-rate prompt is up; promptLoginOrChangeRate checks it
     * so that a second prompt never stacks on the first.
     */
    private YesNoDialog rateChangeDialog = null;
    /**
     * Holds the confirmation shown when the user unchecks guest signup; onYes or the next
     * applyAnonSignup call dismisses it.
     */
    private YesNoDialog yesNoDialog;

    @Inject
    SessionManager userManager;

    /**
     * Both injected dates are parsed with ApiService.DATE_FORMAT in showBookingConfirmation, so
     * they must match that format.
     */
    @Inject
    String checkInDate;

    @Inject
    String checkOutDate;

    /**
     * Holds the selected rate label and code shared by the rate dialog, the CP code result and
     * guest mode; closing or hiding the sheet and logging in all clear it.
     */
    @Inject
    RateOptions rateManager;

    @Inject
    MotelDetailAnalytics bookingRepository;

    @Inject
    Picasso imageLoader;

    /**
     * Filled from the guest info result or from the profile after login, then passed to the
     * presenter on every onResume.
     */
    private LocalUserInfo userInfo;

    private LocalCardInfo cardInfo;
    /**
     * Remembered so that showBookingConfirmation can pass the most recent policy, or null, to the
     * confirmation screen.
     */
    private CancellationPolicy cancellationPolicy;

    /**
     * Starts true, so the first onResume loads rates; onResume does not reset it, so it keeps the
     * value set by the most recent activity result.
     */
    private boolean reloadRates = true;

    /**
     * A second ButterKnife binding, made in onCreateView on the view the superclass returns and
     * released in onDestroyView.
     */
    Unbinder unbinder2;

    /* MVP */

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_booking;
    }

    @Override
    protected void setupViews() {
        // Fills the @Inject fields from the PropertyDetailComponent found through the context; the
        // analytics, rate and session fields stay null until this has run.
        SystemServices.getSystemService(getContext(), PropertyDetailComponent.class).inject(this);
    }

    @Override
    protected void onPresenterLoaded(BookingPresenter presenter) {
        // Fills the static booking rows and the initial rate selection once the presenter exists.
        showBookingDetails((BookingPresenter) presenter);
    }

    /* FRAGMENT LIFE CYCLE */

    public static BookingBottomSheetFragment newInstance(Room room, PropertyInfo motel, int adultCount, String checkInDate, String checkOutDate, boolean guaranteed) {
        // The "room", "property" and "special_rate" keys must match the getArguments reads in
        // onActivityCreated.
        Bundle arguments = new Bundle();
        arguments.putParcelable("room", room);
        arguments.putParcelable("property", motel);

        arguments.putInt("adults", adultCount);
        arguments.putString("check_in", checkInDate);
        arguments.putString("check_out", checkOutDate);
        arguments.putBoolean("special_rate", guaranteed);

        BookingBottomSheetFragment fragment = new BookingBottomSheetFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);

        // Reads the parent of getView(), so it can only run once the view exists, which
        // onActivityCreated guarantees.
        setupBottomSheet();

        // Analytics receives the injected dates, not the check_in and check_out arguments.
        bookingRepository.trackConfirmReservation(getArguments().<PropertyInfo> getParcelable("property"), checkInDate, checkOutDate);

        Room room = getArguments().<Room> getParcelable("room");
        mPresenter.setRoom(room);
        // Without a "special_rate" argument the restriction falls back to false.
        mPresenter.restrictBookable(getArguments().getBoolean("special_rate", false));
        // A retained instance keeps userInfo, cardInfo, cancellationPolicy and reloadRates
        // across configuration changes. onActivityResult relies on these surviving.
        setRetainInstance(true);
    }

    /**
     * Results arrive before onResume, so the reloadRates and userInfo set here are what
     * mPresenter.onResume receives next.
     */
    @Override
    public void onActivityResult(int request, int result, Intent intent) {
        super.onActivityResult(request, result, intent);

        // Data from a child screen is applied only when that screen returns RESULT_OK; other
        // results go through the second switch.
        if (result == Activity.RESULT_OK) {
            switch (request) {
                case 1000:
                    Timber.d("## onActivityResult - REQUEST_ENTER_INFO");
                    // A null intent keeps the previous userInfo and promo code.
                    if (intent != null) {
                        userInfo = intent.getParcelableExtra("user_info");
                        String guestComments = intent.getStringExtra("guest_comments");
                        // The guest comments extra is stored through setPromoCode, and
                        // openGuestInfo later passes it back to the guest info screen as
                        // getPromoCode.
                        mPresenter.setPromoCode(guestComments);
                    }
                    // The flag is cleared even when the intent is null, so the next onResume
                    // does not reload the rates.
                    reloadRates = false;
                    break;
                case 1001:
                    Timber.d("## onActivityResult - REQUEST_PAYMENT");
                    cardInfo = intent.getParcelableExtra("card_info");
                    boolean saveCard = intent.getBooleanExtra("save_CC", false);
                    // The save_CC extra, false when absent, decides whether the presenter creates
                    // an account.
                    mPresenter.setCreateAccount(saveCard);

                    mPresenter.setCardInfo(cardInfo);

                    // Only the card's last four digits are shown, formatted by
                    // FormatUtils.formatSupNote.
                    paymentText.setText(FormatUtils.formatSupNote(cardInfo.getLastFour()));

                    CardType cardType = CardIcons.fromCardNumber(cardInfo.getCardNumber());
                    // A card number that CardIcons cannot match gives a null type, which falls
                    // back to the generic credit card icon.
                    int drawableId = cardType != null ? cardType.getIconRes() : R.drawable.ic_credit_card;
                    paymentText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(drawableId), null, null, null);
                    break;
                case 1002:
                    Timber.d("## onActivityResult- REQUEST_CP_CODE");
                    // Storing the code in rateManager, turning guest booking off and setting
                    // reloadRates makes the next onResume fetch rates for this code.
                    rateManager.setSelectedCode(intent.getStringExtra("cp_code"));
                    mPresenter.setGuestBooking(false);
                    reloadRates = true;
                    break;
                case 1100:
                    Timber.d("## onActivityResult- REQUEST_LOGIN");
                    // After login the session profile replaces userInfo. The rate dialog is
                    // dropped so it is rebuilt with fresh labels, and the selection and corporate
                    // code display are cleared, so the next onResume reloads rates from scratch.
                    userInfo = LocalUserInfo.fromProfile(userManager.getUser());
                    rateDialog = null;
                    reloadRates = true;
                    rateManager.clearSelection();
                    showNoCorporateCode();
                    break;
            }
        } else {
            switch (request) {
                case 1000:
                    // Cancelling guest info also skips the rate reload on the next onResume.
                    reloadRates = false;
                    break;
                case 1001:
                    // When the user has no saved card and none was chosen on this sheet, the
                    // presenter's card is cleared; otherwise the existing card stays.
                    if (!userManager.getUser().hasCreditCardInfo() && cardInfo == null) {
                        mPresenter.setCardInfo(null);
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bookingRepository.trackConfirmReservationScreen();
        // reloadRates and userInfo reflect any result delivered just before this resume.
        mPresenter.onResume(reloadRates, userInfo);

        // The guest signup section is wired up only for an anonymous user booking a bookable rate;
        // in every other case it is hidden.
        if (!userManager.hasUser() && mPresenter.isBookable()) {
          // Each click is mapped to the checkbox's state after that click, debounced, and applied
          // with userInvoked set to true, so unchecking the box raises the confirmation dialog.
          RxView.clicks(anonUserSignupCheckbox)
              .map(o -> anonUserSignupCheckbox.isChecked())
                    .compose(RxUtils.debounce300Transformer())
                    .compose(bindToLifecycle())
                    .subscribe(checked -> applyAnonSignup(checked, true, null), this::onError);

            //open terms / privacy policy pages when clicking those hyperlink terms
            ClickableSpan termsClick = new ClickableSpan() {
                @Override public void onClick(View widget) {
                    openTerms(null);
                }
            };

            ClickableSpan privacyClick = new ClickableSpan() {
                @Override public void onClick(View widget) {
                    openPrivacyPolicy(null);
                }
            };

            // This array and the words array are parallel: index 0 pairs the terms word with
            // termsClick, and index 1 pairs the privacy word with privacyClick.
            ClickableSpan[] clickableSpans = { termsClick, privacyClick };

            String[] words = new String[]{getString(R.string.terms), getString(R.string.privacy)};
            StringUtils.linkify(my6DealTerms, getString(R.string.anon_user_message), words, clickableSpans);
        } else {
            my6DealSectionRoot.setVisibility(View.GONE);
        }
    }

    @Override protected void onViewReady() {
        // Each click stream below is debounced, bound to the lifecycle and sends errors to
        // onError. Reserve and privacy clicks are also tracked in analytics before they are
        // handled. RxCompoundButton.checkedChanges emits the checkbox's current state when
        // subscribed, so the reserve button is disabled until the policy box is ticked, unless
        // showCancellationPolicy receives null.
        super.onViewReady();
        //clicking on the payment method
        RxView.clicks(paymentText)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(BookingBottomSheetFragment.this::openPayment, this::onError);

        //clicking on the guest info
        RxView.clicks(nameText)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(BookingBottomSheetFragment.this::openGuestInfo, this::onError);

        //clicking the enter cp code text view
        RxView.clicks(corporateCodeText)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(BookingBottomSheetFragment.this::openCpCodeScreen, this::onError);

        //clicking the reserve a room button
        RxView.clicks(btnReserveARoom)
                .compose(RxUtils.debounce300Transformer())
                .doOnNext(bookingRepository::trackReserveRoom)
                .compose(bindToLifecycle())
                .subscribe(mPresenter::reserveRoom, this::onError);

        //clicking the close booking sheet button
        RxView.clicks(closeButton)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(activity -> {
                    // Clearing the selection stops a leftover rate from carrying into the next
                    // sheet; the STATE_HIDDEN callback does the same.
                    rateManager.clearSelection();
                    dismiss();
                }, this::onError);

        //clicking the nightly cost icon
        RxView.clicks(nightlyCostBtn)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(BookingBottomSheetFragment.this::showNightlyCost, this::onError);

        //clicking the remove button
        RxView.clicks(btnRemove)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(mPresenter::clearRate, this::onError);

        //clicking the login button
        RxView.clicks(loginButton)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(BookingBottomSheetFragment.this::openLogin, this::onError);

        //clicking the rate type to choose a rate
        RxView.clicks(btnSpecialRate)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(BookingBottomSheetFragment.this::showRateTypeDialog, this::onError);

        //clicking the privacy policy
        RxView.clicks(btnPrivacyPolicy)
                .compose(RxUtils.debounce300Transformer())
                .doOnNext(bookingRepository::trackPrivacyPolicyConfirm)
                .compose(bindToLifecycle())
                .subscribe(BookingBottomSheetFragment.this::openPrivacyPolicy, BookingBottomSheetFragment.this::onError);

        //checked cancellation policy checkbox
        RxCompoundButton.checkedChanges(cancellationPolicyCheckbox)
                .compose(bindToLifecycle())
                .subscribe(this::setReserveEnabled, this::onError);
    }

    @Override
    public void onYes() {
        // Only closes the confirmation dialog; the guest-mode change has already been applied.
        yesNoDialog.dismiss();
    }

    /* PRIVATE METHODS */

    //enables / disables guest mode and updates the selected rate label
    private void applyAnonSignup(boolean enable, boolean userInvoked, String rateTypeLabel) {
        // The checkbox is set first, so a programmatic call keeps it in step with the guest-mode
        // state applied below.
        anonUserSignupCheckbox.setChecked(enable);

        // A null label picks the rate from the mode: for example, applyAnonSignup(true, true,
        // null) selects getMyDealLabel, and passing false selects getBestRateLabel.
        if (rateTypeLabel == null) {
            if (enable) rateTypeLabel = rateManager.getMyDealLabel();
            else rateTypeLabel = rateManager.getBestRateLabel();
        }

        rateManager.setSelectedLabel(rateTypeLabel);

        // When the presenter already holds a rate description, the selection is cleared before the
        // rate codes are refreshed.
        if (mPresenter.getRateDescription() != null) {
            rateManager.clearSelection();
        }

        mPresenter.setGuestBooking(enable);
        mPresenter.refreshRateCodes();
        // Only a user unchecking the box sees the warning; every other call dismisses any warning
        // still open.
        if (!enable && userInvoked) {
            yesNoDialog = DialogUtils.createConfirmDialog(R.string.anon_user_checkbox_unchecked_error, this);
            yesNoDialog.show(getFragmentManager(), YesNoDialog.class.getCanonicalName());
        } else {
            if (yesNoDialog != null) yesNoDialog.dismiss();
        }
    }

    protected void showBookingDetails(BookingPresenter presenter) {
        arriveText.setText(presenter.getCheckInDisplay());
        departText.setText(presenter.getCheckOutDisplay());
        // getNightCount returns an Integer, so toString turns it into the row's text.
        nightsText.setText(presenter.getNightCount().toString());
        adultsText.setText(presenter.getGuestCountText());

        // The selection is cleared and then set from bookability: the deal label for a bookable
        // rate, the best-rate label otherwise.
        rateManager.clearSelection();
        if (!presenter.isBookable()) {
            rateManager.setSelectedLabel(rateManager.getBestRateLabel());
        } else {
            rateManager.setSelectedLabel(rateManager.getMyDealLabel());
        }
        // Passing the label directly stops applyAnonSignup from choosing it again, and userInvoked
        // is false so no warning dialog appears.
        applyAnonSignup(presenter.isBookable(), false, rateManager.getRateLabel());
    }

    @Override
    public void showCorporateCode(String code) {
        // An applied code locks the rate picker and shows the remove button; showNoCorporateCode
        // reverses each of these changes.
        btnRemove.setVisibility(View.VISIBLE);
        btnSpecialRate.setTextColor(colorDisabled);
        btnSpecialRate.setEnabled(false);

        specialRateTitleText.setTextColor(colorDisabled);

        corporateCodeText.setVisibility(View.GONE);
        // The title includes the applied code through the cp_code_title_with_code format.
        corporateCodeTitleText.setText(getString(R.string.cp_code_title_with_code, code));
    }

    @Override
    public void showDetailsRequired() {
        Toast.makeText(getActivity(), R.string.details_required_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDirectBill(boolean loading) {
        // A true argument shows direct billing and disables the payment picker; false restores the
        // picker and asks the presenter to show the card again.
        if (loading) {
            paymentText.setText(R.string.direct_billing);
            paymentText.setCompoundDrawables(null, null, null, null);
            paymentText.setEnabled(false);
            paymentText.setTextColor(colorBlack);
        } else {
            paymentText.setTextColor(colorPrimary);
            paymentText.setEnabled(true);
            mPresenter.showCardInfo();
        }
    }

    @Override
    public void showBookingError(String name) {
        // Restores the reserve button and hides its loader so the user can try again.
        resetReserveButton();
        Toast.makeText(getActivity(), name, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRateError(String name) {
        // The cost spinner is hidden first so the error dialog does not cover a spinner that never
        // stops.
        setCostLoading(false);
        AlertDialog errorDialog = DialogUtils.createErrorDialog(getContext(), name);
        errorDialog.show();
    }

    @Override
    public void showGuestView() {
        Timber.d("## showGuestView");
        loginView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoggedInView() {
        Timber.d("## showLoggedInView");
        loginView.setVisibility(View.GONE);
    }

    @Override
    public void showNoCorporateCode() {
        // Returns to the state with no code: the prompt text is shown and the rate picker is
        // enabled again.
        btnRemove.setVisibility(View.GONE);

        corporateCodeText.setText(enterString);
        corporateCodeText.setVisibility(View.VISIBLE);
        corporateCodeTitleText.setText(getString(R.string.title_cp_code));

        btnSpecialRate.setTextColor(colorPrimary);
        btnSpecialRate.setEnabled(true);
        specialRateTitleText.setTextColor(colorPrimaryText);
    }

    @Override
    public void showReserveLoading() {
        setReserveLoading();
    }

    @Override
    public void showBookingConfirmation(String rateCode) {
        // Both dates must parse with ApiService.DATE_FORMAT or parse throws before the
        // confirmation screen opens.
        org.threeten.bp.LocalDate checkIn =
        org.threeten.bp.LocalDate.parse(checkInDate, ApiService.DATE_FORMAT);

        org.threeten.bp.LocalDate checkOut =
        org.threeten.bp.LocalDate.parse(checkOutDate, ApiService.DATE_FORMAT);

        Calendar calendarStart = Calendar.getInstance();
        // Calendar months are zero-based, so the month value is reduced by one; only the date
        // fields are set, and each Calendar keeps the time of day from getInstance.
        calendarStart.set(checkIn.getYear(), checkIn.getMonthValue() - 1, checkIn.getDayOfMonth());

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(checkOut.getYear(), checkOut.getMonthValue() - 1, checkOut.getDayOfMonth());

        long timeInMillis = calendarEnd.getTimeInMillis() - calendarStart.getTimeInMillis();
        // Rounding absorbs the small gap between the two getInstance calls and any daylight-saving
        // hour: 47 hours gives 47/24 ≈ 1.96, which rounds to 2 nights, and 23 hours rounds to 1.
        int nights = (int) Math.round(timeInMillis / (double) (1000 * 60 * 60 * 24));

        // finishAffinity ends this activity and the ones below it in the task, so back from the
        // confirmation does not return to the booking flow.
        getActivity().finishAffinity();
        BookingConfirmationActivity.start(getActivity(), rateCode, mPresenter.getPropertyInfo(), mPresenter.getUserInfo(), checkIn, nights, cancellationPolicy);
    }

    @Override
    public void showCostLoading() {
        setCostLoading(true);
    }

    @Override
    public void showCardDetails(String cardNumber, int cardIcon) {
        if (cardNumber != null) {
            // cardNumber is formatted through cc_last_four and shown with the given icon on the
            // left; a null number resets the row to the select prompt with no icon.
            paymentText.setText(getString(R.string.cc_last_four, cardNumber));
            paymentText.setCompoundDrawablesWithIntrinsicBounds(cardIcon, 0, 0, 0);
        } else {
            paymentText.setText(R.string.select);
            paymentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showCostBreakdown(CostBreakdown costBreakdown) {
        // Hides the spinner, then fills each row from a CostBreakdown getter: the nightly row from
        // getSubtotal, the subtotal row from getFees, the taxes row from getDisplayTotal, and the
        // total row from getNote and getDiscount joined by a space and followed by an asterisk.
        setCostLoading(false);

        // Uses the room set on the presenter in onActivityCreated.
        dailyCostText.setText(getString(R.string.nightly_cost, mPresenter.getRoom().getRoomName()));
        dailyCostPriceText.setText(costBreakdown.getSubtotal());

        Integer nights = mPresenter.getNightCount();
        subtotalText.setText(getString(R.string.subtotal_cost, nights));
        // The nightly breakdown button appears only for more than one night: hidden for 1 night,
        // visible for 3.
        nightlyCostBtn.setVisibility(nights > 1 ? View.VISIBLE : View.GONE);
        subtotalPriceText.setText(costBreakdown.getFees());

        taxesPriceText.setText(costBreakdown.getDisplayTotal());

        // The discount row, filled from getGrandTotal, appears only when tax is included.
        if (costBreakdown.isTaxIncluded()) {
            discountText.setVisibility(View.VISIBLE);
            discountPriceText.setVisibility(View.VISIBLE);
            discountPriceText.setText(costBreakdown.getGrandTotal());
        } else {
            discountText.setVisibility(View.GONE);
            discountPriceText.setVisibility(View.GONE);
        }

        totalPriceText.setText(costBreakdown.getNote() + " " + costBreakdown.getDiscount() + "*");

        // The reserve button becomes visible only after a cost breakdown has arrived.
        btnReserveARoom.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRateLabel(String rateCode) {
        Timber.d("##  RATE NAME IS -> %s", rateCode);
        btnSpecialRate.setText(rateCode);
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
        // A null userInfo leaves the previous name text in place; otherwise only the first name is
        // shown, capitalized by StringUtils.
        if (userInfo != null) {
            String firstName = StringUtils.capitalizeFully(userInfo.getFirstName());
            nameText.setText(firstName);
        }
    }

    @Override
    public void showCancellationPolicy(CancellationPolicy cancellationPolicy) {
        // Stored even when null, so a later confirmation never carries a policy from an earlier
        // rate.
        this.cancellationPolicy = cancellationPolicy;

        if (cancellationPolicy != null) {
            cancellationPolicySection.setVisibility(View.VISIBLE);
            // The policy text is formatted from the cancel time, cancel date and first night rate,
            // in that order.
            cancellationPolicyTextView.setText(getString(R.string.content_cancellation_policy,
                    cancellationPolicy.cancelTime(), cancellationPolicy.cancelDate(), cancellationPolicy.firstNightRate()));
        } else {
            //policy is null, this room does not have a cancellation policy, reset the button
            btnReserveARoom.setEnabled(true);
            btnReserveARoom.setAlpha(1f);
        }
    }

    @Override
    public void setAnonSignupChecked(boolean enabled) {
        // Only sets the checkbox; unlike applyAnonSignup, it changes no rate or presenter state.
        anonUserSignupCheckbox.setChecked(enabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's views to the view returned by the superclass; the Unbinder is kept
        // for onDestroyView.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView once the view is destroyed.
        unbinder2.unbind();
    }

    /* ONCLICK LISTENERS */

    private void openPrivacyPolicy(Void v) {
        // Takes a Void so it fits as an RxView subscriber; the ClickableSpan in onResume calls it
        // with null.
        PolicyWebViewActivity.launch(getContext(), getString(R.string.privacy_policy),
                                            getString(R.string.privacy_policy_url));
    }

    private void openTerms(Void v) {
        PolicyWebViewActivity.launch(getContext(), getString(R.string.terms_of_use),
                                            getString(R.string.terms_of_use_url));
    }

    private void showRateTypeDialog(Void v) {
        //create the dialog if it doesn't exist yet
        if(rateDialog == null) {
            rateDialog =
                    new AlertDialog.Builder(getContext(), R.style.Dialog)
                            .setTitle(R.string.title_rate_type)
                            .setSingleChoiceItems(rateManager.getRateLabels(), rateManager.getSelectedIndex(), (dialog, which) -> {
                                // Tapping the row already selected only closes the dialog; any
                                // other row updates the label and turns guest mode on exactly when
                                // that row's label equals the deal label.
                                if (which != rateManager.getSelectedIndex()) {
                                    String rateTypeName = rateManager.getLabelAt(which);
                                    Timber.d("## CP CODE IS -> %s", rateTypeName);
                                    btnSpecialRate.setText(rateTypeName);
                                    applyAnonSignup(rateTypeName.equals(rateManager.getMyDealLabel()), false, rateTypeName);
                                    mPresenter.refreshRateCodes();
                                }
                                rateDialog.dismiss();
                                rateDialog = null;
                            })
                            .setCancelable(false)
                            .create();
        }
        //if dialog is not currently showing then show it
        if(!rateDialog.isShowing()) {
            rateDialog.show();
        }
    }

    private void openCpCodeScreen(Void view) {
        // Request code 1002 is the case in onActivityResult that stores the returned CP code.
        CPCodeActivity.startForResult(this, 1002);
    }

    private void openLogin(Void view) {
        // Passes the presenter's current guest details to the auth screen.
        AuthActivity.startForResult(this, 0, mPresenter.getUserInfo());
    }

    private void openGuestInfo(Void view) {
        // A signed-in user edits their profile with the bookable flag forced to false; an
        // anonymous user edits the presenter's local info with the real bookable flag. Both use
        // request code 1000.
        if (userManager.hasUser()) {
            GuestInfoActivity.startWithProfile(this, userManager.getUser().profile(), false, mPresenter.getPromoCode(), 1000);
        } else {
            GuestInfoActivity.startWithUser(this, mPresenter.getUserInfo(), mPresenter.isBookable(), mPresenter.getPromoCode(), 1000);
        }
    }

    private void openPayment(Void view) {
        // The analytics event is recorded before the payment screen opens with request code 1001.
        bookingRepository.trackCallToBook();
        PaymentActivity.startForResult(this, 1001);
    }

    private void setReserveEnabled(boolean enabled) {
        // A disabled button is dimmed to half alpha; setReserveLoading uses 0.8 so the loading
        // state looks different.
        if (enabled) {
            btnReserveARoom.setEnabled(true);
            btnReserveARoom.setAlpha(1f);
        } else {
            btnReserveARoom.setEnabled(false);
            btnReserveARoom.setAlpha(0.5f);
        }
    }

    private void setupBottomSheet() {
        //calculate 75% of the device's height
        int peekHeight = (int) (getResources().getDisplayMetrics().heightPixels * .75);

        //get the layout parameters of the dialog view and cast them to coordinator layout params
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) getView().getParent()).getLayoutParams();

        //get the behavior that was given to the bottom sheet dialog layout
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        //if it is a bottom sheet behavior then adjust the peek height
        if(behavior != null && behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setPeekHeight(peekHeight);
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                    // slideOffset reaches 1 only when fully expanded, so the toolbar shows only in
                    // that state.
                    if (slideOffset >= 1) {
                        bookingToolbar.setVisibility(View.VISIBLE);
                    } else {
                        bookingToolbar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_DRAGGING:
                            Timber.d("## STATE_DRAGGING");
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED:
                            Timber.d("## STATE_EXPANDED");
                            break;
                        // Hiding the sheet clears the rate selection and dismisses it, just as the
                        // close button does.
                        case BottomSheetBehavior.STATE_HIDDEN:
                            Timber.d("## STATE_HIDDEN");
                            rateManager.clearSelection();
                            dismiss();
                            break;
                    }
                }
            });
        }

    }

    private void setCostLoading(boolean loading) {
        // While loading, the spinner replaces the grid, and the rate, payment and guest rows are
        // disabled so the user cannot change inputs mid-request.
        costBreakdownGrid.setVisibility(loading ? View.GONE : View.VISIBLE);
        costBreakdownProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        btnSpecialRate.setEnabled(!loading);
        paymentText.setEnabled(!loading);
        btnSpecialRate.setEnabled(!loading);
        nameText.setEnabled(!loading);
    }

    private void showNightlyCost(Void v) {
        // The presenter's nightly rates are shown in their own dialog; the button is only visible
        // for stays longer than one night.
        NightlyCostDialog.newInstance(mPresenter.getNightlyRates()).show(getFragmentManager(), NightlyCostDialog.class.getSimpleName());
    }

    @Override
    public void promptLoginOrChangeRate(boolean isNotBookable) {
        // The prompt opens only for a rate that is not bookable and only if none is already
        // showing. Logging in opens the auth screen; changing the rate leaves guest mode with the
        // best-rate label. Both choices null the field and restore the reserve button.
        if (isNotBookable && rateChangeDialog == null) {
          rateChangeDialog = DialogUtils.createChoiceDialog(
              R.string.login_or_change_rate_prompt,
              R.string.login_text,
                    () -> {
                        openLogin(null);
                        rateChangeDialog.dismiss();
                        rateChangeDialog = null;
                        resetReserveButton();
                    },
              R.string.change_rate,
                    () -> {
                        rateChangeDialog.dismiss();
                        rateChangeDialog = null;
                        applyAnonSignup(false, false,
                                rateManager.getBestRateLabel());
                        resetReserveButton();
                    }
          );
            // Not cancellable, so one of the two choices must be taken, which keeps
            // rateChangeDialog from staying set after the prompt closes.
            rateChangeDialog.setCancelable(false);
            rateChangeDialog.show(getFragmentManager(), YesNoDialog.class.getCanonicalName());
        }
    }

    private void resetReserveButton() {
        btnReserveARoom.setEnabled(true);
        btnReserveARoom.setAlpha(1f);
        // INVISIBLE rather than GONE keeps the loader's space, so the layout does not shift around
        // the button.
        reserve_room_loader.setVisibility(View.INVISIBLE);
    }

    private void setReserveLoading() {
        btnReserveARoom.setEnabled(false);
        // Partly dimmed and disabled while a reservation is in progress, with the loader shown
        // until resetReserveButton runs.
        btnReserveARoom.setAlpha(.8f);
        reserve_room_loader.setVisibility(View.VISIBLE);
    }

}
