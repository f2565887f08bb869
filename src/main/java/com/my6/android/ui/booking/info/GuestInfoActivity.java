/*
 * Shows a guest form for name, email, phone and address, optionally prefilled from a LocalUserInfo
 * or Profile placed in the launching intent, and returns the entered info, guest comments and an
 * account flag to the caller. Field edits flow as RxBinding text streams into
 * presenter.validateForm, whose boolean results enable or disable the check-mark menu item; a tap
 * on that item calls presenter.submitGuestInfo, and returnUserInfo finishes with RESULT_OK. View
 * callbacks feed this class the country and state lists (which then trigger prefill), field error
 * flags and the account status kept in hasAccount. The address inputs start hidden and are
 * revealed by createConnectivityDialog once an address is prefilled, comes back from the
 * autocomplete screen, or the user chooses manual entry.
 */
package com.my6.android.ui.booking.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.entities.Profile;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.booking.optionals.GuestCommentsActivity;
import com.my6.android.ui.home.brandinfo.PolicyWebViewActivity;
import com.my6.android.ui.util.ViewActions;
import com.my6.android.ui.widget.SpinnerEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The activity that manages the Add/Edit User Info screens.
 */
public class GuestInfoActivity extends MvpActivity<GuestInfoPresenter, GuestInfoView>
        implements GuestInfoView {


    /**
     * Tested in onActivityResult together with RESULT_ENTER_MANUALLY; both constants equal 1000,
     * so the first branch there, which compares requestCode with RESULT_ENTER_MANUALLY, also
     * catches an OK result for this request code.
     */
    private static final int REQUEST_ADDRESS_AUTOCOMPLETE = 1000;

    /**
     * Request code for GuestCommentsActivity; its OK result carries the edited note under
     * GUEST_COMMENTS.
     */
    private static final int REQUEST_GUEST_COMMENTS = 2000;

    /**
     * Result code meaning the user chose to type the address; on request 1000 it reveals the empty
     * address fields without filling them.
     */
    public static final int RESULT_ENTER_MANUALLY = 1000;

    /**
     * Compared as a request code in onActivityResult: an OK result for 1100 closes this screen
     * with RESULT_OK and no data.
     */
    public static final int RESULT_ADDRESS_AUTCOMPLETE = 1100;

    /**
     * Result extra under which returnUserInfo puts the LocalUserInfo.
     */
    public static final String USER_INFO_RESULT = "user_info";

    /**
     * Prefill extra; its presence also marks the form required and makes email validation start
     * from the first emission.
     */
    public static final String USER_INFO_OBJECT = "user";

    /**
     * Used both ways: incoming comments (possibly ending in the pets sentence), the note returned
     * by GuestCommentsActivity, and the outgoing pets description.
     */
    public static final String GUEST_COMMENTS = "guest_comments";

    /**
     * Result extra carrying hasAccount, sent on submit and on back alike.
     */
    public static final String HAS_ACCOUNT = "has_account";

    /**
     * Boolean extra; when true, each valid email triggers an account check. A missing extra reads
     * as false.
     */
    public static final String CHECK_USER = "check_user";

    /**
     * Profile prefill extra; if USER_INFO_OBJECT is also present, the user info wins.
     */
    public static final String USER_PROFILE = "profile";

    /**
     * Last value passed to showStormpathAccountStatus; stays false until that call arrives.
     */
    private boolean hasAccount = false;

    /**
     * The initial true is replaced in onCreate by the intent extra, which defaults to false.
     */
    private boolean checkUser = true;

    private boolean hasPets = false;

    /**
     * Becomes null in onCreate when the launching intent has no GUEST_COMMENTS extra.
     */
    private String guestComments = "";

    @Inject
    MotelDetailAnalytics session;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.first_name_text)
    EditText firstNameText;

    @BindView(R.id.first_name_til)
    TextInputLayout firstNameTil;

    @BindView(R.id.last_name_text)
    EditText lastNameText;

    @BindView(R.id.last_name_til)
    TextInputLayout lastNameTil;

    @BindView(R.id.email_text)
    EditText emailText;

    @BindView(R.id.email_til)
    TextInputLayout emailTil;

    @BindView(R.id.phone_text)
    EditText phoneText;

    @BindView(R.id.phone_til)
    TextInputLayout phoneTil;

    @BindView(R.id.google_address_text)
    EditText googleAddressText;

    @BindView(R.id.address_text)
    EditText addressText;

    @BindView(R.id.address_til)
    TextInputLayout addressTil;

    @BindView(R.id.address2_text)
    EditText address2Text;

    @BindView(R.id.address2_til)
    TextInputLayout address2Til;

    @BindView(R.id.city_text)
    EditText cityText;

    @BindView(R.id.city_til)
    TextInputLayout cityTil;

    @BindView(R.id.country_spinner)
    SpinnerEditText countrySpinner;

    @BindView(R.id.state_spinner)
    SpinnerEditText stateSpinner;

    @BindView(R.id.zip_text)
    EditText zipText;

    @BindView(R.id.zip_til)
    TextInputLayout zipTil;

    /**
     * Wrapper around the autocomplete entry field; hidden together with googleAddressText once the
     * manual address fields are shown.
     */
    @BindView(R.id.google_address_til)
    View googleAdddressField;

    @BindView(R.id.btn_add_comments)
    TextView btnAddComments;

    @BindView(R.id.btn_pet_policy)
    TextView btnPetPolicy;

    @BindView(R.id.pet_switch)
    Switch petSwitch;

    /**
     * Address inputs plus their TextInputLayout wrappers, so one visibility change hides or shows
     * labels and fields together.
     */
    @BindViews({R.id.address_text, R.id.address2_text, R.id.city_text, R.id.country_spinner,
            R.id.state_spinner, R.id.zip_text, R.id.zip_til, R.id.city_til, R.id.address2_til,
            R.id.address_til
    })
    List<View> addressViews;

    @Inject
    LanguageSettings storage;

    /**
     * Assigned in onCreateOptionsMenu; enableSubmit toggles it from validation results.
     */
    private MenuItem doneItem;

    /**
     * Built in injectDependencies and returned by getSystemService for lookups of
     * GuestInfoComponent.
     */
    private GuestInfoComponent injector;
    /**
     * Kept so that later resumes see an active subscription and do not start a second form watch.
     */
    private rx.Subscription formSubscription;

    /**
     * Starts the activity for a result, filled with the given user info
     *
     * @param fragment        the fragment that's starting the activity
     * @param requestCode     the request code
     * @param mCheckUser      if true it will auto check for register users
     * @param guestInfoNotes  guest comments
     * @param info            the user info that will be filled in
     */
    public static void startWithUser(Fragment fragment, LocalUserInfo info,
            boolean mCheckUser, String guestInfoNotes, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), GuestInfoActivity.class);
        // With a null info the extra is left out, so the form opens empty and is not marked
        // required.
        if (info != null) {
            intent.putExtra(USER_INFO_OBJECT, info);
        }
        intent.putExtra(CHECK_USER, mCheckUser);
        intent.putExtra(GUEST_COMMENTS, guestInfoNotes);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the activity for a result, filled with the given profile
     *
     * @param fragment        the fragment that's starting the activity
     * @param requestCode     the request code
     * @param mCheckUser      if true it will auto check for register users
     * @param guestInfoNotes  guest comments
     * @param profile         the profile info that will be filled in
     */
    public static void startWithProfile(Fragment fragment, Profile profile,
            boolean mCheckUser, String guestInfoNotes, int requestCode) {
        // Unlike startWithUser, the profile extra is always put, so USER_PROFILE is present even
        // when profile is null.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), GuestInfoActivity.class)
                .putExtra(USER_PROFILE, profile)
                .putExtra(CHECK_USER, mCheckUser)
                .putExtra(GUEST_COMMENTS, guestInfoNotes), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest_info;
    }

    @Override
    protected void injectDependencies() {
        // Creates the screen's component from the application component with a new
        // GuestInfoModule, then injects this activity.
        injector = MotelSixApp.get(this).getComponent().plus(new GuestInfoModule());
        injector.inject(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.title_guest_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Read after super.onCreate so the injected presenter and bound views exist for the steps
        // below.
        checkUser = getIntent().getBooleanExtra(CHECK_USER, false);
        guestComments = getIntent().getStringExtra(GUEST_COMMENTS);

        if (guestComments != null) {
            // the pets note is appended to the guest comments; split it off again
            hasPets = guestComments.contains(" Traveling with pets Maximum of two (2) per room.");
            presenter.setTravelingWithPets(hasPets);
            if (hasPets) {
                // The sentence starts with a space, so the prefix excludes that separator;
                // comments that begin with the sentence yield an empty note.
                int pos = guestComments.indexOf(
                        " Traveling with pets Maximum of two (2) per room.");
                presenter.setPetsNote(guestComments.substring(0, pos));
            } else {
                // Without the pets sentence the whole comments string becomes the note.
                presenter.setPetsNote(guestComments);
            }
        }
        // Manual address fields stay hidden until an address is known or manual entry is chosen.
        ButterKnife.apply(addressViews, ViewActions.VISIBILITY, View.GONE);
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the autocomplete screen's OK result, whose FormattedAddress fills street, postal
        // code and city directly.
        if (requestCode == RESULT_ENTER_MANUALLY && resultCode == Activity.RESULT_OK) {
            timber.log.Timber.d("## autoCompleteResult");
            FormattedAddress address = data.getParcelableExtra("autocomplete");
            addressText.setText(address.getStreet());
            zipText.setText(address.getPostalCode());
            cityText.setText(address.getCity());
            String countryCode = address.getCountryCode();
            // Locale.US.getCountry() is "US", so the two-letter US code becomes "USA" before the
            // name lookup; other codes pass unchanged.
            if (countryCode.equals(Locale.US.getCountry())) {
                countryCode = "USA";
            }
            // The country name arrives asynchronously and is then selected by text, while the
            // state is selected straight from the address text.
            presenter.getCountryName(countryCode).compose(bindToLifecycle())
                    .subscribe(countrySpinner::selectItemByText, this::onError);
            stateSpinner.selectItemByText(address.getState());
            // Reveals the now-filled manual fields and hides the autocomplete entry.
            createConnectivityDialog();
        } else if (requestCode == REQUEST_GUEST_COMMENTS && resultCode == Activity.RESULT_OK) {
            String notes = data.getStringExtra(GUEST_COMMENTS);
            // Tracks the submission before the new note replaces the presenter's pets note.
            session.trackGuestCommentsSubmitted();
            timber.log.Timber.d("## onActivityResult - REQUEST_GUEST_COMMENTS %s", notes);
            presenter.setPetsNote(notes);

        } else if (requestCode == RESULT_ADDRESS_AUTCOMPLETE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (REQUEST_GUEST_COMMENTS == requestCode && resultCode == Activity.RESULT_OK) {
            String notes = data.getStringExtra(GUEST_COMMENTS);
            session.trackGuestCommentsSubmitted();
            timber.log.Timber.d("## onActivityResult - REQUEST_GUEST_COMMENTS %s", notes);
            presenter.setPetsNote(notes);

        } else if (requestCode == REQUEST_ADDRESS_AUTOCOMPLETE
                && resultCode == RESULT_ENTER_MANUALLY) {
            // Manual entry only reveals the empty address fields.
            timber.log.Timber.d("## enterManuallyResult");
            createConnectivityDialog();
        }
    }

    @Override
    public void setEditCommentsLabel(boolean canConnect) {
        // Shows Edit when true, Add when false.
        btnAddComments.setText(canConnect ? R.string.edit : R.string.add);
    }

    @Override
    public void showStormpathAccountStatus(boolean hasAccount) {
        this.hasAccount = hasAccount;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the pets switch is refreshed from the presenter after returning
        // from the comments screen.
        session.trackEditGuestInfoScreen();
        presenter.updatePetsNoteVisibility();
        petSwitch.setChecked(presenter.isTravelingWithPets());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps a recreated menu from holding duplicate check-mark items.
        menu.clear();
        getMenuInflater().inflate(R.menu.check_mark, menu);
        doneItem = menu.findItem(R.id.action_done);
        // Stays disabled until validateForm emits true through enableSubmit.
        doneItem.setEnabled(false);

        // Taps pass through RxUtils.debounce300Transformer and last until DESTROY, not pause,
        // since the menu is not rebuilt on each resume.
        com.jakewharton.rxbinding.view.RxMenuItem.clicks(doneItem)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(presenter::submitGuestInfo, this::onError);

        return true;
    }

    @Override
    public Object getSystemService(String name) {
        // Code holding this context can fetch the injector by asking for the GuestInfoComponent
        // name; any other name goes to the default lookup.
        return SystemServices.isClassNamed(name, GuestInfoComponent.class) ? injector : super.getSystemService(name);
    }

    @Override
    public void returnUserInfo(LocalUserInfo userInfo) {
        timber.log.Timber.d("## doSubmit");
        session.trackGuestInfoSubmitted();
        // Returns the user info, the presenter's pets description as GUEST_COMMENTS, and the
        // account flag.
        Intent intent = new Intent().putExtra(USER_INFO_RESULT, userInfo)
                .putExtra(GUEST_COMMENTS, presenter.getPetsDescription())
                .putExtra(HAS_ACCOUNT, hasAccount);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onAfterResume() {
        super.onAfterResume();

        Intent intent = getIntent();

        // Either prefill extra makes the form required; an empty form from startWithUser with null
        // info is not.
        presenter.setRequired(intent.hasExtra(USER_INFO_OBJECT) || intent.hasExtra(USER_PROFILE));

        // When not editing, the email stream skips its first item, which RxBinding emits with the
        // current text on subscribe, so the starting value is not validated.
        boolean isEditing = intent.hasExtra(USER_INFO_OBJECT) || intent.hasExtra(USER_PROFILE);
        // Watches every field together; each emission decides whether the check mark is enabled.
        // The watch is made on the first resume and lasts until the screen is destroyed.
        if (!RxUtils.isActive(formSubscription)) {
            // All ten streams go to the presenter in this fixed order; results are observed on the
            // main thread because they change the menu item.
            formSubscription = presenter.validateForm(
                    com.jakewharton.rxbinding.widget.RxTextView.textChanges(firstNameText),
                    com.jakewharton.rxbinding.widget.RxTextView.textChanges(lastNameText),
                    isEditing ? com.jakewharton.rxbinding.widget.RxTextView.textChanges(emailText) : com.jakewharton.rxbinding.widget.RxTextView.textChanges(emailText).skip(1),
                    com.jakewharton.rxbinding.widget.RxTextView.textChanges(phoneText),
                    com.jakewharton.rxbinding.widget.RxTextView.textChanges(addressText),
                    com.jakewharton.rxbinding.widget.RxTextView.textChanges(address2Text),
                    com.jakewharton.rxbinding.widget.RxTextView.textChanges(cityText),
                    com.jakewharton.rxbinding.widget.RxTextView.textChanges(zipText),
                    com.jakewharton.rxbinding.widget.RxTextView.textChanges(countrySpinner),
                    com.jakewharton.rxbinding.widget.RxTextView.textChanges(stateSpinner))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::enableSubmit, this::onError);
        }

        // These click streams use bindToLifecycle, so, subscribed at resume, they end at pause and
        // are made again on the next resume without piling up.
        com.jakewharton.rxbinding.view.RxView.clicks(googleAddressText)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openAddressAutocomplete, this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(btnAddComments)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openGuestComments, this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(btnPetPolicy)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openPetPolicy, this::onError);

        // Each debounced tap reads the switch's new state, tracks it, then stores it in the
        // presenter.
        com.jakewharton.rxbinding.view.RxView.clicks(petSwitch)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .map(aVoid -> petSwitch.isChecked())
                .doOnNext(session::trackPetsToggle)
                .subscribe(presenter::setTravelingWithPets, this::onError);
    }

    private void openGuestComments(Void aVoid) {
        // Passes the current note, which never includes the pets sentence split off in onCreate.
        GuestCommentsActivity.start(this, REQUEST_GUEST_COMMENTS, presenter.getPetsNote());
    }

    private void openPetPolicy(Void aVoid) {
        PolicyWebViewActivity.launch(this,
                getString(R.string.pet_friendly),
                getString(R.string.pet_friendly_policy_url));
    }

    @Override
    public void showCountriesAndStatesList(List<CountryBrite> countries,
            List<StateBrite> states) {
        //set up spinners
        ArrayAdapter<CountryBrite> countriesAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, countries);
        // Picking a country writes its description into the spinner text, which feeds the country
        // text stream and so the validation.
        countrySpinner.setAdapter(countriesAdapter);
        countrySpinner.setOnItemSelectedListener(
                (item, position) -> countrySpinner.setText(((CountryBrite) item).description()));

        ArrayAdapter<StateBrite> statesAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, states);
        stateSpinner.setAdapter(statesAdapter);
        // Same for states: the description becomes the spinner text watched by validation.
        stateSpinner.setOnItemSelectedListener(
                (item, position) -> stateSpinner.setText(((StateBrite) item).description()));

        // Prefill runs here, after both adapters are set; user info takes precedence over a
        // profile.
        Bundle userInfo = getIntent().getExtras();

        if (userInfo != null && userInfo.containsKey(USER_INFO_OBJECT)) {
            populateFromUser(userInfo);
        } else if (userInfo != null && userInfo.containsKey(USER_PROFILE)) {
            populateFromProfile(userInfo);
        }
    }

    @Override
    public void setEmailError(boolean success) {
        // A valid email clears the error; an invalid one shows the error string.
        emailTil.setErrorEnabled(!success);
        emailTil.setError(success ? null : getString(R.string.error_email));

        // The account check runs only for a valid email and only when the launch asked for it.
        if (success && checkUser) {
            presenter.checkStormpathAccount(emailText.getText().toString());
        }
    }

    @Override
    public void setFirstNameError(boolean success) {
        firstNameTil.setErrorEnabled(!success);
        firstNameTil.setError(success ? null : getString(R.string.error_first_required));
    }

    @Override
    public void setLastNameError(boolean success) {
        lastNameTil.setErrorEnabled(!success);
        lastNameTil.setError(success ? null : getString(R.string.error_last_required));
    }

    @Override
    public void setPhoneError(boolean success) {
        phoneTil.setErrorEnabled(!success);
        phoneTil.setError(success ? null : getString(R.string.error_phone));
    }

    private void enableSubmit(boolean enable) {
        timber.log.Timber.d("### enableSubmit() called with: enable = [" + enable + "]");
        // Enables the check-mark item built in onCreateOptionsMenu.
        doneItem.setEnabled(enable);
    }

    private void openAddressAutocomplete(Void aVoid) {
        AddressAutocompleteActivity.start(this);
    }

    private void populateFromUser(Bundle extras) {
        LocalUserInfo info = extras.getParcelable(USER_INFO_OBJECT);

        if (info != null) {
            // Names and address lines go through orEmpty, while email, phone and zip are set as
            // given.
            firstNameText.setText(StringUtils.orEmpty(info.getFirstName()));
            lastNameText.setText(StringUtils.orEmpty(info.getLastName()));
            emailText.setText(info.getEmail());
            phoneText.setText(info.getPhone1());

            // Address fields are filled and shown only when address1 is non-empty; otherwise they
            // stay hidden and the autocomplete entry remains.
            if (StringUtils.isNotEmpty(info.getAddress1())) {
                addressText.setText(StringUtils.orEmpty(info.getAddress1()));
                address2Text.setText(StringUtils.orEmpty(info.getAddress2()));
                cityText.setText(StringUtils.orEmpty(info.getCity()));
                // Country and state codes are turned into names asynchronously, then selected in
                // the spinners by text.
                presenter.getCountryName(info.getCountry())
                        .compose(bindToLifecycle())
                        .subscribe(countrySpinner::selectItemByText, this::onError);
                presenter.getStateName(info.getState())
                        .compose(bindToLifecycle())
                        .subscribe(stateSpinner::selectItemByText, this::onError);

                zipText.setText(info.getZip());

                createConnectivityDialog();
            }
        }
    }

    private void populateFromProfile(Bundle extras) {
        Profile info = extras.getParcelable(USER_PROFILE);
        if (info != null) {
            // Mirrors populateFromUser, reading every value from the profile's contactInfo.
            firstNameText.setText(StringUtils.orEmpty(info.contactInfo().firstName()));
            lastNameText.setText(StringUtils.orEmpty(info.contactInfo().lastName()));
            emailText.setText(info.contactInfo().email());
            phoneText.setText(info.contactInfo().phone1());

            // As with user info, a missing address1 leaves the address fields hidden.
            if (StringUtils.isNotEmpty(info.contactInfo().address1())) {
                addressText.setText(StringUtils.orEmpty(info.contactInfo().address1()));
                address2Text.setText(StringUtils.orEmpty(info.contactInfo().address2()));
                cityText.setText(StringUtils.orEmpty(info.contactInfo().city()));
                presenter.getCountryName(info.contactInfo().country())
                        .compose(bindToLifecycle())
                        .subscribe(countrySpinner::selectItemByText, this::onError);
                presenter.getStateName(info.contactInfo().state())
                        .compose(bindToLifecycle())
                        .subscribe(stateSpinner::selectItemByText, this::onError);

                zipText.setText(info.contactInfo().zip());

                createConnectivityDialog();
            }
        }
    }

    private void createConnectivityDialog() {
        // Shows every address view and hides both parts of the autocomplete entry; the method
        // handles no dialog.
        ButterKnife.apply(addressViews, ViewActions.VISIBILITY, View.VISIBLE);

        googleAddressText.setVisibility(View.GONE);
        googleAdddressField.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_CANCELED but still reports the account flag to the caller.
        setResult(Activity.RESULT_CANCELED,
                new Intent().putExtra(HAS_ACCOUNT, hasAccount));
        finish();
    }

}
