/*
 * Runs the guest-information step of sign-up. The form holds a name, an email, up to four phone
 * numbers with types, and a postal address that starts as one field which opens an autocomplete
 * screen. Text streams from the inputs go to the presenter through bindFields. The presenter
 * answers through the UserInfoView callbacks: populateFields and fillAddress write values in, the
 * show*Error methods mark fields, and onSubmission2 moves on to payment. User info is shared
 * through an injected BehaviorRelay, whose current value goes back to the presenter on pause and
 * on state save.
 */
package com.my6.android.ui.auth.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PhoneTypes;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.auth.AuthComponent;
import com.my6.android.ui.auth.payment.AuthPaymentFragment;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.util.KeyboardUtils;
import com.my6.android.ui.util.ViewActions;
import com.my6.android.ui.widget.SpinnerEditText;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Passive view half of the MVP pair: it builds and updates widgets, forwards input and lifecycle
 * events to the presenter, and leaves validation and persistence to it.
 */
public class UserInfoFragment extends MvpDialogFragment<UserInfoPresenter, UserInfoView> implements UserInfoView {

  /**
   * Takes no arguments, so the fragment needs nothing in a Bundle, and all of its data comes from
   * the presenter and the relay.
   */
  public static UserInfoFragment newInstance() {
    return new UserInfoFragment();
  }

  /**
   * The six address layouts are shown and hidden as one group by onViewCreated and
   * hideGoogleAddress; address2_til is reached only through this list.
   */
  @BindViews({
      R.id.address_til, R.id.address2_til, R.id.city_til, R.id.country_til, R.id.state_til, R.id.zip_til
  }) List<View> addressViews;

  @Inject InputMethodManager inputMethodManager;
  @Inject PhoneTypes phoneTypeProvider;
  /**
   * Shared holder of the user info; onResume, onPause and onSaveInstanceState read its current
   * value rather than the form fields.
   */
  @Inject BehaviorRelay<LocalUserInfo> userInfoRelay;

  @BindView(R.id.scroll_view) NestedScrollView scrollView;
  @BindView(R.id.first_name_til) TextInputLayout firstNameTil;
  @BindView(R.id.last_name_til) TextInputLayout lastNameTil;
  @BindView(R.id.email_til) TextInputLayout emailTil;
  @BindView(R.id.phone_til) TextInputLayout phoneTil;
  @BindView(R.id.phone2_til) TextInputLayout phone2Til;
  @BindView(R.id.phone3_til) TextInputLayout phone3Til;
  @BindView(R.id.phone4_til) TextInputLayout phone4Til;
  @BindView(R.id.phone2_type_til) TextInputLayout phone2TypeTil;
  @BindView(R.id.phone3_type_til) TextInputLayout phone3TypeTil;
  @BindView(R.id.phone4_type_til) TextInputLayout phone4TypeTil;
  @BindView(R.id.phone_type_til) TextInputLayout phoneTypeTil;
  @BindView(R.id.address_til) TextInputLayout addressTil;
  @BindView(R.id.city_til) TextInputLayout cityTil;
  @BindView(R.id.state_til) TextInputLayout stateTil;
  @BindView(R.id.zip_til) TextInputLayout zipTil;
  @BindView(R.id.country_til) TextInputLayout countryTil;
  @BindView(R.id.google_address_til) TextInputLayout googleAddressTil;
  @BindView(R.id.first_name) EditText firstNameText;
  @BindView(R.id.last_name) EditText lastNameText;
  @BindView(R.id.email) EditText emailText;
  @BindView(R.id.google_address) EditText googleAddressText;
  @BindView(R.id.address) EditText addressText;
  @BindView(R.id.address2) EditText address2Text;
  @BindView(R.id.city) EditText cityText;
  @BindView(R.id.country) SpinnerEditText countrySpinner;
  @BindView(R.id.state) SpinnerEditText stateSpinner;
  @BindView(R.id.postal_code) EditText postalCodeText;
  @BindView(R.id.phone) EditText phoneText;
  @BindView(R.id.phone2) EditText phone2Text;
  @BindView(R.id.phone3) EditText phone3Text;
  @BindView(R.id.phone4) EditText phone4Text;
  @BindView(R.id.phone_layout_2) View phoneLayout2;
  @BindView(R.id.phone_layout_3) View phoneLayout3;
  @BindView(R.id.phone_layout_4) View phoneLayout4;
  @BindView(R.id.phone_spinner_1) SpinnerEditText<String> phoneType1Spinner;
  @BindView(R.id.phone_spinner_2) SpinnerEditText<String> phoneType2Spinner;
  @BindView(R.id.phone_spinner_3) SpinnerEditText<String> phoneType3Spinner;
  @BindView(R.id.phone_spinner_4) SpinnerEditText<String> phoneType4Spinner;
  @BindView(R.id.btn_add_phone_number) TextView btnAddPhoneNumber;
  @BindView(R.id.btn_remove_phone_number2) ImageButton btnRemovePhoneNumber2;
  @BindView(R.id.btn_remove_phone_number3) ImageButton btnRemovePhoneNumber3;
  @BindView(R.id.btn_remove_phone_number4) ImageButton btnRemovePhoneNumber4;
  @BindView(R.id.btn_next) Button btnNext;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.subheader_text) TextView subHeader;
  @BindView(R.id.step2) View progress2;

  @BindString(R.string.error_required) String errorRequired;
  @BindString(R.string.step_2_of_3) String step2Of3;
  @BindString(R.string.guest_information) String signUpTitle;

  /**
   * Last address received from autocomplete or passed to fillAddress; it stays null until one
   * arrives, and onResume checks for that null.
   */
  private FormattedAddress formattedAddress;
  /**
   * Set to true by both branches of onActivityResult, so onResume knows that manual address fields
   * are in use.
   */
  private boolean addressSelected;

  @Override protected int getLayoutId() {
    return R.layout.fragment_user_info;
  }

  @Override protected void setupViews() {
    SystemServices.getSystemService(getContext(), AuthComponent.class).inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupToolbar();
    // Must come before any populateFields call, because selectItemByText on the type spinners
    // needs their adapter in place.
    setupPhoneTypeSpinners();
    // Address fields stay hidden until an address is picked or entered manually
    ButterKnife.apply(addressViews, ViewActions.SET_VISIBILITY, View.GONE);
  }

  /**
   * Handles only request 1000. A normal result carries the chosen address under the "autocomplete"
   * extra; the manual-entry result carries none, so formattedAddress keeps its old value. Both
   * reveal the manual fields, and any other request or result code is ignored.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 1000 is the address autocomplete request; as a result code it means manual entry
    if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
      Timber.d("## autoCompleteResult");
      formattedAddress = data.getParcelableExtra("autocomplete");
      hideGoogleAddress();
      addressSelected = true;
    } else if (requestCode == 1000 && resultCode == 1000) {
      Timber.d("## enterManuallyResult");
      hideGoogleAddress();
      addressSelected = true;
    }
  }

  /**
   * Android delivers onActivityResult before onResume, so a fresh autocomplete pick is filled in
   * here. If a pick was stored, it is written to the fields. If formattedAddress is null, the
   * presenter is asked for an address from the relay's value, and that stream is subscribed only
   * for its side effects. When addressSelected is false but an address is stored, nothing is
   * filled.
   */
  @Override public void onResume() {
    super.onResume();
    presenter.loadSavedUserInfo();

    if (addressSelected && formattedAddress != null) {
      fillAddress(formattedAddress);
    } else if (formattedAddress == null) {
      presenter.formattedAddressFor(userInfoRelay.getValue())
          .compose(bindToLifecycle())
          .subscribe();
    }

  }

  /**
   * Hands the relay's current value to the presenter on each pause, so leaving the screen keeps
   * what was entered.
   */
  @Override public void onPause() {
    super.onPause();
    presenter.updateUserInfo(userInfoRelay.getValue());
  }

  /**
   * Same hand-off as onPause, repeated here because state saving can be the last callback before
   * the fragment is torn down.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    presenter.updateUserInfo(userInfoRelay.getValue());
  }

  /**
   * Wires every input and button once the view is ready. Each stream is bound to the fragment
   * lifecycle, and errors go to onError.
   */
  @Override protected void onViewReady() {
    super.onViewReady();

    // The presenter takes these 17 text streams by position, so this order must match its
    // parameter list exactly: first, last, email, address, address2, city, zip, four phones,
    // country, state, then four phone types.
    presenter.bindFields(RxTextView.textChanges(firstNameText), RxTextView.textChanges(lastNameText), RxTextView.textChanges(emailText), RxTextView.textChanges(addressText),
        RxTextView.textChanges(address2Text), RxTextView.textChanges(cityText), RxTextView.textChanges(postalCodeText), RxTextView.textChanges(phoneText), RxTextView.textChanges(
            phone2Text),
        RxTextView.textChanges(phone3Text), RxTextView.textChanges(phone4Text), RxTextView.textChanges(countrySpinner), RxTextView.textChanges(stateSpinner),
        RxTextView.textChanges(phoneType1Spinner), RxTextView.textChanges(phoneType2Spinner), RxTextView.textChanges(phoneType3Spinner),
        RxTextView.textChanges(phoneType4Spinner)
       );

    RxView.clicks(googleAddressText)
       .compose(RxUtils.debounce300Transformer())
       .compose(bindToLifecycle())
       .subscribe(this::onGoogleAddressClicked, this::onError);

    // The add and remove buttons are throttled and then moved back to the main thread before their
    // handlers change view visibility.
    RxView.clicks(btnAddPhoneNumber)
       .compose(RxUtils.throttle300Transformer())
       .compose(bindToLifecycle())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(this::onAddPhoneClicked, this::onError);

    RxView.clicks(btnRemovePhoneNumber2)
       .compose(RxUtils.throttle300Transformer())
       .compose(bindToLifecycle())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(this::onRemovePhone2Clicked, this::onError);

    RxView.clicks(btnRemovePhoneNumber3)
       .compose(RxUtils.throttle300Transformer())
       .compose(bindToLifecycle())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(this::onRemovePhone3Clicked, this::onError);

    RxView.clicks(btnRemovePhoneNumber4)
       .compose(RxUtils.throttle300Transformer())
       .compose(bindToLifecycle())
       .observeOn(AndroidSchedulers.mainThread())
       .subscribe(this::onRemovePhone4Clicked, this::onError);

    // 6 is the IME "done" action
    RxTextView.editorActions(phoneText)
       .filter(integer -> integer == 6)
       .compose(RxUtils.debounce300Transformer())
       .compose(bindToLifecycle())
       .subscribe(this::onPhoneLengthComplete, this::onError);

    // Bound until DESTROY_VIEW rather than by bindToLifecycle; each debounced click asks the
    // presenter to validate and submit.
    RxView.clicks(btnNext)
      .compose(RxUtils.debounce300Transformer())
      .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
      .subscribe(presenter::submit, this::onError);
  }

  /**
   * Replaces the container with the payment fragment and adds the step to the back stack, so Back
   * returns to this form. The userInfo argument is only logged.
   */
  @Override public void onSubmission2(LocalUserInfo userInfo) {
    Timber.d("### onSubmission() called with: localUserInfo = [%s]", userInfo);
    getFragmentManager().beginTransaction()
        .replace(R.id.container, AuthPaymentFragment.newInstance(), AuthPaymentFragment.class.getCanonicalName())
        .addToBackStack(null)
        .commit();
  }

  /**
   * Writes stored user info into the form with hint animation switched off, so labels do not
   * animate for every programmatic setText. Country and state are stored as codes and resolved to
   * names asynchronously, which means their spinners may update after this method returns.
   */
  @Override public void populateFields(LocalUserInfo userInfo) {
    setHintsAnimated(false);
    firstNameText.setText(userInfo.getFirstName());
    lastNameText.setText(userInfo.getLastName());

    phoneText.setText(userInfo.getPhone1());
    phoneType1Spinner.selectItemByText(userInfo.getPhoneType1());

    phone2Text.setText(userInfo.getPhone2());
    phoneType2Spinner.selectItemByText(userInfo.getPhoneType2());

    phone3Text.setText(userInfo.getPhone3());
    phoneType3Spinner.selectItemByText(userInfo.getPhoneType3());

    phone4Text.setText(userInfo.getPhone4());
    phoneType4Spinner.selectItemByText(userInfo.getPhoneType4());

    emailText.setText(userInfo.getEmail());

    // Automatically hide Google address fields if address1 is populated
    if (StringUtils.isNotEmpty(userInfo.getAddress1())) hideGoogleAddress();
    addressText.setText(userInfo.getAddress1());
    address2Text.setText(userInfo.getAddress2());
    cityText.setText(userInfo.getCity());

    // Look up country and state names from their codes
    presenter.countryNameForCode(userInfo.getCountry())
        .compose(bindToLifecycle())
        .subscribe(s -> countrySpinner.selectItemByText(s), this::onError);

    // Only the state lookup is explicitly moved to the main thread before it touches the spinner.
    presenter.stateNameForCode(userInfo.getState())
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(s -> stateSpinner.selectItemByText(s), this::onError);

    postalCodeText.setText(userInfo.getZip());
    setHintsAnimated(true);
  }

  @Override public void showAddressError(int messageResId) {
    showFieldError(addressTil, messageResId);
  }

  @Override public void showCityError(int messageResId) {
    showFieldError(cityTil, messageResId);
  }

  @Override public void showCountryError(int messageResId) {
    showFieldError(countryTil, messageResId);
  }

  @Override public void showEmailError(int messageResId) {
    showFieldError(emailTil, messageResId);
  }

  @Override public void showFirstNameError(int messageResId) {
    showFieldError(firstNameTil, messageResId);
  }

  @Override public void showGoogleAddressError(int messageResId) {
    showFieldError(googleAddressTil, messageResId);
  }

  @Override public void showLastNameError(int messageResId) {
    showFieldError(lastNameTil, messageResId);
  }

  /**
   * The matching phone-type layout gets only the error state with no message, so the type box is
   * marked beside its number; a zero id clears both. The same pattern holds for phones 2 to 4.
   */
  @Override public void showPhoneError(int messageResId) {
    phoneTypeTil.setErrorEnabled(messageResId != 0);
    showFieldError(phoneTil, messageResId);
  }

  @Override public void showPhone2Error(int messageResId) {
    phone2TypeTil.setErrorEnabled(messageResId != 0);
    showFieldError(phone2Til, messageResId);
  }

  @Override public void showPhone3Error(int messageResId) {
    phone3TypeTil.setErrorEnabled(messageResId != 0);
    showFieldError(phone3Til, messageResId);
  }

  @Override public void showPhone4Error(int messageResId) {
    phone4TypeTil.setErrorEnabled(messageResId != 0);
    showFieldError(phone4Til, messageResId);
  }

  @Override public void showStateError(int messageResId) {
    showFieldError(stateTil, messageResId);
  }

  @Override public void showZipError(int messageResId) {
    showFieldError(zipTil, messageResId);
  }

  /**
   * Lists the countries in a plain adapter. Picking one writes its description into the spinner,
   * and that text reaches the presenter through the country textChanges stream.
   */
  @Override public void showCountries(List<CountryBrite> countries) {
    ArrayAdapter<CountryBrite> countriesAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, countries);
    countrySpinner.setAdapter(countriesAdapter);
    countrySpinner.setOnItemSelectedListener((selected, position) -> countrySpinner.setText(((CountryBrite)selected).description()));
  }

  /**
   * Same pattern as showCountries: the chosen state's description becomes the spinner text, which
   * the bound stream carries to the presenter.
   */
  @Override public void showStates(List<StateBrite> states) {
    ArrayAdapter<StateBrite> statesAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, states);
    stateSpinner.setAdapter(statesAdapter);
    stateSpinner.setOnItemSelectedListener((selected, position) -> stateSpinner.setText(((StateBrite) selected).description()));
  }

  /**
   * Toggles hint animation only for the email, name and first phone layouts; the address layouts
   * keep their setting.
   */
  private void setHintsAnimated(boolean animateHints) {
    emailTil.setHintAnimationEnabled(animateHints);
    firstNameTil.setHintAnimationEnabled(animateHints);
    lastNameTil.setHintAnimationEnabled(animateHints);
    phoneTil.setHintAnimationEnabled(animateHints);
  }

  /**
   * The && chain stops at the first row makeVisible actually reveals, so each click shows at most
   * one row, in the order 2, 3, 4. For example, with row 2 visible and row 3 hidden, row 3 is
   * shown and row 4 is never checked. Only when all three are already visible does the snackbar
   * appear.
   */
  private void onAddPhoneClicked(Void v) {
    if (!makeVisible(phoneLayout2) && !makeVisible(phoneLayout3) && !makeVisible(phoneLayout4)) {
      Snackbar.make(firstNameText, R.string.error_add_phone_entry, Snackbar.LENGTH_LONG).show();
    }
  }

  /**
   * Focus is dropped from the field before the autocomplete screen starts with this fragment as
   * the caller, so its result comes back through onActivityResult.
   */
  private void onGoogleAddressClicked(Void v) {
    googleAddressText.clearFocus();
    AddressAutocompleteActivity.start(this);
  }

  /**
   * The argument is the editor action id from the stream above, always 6 after the filter, and it
   * is not used here.
   */
  private void onPhoneLengthComplete(Integer length) {
    KeyboardUtils.hideKeyboard( inputMethodManager, phoneText);

  }

  /**
   * Clears the number, resets the type to the first label (position 0) and hides the row, so
   * onAddPhoneClicked can reveal this row again. The same holds for rows 3 and 4.
   */
  private void onRemovePhone2Clicked(Void v) {
    phone2Text.setText(null);
    phoneType2Spinner.setSelection(0);
    phoneLayout2.setVisibility(View.GONE);
  }

  private void onRemovePhone3Clicked(Void v) {
    phone3Text.setText(null);
    phoneType3Spinner.setSelection(0);
    phoneLayout3.setVisibility(View.GONE);
  }

  private void onRemovePhone4Clicked(Void v) {
    phone4Text.setText(null);
    phoneType4Spinner.setSelection(0);
    phoneLayout4.setVisibility(View.GONE);
  }

  /**
   * A zero id clears both the error state and the message. Otherwise the error is enabled, the
   * scroll view moves to the layout's top, the inner EditText takes focus, and the message is
   * resolved from resources and set.
   */
  private void showFieldError(TextInputLayout textInputLayout, int messageResId) {
    if (messageResId == 0) {
      textInputLayout.setErrorEnabled(false);
      textInputLayout.setError(null);
    } else {
      textInputLayout.setErrorEnabled(true);
      scrollView.smoothScrollTo(0, textInputLayout.getTop());
      textInputLayout.getEditText().requestFocus();
      textInputLayout.setError(getString(messageResId));
    }
  }

  /**
   * All four spinners share one adapter of the provider's labels. Each listener maps the chosen
   * position back into the label array to set the visible text. Spinners 2 to 4 start on labels 1,
   * 2 and 3, while spinner 1 keeps its own default. This needs at least four labels, because
   * getItem(3) fails on a shorter list.
   */
  private void setupPhoneTypeSpinners() {
    ArrayAdapter<CharSequence> typesAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, phoneTypeProvider.getPhoneTypeLabels());
    phoneType1Spinner.setAdapter(typesAdapter);
    phoneType2Spinner.setAdapter(typesAdapter);
    phoneType3Spinner.setAdapter(typesAdapter);
    phoneType4Spinner.setAdapter(typesAdapter);
    typesAdapter.notifyDataSetChanged();
    phoneType1Spinner.setOnItemSelectedListener((selected, position) -> {
      phoneType1Spinner.setText(phoneTypeProvider.getPhoneTypeLabels()[position]);
    });
    phoneType2Spinner.setOnItemSelectedListener((selected, position) -> {
      phoneType2Spinner.setText(phoneTypeProvider.getPhoneTypeLabels()[position]);
    });
    phoneType3Spinner.setOnItemSelectedListener((selected, position) -> {
      phoneType3Spinner.setText(phoneTypeProvider.getPhoneTypeLabels()[position]);
    });
    phoneType4Spinner.setOnItemSelectedListener((selected, position) -> {
      phoneType4Spinner.setText(phoneTypeProvider.getPhoneTypeLabels()[position]);
    });
    phoneType2Spinner.selectItemByText((String) typesAdapter.getItem(1));
    phoneType3Spinner.selectItemByText((String) typesAdapter.getItem(2));
    phoneType4Spinner.selectItemByText((String) typesAdapter.getItem(3));
  }

  /**
   * Marks this screen as step 2 of 3 with the guest-information title, the step-2 icon and the
   * highlighted second progress segment.
   */
  private void setupToolbar() {
    getBaseActivity().setupToolbar(toolbar, signUpTitle);
    subHeader.setText(step2Of3);
    subHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_step2, 0, 0, 0);
    progress2.setBackgroundResource(R.color.colorPrimaryLight);
  }

  /**
   * Reveals the six manual address layouts and hides the single autocomplete text field; the
   * autocomplete layout itself keeps its visibility.
   */
  private void hideGoogleAddress() {
    ButterKnife.apply(addressViews, ViewActions.SET_VISIBILITY, View.VISIBLE);
    googleAddressText.setVisibility(View.GONE);
  }

  /**
   * Returns true only when it changed the view, whether the view was GONE or INVISIBLE. An already
   * visible view is left alone and gives false, which is what onAddPhoneClicked uses to move on to
   * the next row.
   */
  private boolean makeVisible(View v) {
    if (v.getVisibility() != View.VISIBLE) {
      v.setVisibility(View.VISIBLE);
      return true;
    }
    return false;
  }

  /**
   * Always stores the address, even FormattedAddress.EMPTY, so later onResume calls see a non-null
   * value. Only a non-empty address is written to the fields. Country and state are matched by
   * display name, not by code, and address2 is left untouched.
   */
  @Override public void fillAddress(FormattedAddress address) {
    formattedAddress = address;
    if (!address.equals(FormattedAddress.EMPTY)){
      Timber.d("## country code %s  name%s  ", address.getCountryCode(), address.getCountry());
      setHintsAnimated(false);
      addressText.setText(address.getStreet());
      postalCodeText.setText(address.getPostalCode());
      cityText.setText(address.getCity());
      countrySpinner.selectItemByText(address.getCountry());
      stateSpinner.selectItemByText(address.getState());
      setHintsAnimated(true);
    }
  }
}
