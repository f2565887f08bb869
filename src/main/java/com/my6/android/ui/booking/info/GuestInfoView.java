/*
 * Callbacks the guest-info presenter drives: returning the built user info, showing the loaded
 * country and state lists, toggling the comments label, reporting account status and showing
 * validity for the email, name and phone fields.
 */
package com.my6.android.ui.booking.info;

import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.List;

public interface GuestInfoView extends MvpView {

    void returnUserInfo(LocalUserInfo info);

    void showCountriesAndStatesList(List<CountryBrite> countries, List<StateBrite> states);

    void setEditCommentsLabel(boolean visible);

    void showStormpathAccountStatus(boolean exists);

    void setEmailError(boolean isValid);

    void setFirstNameError(boolean isValid);

    void setLastNameError(boolean isValid);

    void setPhoneError(boolean isValid);
}
