/*
 * Screen showing one reservation's details with book-again, directions, call and cancel actions.
 * It opens in one of two ways. With a reservation and property in the intent, onCreate renders
 * them at once. With a confirmation number, user and brand id, the data arrives later through the
 * view methods setProperty and showReservation. Injection builds a ReservationDetailComponent that
 * getSystemService exposes to the cancel dialog. Button clicks are subscribed on each resume. Book
 * again and confirmed cancellation go to the presenter, while call and directions are handled
 * here.
 */
package com.my6.android.ui.home.reservations.detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.Itinerary;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.custom.BrandType;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.DirectionsIntents;
import com.my6.android.ui.widget.YesNoDialog;

import javax.inject.Inject;

public class ReservationDetailActivity extends MvpActivity<ReservationDetailPresenter, ReservationDetailView> implements ReservationDetailView {

    /**
     * Stored dates must be a two-digit month, a two-digit day and a four-digit year separated by
     * hyphens; anything else makes LocalDate.parse throw DateTimeParseException.
     */
    private static final org.threeten.bp.format.DateTimeFormatter dateFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("MM-dd-yyyy");
    /**
     * Display form: full weekday name, full month name and two-digit day, with no year.
     */
    private static final org.threeten.bp.format.DateTimeFormatter longDateFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("EEEE, MMMM dd");

    /**
     * Full-object launch: the reservation extra triggers immediate rendering in onCreate.
     */
    public static void start(Context context, Reservation reservation, Property property) {
        context.startActivity(new Intent(context, ReservationDetailActivity.class)
            .putExtra("reservation", reservation)
            .putExtra("property", property));
    }

    /**
     * Confirmation-number launch: no reservation extra is put, so onCreate skips rendering and the
     * screen waits for the view callbacks.
     */
    public static void startWithConfirmationNumber(Context context, LocalUserInfo user, String confirmationNumber, String brandId) {
        context.startActivity(new Intent(context, ReservationDetailActivity.class)
            .putExtra("confirmation_number", confirmationNumber)
            .putExtra("user", user)
            .putExtra("brandID", brandId));
    }

    /**
     * Supplied by the component built in initInjection; showReservation and setProperty later
     * replace reservation and property.
     */
    @Inject Reservation reservation;
    @Inject Property property;
    @Inject String brandName;
    @Inject String brandId;

    @Inject com.squareup.picasso.Picasso picasso;
    /**
     * Captured once at injection, so updateButtons compares check-out against this instant rather
     * than against the moment of display.
     */
    @Inject org.threeten.bp.ZonedDateTime now;
    @Inject CurrencyConverter priceFormatter;
    @Inject ReservationAnalytics reservationActions;
    /**
     * Kept so getSystemService can hand it to fragments such as CancelReservationDialog.
     */
    private ReservationDetailComponent component;
    /**
     * Shared by the cancelling and property-loading spinners; each show replaces the reference,
     * and onDestroy dismisses whichever one is current.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.confirmation) TextView confirmation;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.brand) TextView brandText;
    @BindView(R.id.check_in_date_text) TextView checkInDateText;
    @BindView(R.id.check_out_date_text) TextView checkOutDateText;
    @BindView(R.id.adults_count_text) TextView adultsCountText;
    @BindView(R.id.nights_count_text) TextView nightsCountText;
    @BindView(R.id.desc_text) TextView descText;
    @BindView(R.id.total_text) TextView totalText;
    @BindView(R.id.cancelled) TextView cancelled;
    @BindView(R.id.image) ImageView propertyImage;
    @BindView(R.id.loading_container) View loadingContainer;
    @BindView(R.id.container) View container;

    @BindView(R.id.btn_book_again) View btnBookAgain;
    @BindView(R.id.btn_directions) View btnDirections;
    @BindView(R.id.btn_call) View btnCall;
    @BindView(R.id.btn_cancel) View btnCancel;

    @Override protected int getLayoutId() { return R.layout.activity_reservation_detail; }

    @Override protected boolean isConnectivityMonitored() { return true; }

    /**
     * Must have finished by the time super.onCreate returns, because onCreate reads the injected
     * reservation and property right afterwards.
     */
    @Override protected void initInjection() {
        component = MotelSixApp.get(this).getAppComponent().plus(new ReservationDetailExtras(this));
        component.injectActivity(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithTitleRes(toolbar, R.string.more_details);
        // Only the full-object launch carries this extra.
        if (getIntent().hasExtra("reservation")) {
            showReservationDetails();
        }
    }

    @Override protected void onDestroy() {
        // Dismisses any spinner still showing before the activity is torn down.
        DialogUtils.dismiss(progressDialog);
        super.onDestroy();
    }

    @Override public Object getSystemService(String name) {
        // A lookup named after ReservationDetailComponent returns this screen's component, which
        // is how CancelReservationDialog.setupViews finds it; every other name falls through to
        // the normal lookup.
        return SystemServices.isClassNamed(name, ReservationDetailComponent.class) ? component : super.getSystemService(name);
    }

    @Override protected void onAfterResume() {
        super.onAfterResume();

        // Debouncing comes before doOnNext, so analytics records only the taps that pass the
        // debounce, and each handler runs after its event is logged; bindToLifecycle ties every
        // subscription to the activity lifecycle.
        RxView.clicks(btnBookAgain)
            .compose(RxUtils.debounce300Transformer())
            .doOnNext(BookAgainAction.create(reservationActions))
            .compose(bindToLifecycle())
            .subscribe(this::onBookAgainClicked, this::onError);
        RxView.clicks(btnDirections)
            .compose(RxUtils.debounce300Transformer())
            .doOnNext(DirectionsAction.create(reservationActions))
            .compose(bindToLifecycle())
            .subscribe(this::onDirectionsClicked, this::onError);
        RxView.clicks(btnCall)
            .compose(RxUtils.debounce300Transformer())
            .doOnNext(CallAction.create(reservationActions))
            .compose(bindToLifecycle())
            .subscribe(this::onCallClicked, this::onError);
        RxView.clicks(btnCancel)
            .compose(RxUtils.debounce300Transformer())
            .doOnNext(CancelAction.create(reservationActions))
            .compose(bindToLifecycle())
            .subscribe(this::onCancelClicked, this::onError);
    }

    /**
     * Only stores the property that call, directions and the cancel dialog read; nothing is
     * redrawn.
     */
    @Override public void setProperty(Property property) {
        this.property = property;
    }

    /**
     * Renders a reservation from the presenter, taking dates, counts and description from the
     * itinerary when there is one and from the reservation's own fields otherwise.
     */
    @Override public void showReservation(Reservation reservation) {
        this.reservation = reservation;
        confirmation.setText(reservation.confirmationNumber());
        name.setText(reservation.propertyName());
        brandText.setText(brandName);
        // propertyId must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        picasso.load(PropertyInfo.getThumbnailUrl(Integer.parseInt(reservation.propertyId()))).fit().centerCrop().into(propertyImage);
        Itinerary itinerary = reservation.itinerary();
        if (itinerary != null) {
            org.threeten.bp.LocalDate checkInDate = org.threeten.bp.LocalDate.parse(itinerary.checkInDate(), dateFormat);
            org.threeten.bp.LocalDate checkOutDate = org.threeten.bp.LocalDate.parse(itinerary.checkOutDate(), dateFormat);
            checkInDateText.setText(checkInDate.format(longDateFormat));
            checkOutDateText.setText(checkOutDate.format(longDateFormat));
            adultsCountText.setText(String.valueOf(itinerary.numberOfAdults()));
            nightsCountText.setText(String.valueOf(itinerary.numberOfNights()));
            descText.setText(itinerary.roomDescription());
            // Check-out, not check-in, decides whether the stay is treated as upcoming.
            updateButtons(checkOutDate, reservation.cancellationNumber());
        } else {
            org.threeten.bp.LocalDate checkInDate = org.threeten.bp.LocalDate.parse(reservation.checkInDate(), dateFormat);
            org.threeten.bp.LocalDate checkOutDate = org.threeten.bp.LocalDate.parse(reservation.checkOutDate(), dateFormat);
            checkInDateText.setText(checkInDate.format(longDateFormat));
            checkOutDateText.setText(checkOutDate.format(longDateFormat));
            adultsCountText.setText(String.valueOf(reservation.numberOfAdults()));
            nightsCountText.setText(String.valueOf(reservation.numberOfNights()));
            descText.setText(reservation.roomDescription());
            updateButtons(checkOutDate, reservation.cancellationNumber());
        }
        // Uses total().amount() when a total is present, otherwise totalRate().
        double price = reservation.total() == null ? reservation.totalRate() : reservation.total().amount().floatValue();
        totalText.setText(priceFormatter.formatPrice(price, null));
    }

    @Override public void showError(String message) {
        // Clears any spinner first so it does not stay up behind the error dialog.
        DialogUtils.dismiss(progressDialog);
        DialogUtils.createErrorDialog(this, message).show();
    }

    @Override public void showCancellingProgress() {
        progressDialog = DialogUtils.createProgressDialog(this, R.string.cancelling);
        progressDialog.show();
    }

    @Override public void showCancelSuccess(Responses.CancellationResponse response) {
        DialogUtils.dismiss(progressDialog);
        Toast.makeText(this, getString(R.string.cancel_success_message), Toast.LENGTH_SHORT).show();

        // Only a response with a non-empty cancellation number hides the cancel button and shows
        // the cancelled label; otherwise the label is hidden and the button is left as it was.
        if (response != null && !StringUtils.isEmpty(response.cancellationNumber)) {
            btnCancel.setVisibility(View.GONE);
            cancelled.setVisibility(View.VISIBLE);
        } else {
            cancelled.setVisibility(View.GONE);
        }
    }

    @Override public void showSnackbar(String message) {
        // Anchored to the toolbar and indefinite, so it stays until dismissed or replaced.
        Snackbar.make(toolbar, message, Snackbar.LENGTH_INDEFINITE).show();
    }

    @Override public void setLoading(boolean isConnected) {
        // true shows the loading container and hides the content; false does the reverse.
        loadingContainer.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        container.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    @Override public void openPropertyDetail(Location location, PropertyInfo info, String propertyID, String confirmationNumber,
                                             int guests) {
        // Arguments are reordered for startForResult: guests moves ahead of propertyID and
        // confirmationNumber.
        PropertyDetailActivity.startForResult(this, location, info, guests, propertyID, confirmationNumber);
    }

    @Override public void showLoadingProperty(boolean show) {
        // true creates and shows a new spinner; false dismisses whichever spinner progressDialog
        // refers to now.
        if (show) {
            progressDialog = DialogUtils.createProgressDialog(this, R.string.loading_property);
            progressDialog.show();
        } else {
            DialogUtils.dismiss(progressDialog);
        }
    }

    private void onBookAgainClicked(Void aVoid) {
        // Book again is handed entirely to the presenter.
        presenter.loadProperty();
    }

    private void onCallClicked(Void aVoid) {
        // property must be set by now, through injection or setProperty; a null property throws
        // NullPointerException here.
        DialogUtils.createCallDialog(property.phone()).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }

    private void onCancelClicked(Void aVoid) {
        // An empty string stands in for missing hours, so the dialog's format argument is never
        // null. The presenter is the confirm listener, so Yes is handled there.
        new CancelReservationDialog()
            .setHoursBeforeClose(property == null || property.hoursToCancelBeforeClose() == null ? "" : property.hoursToCancelBeforeClose())
            .setOnConfirmListener(presenter)
            .show(getSupportFragmentManager(), CancelReservationDialog.class.getCanonicalName());
    }

    private void onDirectionsClicked(Void aVoid) {
        startActivity(DirectionsIntents.forProperty(property));
    }

    /**
     * A stay whose check-out is strictly after today shows directions and cancel and hides book
     * again. A stay checking out today or earlier shows only book again; for example, with
     * check-out equal to today, isAfter is false. Then a non-empty cancellation number hides
     * cancel and shows the cancelled label whatever the date. The call button is never changed
     * here.
     */
    private void updateButtons(org.threeten.bp.LocalDate dateOut, String cancellationNumber) {
        if (dateOut.isAfter(now.toLocalDate())) {
            btnBookAgain.setVisibility(View.GONE);
            btnDirections.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnBookAgain.setVisibility(View.VISIBLE);
            btnDirections.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(cancellationNumber)) {
            btnCancel.setVisibility(View.GONE);
            cancelled.setVisibility(View.VISIBLE);
        } else {
            cancelled.setVisibility(View.GONE);
        }
    }

    /**
     * Name, brand and image come from the intent's property rather than the reservation, unlike
     * showReservation; the total always comes from totalRate.
     */
    private void showReservationDetails() {
        assert reservation != null;
        confirmation.setText(reservation.confirmationNumber());
        name.setText(property.name());
        brandText.setText(BrandType.nameForCode(property.brandId()));
        picasso.load(PropertyInfo.getThumbnailUrl(property.propertyId())).fit().centerCrop().into(propertyImage);
        org.threeten.bp.LocalDate checkInDate = org.threeten.bp.LocalDate.parse(reservation.checkInDate(), dateFormat);
        org.threeten.bp.LocalDate checkOutDate = org.threeten.bp.LocalDate.parse(reservation.checkOutDate(), dateFormat);
        checkInDateText.setText(checkInDate.format(longDateFormat));
        checkOutDateText.setText(checkOutDate.format(longDateFormat));
        adultsCountText.setText(String.valueOf(reservation.numberOfAdults()));
        nightsCountText.setText(String.valueOf(reservation.numberOfNights()));
        descText.setText(reservation.roomDescription());
        totalText.setText(priceFormatter.formatPrice(reservation.totalRate(), null));
        updateButtons(checkOutDate, reservation.cancellationNumber());
    }
}
