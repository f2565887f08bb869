/*
 * Shows the result of a finished booking. start packs the confirmation number, property, guest,
 * date range and cancellation policy into intent extras, and onCreate reads them back to fill the
 * toolbar, confirmation, brand, date, location and policy views. Dates travel as strings that are
 * written and parsed with FormatUtils.DATE_FORMATTER, so both ends must use that one formatter.
 * When there is no session user, the guest's email is shown in bold with an offer to create an
 * account. Clicks are wired in onAfterResume, where the call and directions buttons fetch the
 * property again through PropertyService before acting, and back returns to HomeActivity.
 */
package com.my6.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.common.FormatUtils;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.entities.CancellationPolicy;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.custom.BrandType;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.base.BaseActivity;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.DirectionsIntents;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class BookingConfirmationActivity extends BaseActivity {

    /**
     * Used to load the property again, by id, when the user taps call or directions.
     */
    @Inject PropertyService apiService;
    /**
     * Used here only to record the confirmation screen, after onCreate has filled the views.
     */
    @Inject MotelDetailAnalytics confirmationPresenter;
    @Inject SessionManager userSession;
    /**
     * Told in onCreate that a booking finished; HomeActivity's onResume asks a
     * ProactiveReviewHelper whether to show the review dialog.
     */
    @Inject ProactiveReviewHelper proactiveDialogHelper;

    /**
     * Set from the intent in onCreate; the click handlers read its id and brand from it later.
     */
    private PropertyInfo property;

    /**
     * Set from the intent in onCreate; it supplies the email shown to guests and is passed to the
     * account and reservation screens.
     */
    private LocalUserInfo user;
    private CancellationPolicy cancellationPolicy;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.confirmation_number_text) TextView confirmationNumberText;
    @BindView(R.id.location_text) TextView locationText;
    @BindView(R.id.date_text) TextView dateText;
    @BindView(R.id.cancellation_policy) TextView cancellationPolicyText;
    @BindView(R.id.btn_get_directions) TextView btnGetDirections;
    @BindView(R.id.btn_call_property) TextView btnCallProperty;
    @BindView(R.id.btn_go_to_reservations) TextView btnGoToReservations;
    @BindView(R.id.brand_type_text) TextView propertyTypeText;
    @BindView(R.id.header_create_account) TextView header;
    @BindView(R.id.account_email) TextView accountEmail;
    @BindView(R.id.btn_create_account) Button btnCreateAccount;

    public static void start(Context context,
                             String confirmationNumber,
                             PropertyInfo propertyInfo,
                             LocalUserInfo user,
                             LocalDate startDate,
                             int numberOfNights,
                             CancellationPolicy cancellationPolicy) {
        // The end date is derived, not passed: a 3-night stay starting on day D gets D plus 3
        // days. Both dates are sent as strings, so onCreate must parse them with this same
        // formatter.
        context.startActivity(new Intent(context, BookingConfirmationActivity.class)
                .putExtra("confirmation_number", confirmationNumber)
                .putExtra("property", propertyInfo)
                .putExtra("user", user)
                .putExtra("start_date", startDate.format(FormatUtils.DATE_FORMATTER))
                .putExtra("end_date",
                        startDate.plusDays(numberOfNights).format(FormatUtils.DATE_FORMATTER))
                .putExtra("cancellation_policy", cancellationPolicy));
    }

    /**
     * Unlike HomeActivity, which returns true, this screen does not watch connectivity.
     */
    @Override protected boolean isConnectivityMonitored() {
        return false;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_booking_confirmation;
    }

    @Override protected void initInjection() {
        MotelSixApp.get(this).getAppComponent().inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* Setup Action Bar */
        setupToolbarWithIcon(toolbar, getString(R.string.booking_successful),
                R.drawable.ic_close);

        /* Assigning field variables */
        Intent intent = getIntent();
        // May be absent or empty, in which case the confirmation text keeps its layout value.
        String conNum = intent.getStringExtra("confirmation_number");
        // LocalDate.parse throws on a missing extra, so this screen must be opened through start,
        // which always writes both dates.
        LocalDate startDate = LocalDate.parse(intent.getStringExtra("start_date"),
                FormatUtils.DATE_FORMATTER);
        LocalDate endDate = LocalDate.parse(intent.getStringExtra("end_date"),
                FormatUtils.DATE_FORMATTER);
        // Required from here on: the brand and location lines read getPropertyBrite from it.
        property = intent.getParcelableExtra("property");
        cancellationPolicy = intent.getParcelableExtra("cancellation_policy");

        /* Filling in view variables */
        if (StringUtils.isNotEmpty(conNum)) {
            confirmationNumberText.setText(FormatUtils.formatConfirmationNumber(getResources(), conNum));
        }
        // BrandType turns the brand code into the display name; onReservationsClicked repeats this
        // lookup.
        propertyTypeText.setText(BrandType.nameForCode(property.getPropertyBrite().brand_id()));
        dateText.setText(FormatUtils.formatDateRange(startDate, endDate));
        // A null policy hides the text. Otherwise the cancel time, cancel date and first-night
        // rate fill the format string, in that order.
        if (cancellationPolicy != null) {
            cancellationPolicyText.setVisibility(View.VISIBLE);
            cancellationPolicyText.setText(getString(
                    R.string.content_cancellation_policy,
                    cancellationPolicy.cancelTime(),
                    cancellationPolicy.cancelDate(),
                    cancellationPolicy.firstNightRate())
            );
        }
        else {
            cancellationPolicyText.setVisibility(View.GONE);
        }
        locationText.setText(property.getPropertyBrite().name());

        // Runs on every onCreate, so if the activity is re-created the booking is marked again.
        proactiveDialogHelper.markBookingFinished();

        user = getIntent().getParcelableExtra("user");
        // Guest path only: a signed-in user never sees the create-account block.
        if (!userSession.hasUser()) {
            CalligraphyTypefaceSpan boldTypeface = new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), getString(R.string.__font_helvetica_neue_lt_std_bd)));
            String accountCreate = getString(R.string.booking_create_account);
            // If the prompt string has 20 characters and the email has 15, the text is 35 long and
            // the bold span covers indices 20 to 35, which is the email alone.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either
            // edge.
            SpannableStringBuilder accountEmailText = new SpannableStringBuilder(accountCreate + user.getEmail());
            accountEmailText.setSpan(boldTypeface, accountCreate.length(), accountCreate.length() + user.getEmail().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // These three views are only made visible here; for a signed-in user they stay as the
            // layout declares them.
            header.setVisibility(View.VISIBLE);
            accountEmail.setVisibility(View.VISIBLE);
            btnCreateAccount.setVisibility(View.VISIBLE);
            accountEmail.setText(accountEmailText);
        }

        confirmationPresenter.trackBookingConfirmationScreen();
    }

    @Override protected void onAfterResume() {
        super.onAfterResume();

        // Each click stream goes through RxUtils.debounce300Transformer and the lifecycle binding,
        // and any error goes to onError.
        RxView.clicks(btnGetDirections).compose(RxUtils.debounce300Transformer())
                .compose(this.onBindLifecycle())
                .subscribe(click -> onGetDirectionsClicked(click), this::onError);

        RxView.clicks(btnCallProperty).compose(RxUtils.debounce300Transformer())
                .compose(this.onBindLifecycle())
                .subscribe(click -> onCallPropertyClicked(click), this::onError);

        RxView.clicks(btnGoToReservations).compose(RxUtils.debounce300Transformer())
                .compose(this.onBindLifecycle())
                .subscribe(click -> onReservationsClicked(click), this::onError);

        RxView.clicks(btnCreateAccount).compose(RxUtils.debounce300Transformer())
                .compose(this.onBindLifecycle())
                .subscribe(click -> onCreateAccountClicked(click), this::onError);
    }

    /**
     * Mode 1 is the value HomeActivity passes for sign-up, while login uses 0; the guest's details
     * go along with it.
     */
    private void onCreateAccountClicked(Void click) {
        AuthActivity.startWithUser(this, 1, user);
    }

    private void onCallPropertyClicked(Void click) {
        // Fetches the property fresh by id and keeps only its phone number. The number is then
        // offered in a call dialog.
        apiService.fetchProperty(property.getPropertyId())
                .map(Property::phone)
                .compose(this.onBindLifecycle())
                .subscribe(phoneNumber -> {
                    // The dialog is tagged with YesNoDialog's canonical name in the fragment
                    // manager.
                    DialogUtils.createCallDialog(phoneNumber)
                            .show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
                }, this::onError);
    }

    private void onGetDirectionsClicked(Void click) {
        // Unlike the other streams, this one is bound until the DESTROY event rather than through
        // onBindLifecycle. The fetched property becomes a directions intent, which is started once
        // it arrives.
        apiService.fetchProperty(property.getPropertyId())
                .map(DirectionsIntents::forProperty)
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(this::startActivity, this::onError);
    }

    private void onReservationsClicked(Void click) {
        // Reads the confirmation number from the intent again, and derives the brand name the same
        // way onCreate does.
        ReservationDetailActivity.startWithConfirmationNumber(
                this,
                user,
                getIntent().getStringExtra("confirmation_number"),
                BrandType.nameForCode(property.getPropertyBrite().brand_id())
        );
    }

    /**
     * Back does not call super. The flags bring up a HomeActivity already in the task, clearing
     * the activities above it. That HomeActivity gets the intent in onNewIntent, and since the
     * intent has no show_login or show_signup extra, no toast appears.
     */
    @Override public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
