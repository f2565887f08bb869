/*
 * Dagger subcomponent using SearchModule to inject the search activity and its result fragments.
 */
package com.my6.android.ui.search;

import dagger.Subcomponent;

@Subcomponent(
    modules = SearchModule.class
)
public interface SearchComponent {

    void injectActivity(SearchActivity activity);

    void injectResultFragment(SearchResultFragment fragment);
}
