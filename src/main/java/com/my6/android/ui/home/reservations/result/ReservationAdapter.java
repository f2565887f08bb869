/*
 * Feeds a RecyclerView with reservation cards. Each reservation item is paired with its property
 * through a map keyed by the property id as a string, and both go to a ReservationViewHolder
 * together with the click listener. Binding reads the listener and the map at that moment, so
 * callers set both before or alongside the items.
 */
package com.my6.android.ui.home.reservations.result;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my6.android.R;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.ui.base.BaseItemAdapter;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReservationAdapter extends BaseItemAdapter<Reservation, ReservationViewHolder> {

    /**
     * Keys are String.valueOf(propertyId()), so id 42 becomes "42", and a reservation's
     * propertyId() must equal that string form for the lookup to find its property.
     */
    private final Map<String, Property> propertiesById = new HashMap<>();

    private final Picasso picasso;
    private ReservationListener listener;

    @Inject
    public ReservationAdapter(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public void onBindViewHolder(ReservationViewHolder holder, int position) {
        // Uses the holder's current adapter position rather than the passed one, and skips binding
        // while that position is NO_POSITION.
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            final Reservation reservation = getItem(adapterPosition);
            final Property property = propertiesById.get(reservation.propertyId());
            holder.bind(listener, reservation, property);
        }
    }

    @Override
    public ReservationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_reservation_card, parent,
                false);
        return new ReservationViewHolder(view, picasso);
    }

    public void setListener(ReservationListener listener) {
        this.listener = listener;
    }

    public void setProperties(List<Property> properties) {
        // Replaces the whole map. A null list leaves it empty, and a repeated id keeps the last
        // property given for it.
        propertiesById.clear();
        if (properties != null) {
            for (Property prop : properties) {
                propertiesById.put(String.valueOf(prop.propertyId()), prop);
            }
        }
    }

    public interface ReservationListener {
        void onDirectionsClicked(Property property);

        void onMoreDetailsClicked(Reservation reservation, Property property);
    }

}
