/*
 * Pages header gallery fragments, one per list entry, and stores every given URL list twice in a
 * row, so the pager reports twice as many pages as there are images.
 */
package com.my6.android.ui.pdp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeaderGalleryPagerAdapter extends FragmentPagerAdapter {

    private final List<String> urls = new ArrayList<>();

    public HeaderGalleryPagerAdapter(FragmentManager fm, List<String> urls) {
        super(fm);
        // A null list is ignored here, leaving the adapter empty with a count of zero.
        if (urls != null) {
            this.urls.addAll(urls);
            this.urls.addAll(urls);
        }
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Fragment getItem(int position) {
        return HeaderGalleryFragment.newInstance(urls.get(position));
    }

    public int getRealCount() {
        // Halves the doubled size: three URLs give a size of six and a real count of three, while
        // one URL gives size two, which already counts as multiple pages, and a real count of one.
        return  hasMultiplePages() ? (urls.size() / 2) : urls.size();
    }


    public boolean hasMultiplePages() {
        return urls.size() > 1;
    }

    /**
     * The list must be non-null here, since addAll(null) throws.
     */
    public void replaceUrls(List<String> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        this.urls.addAll(urls);
    }
}
