/*
 * Reads the image paths and the start index from the activity's intent once, in the constructor,
 * and hands them out: the paths inside a new pager adapter on the activity's fragment manager, and
 * the index as stored.
 */
package com.my6.android.ui.gallery;

import java.util.ArrayList;

public class GalleryModule {

    private final GalleryActivity activity;
    private final ArrayList<String> imagePaths;
    private final int startIndex;

    public GalleryModule(GalleryActivity activity) {
        this.activity = activity;
        imagePaths = activity.getIntent().getStringArrayListExtra("image_paths");
        // Falls back to 0 when the extra is absent.
        startIndex = activity.getIntent().getIntExtra("image_index", 0);
    }

    GalleryPagerAdapter createAdapter() {
        return new GalleryPagerAdapter(activity.getSupportFragmentManager(), imagePaths);
    }

    int getStartIndex() {
        return startIndex;
    }
}
