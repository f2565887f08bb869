/*
 * Lists what UserInfoPresenter needs from the sign-up screen: showing the country and state lists,
 * filling fields from saved or formatted data, showing per-field errors and receiving the
 * submitted info.
 */
package com.my6.android.ui.auth.userinfo;

import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.List;

public interface UserInfoView extends MvpView {
    void showCountries(List<CountryBrite> countries);

    void showStates(List<StateBrite> states);

    void populateFields(LocalUserInfo savedUserInfo);

    /**
     * The error methods take a string resource id; the presenter passes 0 whenever a field changes
     * and ids such as R.string.error_required after a failed submit.
     */
    void showFirstNameError(int errorMessageId);

    void onSubmission2(LocalUserInfo userInfo);

    void showLastNameError(int errorMessageId);

    void showEmailError(int errorMessageId);

    void showAddressError(int errorMessageId);

    void showPhoneError(int errorMessageId);

    void fillAddress(FormattedAddress address);

    void showGoogleAddressError(int errorMessageId);

    void showCityError(int errorMessageId);

    void showZipError(int errorMessageId);

    void showStateError(int errorMessageId);

    void showCountryError(int errorMessageId);

    void showPhone2Error(int errorMessageId);

    void showPhone3Error(int errorMessageId);

    void showPhone4Error(int errorMessageId);

}
