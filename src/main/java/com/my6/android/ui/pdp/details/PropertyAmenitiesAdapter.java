package com.my6.android.ui.pdp.details;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.g.n;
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

import b.a.a_2;
import rx.Observable;

/**
 * Shows either the short list of quick-filter amenities (collapsed) or every amenity that has a
 * label (expanded). toggleExpanded() animates between the two.
 */
public class PropertyAmenitiesAdapter extends BaseItemAdapter<Amenity>
        implements ErrorHandler {

    private final ErrorHandler listener;

    /**
     * Refilled in place on every setItems(). Both diff callbacks hold this same list object.
     */
    private final List<Amenity> collapsedAmenities = new ArrayList<>(5);
    private boolean expanded = false;

    /**
     * Both stay null until the first setItems(), so setItems() must run before toggleExpanded().
     */
    private AmenityDiffCallback forwardDiff;
    private AmenityDiffCallback reverseDiff;

    /**
     * Keys are amenity ids. An id without an entry gets no label and is left out of the expanded
     * list. Some ids share a label, such as 11 and 30.
     */
    private static final n<String> amenityLabels = new n<String>(26) {
        {
            b(1, "Pets Stay Free");
            b(3, "Outdoor Pool");
            b(4, "Coin Laundry");
            b(5, "Restaurant Nearby");
            b(6, "Accessible Rooms");
            b(8, "Free Morning Coffee");
            b(9, "Free Expanded Cable");
            b(10, "Free Local Calls");
            b(11, "Mass Transit");
            b(29, "Beach Nearby");
            b(30, "Mass Transit");
            b(31, "Elevator");
            b(32, "Newly Built (last 5 years)");
            b(34, "Truck Parking");
            b(35, "Outdoor Pool");
            b(36, "Grill");
            b(38, "Kids Stay Free");
            b(39, "Airport within 20 miles");
            b(40, "Wifi");
            b(43, "Kitchenette");
            b(44, "Casino");
            b(46, "Racetrack Nearby");
            b(47, "Restaurant On-Site");
            b(51, "Accessible Rooms Plus");
            b(52, "Smoke Free");
            b(59, "Free Wifi");
        }
    };

    // map to store amenity id -> icons
    private static final n<Integer> amenityIcons = new n<Integer>(26) {
        {
            b(1, R.drawable.ic_pets);
            b(3, R.drawable.ic_pool);
            b(4, R.drawable.ic_laundry);
            b(5, R.drawable.ic_restaurant);
            b(6, R.drawable.ic_accessible);
            b(8, R.drawable.ic_coffee);
            b(9, R.drawable.ic_cable);
            b(10, R.drawable.ic_call);
            b(11, R.drawable.ic_masstransit);
            b(29, R.drawable.ic_beach);
            b(30, R.drawable.ic_masstransit);
            b(31, R.drawable.ic_elevator);
            b(32, R.drawable.ic_newly_built_property);
            b(34, R.drawable.ic_truckparking);
            b(35, R.drawable.ic_pool);
            b(36, R.drawable.ic_grill);
            b(38, R.drawable.ic_kids);
            b(39, R.drawable.ic_airport);
            b(40, R.drawable.ic_wifi);
            b(43, R.drawable.ic_kitchenette);
            b(44, R.drawable.ic_casino);
            b(46, R.drawable.ic_racetrack);
            b(47, R.drawable.ic_restaurant);
            b(51, R.drawable.ic_accessible_plus);
            b(52, R.drawable.ic_smoke_free);
            b(59, R.drawable.ic_wifi);
        }
    };

    /**
     * Only membership matters, not the order here. All six ids have labels, so the collapsed list
     * is always a subset of the filtered list.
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
     * Example: ids 3, 1, 59 sort to 59, 1, 3. Quick-filter ids come first in descending order, and
     * all other ids compare equal.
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
        // bindItem positions index whichever list this returns, so expanded must flip together
        // with the dispatched diff.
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
        bindItem((PropertyAmenityViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindItem(PropertyAmenityViewHolder holder, int position) {
        // show the amenity's label and icon
        Amenity amenity = getItems().get(position);

        // Either lookup returns nothing for an id that is missing from its table. The checks below
        // then skip the label or the icon.
        Integer icon = amenityIcons.a(amenity.id());
        String label = amenityLabels.a(amenity.id());
        if (label != null) {
            holder.text.setText(label);
        }
        if (icon != null) {
            Drawable d;
            // On older platform versions the drawable is loaded through the context's resources
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                d = ContextCompat.getDrawable(holder.text.getContext(), icon);
            } else {
                d = holder.text.getContext().getResources().getDrawable(icon);
            }
            if (d != null) {
                holder.text.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            }
        } else {
            a_2.c( "Icon not found for %s, id %d", amenity.shortDescription(), amenity.id() );
        }
    }

    public PropertyAmenityViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PropertyAmenityViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_amenity, parent, false));
    }

    @Override
    public void setItems(List<Amenity> items) {
        // Cleared first so that a repeated setItems() does not append to the previous short list.
        this.collapsedAmenities.clear();

        // sort so the items we want on top get priority
        Collections.sort(items, amenityOrder);

        // filter a short list of items
        Observable.a(items)
            .d(item -> quickFilterIds.contains(item.id()))
            .a(AmenityListCollector.of(this.collapsedAmenities), this::onError);

        // make the filtered list for only items that won't be blank
        List<Amenity> filtered = new ArrayList<>();
        // This is the caller's list, already sorted in place above, so quick-filter amenities lead
        // in both views.
        Observable.a(items)
            .d((item -> amenityLabels.a(item.id()) != null))
            .a(AvailableAmenityCollector.of(filtered), this::onError);

        // create the diffs for adding and removing the first batch
        forwardDiff = new AmenityDiffCallback(this.collapsedAmenities, filtered);
        // The reverse diff shrinks the full list back to the short list.
        reverseDiff = new AmenityDiffCallback(filtered, this.collapsedAmenities);

        // The base adapter always receives the full filtered list. The collapsed view is served
        // only through getItems().
        super.setItems(filtered);
    }

    public void toggleExpanded() {
        expanded = !expanded;
        // expanded flips before the diff is chosen. Example: with 3 collapsed and 10 filtered
        // items, expanding dispatches 7 inserts and collapsing dispatches 7 removals.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(expanded ? forwardDiff : reverseDiff);
        result.dispatchUpdatesTo(this);
    }


}
