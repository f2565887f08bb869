/*
 * Collects a credit card number and expiry date, which the user can type, pick from popup menus or
 * scan with the card.io activity, and returns it to the calling fragment as a LocalCardInfo
 * result. Injection runs through a subcomponent built from the app component, and its injector is
 * also exposed through getSystemService. Click handlers and form text streams are wired in
 * onAfterResume and handed to the presenter, which calls back through the PaymentView methods to
 * show errors, toggle delete, show progress or finish. When the session has a user, the save
 * switch appears, and a user with stored card info also gets the delete option and a different
 * title.
 */
package com.my6.android.ui.booking.payment;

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
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindString;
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
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.custom.LocalCardInfo;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.card.CardIcons;
import com.my6.android.ui.util.card.CardType;
import com.my6.android.ui.widget.CreditCardEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class PaymentActivity
        extends MvpActivity<PaymentPresenter, PaymentView>
        implements PaymentView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_scan)
    TextView btnScan;
    @BindView(R.id.card_number_til)
    TextInputLayout cardNumberTil;
    @BindView(R.id.card_number)
    CreditCardEditText cardNumber;
    @BindView(R.id.space)
    View space;
    @BindView(R.id.btn_clear)
    View btnClear;
    @BindView(R.id.month_til)
    TextInputLayout monthTil;
    @BindView(R.id.month)
    EditText month;
    @BindView(R.id.year_til)
    TextInputLayout yearTil;
    @BindView(R.id.year)
    EditText year;
    @BindView(R.id.save_payment_switch)
    Switch paymentSwitch;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.delete_label)
    TextView deleteLabel;
    @BindView(R.id.delete)
    TextView delete;

    /**
     * Inclusive lower and upper bounds for the month popup entries; see setupPopupMenus.
     */
    @BindInt(R.integer.min_month)
    int minMonth;
    @BindInt(R.integer.max_month)
    int maxMonth;
    /**
     * Number of years offered in the year popup, counting the current year as the first.
     */
    @BindInt(R.integer.year_offset)
    int yearOffset;
    @BindString(R.string.invalid_card_number)
    String invalidCardNumber;
    @BindString(R.string.error_required)
    String errorRequired;

    @Inject
    SessionManager userManager;
    @Inject
    MotelDetailAnalytics presenter2;
    /**
     * Supplies the first year of the year popup; ZonedDateTime is immutable, so the year is the
     * one at injection time.
     */
    @Inject
    ZonedDateTime clock;

    /**
     * Rebuilt by setupPopupMenus and dismissed in onDestroy, so no popup window outlives the
     * activity.
     */
    private PopupMenu monthPopup;
    private PopupMenu yearPopup;

    /**
     * Kept so that getSystemService can hand the same injector to views.
     */
    private PaymentActivityInjector injector;
    private ProgressDialog progressDialog;

    /**
     * Launches through the fragment, so the result is delivered to that fragment's
     * onActivityResult with the given request code.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(
                new Intent(fragment.getActivity(), PaymentActivity.class),
                requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initInjection() {
        // The subcomponent must exist before inject runs; the injector is stored because
        // getSystemService returns it later.
        injector = MotelSixApp.get(this).component().plus(new PaymentActivityModule(this));
        injector.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Default title; it switches to the change-payment title only when the user already has
        // stored card info.
        int titleRes = R.string.title_activity_payment;
        // The save switch and divider are made visible only when a user exists; otherwise they
        // keep their layout visibility.
        if (userManager.hasUser()) {
            paymentSwitch.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);

            if(userManager.getUser().hasCreditCardInfo()) {
                titleRes = R.string.title_change_payment;
                delete.setVisibility(View.VISIBLE);
                deleteLabel.setVisibility(View.VISIBLE);
            }
        }
        setupToolbarWithTitleRes(toolbar, titleRes);
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when launching the card scanner
        if (requestCode == 1000
                && data != null && data.hasExtra("io.card.payment.scanResult")) {
            CreditCard card = data.getParcelableExtra("io.card.payment.scanResult");
            // Spaces from the formatted number are stripped, so the field gets plain digits, e.g.
            // "4111 1111 1111 1111" becomes "4111111111111111".
            cardNumber.setText(card.getFormattedCardNumber().replace(" ", ""));
            // Expiry is copied only when card.io marks it valid; the month is zero-padded, so 3
            // becomes "03", and the year is written as its integer value.
            if (card.isExpiryValid()) {
                month.setText(String.format("%02d", card.expiryMonth));
                year.setText(String.valueOf(card.expiryYear));
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        presenter2.trackPaymentMethodScreen();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps a recreated menu from holding duplicate items.
        menu.clear();
        getMenuInflater().inflate(R.menu.check_mark, menu);
        // Debounced done clicks go to presenter.onSubmitClicked; this stream lives until DESTROY
        // instead of using the bindToLifecycle binding used elsewhere.
        RxMenuItem.clicks(menu.findItem(R.id.action_done))
                .compose(RxUtils.debounce300Transformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(presenter::onSubmitClicked, this::onError);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (monthPopup != null) monthPopup.dismiss();
        if (yearPopup != null) yearPopup.dismiss();
        super.onDestroy();
    }

    // Hands the injector to views that look it up through the context
    @Override
    public Object getSystemService(String name) {
        // Any other name falls through to the platform lookup.
        return SystemServices.isClassNamed(name, PaymentActivityInjector.class) ? injector : super.getSystemService(name);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // The popups are built here, before the itemClicks streams below subscribe to them.
        setupPopupMenus();

        RxView.clicks(btnScan)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::startCardScan, this::onError);
        RxView.clicks(month)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::showMonthMenu, this::onError);
        RxView.clicks(year)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::showYearMenu, this::onError);

        // A picked title such as "07" is written straight into the month field; the year popup
        // below does the same through a method reference.
        RxPopupMenu.itemClicks(monthPopup)
                .map(MenuItem::getTitle)
                .compose(bindToLifecycle())
                .subscribe(EditTextSetter.of(month), this::onError);
        RxPopupMenu.itemClicks(yearPopup)
                .map(MenuItem::getTitle)
                .compose(bindToLifecycle())
                .subscribe(year::setText, this::onError);
        RxView.clicks(btnClear)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::clearCardNumber, this::onError);
        // The clear button is visible only while the number field contains text.
        RxTextView.textChanges(cardNumber)
                .map(StringUtils::isNotEmpty)
                .map(b -> b ? View.VISIBLE : View.GONE)
                .compose(bindToLifecycle())
                .subscribe(btnClear::setVisibility, this::onError);

        RxView.clicks(delete)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe((v) -> presenter.confirmPayment(), this::onError);
        // Each click is mapped to the switch's checked state as it stands after the toggle, so the
        // presenter receives the new value.
        RxView.clicks(paymentSwitch)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .map((s) -> paymentSwitch.isChecked())
                .subscribe(presenter::setSaveCard, this::onError);

        // The presenter receives the three text streams, each ending with the lifecycle, and
        // validates the form from them.
        presenter.bindFormFields(
                RxTextView.textChanges(cardNumber).compose(bindToLifecycle()),
                RxTextView.textChanges(month).compose(bindToLifecycle()),
                RxTextView.textChanges(year).compose(bindToLifecycle()));
    }

    @Override
    public void setCardNumberRequired(boolean show) {
        space.setVisibility(show ? View.VISIBLE : View.GONE);
        // The space view makes room for the error line.
        cardNumberTil.setErrorEnabled(show);
        // Passing null clears the message; the required text comes from a bound string resource.
        cardNumberTil.setError(show ? errorRequired : null);
    }

    @Override
    public void showError(String error) {
        Snackbar.make(toolbar, error, -1).show();
    }

    @Override
    public void setCardNumberInvalid(boolean invalid) {
        // Uses the same space view and error slot as setCardNumberRequired, so whichever method is
        // called last decides what is shown.
        space.setVisibility(invalid ? View.VISIBLE : View.GONE);
        cardNumberTil.setErrorEnabled(invalid);
        cardNumberTil.setError(invalid ? getString(R.string.invalid_card_number) : null);
    }

    @Override
    public void setExpiryError(boolean invalid) {
        // The month and year fields show the same invalid message together.
        monthTil.setErrorEnabled(invalid);
        yearTil.setErrorEnabled(invalid);
        monthTil.setError(invalid ? getString(R.string.invalid) : null);
        yearTil.setError(invalid ? getString(R.string.invalid) : null);
    }

    @Override
    public void setExpiryMonthError(boolean invalid) {
        monthTil.setErrorEnabled(invalid);
        monthTil.setError(invalid ? getString(R.string.error_required) : null);
    }

    @Override
    public void returnCardInfo() {

        // The number is read raw from the field; the card type code falls back to an empty string
        // when no type is detected.
        final String number = cardNumber.getText().toString();
        final CardType cardType = CardIcons.detectCardType(number);

        LocalCardInfo info = LocalCardInfo.builder()
                .number(number)
                .lastFour(CardIcons.getLastFour(number))
                .cardType(cardType != null ? cardType.getCode() : "")
                .expiryMonth(month.getText().toString())
                .expiryYear(year.getText().toString())
                .build();

        presenter2.trackPaymentMethodSubmitted();

        // The result carries the switch state under "save_CC" and the card under "card_info";
        // setting RESULT_OK and then finishing delivers both to the launching fragment.
        Intent result = new Intent()
                .putExtra("save_CC", paymentSwitch.isChecked());
        result.putExtra("card_info", info);

        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void setExpiryYearError(boolean invalid) {
        yearTil.setErrorEnabled(invalid);
        yearTil.setError(invalid ? getString(R.string.error_required) : null);
    }

    @Override
    public void setLoading(boolean loading) {
        // The progress dialog is created on the first call with the removing-card message; later
        // calls only show or dismiss it.
        if (progressDialog == null) {
            progressDialog = DialogUtils.showProgressDialog(PaymentActivity.this, R.string.removing_cc_message);
        }

        if (loading) progressDialog.show(); else progressDialog.dismiss();
    }

    @Override
    public void setDeleteVisible(boolean enabled) {
        final int visibility = enabled ? View.VISIBLE : View.GONE;
        delete.setVisibility(visibility);
        deleteLabel.setVisibility(visibility);
    }

    @Override
    public void finishWithoutResult() {
        finish();
    }

    private void clearCardNumber(Void aVoid) {
        cardNumber.setText("");
    }

    private void showMonthMenu(Void aVoid) {
        if (monthPopup != null) monthPopup.show();
    }

    private void startCardScan(Void aVoid) {
        presenter2.trackScanCard();
        Intent scanIntent = new Intent(this, CardIOActivity.class)
                .putExtra("io.card.payment.hideLogo", true)
                .putExtra("io.card.payment.intentSenderIsPayPal", false)
                .putExtra("io.card.payment.requireExpiry", true);
        // This request code must match the check in onActivityResult for the scan result to be
        // read.
        startActivityForResult(scanIntent, 1000);
    }

    private void showYearMenu(Void aVoid) {
        if (yearPopup != null) yearPopup.show();
    }

    private void setupPopupMenus() {
        monthPopup = new PopupMenu(this, month);
        // Entries are two-digit strings, e.g. bounds 1 and 12 give "01" through "12".
        for (int i = minMonth; i <= maxMonth; i++) {
            monthPopup.getMenu().add(FormatUtils.twoDigits(i));
        }

        yearPopup = new PopupMenu(this, year);
        // Years run from the current year up to, but not including, the current year plus the
        // offset, e.g. year Y with offset 3 lists Y, Y+1 and Y+2.
        for (int i = clock.getYear(); i < clock.getYear() + yearOffset; i++) {
            yearPopup.getMenu().add(String.valueOf(i));
        }
    }
}
