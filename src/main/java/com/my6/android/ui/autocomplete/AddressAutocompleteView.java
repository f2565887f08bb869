/*
 * Contract the presenter uses to drive the search screen: the two loaders, the prediction list,
 * empty and error states, and returnAddress, which the activity implements by finishing with a
 * result.
 */
package com.my6.android.ui.autocomplete;

import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.List;

public interface AddressAutocompleteView extends MvpView {

    void returnAddress(FormattedAddress formattedAddress);

    void showPredictions(List<PlacePrediction> predictions);

    void showFetchingDetails(String msg);

    void showSearchLoader(boolean isLoading);

    void showEmpty();

    void showError();

    void hideDetailsLoader();
}
