/*
 * Calls EditAddressPresenter makes on the screen: show the loaded lists and profile, report form
 * validity and errors, and finish with a message. setCountryText and setStateText receive
 * descriptions, not codes.
 */
package com.my6.android.ui.home.settings.address;

import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.List;

public interface EditAddressView extends MvpView {

    void finishWithMessage(String message);
    void setDoneEnabled(boolean enabled);
    void showError(String message);
    void showCountries(List<CountryBrite> countries);
    void showStates(List<StateBrite> states);
    void showProfile(My6Profile profile);
    void setCountryText(String country);
    void setStateText(String state);
}
