/*
 * Hosts the property detail screen: a looping header image pager, the name, brand, rating and
 * review count, and a tabbed pager of rooms, details and reviews. Callers pass the property and
 * search values as intent extras through start or startForResult, and initInjection builds a
 * PropertyDetailComponent that child fragments reach through getSystemService. The presenter calls
 * setImagePaths and then showProperty, which fills the header and builds the tabs; showLoading
 * hides the tab pager until then. onAfterResume subscribes to the pagers, the app bar, the call
 * button and two relays, and room taps from the rooms tab travel through roomSubject to open a
 * booking bottom sheet.
 */
package com.my6.android.ui.pdp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.custom.BrandType;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.booking.BookingBottomSheetFragment;
import com.my6.android.ui.gallery.GalleryActivity;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.pdp.details.PropertyDetailsFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsFragment;
import com.my6.android.ui.pdp.rooms.PropertyRoomsFragment;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PropertyDetailActivity extends MvpActivity<PropertyDetailPresenter, PropertyDetailView>
        implements HeaderGalleryFragment.ImageClickListener, PropertyDetailView, PropertyRoomsFragment.OnBookRoomListener {

    /**
     * Intent extra keys; IS_MY6_DEAL is put only by start, not by startForResult.
     */
    private static final String PROPERTY = "property";
    private static final String LOCATION = "location";
    private static final String NUM_ADULTS = "num_adults";
    private static final String CHECK_IN_DATE = "check_in_date";
    private static final String CHECK_OUT_DATE = "check_out_date";
    private static final String IS_MY6_DEAL = "is_my6_deal";

    @BindView(R.id.collapsing_toolbar_layout) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar_title_text) TextView toolbarTitleText;

    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.app_bar) AppBarLayout appBar;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.btn_call) View btnCall;

    @BindView(R.id.header_image) ViewPager headerImagePager;
    @BindView(R.id.property_name) TextView propertyName;
    @BindView(R.id.text1) TextView text1;
    @BindView(R.id.rating_bar) RatingBar ratingBar;
    @BindView(R.id.reviews_text) TextView reviews;

    @Inject HeaderGalleryPagerAdapter headerAdapter;
    /**
     * A BehaviorRelay replays its latest value to each new subscriber, so the subscription in
     * onAfterResume picks up the current deal flag at once.
     */
    @Inject com.jakewharton.rxrelay.BehaviorRelay<Boolean> myDealSubject;
    @Inject com.squareup.picasso.Picasso picasso;

    /**
     * Carries booking requests from onBookRoom to the throttled subscription in onAfterResume.
     */
    @Inject com.jakewharton.rxrelay.PublishRelay<Room> roomSubject;
    @Inject MotelDetailAnalytics repository;

    @BindDimen(R.dimen.spacing_small) int spacingSmall;
    @BindColor(R.color.transparent) int colorTransparent;

    /**
     * Latest value seen from myDealSubject; it stays false until the relay emits and is passed to
     * the booking sheet.
     */
    private boolean isMy6Deal = false;
    private PropertyDetailComponent component;
    private List<String> imagePaths;

    /**
     * Request code 1000 identifies the result in the caller's onActivityResult. The dates arrive
     * already formatted as strings here.
     */
    public static void startForResult(Activity activity, Location location, PropertyInfo propertyInfo,
                                      int numAdults, String checkInDate, String checkOutDate) {
        activity.startActivityForResult(new Intent(activity, PropertyDetailActivity.class)
                .putExtra(PROPERTY, propertyInfo)
                .putExtra(LOCATION, location)
                .putExtra(NUM_ADULTS, numAdults)
                .putExtra(CHECK_IN_DATE, checkInDate)
                .putExtra(CHECK_OUT_DATE, checkOutDate), 1000);
    }

    /**
     * Check-out is always one day after check-in, at the same time and zone, and both are
     * formatted with ApiService.DATE_FORMAT; a check-in on the 14th gives a check-out on the 15th.
     */
    public static void start(Context context, Location location, PropertyInfo propertyInfo,
                             org.threeten.bp.ZonedDateTime checkInDate, int numAdults, boolean isMy6Deal) {
        final org.threeten.bp.ZonedDateTime checkOutDate = checkInDate.plusDays(1L);
        context.startActivity(new Intent(context, PropertyDetailActivity.class)
                .putExtra(PROPERTY, propertyInfo)
                .putExtra(LOCATION, location)
                .putExtra(NUM_ADULTS, numAdults)
                .putExtra(CHECK_IN_DATE, checkInDate.format(ApiService.DATE_FORMAT))
                .putExtra(CHECK_OUT_DATE, checkOutDate.format(ApiService.DATE_FORMAT))
                .putExtra(IS_MY6_DEAL, isMy6Deal));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_detail;
    }

    @Override
    protected void initInjection() {
        // The component is kept in a field so getSystemService can hand it to fragments such as
        // HeaderGalleryFragment, which inject themselves from it.
        component = MotelSixApp.get(this).getAppComponent().plus(new PropertyDetailModule(this));
        component.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar title is left empty; the property name appears in toolbarTitleText, whose
        // visibility updateToolbarTitle controls.
        setupToolbar(toolbar, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        repository.trackMotelDetailScreen();
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    public Object getSystemService(final String name) {
        // Only a lookup by the PropertyDetailComponent class name returns this screen's component;
        // any other name goes to the framework.
        return SystemServices.isClassNamed(name, PropertyDetailComponent.class) ? component : super.getSystemService(name);
    }

    @Override
    public void onImageClick(final String imagePath) {
        // imagePaths is set only once the presenter has loaded the images, so taps before then are
        // ignored. indexOf returns the first match, so with duplicate paths the gallery opens at
        // the first copy.
        if (imagePaths != null) {
            repository.trackMotelImageSelect();
            GalleryActivity.start(this, imagePaths, imagePaths.indexOf(imagePath));
        }
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // when pager is changed, forward the selected tab value
        com.jakewharton.rxbinding.support.v4.view.RxViewPager.pageSelections(pager)
            .compose(bindToLifecycle())
            .subscribe(RoomIdActionFactory.create(repository), (rx.functions.Action1<Throwable>) this::onError);

        com.jakewharton.rxbinding.support.v4.view.RxViewPager.pageSelections(headerImagePager)
            .compose(bindToLifecycle())
            .subscribe(this::onHeaderImageChanged, (rx.functions.Action1<Throwable>) this::onError);

        // update toolbar collapsed title visibility
        com.jakewharton.rxbinding.support.design.widget.RxAppBarLayout.offsetChanges(appBar)
            .compose(bindToLifecycle())
            .subscribe(this::updateToolbarTitle, (rx.functions.Action1<Throwable>) this::onError);

        // call button clicked listener
        com.jakewharton.rxbinding.view.RxView.clicks(btnCall)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(this::showCallDialog, (rx.functions.Action1<Throwable>) this::onError);

        // Keeps isMy6Deal in step with the relay, so the booking sheet opened below gets the
        // current flag.
        myDealSubject
            .compose(bindToLifecycle())
            .subscribe(b -> isMy6Deal = b);

        // throttleFirst passes the first room and drops the rest for 300 ms: taps at 0 ms and 200
        // ms open one sheet, a further tap at 350 ms opens another. The sheet gets the presenter's
        // property, adult count and dates, plus the deal flag.
        roomSubject
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe(room -> {
                repository.trackBookMotel();
                BookingBottomSheetFragment.newInstance(room,
                        presenter.getPropertyInfo(), presenter.getAdultCount(), presenter.getCheckInDate(),
                        presenter.getCheckOutDate(), isMy6Deal)
                        .show(getSupportFragmentManager(), BookingBottomSheetFragment.class.getCanonicalName());
            }, (rx.functions.Action1<Throwable>) this::onError);
    }

    @Override
    public void onBookRoom(final Room room) {
        // The sheet is not opened here; the relay routes the request through the throttle in
        // onAfterResume. A PublishRelay keeps nothing for later subscribers, so a room pushed
        // while no subscription is active is dropped.
        roomSubject.call(room);
    }

    @Override
    public void showProperty(final Property property) {
        // Relies on setImagePaths having run first; the presenter sets the paths before the zipped
        // property result arrives.
        headerAdapter.replaceUrls(imagePaths);
        headerImagePager.setAdapter(headerAdapter);
        // Starts on page getRealCount(), the same page onHeaderImageChanged jumps back to at
        // either edge.
        headerImagePager.setCurrentItem(headerAdapter.getRealCount(), false);

        toolbarTitleText.setText(StringUtils.capitalizeFully(property.name()));
        propertyName.setText(StringUtils.capitalizeFully(property.name()));
        // Remodeled properties show the brand name inside the remodeled string resource; others
        // show the bare brand name.
        if (property.remodeled()) {
            text1.setText(getString(R.string.motel_brands_remodeled, BrandType.nameForCode(property.brandId())));
        } else {
            text1.setText(BrandType.nameForCode(property.brandId()));
        }

        final PropertyInfo propertyInfo = presenter.getPropertyInfo();
        final PlaceDetails placeDetails = propertyInfo.getPlaceDetails();

        ratingBar.setRating(propertyInfo.hasPlaceDetails() ? (float) placeDetails.getRating() : 0);
        ratingBar.setRating(placeDetails != null ? (float) placeDetails.getRating() : 0);
        // Without place details the count reads 0; otherwise it is the size of the review list
        // held in PlaceDetails.
        reviews.setText(getString(R.string.reviews_count, placeDetails != null ? placeDetails.getReviewList().size() : 0));

        progress.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);

        setupTabs();
    }

    @Override
    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
        pager.setVisibility(View.GONE);
    }

    /**
     * Tabs are added in the order rooms, details, reviews, so rooms is page 0; each call builds a
     * new adapter.
     */
    public void setupTabs() {
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(PropertyRoomsFragment.newInstance(), getString(R.string.rooms));
        adapter.addFragment(PropertyDetailsFragment.newInstance(), getString(R.string.details));
        adapter.addFragment(PropertyReviewsFragment.newInstance(), getString(R.string.reviews));
        pager.setAdapter(adapter);

        // setupWithViewPager creates the tabs from the adapter, so custom views can only be set
        // after it. getTabAt may return null, and such a tab is skipped; the title is set again
        // after setCustomView.
        tabLayout.setupWithViewPager(pager);
        for (int i = 0; i < adapter.getCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.tab_text);
                tab.setText(adapter.getPageTitle(i));
            }
        }
    }

    // keeps the header gallery looping by jumping back when an edge page is reached
    private void onHeaderImageChanged(Integer position) {
        // With a getCount() of 9 and a getRealCount() of 3, reaching page 8 or page 0 sends the
        // pager to page 3, while pages 1 to 7 are left alone. Passing false skips the smooth
        // scroll, so the jump is not seen.
        if (position + 1 == headerAdapter.getCount()) {
            headerImagePager.setCurrentItem(headerAdapter.getRealCount(), false);
        } else if (position == 0) {
            headerImagePager.setCurrentItem(headerAdapter.getRealCount(), false);
        }
    }

    /**
     * getPhone reads the loaded Property, so a tap before the property has loaded depends on the
     * presenter having one.
     */
    private void showCallDialog(Void v) {
        DialogUtils.createCallDialog(presenter.getPhone())
                .show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }

    private void updateToolbarTitle(int verticalOffset) {
        // verticalOffset is 0 with the app bar fully expanded and grows negative as it collapses,
        // so its negation is the scrolled distance. With a 600 px header and 8 px spacing, the
        // title appears once the scroll passes 608 px.
        if (-verticalOffset > headerImagePager.getHeight() + spacingSmall) {
            toolbarTitleText.setVisibility(View.VISIBLE);
        } else {
            toolbarTitleText.setVisibility(View.GONE);
        }
    }

    /**
     * Fragments and titles sit in two parallel lists, so index i of each belongs to the same tab.
     * All tabs are added before the adapter is set on the pager, as setupTabs does.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return titles.get(position);
        }

        public void addFragment(final Fragment fragment, final String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
