/*
 * Shows one gallery image. newInstance stores the path in the arguments, setupViews injects
 * Picasso through the GalleryComponent the host activity exposes, and onViewCreated loads the path
 * into the image view, scaled to fit inside it.
 */
package com.my6.android.ui.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.my6.android.R;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseAppFragment;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class GalleryFragment extends BaseAppFragment {

    @BindView(R.id.image)
    ImageView image;

    @Inject
    Picasso picasso;

    public static GalleryFragment newInstance(String imagePath) {
        final Bundle args = new Bundle();
        args.putString("image_path", imagePath);
        final GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    protected void setupViews() {
        // Requires a host context that answers GalleryComponent lookups, as GalleryActivity does;
        // the picasso field stays null until this runs.
        SystemServices.getSystemService(getContext(), GalleryComponent.class).injectFragment(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String imagePath = getArguments().getString("image_path");
        picasso.load(imagePath).fit().centerInside().into(image);
    }
}
