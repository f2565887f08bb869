/*
 * Screen for editing the stored user's postal address, serving as the view for
 * EditAddressPresenter. onCreate asks the presenter to load countries, states and the profile,
 * which come back through showCountries, showStates and showProfile. onAfterResume hands the six
 * text-change streams to the presenter, which answers through setDoneEnabled. An address picked in
 * AddressAutocompleteActivity arrives in onActivityResult, is held in pendingAddress and is
 * written into the fields in onResume. The Done item forwards to saveAddress, and a successful
 * save closes the screen through finishWithMessage.
 */
package com.my6.android.ui.home.settings.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.api.entities.ContactInfo;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.base.mvp.MvpPresenter;
import com.my6.android.ui.util.ViewActions;
import com.my6.android.ui.widget.SpinnerEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import rx.functions.Action1;

public class EditAddressActivity extends MvpActivity
                                 implements EditAddressView {

    /**
     * Only results carrying this request code are handled in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 1000;

    /**
     * Starting from a fragment routes the result set by finishWithMessage (RESULT_OK plus a
     * "message" extra) back to that fragment under requestCode.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), EditAddressActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initInjection() {
        // Builds this screen's component from the application component, using a module bound to
        // this activity, then injects the activity through it.
        component = MotelSixApp.get(this).getComponent().plus(new EditAddressModule(this));
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The load starts here; loadContactInfo returns early if RxUtils.isActive reports its
        // previous load still running.
        setupToolbarWithFormattedTitle(toolbar, R.string.edit_address, R.drawable.ic_arrow_back_white);
        ((EditAddressPresenter) presenter).loadContactInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked address is only stored here; the fields are filled in onResume, which Android
        // calls after onActivityResult when the activity returns to the front.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            timber.log.Timber.d("## autoCompleteResult");
            // On RESULT_OK, data must be non-null and its "autocomplete" extra is read as a
            // FormattedAddress.
            pendingAddress = data.getParcelableExtra("autocomplete");
            hasPendingAddress = true;
            showManualAddressFields();

        } else if (requestCode == REQUEST_ADDRESS && resultCode == 1000) {
            // the user chose to type the address in by hand
            timber.log.Timber.d("## enterManuallyResult");
            // pendingAddress stays null, so onResume skips filling, and the cleared fields are
            // left for the user to type into.
            pendingAddress = null;
            hasPendingAddress = true;
            clearAddressFields();
            showManualAddressFields();
        }
    }

    @Override protected void onPresenterLoaded(MvpPresenter presenter) {
        attachPresenter((EditAddressPresenter) presenter);
    }

    // typed entry point, also used by the members injector
    protected void attachPresenter(EditAddressPresenter presenter) {
        setPresenter(presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both checks are needed because the manual-entry branch sets the flag with a null
        // address. Resetting both after filling stops the same address from being written again on
        // a later resume.
        if (hasPendingAddress && pendingAddress != null) {
            fillAddress(pendingAddress);
            hasPendingAddress = false;
            pendingAddress = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps repeated calls from adding a second copy of the check-mark item.
        menu.clear();
        getMenuInflater().inflate(R.menu.check_mark, menu);

        doneMenuItem = menu.findItem(R.id.action_done);
        // Done stays disabled until the presenter reports every required field as valid through
        // setDoneEnabled.
        doneMenuItem.setEnabled(false);

        // Taps pass through RxUtils.debounce300Transformer, the subscription ends at DESTROY, and
        // each remaining tap reaches presenter.saveAddress through SaveAddressAction; errors go to
        // onError.
        RxMenuItem.clicks(doneMenuItem)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(SaveAddressAction.create((EditAddressPresenter) presenter), (Action1<Throwable>) this::onError);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();

        // This runs on every resume, so a new click subscription, tied to the lifecycle by
        // bindToLifecycle, is made each time. RxTextView.textChanges emits each field's current
        // text on subscription. The presenter's combined check therefore gets a value for every
        // field at once, and Done reflects the current contents right away.
        RxView.clicks(btnAddAddress)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(this::openAutocomplete, (Action1<Throwable>) this::onError);
        ((EditAddressPresenter) presenter).bindFormFields(RxTextView.textChanges(addressText),
                RxTextView.textChanges(address2Text),
                RxTextView.textChanges(cityText),
                RxTextView.textChanges(countrySpinner),
                RxTextView.textChanges(stateSpinner),
                RxTextView.textChanges(postalCodeText));
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    public void finishWithMessage(String message) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("message", message));
        finish();
    }

    @Override
    public void setDoneEnabled(boolean enabled) {
        // doneMenuItem is assigned in onCreateOptionsMenu, so this relies on the menu having been
        // created before the presenter reports validity.
        doneMenuItem.setEnabled(enabled);
    }

    @Override
    public void showError(String message) {
        Snackbar.make(toolbar, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
public void showCountries(List<CountryBrite> countries) {
  // ArrayAdapter lists each CountryBrite by its toString. Choosing one writes its description into
  // the field, and that text is what findCountryCode later maps back to a code.
  countryAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, countries);
  countrySpinner.setAdapter(countryAdapter);
  countrySpinner.setOnItemSelectedListener((first, second) -> {
      CountryBrite countryBrite = (CountryBrite) first;
      countrySpinner.setText(countryBrite.description());
  });
 }

@Override
public void showStates(List<StateBrite> states) {

   // Same pattern as showCountries: the field shows the chosen StateBrite's description, which
   // findStateCode later turns back into a code.
   stateAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, states);
   stateSpinner.setAdapter(stateAdapter);
   stateSpinner.setOnItemSelectedListener((first, second) -> {
           StateBrite stateBrite = (StateBrite) first;
           stateSpinner.setText(stateBrite.description());
   });

}

    @Override
    public void showProfile(My6Profile profile) {
    // An EMPTY profile leaves the manual fields hidden and unfilled. Country and state go through
    // the presenter because contact info holds codes, and only the presenter's loaded lists map
    // codes to the descriptions the fields show.
    if (!profile.equals(My6Profile.EMPTY)) {
      showManualAddressFields();
      ContactInfo contactInfo = profile.profile().contactInfo();

      addressText.setText(contactInfo.address1());
      address2Text.setText(contactInfo.address2());
      cityText.setText(contactInfo.city());
      ((EditAddressPresenter) presenter).selectCountry(contactInfo.country());
      ((EditAddressPresenter) presenter).selectState(contactInfo.state());
      postalCodeText.setText(contactInfo.zip());
    }
    }

    @Override public void setCountryText(String country) {
        // Receives a country description rather than a code, and passes it to the spinner's
        // selectItemByText.
        countrySpinner.selectItemByText(country);
    }



    @Override
    public void setStateText(String state) {
        stateSpinner.selectItemByText(state);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.google_address)
    EditText googleAddressText;
    @BindView(R.id.address) EditText addressText;
    @BindView(R.id.address2) EditText address2Text;
    @BindView(R.id.city) EditText cityText;
    @BindView(R.id.country) SpinnerEditText countrySpinner;
    @BindView(R.id.state) SpinnerEditText stateSpinner;
    @BindView(R.id.postal_code) EditText postalCodeText;
    @BindView(R.id.btn_add_address) TextView btnAddAddress;
    /**
     * The six manual-entry views, which showManualAddressFields makes visible together.
     */
    @BindViews({R.id.address, R.id.address2, R.id.city, R.id.country, R.id.state, R.id.postal_code}) List<View> addressViews;

    private  ArrayAdapter<CountryBrite> countryAdapter;
    private ArrayAdapter<StateBrite> stateAdapter;

    private EditAddressComponent component;
    private MenuItem doneMenuItem;
    /**
     * Set in onActivityResult; onResume clears it once a non-null pendingAddress has been written
     * into the fields.
     */
    private boolean hasPendingAddress;
    private FormattedAddress pendingAddress;

    private void openAutocomplete(Void v) {
        googleAddressText.clearFocus();
        AddressAutocompleteActivity.start(this);
    }

    private void showManualAddressFields() {
        // Shows the six manual fields and hides the search field, so only one entry style is
        // visible at a time.
        ButterKnife.apply(addressViews, ViewActions.VISIBILITY, View.VISIBLE);
        googleAddressText.setVisibility(View.GONE);
    }

    private void fillAddress(FormattedAddress address) {
        // address2Text is left untouched, and country and state are chosen through
        // selectItemByText instead of setText.
        addressText.setText(address.getStreet());
        postalCodeText.setText(address.getPostalCode());
        cityText.setText(address.getCity());
        countrySpinner.selectItemByText(address.getCountry());
        stateSpinner.selectItemByText(address.getState());
    }

    private void clearAddressFields() {
        // address2Text is not cleared here, unlike the other five fields.
        addressText.setText("");
        postalCodeText.setText("");
        cityText.setText("");
        countrySpinner.setText("");
        stateSpinner.setText("");
    }
}
