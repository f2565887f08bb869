/*
 * Lets a signed-in user edit their name, email, up to four phone numbers with types, and an
 * email-notification switch, then save the changes through the presenter. On each resume,
 * populateFields refills the form from the SessionManager profile, and onAfterResume feeds every
 * field's text changes and the switch state into ProfilePresenter.bindInputs. The presenter
 * answers through the ProfileView methods: field errors, a progress dialog, a save error, or the
 * saved profile. The saved profile is stored in the session before the activity finishes with
 * RESULT_OK. The toolbar's done item submits the form, and the change-password button opens
 * UpdatePasswordActivity with request code 1010, whose result onActivityResult handles.
 */
package com.my6.android.ui.home.settings.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.entities.ContactInfo;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.custom.PhoneTypes;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.base.mvp.MvpPresenter;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.SpinnerEditText;
import com.my6.android.ui.widget.YesNoDialog;

import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class PersonalInformationActivity extends MvpActivity implements ProfileView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.first_name_til) TextInputLayout firstNameTil;
    @BindView(R.id.last_name_til) TextInputLayout lastNameTil;
    @BindView(R.id.email_til) TextInputLayout emailTil;
    @BindView(R.id.phone_til) TextInputLayout phoneTil;
    @BindView(R.id.phone_type_til) TextInputLayout phoneTypeTil;
    @BindView(R.id.first_name) EditText firstNameText;
    @BindView(R.id.last_name) EditText lastNameText;
    @BindView(R.id.email) EditText emailText;
    @BindView(R.id.phone) EditText phoneText;
    @BindView(R.id.phone2) EditText phone2Text;
    @BindView(R.id.phone3) EditText phone3Text;
    @BindView(R.id.phone4) EditText phone4Text;

    @BindView(R.id.phone2_til) TextInputLayout phone2Til;
    @BindView(R.id.phone3_til) TextInputLayout phone3Til;
    @BindView(R.id.phone4_til) TextInputLayout phone4Til;

    @BindView(R.id.phone2_type_til) TextInputLayout phone2TypeTil;
    @BindView(R.id.phone3_type_til) TextInputLayout phone3TypeTil;
    @BindView(R.id.phone4_type_til) TextInputLayout phone4TypeTil;

    @BindView(R.id.phone_layout_2) View phoneLayout2;
    @BindView(R.id.phone_layout_3) View phoneLayout3;
    @BindView(R.id.phone_layout_4) View phoneLayout4;

    @BindView(R.id.phone_spinner_1) SpinnerEditText<String> phoneType1Spinner;
    @BindView(R.id.phone_spinner_2) SpinnerEditText<String> phoneType2Spinner;
    @BindView(R.id.phone_spinner_3) SpinnerEditText<String> phoneType3Spinner;
    @BindView(R.id.phone_spinner_4) SpinnerEditText<String> phoneType4Spinner;
    @BindView(R.id.btn_remove_phone_number2) ImageButton btnRemovePhoneNumber2;
    @BindView(R.id.btn_remove_phone_number3) ImageButton btnRemovePhoneNumber3;
    @BindView(R.id.btn_remove_phone_number4) ImageButton btnRemovePhoneNumber4;
    @BindView(R.id.btn_add_phone_number) TextView btnAddPhoneNumber;
    @BindView(R.id.switch_notification_container) View switchContainer;
    @BindView(R.id.switch_notification) Switch switchNotification;
    @BindView(R.id.btn_change) TextView btnChange;

    @Inject SessionManager profileManager;
    @Inject PhoneTypes phoneTypeProvider;

    /**
     * Subcomponent built in initInjection and also handed out through getSystemService to code
     * that looks it up by class name.
     */
    private PersonalInformationComponent component;
    private ProgressDialog progressDialog;

    /**
     * Opens this screen from a fragment, so the fragment's onActivityResult receives RESULT_OK
     * once the profile has been saved.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), PersonalInformationActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithFormattedTitle(toolbar, R.string.title_edit_personal_info, R.drawable.ic_arrow_back_white);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the request code used to start UpdatePasswordActivity
        if (requestCode == 1010) {
            // A successful password change is confirmed with a long snackbar anchored to the
            // toolbar.
            if (resultCode == RESULT_OK) {
                Snackbar.make(toolbar, R.string.successful_update,
                        Snackbar.LENGTH_LONG).show();
            }
            // Result code 4 from the password screen shows a yes/no dialog with the
            // changes_not_saved message. The second argument is null, and the dialog is tagged
            // with the YesNoDialog class name.
            if (resultCode == 4) {
                DialogUtils.createYesNoDialog(R.string.changes_not_saved, null).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the password screen, so each time the
        // fields are reset to the profile that SessionManager holds.
        populateFields();
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps repeated menu creation from stacking duplicate done items.
        menu.clear();
        getMenuInflater().inflate(R.menu.check_mark, menu);

        // Done clicks are debounced and stay subscribed until DESTROY rather than pause. They
        // reach ProfilePresenter.onSubmit through PresenterVoidAction, and errors go to onError.
        RxMenuItem.clicks(menu.findItem(R.id.action_done))
                .compose(RxUtils.debounce300Transformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(PresenterVoidAction.create((ProfilePresenter) presenter), this::onError);
        return true;
    }

    @Override protected void onDestroy() {
        // progressDialog may still be null here if progress was never shown.
        DialogUtils.dismissDialog(progressDialog);
        super.onDestroy();
    }

    @Override public Object getSystemService(String name) {
        // Returns the injection subcomponent for a lookup that passes its class name; any other
        // name falls through to the platform. Before initInjection runs, a matching lookup yields
        // null.
        return SystemServices.isClassNamed(name, PersonalInformationComponent.class)
                ? component : super.getSystemService(name);
    }

    /**
     * Wires the inputs after resume. The twelve streams are passed by position, so their order
     * (first and last name, email, four numbers, four type spinners, then the switch) must match
     * the parameters of bindInputs. bindToLifecycle ends each stream at the lifecycle event that
     * pairs with the current one, so the streams are built again on every resume.
     */
    @Override protected void onAfterResume() {
        super.onAfterResume();
        ((ProfilePresenter) presenter).bindInputs(
                RxTextView.textChanges(firstNameText).compose(bindToLifecycle()),
                RxTextView.textChanges(lastNameText).compose(bindToLifecycle()),
                RxTextView.textChanges(emailText).compose(bindToLifecycle()),
                RxTextView.textChanges(phoneText).compose(bindToLifecycle()),
                RxTextView.textChanges(phone2Text).compose(bindToLifecycle()),
                RxTextView.textChanges(phone3Text).compose(bindToLifecycle()),
                RxTextView.textChanges(phone4Text).compose(bindToLifecycle()),
                RxTextView.textChanges(phoneType1Spinner).compose(bindToLifecycle()),
                RxTextView.textChanges(phoneType2Spinner).compose(bindToLifecycle()),
                RxTextView.textChanges(phoneType3Spinner).compose(bindToLifecycle()),
                RxTextView.textChanges(phoneType4Spinner).compose(bindToLifecycle()),
                RxCompoundButton.checkedChanges(switchNotification).compose(bindToLifecycle())
        );

        // Click streams are throttled and observed on the main thread, because the handlers change
        // view visibility and text.
        RxView.clicks(btnAddPhoneNumber).compose(RxUtils.throttle300Transformer())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddPhoneClicked, this::onError);

        RxView.clicks(btnRemovePhoneNumber2).compose(RxUtils.throttle300Transformer())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRemovePhone2Clicked, this::onError);

        RxView.clicks(btnRemovePhoneNumber3).compose(RxUtils.throttle300Transformer())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRemovePhone3Clicked, this::onError);

        RxView.clicks(btnRemovePhoneNumber4).compose(RxUtils.throttle300Transformer())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRemovePhone4Clicked, this::onError);

        // Starts UpdatePasswordActivity with 1010, the code that onActivityResult checks.
        RxView.clicks(btnChange).compose(RxUtils.throttle300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onChangePasswordClicked, this::onError);
    }

    /**
     * Delegates through onProfilePresenterLoaded; the cast throws ClassCastException if the loaded
     * presenter is not a ProfilePresenter.
     */
    @Override protected void onPresenterLoaded(MvpPresenter presenter) {
        onProfilePresenterLoaded((ProfilePresenter) presenter);
    }

    // narrows the presenter type before handing it to the base class
    protected void onProfilePresenterLoaded(ProfilePresenter presenter) {
        super.onPresenterLoaded(presenter);
    }

    @Override protected void initInjection() {
        // Builds a subcomponent from the app component plus a module for this activity and keeps
        // it for getSystemService. It then fills the @Inject fields, profileManager and
        // phoneTypeProvider.
        component = MotelSixApp.get(this)
                .getComponent().plus(new PersonalInformationModule(this));
        component.inject(this);
    }

    /**
     * Each field-error callback goes through setFieldError, where 0 clears the error and any other
     * value is a string resource id.
     */
    @Override public void showEmailError(int errorMessageId) {
        setFieldError(emailTil, errorMessageId);
    }

    @Override public void showFirstNameError(int errorMessageId) {
        setFieldError(firstNameTil, errorMessageId);
    }

    @Override public void showLastNameError(int errorMessageId) {
        setFieldError(lastNameTil, errorMessageId);
    }

    @Override public void setProgressVisible(boolean visible) {
        // The dialog is created once and the same instance is reused. It is dismissed when called
        // with false, on save error and on destroy.
        if (!visible) {
            DialogUtils.dismissDialog(progressDialog);
            return;
        }
        if (progressDialog == null) {
            progressDialog = DialogUtils.createProgressDialog(this, R.string.updating_personal_info);
        }
        progressDialog.show();
    }

    /**
     * The type layout gets an error state with no message of its own, so the number and its type
     * are flagged together while the message appears only under the number. Slots 2 to 4 follow
     * the same pattern.
     */
    @Override public void showPhoneError(int errorMessageId) {
        phoneTypeTil.setErrorEnabled(errorMessageId != 0);
        setFieldError(phoneTil, errorMessageId);
    }

    @Override public void showPhone2Error(int errorMessageId) {
        phone2TypeTil.setErrorEnabled(errorMessageId != 0);
        setFieldError(phone2Til, errorMessageId);
    }

    @Override public void showPhone3Error(int errorMessageId) {
        phone3TypeTil.setErrorEnabled(errorMessageId != 0);
        setFieldError(phone3Til, errorMessageId);
    }

    @Override public void showPhone4Error(int errorMessageId) {
        phone4TypeTil.setErrorEnabled(errorMessageId != 0);
        setFieldError(phone4Til, errorMessageId);
    }

    /**
     * Logs the message as a warning, removes the progress dialog and shows the localized message
     * in an error dialog; the activity stays open.
     */
    @Override public void showSaveError(Throwable throwable) {
        timber.log.Timber.w(throwable.getLocalizedMessage());
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.showError(this, throwable.getLocalizedMessage());
    }

    /**
     * Stores the returned profile in SessionManager before finishing, so code that reads the
     * session sees the update; RESULT_OK goes back to the caller of startForResult.
     */
    @Override public void showProfileSaved(My6Profile profile) {
        profileManager.setUser(profile);
        setResult(RESULT_OK);
        finish();
    }

    private void populateFields() {
        // Reads the stored user's contact info; the getUser().profile() chain requires a signed-in
        // user who has a profile.
        ContactInfo contactInfo = profileManager.getUser().profile().contactInfo();

        // Spinners get fresh adapters and default selections first, so the profile's phone types
        // set below overwrite those defaults.
        setupPhoneTypeSpinners();

        // The switch is on when the profile is not marked emailNotSubscribed.
        switchNotification.setChecked(!profileManager.getUser().profile().emailNotSubscribed());
        switchContainer.setVisibility(View.VISIBLE);

        firstNameText.setText(StringUtils.capitalizeFully(contactInfo.firstName()));
        lastNameText.setText(StringUtils.capitalizeFully(contactInfo.lastName()));

        emailText.setText(contactInfo.email());
        emailText.setEnabled(true);
        phoneText.setText(contactInfo.phone1());
        // Phone types are stored as codes; labelForCode turns each code into the label the spinner
        // shows.
        phoneType1Spinner.selectItemByText(phoneTypeProvider.labelForCode(contactInfo.phoneType1()));

        // Slots 2 to 4 are shown only when the profile has a number there. Otherwise a slot keeps
        // its current visibility and the default type from setupPhoneTypeSpinners.
        if (StringUtils.isNotEmpty(contactInfo.phone2())) {
            phone2Text.setText(contactInfo.phone2());
            phoneType2Spinner.selectItemByText(phoneTypeProvider.labelForCode(contactInfo.phoneType2()));
            phoneLayout2.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotEmpty(contactInfo.phone3())) {
            phone3Text.setText(contactInfo.phone3());
            phoneType3Spinner.selectItemByText(phoneTypeProvider.labelForCode(contactInfo.phoneType3()));
            phoneLayout3.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotEmpty(contactInfo.phone4())) {
            phone4Text.setText(contactInfo.phone4());
            phoneType4Spinner.selectItemByText(phoneTypeProvider.labelForCode(contactInfo.phoneType4()));
            phoneLayout4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reveals the first hidden extra slot, checking in the order 2, 3, 4. With slot 2 visible and
     * slot 3 hidden, only slot 3 opens. With all three visible, a snackbar reports that no more
     * entries can be added.
     */
    private void onAddPhoneClicked(Void aVoid) {
        boolean wasAdded = showViewIfHidden(phoneLayout2);
        if (!wasAdded) {
            wasAdded = showViewIfHidden(phoneLayout3);
        }
        if (!wasAdded) {
            wasAdded = showViewIfHidden(phoneLayout4);
        }
        if (!wasAdded) {
            Snackbar.make(firstNameText, R.string.error_add_phone_entry, Snackbar.LENGTH_LONG).show();
        }
    }

    private void onChangePasswordClicked(Void aVoid) {
        UpdatePasswordActivity.start(this, 1010);
    }

    /**
     * Clearing the text emits an empty value on the presenter's phone2 stream; the type is then
     * reset to position 0 and the slot hidden. Slots 3 and 4 behave the same way.
     */
    private void onRemovePhone2Clicked(Void aVoid) {
        phone2Text.setText(null);
        phoneType2Spinner.setSelection(0);
        phoneLayout2.setVisibility(View.GONE);
    }

    private void onRemovePhone3Clicked(Void aVoid) {
        phone3Text.setText(null);
        phoneType3Spinner.setSelection(0);
        phoneLayout3.setVisibility(View.GONE);
    }

    private void onRemovePhone4Clicked(Void aVoid) {
        phone4Text.setText(null);
        phoneType4Spinner.setSelection(0);
        phoneLayout4.setVisibility(View.GONE);
    }

    /**
     * Returns true only when it changed the view to VISIBLE, which lets onAddPhoneClicked stop at
     * the first slot it opened; GONE and INVISIBLE both count as hidden.
     */
    private boolean showViewIfHidden(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * 0 means no error, so the layout's error is disabled and cleared. Any other value is resolved
     * with getString and shown.
     */
    private void setFieldError(TextInputLayout textInputLayout, int errorMessage) {
        if (errorMessage == 0) {
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setError(null);
        } else {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getString(errorMessage));
        }
    }

    /**
     * Builds one shared adapter from the PhoneTypes labels for all four spinners. Each selection
     * listener writes the chosen label into its spinner's text, and that text is what the
     * presenter's type streams receive.
     */
    private void setupPhoneTypeSpinners() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item,
                phoneTypeProvider.getPhoneTypeLabels());

        phoneType1Spinner.setAdapter(adapter);
        phoneType2Spinner.setAdapter(adapter);
        phoneType3Spinner.setAdapter(adapter);
        phoneType4Spinner.setAdapter(adapter);

        phoneType1Spinner.setOnItemSelectedListener((parent, position) ->
                phoneType1Spinner.setText(phoneTypeProvider.getPhoneTypeLabels()[position]));
        phoneType2Spinner.setOnItemSelectedListener((parent, position) ->
                phoneType2Spinner.setText(phoneTypeProvider.getPhoneTypeLabels()[position]));
        phoneType3Spinner.setOnItemSelectedListener((parent, position) ->
                phoneType3Spinner.setText(phoneTypeProvider.getPhoneTypeLabels()[position]));
        phoneType4Spinner.setOnItemSelectedListener((parent, position) ->
                phoneType4Spinner.setText(phoneTypeProvider.getPhoneTypeLabels()[position]));

        // Default types differ per slot: slot 2 gets label 1, slot 3 label 2 and slot 4 label 3,
        // while slot 1 keeps whatever populateFields selects. The adapter needs at least four
        // labels, or getItem fails.
        phoneType2Spinner.selectItemByText(adapter.getItem(1));
        phoneType3Spinner.selectItemByText(adapter.getItem(2));
        phoneType4Spinner.selectItemByText(adapter.getItem(3));
    }
}
