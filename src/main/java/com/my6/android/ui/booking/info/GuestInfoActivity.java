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
import com.my6.android.injection.Injector;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.booking.optionals.GuestCommentsActivity;
import com.my6.android.ui.home.brandinfo.PolicyWebViewActivity;
import com.my6.android.ui.util.ViewActions;
import com.my6.android.ui.widget.SpinnerEditText;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The activity that manages the Add/Edit User Info screens.
 */
public class GuestInfoActivity extends MvpActivity<GuestInfoPresenter, GuestInfoView>
        implements GuestInfoView {


    /**
     * Shares the value 1000 with RESULT_ENTER_MANUALLY, so the first branch of onActivityResult
     * also matches this request code; keep the two values equal or that branch stops matching.
     */
    private static final int REQUEST_ADDRESS_AUTOCOMPLETE = 1000;

    private static final int REQUEST_GUEST_COMMENTS = 2000;

    /**
     * Used both as a request code in onActivityResult and as the result code meaning the user
     * chose to type the address by hand.
     */
    public static final int RESULT_ENTER_MANUALLY = 1000;

    public static final int RESULT_ADDRESS_AUTCOMPLETE = 1100;

    public static final String USER_INFO_RESULT = "user_info";

    public static final String USER_INFO_OBJECT = "user";

    public static final String GUEST_COMMENTS = "guest_comments";

    public static final String HAS_ACCOUNT = "has_account";

    public static final String CHECK_USER = "check_user";

    public static final String USER_PROFILE = "profile";

    private boolean hasAccount = false;

    /**
     * Overwritten in onCreate from the CHECK_USER extra, which defaults to false when absent.
     */
    private boolean checkUser = true;

    private boolean hasPets = false;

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

    @BindView(R.id.google_address_til)
    View googleAdddressField;

    @BindView(R.id.btn_add_comments)
    TextView btnAddComments;

    @BindView(R.id.btn_pet_policy)
    TextView btnPetPolicy;

    @BindView(R.id.pet_switch)
    Switch petSwitch;

    @BindViews({R.id.address_text, R.id.address2_text, R.id.city_text, R.id.country_spinner,
            R.id.state_spinner, R.id.zip_text, R.id.zip_til, R.id.city_til, R.id.address2_til,
            R.id.address_til
    })
    List<View> addressViews;

    @Inject
    LanguageSettings storage;

    private MenuItem doneItem;

    /**
     * Kept so getSystemService can hand the same component to anything that looks it up by name.
     */
    private GuestInfoComponent injector;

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
        // A null info adds no USER_INFO_OBJECT extra, so the screen opens as a new, empty entry
        // and is not treated as editing.
        Intent intent = new Intent(fragment.getActivity(), GuestInfoActivity.class);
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
        // Unlike startWithUser, the profile extra is put even when profile is null, so hasExtra
        // reports it and the screen counts as editing; populateFromProfile then skips the null
        // value.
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
        // Built before injection so the component exists by the time the presenter and analytics
        // are injected.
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
        // CHECK_USER defaults to false here, so the account lookup runs only when the caller asks
        // for it.
        checkUser = getIntent().getBooleanExtra(CHECK_USER, false);
        // Null when the caller passed no comments; the pets state is then left as the presenter
        // has it.
        guestComments = getIntent().getStringExtra(GUEST_COMMENTS);

        if (guestComments != null) {
            // the pets note is appended to the guest comments; split it off again
            hasPets = guestComments.contains(" Traveling with pets Maximum of two (2) per room.");
            presenter.setTravelingWithPets(hasPets);
            if (hasPets) {
                int pos = guestComments.indexOf(
                        " Traveling with pets Maximum of two (2) per room.");
                // Keeps only the text before the marker; anything after the marker is dropped too.
                presenter.setPetsNote(guestComments.substring(0, pos));
            } else {
                presenter.setPetsNote(guestComments);
            }
        }
        // Manual address fields stay hidden until an address is picked or prefilled;
        // createConnectivityDialog shows them again.
        ButterKnife.apply(addressViews, ViewActions.VISIBILITY, View.GONE);
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_ENTER_MANUALLY && resultCode == Activity.RESULT_OK) {
            // Fills the manual fields from the picked address, then reveals them.
            b.a.a_2.a("## autoCompleteResult");
            FormattedAddress address = data.getParcelableExtra("autocomplete");
            addressText.setText(address.streetAddress());
            zipText.setText(address.zip());
            cityText.setText(address.city());
            String countryCode = address.countryCode();
            // Locale.US.getCountry() is "US", but the country lookup expects "USA"; other codes
            // are passed on unchanged.
            if (countryCode.equals(Locale.US.getCountry())) {
                countryCode = "USA";
            }
            presenter.getCountryName(countryCode).a(bindToLifecycle())
                    .a(countrySpinner::selectItemByText, this::onError);
            // The state is matched by text straight from the address, while the country waits for
            // an asynchronous name lookup.
            stateSpinner.selectItemByText(address.state());
            createConnectivityDialog();
        } else if (requestCode == REQUEST_GUEST_COMMENTS && resultCode == Activity.RESULT_OK) {
            String notes = data.getStringExtra(GUEST_COMMENTS);
            session.trackGuestCommentsSubmitted();
            b.a.a_2.a("## onActivityResult - REQUEST_GUEST_COMMENTS %s", notes);
            presenter.setPetsNote(notes);

        } else if (requestCode == RESULT_ADDRESS_AUTCOMPLETE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (REQUEST_GUEST_COMMENTS == requestCode && resultCode == Activity.RESULT_OK) {
            String notes = data.getStringExtra(GUEST_COMMENTS);
            session.trackGuestCommentsSubmitted();
            b.a.a_2.a("## onActivityResult - REQUEST_GUEST_COMMENTS %s", notes);
            presenter.setPetsNote(notes);

        } else if (requestCode == REQUEST_ADDRESS_AUTOCOMPLETE
                && resultCode == RESULT_ENTER_MANUALLY) {
            // Manual entry only reveals the empty address fields.
            b.a.a_2.a("## enterManuallyResult");
            createConnectivityDialog();
        }
    }

    @Override
    public void updateConnectivityDialog(boolean canConnect) {
        // Sets the comments button label: "edit" when the flag is true, "add" otherwise.
        btnAddComments.setText(canConnect ? R.string.edit : R.string.add);
    }

    @Override
    public void showStormpathAccountStatus(boolean hasAccount) {
        // Stored so both the submit result and the back-press result can report it under
        // HAS_ACCOUNT.
        this.hasAccount = hasAccount;
    }

    @Override
    protected void onResume() {
        super.onResume();
        session.trackEditGuestInfoScreen();
        presenter.updatePetsNoteVisibility();
        // Reapplied on every resume so the switch reflects the presenter after returning from
        // comments or the policy page.
        petSwitch.setChecked(presenter.isTravelingWithPets());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Cleared first so a second call does not add the check mark twice.
        menu.clear();
        getMenuInflater().inflate(R.menu.check_mark, menu);
        doneItem = menu.findItem(R.id.action_done);
        // Starts disabled; enableSubmit turns it on once the form validation stream reports a
        // valid form.
        doneItem.setEnabled(false);

        com.b.a.c.b_2.a(doneItem)
                .a(RxUtils.clickTransformer())
                .a(bindUntilEvent(ActivityEvent.DESTROY))
                .a(presenter::submit, this::onError);

        return true;
    }

    @Override
    public Object getSystemService(String name) {
        // Lets code holding this context obtain GuestInfoComponent by class name; every other name
        // goes to the platform.
        return Injector.isClassNamed(name, GuestInfoComponent.class) ? injector : super.getSystemService(name);
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
        b.a.a_2.a("## doSubmit");
        session.trackGuestInfoSubmitted();
        // The comments returned are the presenter's pets description, not the raw text received in
        // GUEST_COMMENTS.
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

        // Fields are required only when existing guest details were passed in, and only those same
        // extras make the screen count as editing.
        presenter.setRequired(intent.hasExtra(USER_INFO_OBJECT) || intent.hasExtra(USER_PROFILE));

        boolean isEditing = intent.hasExtra(USER_INFO_OBJECT) || intent.hasExtra(USER_PROFILE);
        // Watches every field together; each emission decides whether the check mark is enabled.
        presenter.validateAddress(
                com.b.a.d.c.c(firstNameText),
                com.b.a.d.c.c(lastNameText),
                isEditing ? com.b.a.d.c.c(emailText) : com.b.a.d.c.c(emailText).b(1),
                com.b.a.d.c.c(phoneText),
                com.b.a.d.c.c(addressText),
                com.b.a.d.c.c(address2Text),
                com.b.a.d.c.c(cityText),
                com.b.a.d.c.c(zipText),
                com.b.a.d.c.c(countrySpinner),
                com.b.a.d.c.c(stateSpinner))
                .a(bindUntilEvent(ActivityEvent.DESTROY))
                .a(rx.a.b.a_2.a())
                .a(this::enableSubmit, this::onError);

        com.b.a.c.c.a(googleAddressText)
                .a(RxUtils.clickTransformer())
                .a(bindToLifecycle())
                .a(this::openAddressAutocomplete, this::onError);

        com.b.a.c.c.a(btnAddComments)
                .a(RxUtils.clickTransformer())
                .a(bindToLifecycle())
                .a(this::openGuestComments, this::onError);

        com.b.a.c.c.a(btnPetPolicy)
                .a(RxUtils.clickTransformer())
                .a(bindToLifecycle())
                .a(this::openPetPolicy, this::onError);

        com.b.a.c.c.a(petSwitch)
                .a(RxUtils.clickTransformer())
                .a(bindToLifecycle())
                .h(aVoid -> petSwitch.isChecked())
                .c(session::setCheckingInForTheFirstTime)
                .a(presenter::setTravelingWithPets, this::onError);
    }

    private void openGuestComments(Void aVoid) {
        GuestCommentsActivity.start(this, REQUEST_GUEST_COMMENTS, presenter.getPetsNote());
    }

    private void openPetPolicy(Void aVoid) {
        PolicyWebViewActivity.launch(this,
                getString(R.string.pet_friendly),
                getString(R.string.pet_friendly_policy_url));
    }

    /**
     * Prefilling happens here rather than in onCreate, because country and state are selected by
     * text and need these adapters set first.
     */
    @Override
    public void showCountriesAndStatesList(List<CountryBrite> countries,
            List<StateBrite> states) {
        //set up spinners
        ArrayAdapter<CountryBrite> countriesAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, countries);
        countrySpinner.setAdapter(countriesAdapter);
        countrySpinner.setOnItemSelectedListener(
                (item, position) -> countrySpinner.setText(((CountryBrite) item).description()));

        ArrayAdapter<StateBrite> statesAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, states);
        stateSpinner.setAdapter(statesAdapter);
        stateSpinner.setOnItemSelectedListener(
                (item, position) -> stateSpinner.setText(((StateBrite) item).description()));

        Bundle userInfo = getIntent().getExtras();

        // If both extras are present, the local user info wins over the profile.
        if (userInfo != null && userInfo.containsKey(USER_INFO_OBJECT)) {
            populateFromUser(userInfo);
        } else if (userInfo != null && userInfo.containsKey(USER_PROFILE)) {
            populateFromProfile(userInfo);
        }
    }

    @Override
    public void setEmailError(boolean success) {
        emailTil.setErrorEnabled(!success);
        emailTil.setError(success ? null : getString(R.string.error_email));

        // An account lookup runs only for a valid email and only when the caller asked for it; the
        // answer comes back through showStormpathAccountStatus.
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
        b.a.a_2.a("### enableSubmit() called with: enable = [" + enable + "]");
        // doneItem is assigned in onCreateOptionsMenu.
        doneItem.setEnabled(enable);
    }

    private void openAddressAutocomplete(Void aVoid) {
        AddressAutocompleteActivity.start(this);
    }

    private void populateFromUser(Bundle extras) {
        LocalUserInfo info = extras.getParcelable(USER_INFO_OBJECT);

        if (info != null) {
            firstNameText.setText(StringUtils.orEmpty(info.firstName()));
            lastNameText.setText(StringUtils.orEmpty(info.lastName()));
            emailText.setText(info.email());
            phoneText.setText(info.phone());

            if (StringUtils.hasText(info.address1())) {
                addressText.setText(StringUtils.orEmpty(info.address1()));
                address2Text.setText(StringUtils.orEmpty(info.address2()));
                cityText.setText(StringUtils.orEmpty(info.city()));
                // Country and state are stored as codes and resolved to display names
                // asynchronously before selection.
                presenter.getCountryName(info.country())
                        .a(bindToLifecycle())
                        .a(countrySpinner::selectItemByText, this::onError);
                presenter.getStateName(info.state())
                        .a(bindToLifecycle())
                        .a(stateSpinner::selectItemByText, this::onError);

                zipText.setText(info.zip());

                createConnectivityDialog();
            }
        }
    }

    private void populateFromProfile(Bundle extras) {
        Profile info = extras.getParcelable(USER_PROFILE);
        if (info != null) {
            firstNameText.setText(StringUtils.orEmpty(info.contactInfo().firstName()));
            lastNameText.setText(StringUtils.orEmpty(info.contactInfo().lastName()));
            emailText.setText(info.contactInfo().email());
            phoneText.setText(info.contactInfo().phone1());

            // Same rule as populateFromUser: no street address means the manual fields stay
            // hidden.
            if (StringUtils.hasText(info.contactInfo().address1())) {
                addressText.setText(StringUtils.orEmpty(info.contactInfo().address1()));
                address2Text.setText(StringUtils.orEmpty(info.contactInfo().address2()));
                cityText.setText(StringUtils.orEmpty(info.contactInfo().city()));
                presenter.getCountryName(info.contactInfo().country())
                        .a(bindToLifecycle())
                        .a(countrySpinner::selectItemByText, this::onError);
                presenter.getStateName(info.contactInfo().state())
                        .a(bindToLifecycle())
                        .a(stateSpinner::selectItemByText, this::onError);

                zipText.setText(info.contactInfo().zip());

                createConnectivityDialog();
            }
        }
    }

    private void createConnectivityDialog() {
        // Swaps the autocomplete entry for the manual address fields; this is the only place they
        // become visible.
        ButterKnife.apply(addressViews, ViewActions.VISIBILITY, View.VISIBLE);

        googleAddressText.setVisibility(View.GONE);
        googleAdddressField.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // A cancelled result still carries HAS_ACCOUNT, so the caller learns the account status
        // even without a submit.
        setResult(Activity.RESULT_CANCELED,
                new Intent().putExtra(HAS_ACCOUNT, hasAccount));
        finish();
    }

}
