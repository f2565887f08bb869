/*
 * Binds a PropertyListItem into the motel card of the map's property list: thumbnail, name, review
 * count and rating, distance, brand subtitle, and either price details or a sold-out banner. As an
 * AbsListItemAdapterDelegate it claims only PropertyListItem entries of a mixed ListItem list and
 * inflates view_motel for them. The search center, user location and ignore flag are mutable
 * fields set through setters and read during each bind, so a change shows only on rows bound
 * afterwards; the click listener is read when a click happens.
 */
package com.my6.android.ui.home.list.adapter;

import android.content.res.Resources;
import android.location.Location;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.R;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.places.entities.PlaceReview;
import com.my6.android.data.custom.BrandType;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.DistanceFormatter;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.rx.LocationUtils;
import com.my6.android.ui.util.ItemClickListener;
import com.my6.android.ui.util.ViewActions;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class MapListAdapter extends com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate<PropertyListItem, ListItem, MapListViewHolder> {

    private final Picasso picasso;
    private final Resources resources;
    private final CurrencyConverter priceFormatter;
    private final DistanceFormatter distanceFormatter;
    private final RateOptions tracker;
    private final SessionManager searchParams;

    /**
     * Null until setClickListener is called; while null, row clicks are ignored.
     */
    private ItemClickListener<PropertyInfo, MapListViewHolder> clickListener;
    /**
     * Fallback origin for the distance text when there is no user location or ignoreLocation is
     * set.
     */
    private LatLng searchCenter;
    private Location userLocation;
    private boolean ignoreLocation = false;

    @Override
    public MapListViewHolder onCreateViewHolder(ViewGroup group) {
        return createViewHolder(group);
    }

    /**
     * The delegate framework asks each delegate in turn, so this one handles only PropertyListItem
     * and leaves other ListItem kinds, such as SortDividerItem, to other delegates.
     */
    @Override
    protected boolean isForViewType(ListItem item, List<ListItem> items, int position) {
        return item instanceof PropertyListItem;
    }

    @Override
    protected void onBindViewHolder(PropertyListItem item, final MapListViewHolder holder) {
        final PropertyInfo info = item.getPropertyInfo();
        final Rate rate = info.getRate();
        // Holders are recycled, so views hidden by a previous sold-out bind are first set back to
        // visible; the branches below then hide only what this property needs.
        ButterKnife.apply(holder.views, ViewActions.VISIBILITY, View.VISIBLE);

        // Gray shows both while the thumbnail loads and if it fails, so a recycled holder never
        // keeps the previous property's image.
        picasso.load(PropertyInfo.getThumbnailUrl(info.getPropertyId()))
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .centerCrop()
                .fit().into(holder.image);

        holder.name.setText(info.getProperty().name());

        PlaceDetails details = info.getPlaceDetails();

        if(details != null) {
            List<PlaceReview> reviews = details.getReviewList();

            // A missing review list counts as zero reviews, and the rating is 0 unless
            // hasPlaceDetails() is true.
            holder.reviews.setText(resources.getString(R.string.reviews_count, reviews != null ? reviews.size() : 0));
            holder.rating.setRating(info.hasPlaceDetails() ? (float) details.getRating() : 0);
        } else {
            holder.reviews.setText(resources.getString(R.string.reviews_count, 0));
            holder.rating.setRating(0);
        }

        // Distance is measured from the device location when one is known and not ignored;
        // otherwise from searchCenter.
        if(userLocation != null && !ignoreLocation)
            holder.distance.setText(distanceFormatter.formatDistance(LocationUtils.toLatLng(userLocation), info.getProperty().getPosition()));
        else
            holder.distance.setText(distanceFormatter.formatDistance(searchCenter, info.getProperty().getPosition()));

        if (info.getProperty().remodeled()) {
            holder.subtitle.setText(resources.getString(R.string.motel_brands_remodeled, BrandType.nameForCode(info.getProperty().brand_id())));
        } else {
            holder.subtitle.setText(BrandType.nameForCode(info.getProperty().brand_id()));
        }

        // The rate's price and bookability both depend on whether a user is signed in
        // (searchParams.hasUser()).
        if (info.isBookable(searchParams.hasUser())) {
            Pair<Double, Boolean> price = rate.getPrice(searchParams.hasUser());

            // Fewer than 10 rooms shows a black banner with the plural rooms_left text; for
            // example 3 rooms formats the plural with a count of 3, while 10 or more hides the
            // banner.
            if (info.getAvailableRoomCount() < 10) {
                // show rooms left
                holder.soldOut.setVisibility(View.VISIBLE);
                holder.soldOut.setBackgroundColor(resources.getColor(R.color.black));
                String roomsLeft = resources.getQuantityString(R.plurals.rooms_left, info.getAvailableRoomCount(), info.getAvailableRoomCount());
                holder.soldOut.setText(roomsLeft);
            } else {
                holder.soldOut.setVisibility(View.GONE);
            }

            holder.divider.setVisibility(View.GONE);
            holder.soldOutError.setVisibility(View.GONE);

            // don't show the price when it matches the discount price
            holder.price.setVisibility(price.first.doubleValue() == rate.standardRate() ? View.GONE : View.VISIBLE);
            holder.price.setText(priceFormatter.formatPrice(rate.standardRate(), rate.currency()));

            holder.discountPrice.setText(priceFormatter.formatPrice(price.first.doubleValue(), rate.currency()));
            // The discount label hides when the chosen price equals the best rate or when the
            // price pair's flag is false; for example price 59.0 with bestRate 59.0 shows no
            // label.
            holder.discountType.setVisibility(price.first.doubleValue() == rate.bestRate() || !price.second ? View.GONE : View.VISIBLE);

            tracker.isMsCode(info.getProperty().brand_id());
            holder.currency.setText(priceFormatter.getCurrencyCode());
        } else {
            // show sold out message
            holder.price.setVisibility(View.GONE);
            holder.discountPrice.setVisibility(View.GONE);
            holder.currency.setVisibility(View.GONE);
            holder.discountType.setVisibility(View.GONE);

            holder.soldOut.setVisibility(View.VISIBLE);
            holder.soldOut.setBackgroundColor(resources.getColor(R.color.red));
            holder.soldOut.setText(resources.getString(R.string.sold_out));

            holder.divider.setVisibility(View.VISIBLE);
            holder.soldOutError.setVisibility(View.VISIBLE);
        }

        // The lambda captures this bind's info and holder and reads clickListener when the click
        // happens, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(info, holder);
            }
        });
    }

    /**
     * Constructed through javax.inject injection; the click listener and location fields start
     * unset and are filled in through the setters.
     */
    @Inject
    public MapListAdapter(Picasso picasso, Resources resources, CurrencyConverter priceFormatter,
                          DistanceFormatter distanceFormatter, RateOptions tracker, SessionManager searchParams) {
        this.resources = resources;
        this.priceFormatter = priceFormatter;
        this.picasso = picasso;
        this.distanceFormatter = distanceFormatter;
        this.tracker = tracker;
        this.searchParams = searchParams;
    }

    /**
     * Inflates without attaching (false), so the RecyclerView adds the card itself.
     */
    public MapListViewHolder createViewHolder(ViewGroup viewGroup) {
        return new MapListViewHolder(LayoutInflater.from(
                viewGroup.getContext()).inflate(R.layout.view_motel, viewGroup, false));
    }

    public void setClickListener(ItemClickListener<PropertyInfo, MapListViewHolder> listener) {
        this.clickListener = listener;
    }

    public void setSearchCenter(LatLng searchCenter) { this.searchCenter = searchCenter; }

    public void setUserLocation(Location userLocation) { this.userLocation = userLocation; }

    public void setIgnoreLocation(boolean ignoreLocation) { this.ignoreLocation = ignoreLocation; }
}
