/*
 * Contract the search presenter drives: current location name, paired city and property results,
 * selected prediction (null clears it), recent searches or hiding them, suggestions and reapplying
 * the locale.
 */
package com.my6.android.ui.search;

import android.support.v4.util.Pair;

import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.LinkedList;
import java.util.List;

public interface SearchView extends MvpView {

    void showCurrentLocation(String city);

    void showSearchResults(Pair<List<Search>, List<Search>> searches);

    void showSelectedPrediction(PlacePrediction prediction);

    void showRecentSearches(LinkedList<Search> recentSearches);

    void hideRecentSearches();

    void showSuggestions();

    void applyLocale();
}
