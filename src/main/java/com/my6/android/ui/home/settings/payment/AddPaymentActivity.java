/*
 * Screen for adding or replacing the signed-in user's stored credit card, acting as the view half
 * of an MVP pair with AddPaymentPresenter. Card details come from typing, from popup month and
 * year menus, or from a card.io scan returned through onActivityResult. In onAfterResume each
 * field's text stream is handed to the presenter, which stores and checks the values and calls
 * back through the AddPaymentView methods to show errors or a progress dialog, or to finish. The
 * toolbar check mark and the snackbar's retry action both go to presenter.validate, and the delete
 * control goes to presenter.deleteCard. Listeners are rebuilt on each resume and bound to the
 * lifecycle.
 */
package com.my6.android.ui.home.settings.payment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;

import com.jakewharton.rxbinding.support.v7.widget.RxPopupMenu;
import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.common.FormatUtils;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.CreditCardEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class AddPaymentActivity extends MvpActivity<AddPaymentPresenter, AddPaymentView>
        implements AddPaymentView {

    /**
     * Request code for the card.io scan; onActivityResult reads scan extras only when the returned
     * code matches this one.
     */
    private static final int REQUEST_SCAN = 1000;

    /**
     * Starts this screen from a fragment, so the result is delivered to that fragment's
     * onActivityResult under the given request code. That result includes the "message" extra set
     * in finishWithMessage.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), AddPaymentActivity.class),
                                        requestCode);
    }

    /**
     * Injected time used here only as the first year of the year menu; ZonedDateTime is immutable,
     * so the menu's range does not move while the screen is open.
     */
    @Inject ZonedDateTime clock;
    @Inject ProfileTracker tracker;
    @Inject SessionManager profileManager;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.card_number_til) TextInputLayout cardNumberTil;
    @BindView(R.id.card_number) CreditCardEditText cardNumber;
    @BindView(R.id.space) View space;
    @BindView(R.id.btn_clear) View btnClear;
    @BindView(R.id.month_til) TextInputLayout monthTil;
    @BindView(R.id.month) TextView month;
    @BindView(R.id.year_til) TextInputLayout yearTil;
    @BindView(R.id.year) TextView year;
    @BindView(R.id.btn_scan) Button btnScanCard;
    @BindView(R.id.delete_label) TextView deleteLabel;
    @BindView(R.id.delete) TextView delete;
    @BindView(R.id.btn_add_payment) TextView btnAddPayment;

    /**
     * Inclusive bounds for the month menu, read from integer resources when the views are bound.
     */
    @BindInt(R.integer.min_month) int minMonth;
    @BindInt(R.integer.max_month) int maxMonth;
    /**
     * Number of years listed in the year menu, counting the clock's own year.
     */
    @BindInt(R.integer.year_offset) int yearOffset;

    /**
     * Screen-level injection component, built in initInjection.
     */
    private AddPaymentActivityInjector activityComponent;
    /**
     * Popup menus anchored to the month and year fields; populateMenus recreates them on every
     * resume and onDestroy dismisses them.
     */
    private PopupMenu monthMenu;
    private PopupMenu yearMenu;
    /**
     * Created lazily on the first showLoading call and reused afterwards.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_payment;
    }

    @Override
    protected void initInjection() {
        // Extends the app-wide component with this activity's holder so screen-scoped objects can
        // be provided, then fills the @Inject fields.
        activityComponent =  MotelSixApp
                .get(this)
                .getComponent()
                .plus(new AddPaymentActivityHolder(this));

        activityComponent.injectMembers(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // profileManager is read right after super.onCreate, so the injected fields must be set by
        // this point. A user who already has card data gets the change title and the delete
        // controls; otherwise the add title is used and the delete controls keep their layout
        // visibility.
        int titleId = R.string.add_credit_card;
        if (profileManager.hasUser() && profileManager.getUser().hasCreditCardInfo()) {
            titleId = R.string.change_credit_card;
            delete.setVisibility(View.VISIBLE);
            deleteLabel.setVisibility(View.VISIBLE);
        }

        setupToolbarWithFormattedTitle(toolbar, titleId, R.drawable.ic_arrow_back_white);
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Skips a cancelled scan (null data) and results from other requests. The formatted number
        // has its spaces removed so the edit text receives bare digits. Expiry fields are filled
        // only when card.io reports a valid expiry; otherwise any values already entered are kept.
        if (requestCode == REQUEST_SCAN && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard card = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            cardNumber.setText(card.getFormattedCardNumber().replace(" ", ""));
            if (card.isExpiryValid()) {
                // The month goes through FormatUtils.twoDigits, the same call that builds the
                // month menu titles, so scanned and picked months match.
                month.setText(FormatUtils.twoDigits(card.expiryMonth));
                year.setText(String.valueOf(card.expiryYear));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps a repeated call from adding a second check mark.
        menu.clear();
        getMenuInflater().inflate(R.menu.check_mark, menu);

        MenuItem doneButton = menu.findItem(R.id.action_done);
        // Debounced taps on the check mark run presenter.validate. This subscription lasts until
        // the activity is destroyed, unlike the resume-bound listeners below.
        RxMenuItem.clicks(doneButton)
           .compose(RxUtils.debounce300Transformer())
           .compose(bindUntilEvent(ActivityEvent.DESTROY))
           .subscribe(DoneClickAction.of(presenter), this::onError);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismissing the popups and the dialog here keeps them from staying attached to a window
        // that is going away.
        if (monthMenu != null) monthMenu.dismiss();
        if (yearMenu != null) yearMenu.dismiss();
        if (loadingDialog != null) loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();

        // The menus must exist before the itemClicks subscriptions below, which attach to the
        // instances created here; each resume replaces them with new ones.
        populateMenus();

        // Register click listeners
        RxView.clicks(btnScanCard)
              .compose(RxUtils.debounce300Transformer())
              .compose(bindToLifecycle())
              .subscribe(this::scanCard, this::onError);

        // bindToLifecycle ends each of these subscriptions at the matching pause, so subscribing
        // again on every resume does not stack listeners.
        RxView.clicks(month)
              .compose(RxUtils.debounce300Transformer())
              .compose(bindToLifecycle())
              .subscribe(this::showMonthMenu, this::onError);

        RxView.clicks(year)
              .compose(RxUtils.debounce300Transformer())
              .compose(bindToLifecycle())
              .subscribe(this::showYearMenu, this::onError);

        // The chosen month title is copied into the month field, which feeds the presenter's month
        // stream; the year menu below does the same for the year field.
        RxPopupMenu.itemClicks(monthMenu)
           .map(MenuItem::getTitle)
           .compose(bindToLifecycle())
           .subscribe(TextValueAction.of(month), this::onError);

        RxPopupMenu.itemClicks(yearMenu)
           .map(MenuItem::getTitle)
           .compose(bindToLifecycle())
           .subscribe(TextSetAction.of(year), this::onError);

        // Clearing empties the field, and the text-change stream below then hides this button.
        RxView.clicks(btnClear)
              .compose(RxUtils.debounce300Transformer())
              .compose(bindToLifecycle())
              .subscribe(this::clearCardNumber, this::onError);

        // Show the clear button only while the card number has text
        RxTextView.textChanges(cardNumber)
                  .map(StringUtils::isNotEmpty)
                  .map(hasText -> hasText ? View.VISIBLE : View.GONE)
                  .compose(bindToLifecycle())
                  .subscribe(VisibilityAction.of(btnClear), this::onError);

        // Register click listeners
        RxView.clicks(delete)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(v -> presenter.deleteCard(), this::onError);

        // Hands the three text streams to the presenter, which keeps the latest values for
        // validate and clears errors as the user edits. Each stream is bound to the lifecycle, so
        // the presenter's subscriptions also end at pause and are rebuilt on the next resume.
        presenter.validateInputs(RxTextView.textChanges(cardNumber).compose(bindToLifecycle()),
                                 RxTextView.textChanges(month).compose(bindToLifecycle()),
                                 RxTextView.textChanges(year).compose(bindToLifecycle()));
    }

    @Override
    public void finishWithMessage(String message) {
        // Returns RESULT_OK with the presenter's message in the "message" extra.
        // finishWithoutResult, used after a delete, leaves the result unset.
        setResult(RESULT_OK, new Intent().putExtra("message", message));
        finish();
    }

    @Override
    public void showCardNumberRequired(boolean isConnected) {
        // When isConnected is true, the required error is shown and the space view is made
        // visible; false clears the error and hides the space.
        space.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        cardNumberTil.setErrorEnabled(isConnected);
        cardNumberTil.setError(isConnected ? getString(R.string.error_required) : null);
    }

    @Override
    public void showError(Throwable error) {
        // Shows a long snackbar whose retry action runs presenter.validate again on the current
        // field values.
        Snackbar.make(cardNumber, error.getMessage(), Snackbar.LENGTH_LONG)
                .setAction(R.string.try_again, ValidateClickListener.of(presenter))
                .show();
    }

    @Override
    public void showInvalidCardNumber(boolean isValid) {
        // Same pattern as showCardNumberRequired: true shows the invalid-number error with the
        // space visible, and false, sent on each text change, clears it.
        space.setVisibility(isValid ? View.VISIBLE : View.GONE);
        cardNumberTil.setErrorEnabled(isValid);
        cardNumberTil.setError(isValid ? getString(R.string.invalid_card_number) : null);
    }

    @Override
    public void showDateError(boolean isValid) {
        // True marks both month and year invalid; false clears both, and the presenter sends false
        // on every month or year edit.
        monthTil.setErrorEnabled(isValid);
        yearTil.setErrorEnabled(isValid);

        monthTil.setError(isValid ? getString(R.string.invalid) : null);
        yearTil.setError(isValid ? getString(R.string.invalid) : null);
    }

    @Override
    public void showLoading(boolean show) {
        // The dialog is built once; later calls only show or dismiss it.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createProgressDialog(this, R.string.add_payment_loading);
        }

        if (show) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMonthError(boolean isRequired) {
        // True shows the required error under the month field; false clears it.
        monthTil.setErrorEnabled(isRequired);
        monthTil.setError(isRequired ? getString(R.string.error_required) : null);
    }

    @Override
    public void showYearError(boolean isExpired) {
        // When isExpired is true, the same required message appears under the year field; false
        // clears it.
        yearTil.setErrorEnabled(isExpired);
        yearTil.setError(isExpired ? getString(R.string.error_required) : null);
    }

    @Override
    public void showDeleteButton(boolean show) {
        // Shows or hides the delete label and the delete button together.
        int visibility = show ? View.VISIBLE : View.GONE;
        deleteLabel.setVisibility(visibility);
        delete.setVisibility(visibility);
    }

    @Override
    public void finishWithoutResult() {
        finish();
    }

    /**
     * Clears the card number edit text field
     */
    private void clearCardNumber(Void click) {
        // Emptying the field also hides the clear button through the text-change stream.
        cardNumber.setText("");
    }

    /**
     * Opens a screen for scanning a credit card
     */
    private void scanCard(Void click) {
        // Records the scan for analytics, then launches card.io with its logo hidden and expiry
        // entry required. The result comes back to onActivityResult under REQUEST_SCAN.
        tracker.trackScanCard();
        startActivityForResult(new Intent(this, CardIOActivity.class)
                                       .putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
                                       .putExtra("io.card.payment.intentSenderIsPayPal", false)
                                       .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true),
                               REQUEST_SCAN);
    }

    private void showMonthMenu(Void click) {
        // The null check covers clicks that arrive before populateMenus has run.
        if (monthMenu != null) {
            monthMenu.show();
        }
    }

    private void showYearMenu(Void click) {
        if (yearMenu != null) {
            yearMenu.show();
        }
    }

    private void populateMenus() {
        monthMenu = new PopupMenu(this, month);
        // Month entries run from minMonth to maxMonth inclusive; with bounds 1 and 12 the menu
        // holds twelve titles, each produced by FormatUtils.twoDigits.
        for (int i=minMonth; i <= maxMonth; i++) {
            monthMenu.getMenu().add(FormatUtils.twoDigits(i));
        }

        yearMenu = new PopupMenu(this, year);
        // Years start at the clock's year and add yearOffset entries: with year Y and yearOffset
        // 10, the menu lists Y through Y+9.
        for (int i = clock.getYear(); i < clock.getYear() + yearOffset; i++) {
            yearMenu.getMenu().add(String.valueOf(i));
        }
    }
}
