/*
 * Feeds a RecyclerView of amenity rows that switches between a short list of priority amenities
 * and a longer list of every amenity with a known label. setItems sorts the input, collects both
 * lists and prebuilds a diff in each direction between them; toggleExpanded flips the flag that
 * getItems reads and dispatches the matching diff. bindItem fills each row from two static tables
 * keyed by amenity id. setItems must run before toggleExpanded so that both diffs exist.
 */
package com.my6.android.ui.pdp.details;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.my6.android.R;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.api.entities.Amenity;
import com.my6.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;
import rx.Observable;

public class PropertyAmenitiesAdapter extends BaseItemAdapter<Amenity, RecyclerView.ViewHolder>
        implements ErrorHandler {

    private final ErrorHandler listener;

    /**
     * Priority amenities shown while collapsed; this one list object is cleared and refilled by
     * each setItems call, and both diffs refer to it.
     */
    private final List<Amenity> collapsedAmenities = new ArrayList<>(5);
    private boolean expanded = false;

    /**
     * forwardDiff goes from the collapsed list to the full filtered list, and reverseDiff goes
     * back.
     */
    private AmenityDiffCallback forwardDiff;
    private AmenityDiffCallback reverseDiff;

    /**
     * Labels keyed by amenity id; ids not listed here are dropped from the full list. Some ids
     * share a label, such as 3 and 35.
     */
    private static final SparseArrayCompat<String> amenityLabels = new SparseArrayCompat<String>(26) {
        {
            put(1, "Pets Stay Free");
            put(3, "Outdoor Pool");
            put(4, "Coin Laundry");
            put(5, "Restaurant Nearby");
            put(6, "Accessible Rooms");
            put(8, "Free Morning Coffee");
            put(9, "Free Expanded Cable");
            put(10, "Free Local Calls");
            put(11, "Mass Transit");
            put(29, "Beach Nearby");
            put(30, "Mass Transit");
            put(31, "Elevator");
            put(32, "Newly Built (last 5 years)");
            put(34, "Truck Parking");
            put(35, "Outdoor Pool");
            put(36, "Grill");
            put(38, "Kids Stay Free");
            put(39, "Airport within 20 miles");
            put(40, "Wifi");
            put(43, "Kitchenette");
            put(44, "Casino");
            put(46, "Racetrack Nearby");
            put(47, "Restaurant On-Site");
            put(51, "Accessible Rooms Plus");
            put(52, "Smoke Free");
            put(59, "Free Wifi");
        }
    };

    // map to store amenity id -> icons
    private static final SparseArrayCompat<Integer> amenityIcons = new SparseArrayCompat<Integer>(26) {
        {
            // Uses the same 26 ids as amenityLabels, so labelled rows also get icons.
            put(1, R.drawable.ic_pets);
            put(3, R.drawable.ic_pool);
            put(4, R.drawable.ic_laundry);
            put(5, R.drawable.ic_restaurant);
            put(6, R.drawable.ic_accessible);
            put(8, R.drawable.ic_coffee);
            put(9, R.drawable.ic_cable);
            put(10, R.drawable.ic_call);
            put(11, R.drawable.ic_masstransit);
            put(29, R.drawable.ic_beach);
            put(30, R.drawable.ic_masstransit);
            put(31, R.drawable.ic_elevator);
            put(32, R.drawable.ic_newly_built_property);
            put(34, R.drawable.ic_truckparking);
            put(35, R.drawable.ic_pool);
            put(36, R.drawable.ic_grill);
            put(38, R.drawable.ic_kids);
            put(39, R.drawable.ic_airport);
            put(40, R.drawable.ic_wifi);
            put(43, R.drawable.ic_kitchenette);
            put(44, R.drawable.ic_casino);
            put(46, R.drawable.ic_racetrack);
            put(47, R.drawable.ic_restaurant);
            put(51, R.drawable.ic_accessible_plus);
            put(52, R.drawable.ic_smoke_free);
            put(59, R.drawable.ic_wifi);
        }
    };

    /**
     * Only these ids enter the collapsed list, and the comparator moves them to the top; all six
     * have labels, so the full list always begins with the collapsed list.
     */
    private static final List<Integer> quickFilterIds = new ArrayList<Integer>(6) {{
        add(1); // pets
        add(8); // free morning coffee
        add(9); // free cable
        add(10); // free local calls
        add(38); // kids stay free
        add(59); // free wifi
    }};

    /**
     * Priority ids go first in descending id order, and the rest keep their input order because
     * Collections.sort is stable; comparing 59 with 8 gives 8 - 59 = -51, so 59 sorts first.
     */
    private static final Comparator<Amenity> amenityOrder = (a, b) -> {
        // if both have priority, order by descending id
        if (quickFilterIds.contains(a.id()) && quickFilterIds.contains(b.id())) {
            return b.id() - a.id();
        }
        // if only one has priority, put it first
        if (quickFilterIds.contains(b.id())) {
            return 1;
        }
        if (quickFilterIds.contains(a.id())) {
            return -1;
        }
        // otherwise don't have to order
        return 0;
    };

    @Inject
    public PropertyAmenitiesAdapter(ErrorHandler errorHandler) {
        this.listener = errorHandler;
    }

    @Override
    public List<Amenity> getItems() {
        // toggleExpanded flips the flag before dispatching, so diff positions refer to the list
        // returned here.
        return expanded ? items : collapsedAmenities;
    }

    @Override
    public void onError(Throwable e) {
        if ( listener != null ) {
            this.listener.onError( e );
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder.
        bindItem((PropertyAmenityViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindItem(PropertyAmenityViewHolder holder, int position) {
        // show the amenity's label and icon
        Amenity amenity = getItems().get(position);

        Integer icon = amenityIcons.get(amenity.id());
        String label = amenityLabels.get(amenity.id());
        if (label != null) {
            holder.text.setText(label);
        }
        if (icon != null) {
            Drawable d;
            // ContextCompat is used from Lollipop on and the older Resources.getDrawable before
            // it; both resolve the icon through the text view's context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                d = ContextCompat.getDrawable(holder.text.getContext(), icon);
            } else {
                d = holder.text.getContext().getResources().getDrawable(icon);
            }
            if (d != null) {
                holder.text.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            }
        } else {
            // Only labelled ids reach the full list, and both tables share their ids, so this
            // warning means the tables have drifted apart.
            Timber.w( "Icon not found for %s, id %d", amenity.shortDescription(), amenity.id() );
        }
    }

    public PropertyAmenityViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PropertyAmenityViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_amenity, parent, false));
    }

    @Override
    public void setItems(List<Amenity> items) {
        // Clearing drops amenities from an earlier call; the sort below also reorders the caller's
        // list in place.
        this.collapsedAmenities.clear();

        // sort so the items we want on top get priority
        Collections.sort(items, amenityOrder);

        // filter a short list of items
        Observable.from(items)
            .filter(item -> quickFilterIds.contains(item.id()))
            .subscribe(AmenityListCollector.of(this.collapsedAmenities), this::onError);

        // make the filtered list for only items that won't be blank
        List<Amenity> filtered = new ArrayList<>();
        // Observable.from over a list emits synchronously, so both lists are complete when
        // subscribe returns. Example: ids 40, 8, 59, 99 sort to 59, 8, 40, 99, which gives a
        // collapsed list of 59, 8 and a full list of 59, 8, 40.
        Observable.from(items)
            .filter((item -> amenityLabels.get(item.id()) != null))
            .subscribe(AvailableAmenityCollector.of(filtered), this::onError);

        // create the diffs for adding and removing the first batch
        forwardDiff = new AmenityDiffCallback(this.collapsedAmenities, filtered);
        // Built now so toggleExpanded only has to compute the diff: forward inserts the rows after
        // the collapsed head, and reverse removes them.
        reverseDiff = new AmenityDiffCallback(filtered, this.collapsedAmenities);

        super.setItems(filtered);
    }

    public void toggleExpanded() {
        expanded = !expanded;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(expanded ? forwardDiff : reverseDiff);
        result.dispatchUpdatesTo(this);
    }


}
