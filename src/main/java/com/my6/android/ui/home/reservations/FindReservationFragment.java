/*
 * Shows a form for looking up a reservation by first name, last name and confirmation number, and
 * passes its input to ReservationLookupPresenter. In onViewReady the three fields' text streams go
 * to the presenter. The presenter calls back through the ReservationLookupView methods here to
 * toggle the submit button, show field errors, show loading and open ReservationResultActivity
 * with the results. Both the keyboard's Go action on the confirmation field and the find button
 * start a search, through small action objects built around the presenter. Each resume attaches a
 * drawer toggle to the toolbar and logs the screen view, and each pause detaches it.
 */
package com.my6.android.ui.home.reservations;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;

import com.my6.android.R;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.reservations.result.ReservationResultActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;

import java.util.List;

import javax.inject.Inject;

public class FindReservationFragment extends MvpDialogFragment<ReservationLookupPresenter, ReservationLookupView>
        implements ReservationLookupView {

    public static FindReservationFragment newInstance() {
        return new FindReservationFragment();
    }

    //<editor-fold desc="View Injections">

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.first_name_layout)
    TextInputLayout firstNameLayout;

    @BindView(R.id.last_name_layout)
    TextInputLayout lastNameLayout;

    @BindView(R.id.confirmation_cc_number_layout)
    TextInputLayout confirmationCcNumberLayout;

    @BindView(R.id.first_name)
    EditText firstName;

    @BindView(R.id.last_name)
    EditText lastName;

    @BindView(R.id.confirmation_cc_number)
    EditText confirmationCcNumber;

    @BindView(R.id.btn_find_reservation)
    Button btnFindReservation;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.btn_call)
    ImageView btnCall;

    //</editor-fold>

    //<editor-fold desc="Resource Injections">

    @BindString(R.string.error_required)
    String errorRequired;

    @BindString(R.string.call_center_number)
    String callCenterString;

    /**
     * Filled by the HomeComponent injection in setupViews and used to log the screen view on each
     * resume.
     */
    @Inject
    ReservationAnalytics reservationStore;

    //</editor-fold>

    private DrawerLayout drawerLayout;

    private ActionBarDrawerToggle toggle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_reservation;
    }

    @Override
    protected void setupViews() {
        // Fills the @Inject fields from the HomeComponent obtained through SystemServices;
        // reservationStore stays null until this runs.
        SystemServices.getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the bound toolbar the activity's action bar, which the drawer toggle built in
        // onResume then decorates.
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Assumes the host is HomeActivity; any other host fails here with a ClassCastException.
        HomeActivity homeActivity = (HomeActivity) getActivity();

        // applyLocale() returns the drawer layout that the toggle is attached to.
        drawerLayout = homeActivity.applyLocale();

        toggle = new ActionBarDrawerToggle(
                homeActivity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passing 0 instead of slideOffset keeps the toggle's icon from animating toward
                // the arrow while the drawer slides.
                super.onDrawerSlide(drawerView, 0);
            }
        };

        drawerLayout.addDrawerListener(toggle);
        // syncState makes the icon match the drawer's current open or closed state.
        toggle.syncState();

        reservationStore.trackFindReservationsScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the toggle added in onResume, so repeated resume and pause cycles don't pile
        // listeners onto the drawer.
        drawerLayout.removeDrawerListener(toggle);
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        btnFindReservation.setEnabled(enable);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Each text stream ends with the lifecycle binding; the presenter reports validity back
        // through setSubmitEnabled and the field error setters.
        presenter.observeFormValidity(
                RxTextView.textChanges(firstName).compose(bindToLifecycle()),
                RxTextView.textChanges(lastName).compose(bindToLifecycle()),
                RxTextView.textChanges(confirmationCcNumber).compose(bindToLifecycle()));

        // Action id 2 is EditorInfo.IME_ACTION_GO, so only the keyboard's Go key on the
        // confirmation field starts a search; other editor actions are filtered out.
        RxTextView.editorActionEvents(confirmationCcNumber)
                .map(TextViewEditorActionEvent::actionId)
                .filter(viewTextChangeEvent -> viewTextChangeEvent == 2)
                .subscribe(
                        ReservationLookupSearchAction.create(presenter),
                        this::onError);

        // Clicks pass through the shared debounce transformer, so a burst of taps results in a
        // single submission.
        RxView.clicks(btnFindReservation)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(
                        ReservationLookupSubmitAction.create(presenter),
                        this::onError);

        RxView.clicks(btnLogin)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(
                        this::openLogin,
                        this::onError);

        // The call button opens a dialog built around the call center number string.
        RxView.clicks(btnCall)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::showCallCenterDialog,
                        this::onError);
    }

    @Override
    public void showConfirmationError(int errorCode) {
        // Code 0 clears the error. Codes 1 and 2 show the valid-confirmation prompt, and 3 shows
        // the required message; any other non-zero code, say 5, matches no case and keeps the
        // initial errorRequired.
        final boolean valid = errorCode == 0;
        confirmationCcNumberLayout.setErrorEnabled(!valid);
        if (!valid) {
            String confirmationError = errorRequired;
            switch (errorCode) {
                case 1:
                    confirmationError = getString(R.string.valid_confirmation_number_prompt);
                    break;
                case 2:
                    confirmationError = getString(R.string.valid_confirmation_number_prompt);
                    break;
                case 3:
                    confirmationError = getString(R.string.error_required);
                    break;
            }
            confirmationCcNumberLayout.setError(confirmationError);
        } else {
            confirmationCcNumberLayout.setError(null);
        }
    }

    @Override
    public void setFirstNameValid(boolean valid) {
        firstNameLayout.setErrorEnabled(!valid);
        // setErrorEnabled(false) together with a null error removes the message and its space;
        // when invalid, both turn the required message on.
        firstNameLayout.setError(valid ? null : errorRequired);
    }

    @Override
    public void setLastNameValid(boolean valid) {
        lastNameLayout.setErrorEnabled(!valid);
        lastNameLayout.setError(valid ? null : errorRequired);
    }

    @Override
    public void showError(String message) {
        Snackbar.make(toolbar, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the button and all three field layouts are disabled, so the query can't
        // be edited or resubmitted during the request.
        btnFindReservation.setEnabled(!loading);
        lastNameLayout.setEnabled(!loading);
        firstNameLayout.setEnabled(!loading);
        confirmationCcNumberLayout.setEnabled(!loading);
    }

    @Override
    public void showReservations(String lastName, String lookMode, String regionCode, List<Reservation> reservations, List<Property> properties) {
        // Forwards the presenter's query values and results directly to ReservationResultActivity;
        // this fragment keeps none of them.
        ReservationResultActivity.start(getActivity(), lastName, lookMode, regionCode, reservations, properties);
    }

    private void showCallCenterDialog(Void ignored) {
        // The YesNoDialog canonical class name serves as the fragment tag.
        DialogUtils.createCallDialog(callCenterString)
                .show(getActivity().getSupportFragmentManager(),
                        YesNoDialog.class.getCanonicalName());
    }

    private void openLogin(Void ignored) {
        AuthActivity.start(getContext(), 0);
    }
}
