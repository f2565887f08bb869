/*
 * Dagger module that holds the search activity so it can build a SearchPagerAdapter on that
 * activity's support fragment manager.
 */
package com.my6.android.ui.search;

import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    public final SearchActivity activity;

    public SearchModule(SearchActivity activity) {
        this.activity = activity;
    }

    @Provides
    SearchPagerAdapter providePagerAdapter(Resources resources) {
        return new SearchPagerAdapter(resources, activity.getSupportFragmentManager());
    }
}
