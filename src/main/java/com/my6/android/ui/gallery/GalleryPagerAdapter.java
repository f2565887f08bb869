/*
 * Fragment pager adapter over image paths that stores the list twice when it has more than one
 * entry, so a pager can jump between the copies to wrap around; getRealCount undoes the doubling.
 */
package com.my6.android.ui.gallery;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private final List<String> imagePaths = new ArrayList<>();

    public GalleryPagerAdapter(FragmentManager fm, List<String> imagePaths) {
        super(fm);
        this.imagePaths.addAll(imagePaths);
        // Example: three paths A, B, C are stored as A B C A B C, so getCount returns 6 and
        // getRealCount returns 3.
        if (imagePaths.size() > 1) {
            this.imagePaths.addAll(imagePaths);
        }
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Fragment getItem(int position) {
        return GalleryFragment.newInstance(imagePaths.get(position));
    }

    public int getRealCount() {
        return isLoopable() ? imagePaths.size() / 2 : imagePaths.size();
    }

    public boolean isLoopable() {
        return imagePaths.size() > 1;
    }
}
