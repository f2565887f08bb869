/*
 * Adapts an RxJava Action1 so each emitted value is cast to String and passed to the listener's
 * onImageClick. A value that is not a String throws ClassCastException.
 */
package com.my6.android.ui.pdp;

import rx.functions.Action1;

final class GalleryUrlActionFactory implements Action1 {

    private final HeaderGalleryFragment.ImageClickListener view;

    private GalleryUrlActionFactory(HeaderGalleryFragment.ImageClickListener view) {
        this.view = view;
    }

    static Action1 create(HeaderGalleryFragment.ImageClickListener view) {
        return new GalleryUrlActionFactory(view);
    }


    @Override
    public void call(Object url) {
        view.onImageClick((String)url);
    }
}
