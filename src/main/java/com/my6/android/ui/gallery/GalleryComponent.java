/*
 * Injection entry points for the gallery activity and for each of its image fragments.
 */
package com.my6.android.ui.gallery;

public interface GalleryComponent {
    void injectActivity(GalleryActivity activity);
    void injectFragment(GalleryFragment fragment);
}
