/*
 * Full-screen image pager, started with a list of image paths and a start index passed as intent
 * extras. initInjection builds a GalleryComponent from a GalleryModule that reads those extras,
 * and getSystemService exposes the component so each GalleryFragment can inject itself. With more
 * than one image, the adapter holds two copies of the list and the activity keeps the pager inside
 * them by jumping between copies. The indicator always shows the position within the real list.
 */
package com.my6.android.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GalleryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    TextView indicator;

    @Inject
    GalleryPagerAdapter adapter;

    @Inject
    int startIndex;

    private GalleryComponent component;

    @BindString(R.string.pager_indicator_text)
    String pagerIndicatorText;

    /**
     * The paths are copied into an ArrayList because putStringArrayListExtra requires that type;
     * both extra keys are the ones GalleryModule reads back.
     */
    public static void start(Context context, List<String> imagePaths, int startIndex) {
        Intent intent = new Intent(context, GalleryActivity.class)
                .putStringArrayListExtra("image_paths", new ArrayList<>(imagePaths))
                .putExtra("image_index", startIndex);
        context.startActivity(intent);
    }

    public static void start(Context context, List<String> imagePaths) {
        start(context, imagePaths, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return false;
    }

    @Override
    protected void initInjection() {
        // GalleryModule reads the intent extras in its constructor, so they must already be on the
        // intent when injection runs.
        component = MotelSixApp.get(this).getComponent().plus(new GalleryModule(this));
        component.injectActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        pager.setAdapter(adapter);
        // On a loopable adapter this moves the pager to the second copy and starts the wraparound
        // listener, before startIndex is applied.
        if (adapter.isLoopable()) {
            createConnectivityDialog();
        }
        // Each position is mapped back into the real list before formatting: with 3 images, page 4
        // gives 4 % 3 = 1 and is formatted with 2 and 3.
        RxViewPager.pageSelections(pager)
                .map(i -> i % adapter.getRealCount())
                .map(i -> String.format(pagerIndicatorText, i + 1, adapter.getRealCount()))
                .compose(bindToLifecycle())
                .subscribe(IndicatorTextAction.create(indicator), this::onError);

        // Runs after the loop setup, so it overrides the jump to the second copy; with 3 images
        // the loop setup puts the pager on page 3, then a startIndex of 1 moves it to page 1.
        pager.setCurrentItem(startIndex);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The toolbar's up arrow closes the gallery.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Answers GalleryComponent lookups with the component built in initInjection, which
     * GalleryFragment reaches through SystemServices; every other name goes to the default lookup.
     */
    @Override
    public Object getSystemService(String name) {
        if (SystemServices.isClassNamed(name, GalleryComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    /**
     * Jumps without animation to the same image in the other copy. With 3 images the count is 6;
     * reaching page 5 moves to page 2, and reaching page 0 moves to page 3.
     */
    private void onPageChanged(Integer pos) {
        if (pos + 1 == adapter.getCount()) {
            pager.setCurrentItem(adapter.getRealCount() - 1, false);
        } else if (pos == 0) {
            pager.setCurrentItem(adapter.getRealCount(), false);
        }
    }

    /**
     * Shows no dialog. It puts a loopable pager on the first page of the second copy (page 3 with
     * 3 images) and sends every page selection to onPageChanged so that both ends wrap around.
     */
    @SuppressWarnings("Convert2MethodRef")
    private void createConnectivityDialog() {
        pager.setCurrentItem(adapter.getRealCount(), false);

        RxViewPager.pageSelections(pager)
                .compose(bindToLifecycle())
                .subscribe(pos -> onPageChanged(pos), this::onError);
    }
}
