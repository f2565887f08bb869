package com.my6.android.ui.search;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.view.ViewGroup;

import com.my6.android.R;
import com.my6.android.data.search.Search;

import java.util.List;

/**
 * Used for populating the pager view with the SearchResultFragment.
 */
public class SearchPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    /**
     * Both fragments are created once with the adapter and returned by every getItem call; when
     * the pager reuses fragments restored by the fragment manager, these fields are pointed at
     * those instances so updateResults always targets the attached ones.
     */
    private SearchResultFragment locationsFragment;
    private SearchResultFragment propertiesFragment;
    private final Resources resources;

    public SearchPagerAdapter(Resources resources, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.resources = resources;
        this.locationsFragment = SearchResultFragment.newInstance();
        this.propertiesFragment = SearchResultFragment.newInstance();
    }

    @Override
    public int getCount() {
        // Fixed at two tabs, index 0 for locations and index 1 for properties; getItem and
        // getPageTitle must agree with this count.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return locationsFragment;
            case 1:
                return propertiesFragment;
            default:
                // Any index outside 0 and 1 is rejected.
                throw new IllegalStateException("unknown index " + position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SearchResultFragment fragment = (SearchResultFragment) super.instantiateItem(container, position);
        if (position == 0) {
            locationsFragment = fragment;
        } else if (position == 1) {
            propertiesFragment = fragment;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return resources.getString(R.string.locations);
            case 1:
                return resources.getString(R.string.properties);
            default:
                throw new IllegalStateException("unknown index " + position);
        }
    }

    /**
     * searches.first feeds the locations tab and searches.second the properties tab; a null pair
     * throws here.
     */
    public void updateResults(Pair<List<Search>, List<Search>> searches, String query) {
        locationsFragment.setResults(searches.first, query);
        propertiesFragment.setResults(searches.second, query);
    }
}
