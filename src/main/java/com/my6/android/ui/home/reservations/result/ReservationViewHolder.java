/*
 * Holds one reservation card's views, which ButterKnife binds in the constructor, and fills them
 * in bind() from a reservation, its property and a listener. The property supplies the image,
 * name, brand and address, and the reservation supplies the booking details. The buttons report
 * clicks back through the listener.
 */
package com.my6.android.ui.home.reservations.result;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.common.FormatUtils;
import com.my6.android.common.StringUtils;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.custom.BrandType;
import com.my6.android.data.custom.PropertyInfo;
import com.squareup.picasso.Picasso;

public class ReservationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image) ImageView propertyImage;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.cancelled) TextView cancelled;
    @BindView(R.id.property_address) TextView propertyAddress;
    @BindView(R.id.btn_more_details) View btnMoreDetails;
    @BindView(R.id.btn_directions) ImageButton btnDirections;

    @BindView(R.id.confirmation) TextView confirmation;
    @BindView(R.id.check_in_date_text) TextView checkInDate;
    @BindView(R.id.check_out_date_text) TextView checkOutDate;
    @BindView(R.id.nights_count_text) TextView nightsCount;
    @BindView(R.id.adults_count_text) TextView adultsCount;
    @BindView(R.id.subtitle) TextView brandText;

    private final Picasso picasso;

    public ReservationViewHolder(View view, Picasso picasso) {
        super(view);
        this.picasso = picasso;
        ButterKnife.bind(this, view);
    }

    public void bind(final ReservationAdapter.ReservationListener listener, final Reservation reservation,
                     final Property property) {

        // An empty cancellation number hides the badge with GONE, so it takes no layout space; the
        // visibility is set on every bind, so a recycled holder is reset either way.
        boolean hasCancellation = StringUtils.isNotEmpty(reservation.cancellationNumber());
        cancelled.setVisibility(hasCancellation ? View.VISIBLE : View.GONE);

        // Gray is shown both while loading and on failure. fit() sizes the image to the view, so
        // it waits until the view has a measured size, and centerCrop() fills the view by
        // cropping.
        picasso.load(PropertyInfo.getThumbnailUrl(property.propertyId()))
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .fit()
                .centerCrop()
                .into(propertyImage);

        name.setText(StringUtils.capitalizeFully(property.name()));
        brandText.setText(BrandType.nameForCode(property.brandId()));
        propertyAddress.setText(StringUtils.capitalizeFully(property.getFormattedAddress()));
        confirmation.setText(FormatUtils.formatConfirmationNumber(itemView.getResources(),
                reservation.confirmationNumber()));
        checkInDate.setText(FormatUtils.toSlashDate(reservation.checkInDate()));
        checkOutDate.setText(FormatUtils.toSlashDate(reservation.checkOutDate()));
        // Counts are converted to text explicitly, because setText with a bare int would be read
        // as a resource id.
        nightsCount.setText(String.valueOf(reservation.numberOfNights()));
        adultsCount.setText(String.valueOf(reservation.numberOfAdults()));

        // Listeners are replaced on every bind, so a recycled holder reports the reservation and
        // property it currently shows.
        btnMoreDetails.setOnClickListener(v -> listener.onMoreDetailsClicked(reservation, property));
        btnDirections.setOnClickListener(v -> listener.onDirectionsClicked(property));
    }

}
