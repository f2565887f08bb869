/*
 * Shows one header image in a pager page and passes taps on it to the hosting activity.
 * newInstance stores the path in the arguments, onViewCreated reads it back and loads it with
 * Picasso into the bound ImageView, then subscribes to clicks on it. Each click that passes the
 * debounce is logged to analytics and handed to the listener captured in onAttach, and the
 * subscription is bound to the fragment lifecycle.
 */
package com.my6.android.ui.pdp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.my6.android.R;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseAppFragment;

import javax.inject.Inject;

public class HeaderGalleryFragment extends BaseAppFragment {

    private static final String IMAGE_PATH = "image_path";

    @BindView(R.id.image) ImageView image;

    @Inject MotelDetailAnalytics repository;
    @Inject com.squareup.picasso.Picasso picasso;

    private ImageClickListener listener;
    private String imagePath;

    /**
     * The path goes into the arguments bundle, not a field, so the framework restores it whenever
     * it recreates the fragment.
     */
    public static HeaderGalleryFragment newInstance(final String path) {
        final Bundle bundle = new Bundle();
        bundle.putString(IMAGE_PATH, path);
        final HeaderGalleryFragment f = new HeaderGalleryFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    protected void inject() {
        SystemServices.getSystemService(getContext(), PropertyDetailComponent.class).inject(this);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ImageClickListener, or this cast throws
        // ClassCastException.
        listener = (ImageClickListener) activity;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imagePath = getArguments().getString(IMAGE_PATH);
        picasso.load(imagePath).fit().centerCrop().into(image);

        // Each click is mapped to this fragment's own path, so the listener knows which header
        // page was tapped.
        com.jakewharton.rxbinding.view.RxView.clicks(image)
            .compose(RxUtils.debounce300Transformer())
            .doOnNext(VoidActionForwarder.create(repository))
            .map(v -> imagePath)
            .compose(bindToLifecycle())
            .subscribe(GalleryUrlActionFactory.create(listener), (rx.functions.Action1<Throwable>) this::onError);
    }

    public interface ImageClickListener {
        void onImageClick(String imagePath);
    }
}
