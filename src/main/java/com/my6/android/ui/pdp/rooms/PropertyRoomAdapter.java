/*
 * Shows each bookable room of one property as a list row. updateRooms stores the rooms together
 * with the property and its discount percent, and bindRoom fills a PropertyRoomViewHolder with the
 * room image, the names, the rate chosen by computeDisplayRate, a rate label and an expandable
 * long description. All rows share one expandedPosition, so at most one row shows its long
 * description. A book tap first pushes to bookingSubject whether the booked rate is the deal rate,
 * then passes the room to the click listener. Rooms over the guest capacity keep their text but
 * lose the price views and the book button.
 */
package com.my6.android.ui.pdp.rooms;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.ui.base.BaseItemAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

/**
 * Every row uses the same holder type. bindRoom needs updateRooms to have run first, because it
 * reads propertyInfo to build each image url.
 */
public class PropertyRoomAdapter extends BaseItemAdapter<Room, RecyclerView.ViewHolder> {

    public void bindRoom(PropertyRoomViewHolder holder, int position) {
        final Room room = items.get(position);

        // image
        final String url = PropertyInfo.getPropertyUrl(propertyInfo.getPropertyId(), room.getRoomName());
        // The url is stored as the image's tag because PropertyRoomViewHolder.onRoomImageClick
        // reads the tag to open the gallery. It is set on every bind, so a recycled holder's tag
        // follows the room it now shows.
        holder.image.setTag(url);
        loadRoomImage(holder, url);

        // informational
        holder.nameText.setText(room.getRoomName());
        holder.shortDescText.setText(room.getRoomShortDescription());

        // rate
        final Pair<Boolean, Double> displayRate = computeDisplayRate(room.averageBestRate(), room.averageStandardRate());
        // discounted is true when the shown rate is strictly below the standard rate; see
        // computeDisplayRate for how the shown rate is picked.
        final boolean discounted = displayRate.first;
        final double averageDisplayRate = displayRate.second;

        String rateType;

        // The deal label replaces the rate code's display name only when the discounted standard
        // rate beats both other rates. With 10% off a standard of 100, a best rate of 95 shows 90
        // and counts as a deal, while a best rate of 85 shows 85 and takes the display name of
        // bestRateCode.
        if (isDealRate(averageDisplayRate, room)) {
            rateType = rateLabels.getMyDealLabel();
        } else {
            rateType = rateLabels.lookupDisplayName(room.bestRateCode());
        }

        if (!discounted) {
            holder.strikeThrough.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
        } else {
            holder.strikeThrough.setVisibility(View.VISIBLE);
            holder.priceText.setVisibility(View.VISIBLE);
            // The struck-through price is the next rate above the shown one. With 10% off 100, a
            // shown 90 strikes the best rate of 95, while a best rate of 85 shown as itself
            // strikes the standard 100.
            holder.priceText.setText(priceFormatter.formatPrice(
                averageDisplayRate < room.averageBestRate() ? room.averageBestRate() : room.averageStandardRate(),
                room.currencyCode()));
        }

        holder.discountText.setText(priceFormatter.formatPrice(averageDisplayRate, room.currencyCode()));
        holder.discountTypeText.setText(rateType);
        // if there is no discount percent and average best rate is equal to average standard rate

        // show the label when there is a discount OR when discount percent is 0 and the average standard rate equals the best available rate
        boolean showLabel = discounted || (discountPercent == 0 && room.averageBestRate() == room.averageStandardRate());
        // The label appears only when the rate options returned a non-empty name.
        holder.discountTypeText.setVisibility(showLabel && StringUtils.isNotEmpty(rateType) ? View.VISIBLE : View.GONE);

        // The currency label comes from the converter, while both prices are formatted with the
        // room's own currency code.
        holder.currency.setText(priceFormatter.getCurrencyCode());

        // Long description
        if (!StringUtils.isEmpty(room.longDescription())) {
            // Each branch sets every view of this section because a recycled holder keeps the
            // visibility left by the room it showed before.
            holder.btnMore.setVisibility(View.VISIBLE);
            holder.longDescText.setText(room.longDescription());

            // check if view is expanded
            if (position == expandedPosition) {
                // Only the row equal to expandedPosition shows its text, the divider and the
                // collapse label. NO_POSITION matches no row, so every row starts collapsed.
                holder.longDescText.setVisibility(View.VISIBLE);
                holder.longDescriptionDivider.setVisibility(View.VISIBLE);
                holder.btnMore.setText(R.string.additional_details_expanded);
                holder.btnMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_less, 0, 0, 0);
            } else {
                holder.longDescText.setVisibility(View.GONE);
                holder.longDescriptionDivider.setVisibility(View.GONE);
                holder.btnMore.setText(R.string.additional_details);
                holder.btnMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more, 0, 0, 0);
            }
        } else {
            holder.btnMore.setVisibility(View.GONE);
            holder.longDescriptionDivider.setVisibility(View.GONE);
            holder.longDescText.setVisibility(View.GONE);
        }

        // data binder
        holder.bookButton.setOnClickListener(view -> {
            // Book taps do nothing until a click listener is set; the fragment registers itself.
            // The deal flag is published before the room is handed on, so subscribers already hold
            // it when booking starts.
            if (clickListener != null) {
                bookingSubject.call(isDealRate(averageDisplayRate, room));
                clickListener.onRoomClicked(room, holder);
            }
        });

        // The first tap on a row collapses any other expanded row and expands this one, and a
        // second tap collapses it again. With row 2 expanded, a tap on row 5 refreshes 2, stores 5
        // and refreshes 5. A second tap on row 5 refreshes 5, finds the old and new positions
        // equal, resets to NO_POSITION and refreshes 5 again.
        holder.btnMore.setOnClickListener(view -> {
            int oldPosition = expandedPosition;
            if (expandedPosition >= 0) {
                // Reset the old position since only 1 view can be expanded at a time.
                notifyItemChanged(oldPosition);
            }

            // The holder's current adapter position is read instead of the captured position,
            // which can be stale after items move. If the holder has no position, no row stays
            // expanded.
            expandedPosition = holder.getAdapterPosition();

            if (expandedPosition == RecyclerView.NO_POSITION || oldPosition == expandedPosition) {
                expandedPosition = RecyclerView.NO_POSITION;
                notifyItemChanged(oldPosition);
            } else {
                notifyItemChanged(expandedPosition);
            }
        });

        // Over-capacity rooms show the max-guests notice and hide the book button and every price
        // view. The else branch restores them from the same discounted and label values as above,
        // since a recycled holder may come from an over-capacity room.
        if (room.exceedMaximumCapacity()) {
            holder.maxGuestsDivider.setVisibility(View.VISIBLE);
            holder.maxGuestsText.setVisibility(View.VISIBLE);
            holder.bookButton.setVisibility(View.GONE);
            holder.strikeThrough.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
            holder.discountText.setVisibility(View.GONE);
            holder.discountTypeText.setVisibility(View.GONE);
            holder.currency.setVisibility(View.GONE);
        } else {
            holder.maxGuestsDivider.setVisibility(View.GONE);
            holder.maxGuestsText.setVisibility(View.GONE);
            holder.bookButton.setVisibility(View.VISIBLE);
            holder.strikeThrough.setVisibility(discounted ? View.VISIBLE : View.GONE);
            holder.priceText.setVisibility(discounted ? View.VISIBLE : View.GONE);
            holder.discountText.setVisibility(View.VISIBLE);
            holder.discountTypeText.setVisibility(showLabel && StringUtils.isNotEmpty(rateType) ? View.VISIBLE : View.GONE);
            holder.currency.setVisibility(View.VISIBLE);
        }

        // update layout
        holder.itemView.requestLayout();
    }


    // General
    private double discountPercent = 0;
    private PropertyInfo propertyInfo;

    // Dependencies
    private final CurrencyConverter priceFormatter;
    private final Picasso picasso;
    private final RateOptions rateLabels;
    private final MotelDetailAnalytics analytics;
    private final SessionManager userSession;
    /**
     * Gets one Boolean per book tap: whether the booked rate is the deal rate. Being a
     * BehaviorRelay, it also hands its last value to a later subscriber.
     */
    private final BehaviorRelay<Boolean> bookingSubject;

    // Flags
    private int expandedPosition = RecyclerView.NO_POSITION;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PropertyRoomViewHolder instances.
        bindRoom((PropertyRoomViewHolder) holder, position);
    }

    @Override
    public PropertyRoomViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        return createRoomViewHolder(view, viewType);
    }

    @Inject
    public PropertyRoomAdapter(CurrencyConverter priceFormatter,
                               Picasso picasso,
                               RateOptions rateLabels,
                               MotelDetailAnalytics analytics,
                               SessionManager userSession,
                               BehaviorRelay<Boolean> bookingSubject) {
        this.priceFormatter = priceFormatter;
        this.picasso = picasso;
        this.rateLabels = rateLabels;
        this.analytics = analytics;
        this.userSession = userSession;
        this.bookingSubject = bookingSubject;
    }

    /**
     * @param parent the parent view that will host the new ViewHolder.
     * @return the newly created view holder
     */
    public PropertyRoomViewHolder createRoomViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        // viewType plays no part in this. analytics is passed on for tracking image taps.
        return new PropertyRoomViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_room, parent, false), analytics);
    }

    public void updateRooms(List<Room> rooms, PropertyInfo propertyInfo, double discountPercent){
        this.propertyInfo = propertyInfo;
        this.discountPercent = discountPercent;
        // Property and discount are stored before the list reaches setItems, so rows bound from
        // the new list read the matching values.
        super.setItems(rooms);
    }

    private void loadRoomImage(PropertyRoomViewHolder holder, String url) {
        // Gray is shown both while the image loads and when loading fails. fit with centerCrop
        // scales the image to fill the measured view and crops the overflow.
        picasso
                .load(url)
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .fit()
                .centerCrop()
                .into(holder.image);
    }

    /**
     * Computes the rate to display and whether it is lower than the standard rate.
     * With a discount percent, the standard rate reduced by that percent competes with the best rate.
     */
    private Pair<Boolean, Double> computeDisplayRate(double averageBestRate, double averageStandardRate) {
        double averageDisplayRate;
        boolean discountedRate;

        // With a 10% discount and a standard rate of 100, the effective rate is 90. A best rate of
        // 95 yields 90, and a best rate of 85 yields 85. When best and effective tie below the
        // standard rate, the best rate is shown.
        if (0 != discountPercent) {
            // The effective rate subtracts the percent share of the standard rate; for example,
            // 15% of 120 gives 120 - 18 = 102.
            double computedEffectiveRate = averageStandardRate - discountPercent * averageStandardRate / 100;

            if ((computedEffectiveRate < averageBestRate)
                    && (computedEffectiveRate < averageStandardRate)) {
                averageDisplayRate = computedEffectiveRate;
                discountedRate = true;
            } else if ((averageBestRate <= computedEffectiveRate)
                    && (averageBestRate < averageStandardRate)) {
                averageDisplayRate = averageBestRate;
                discountedRate = true;
            } else {
                averageDisplayRate = averageStandardRate;
                discountedRate = false;
            }
        } else {
            // Without a discount percent, the best rate is shown only when it is strictly cheaper.
            // A best rate of 80 against a standard of 100 shows 80 as discounted, while equal
            // rates show the standard rate as not discounted.
            discountedRate = averageBestRate < averageStandardRate;
            averageDisplayRate = discountedRate ? averageBestRate : averageStandardRate;
        }

        return new Pair<>(discountedRate, averageDisplayRate);
    }


    private boolean isDealRate(double averageDisplayRate, Room room) {
        // True only when computeDisplayRate's first branch supplied the shown rate. A shown best
        // rate is never below itself, so it never counts as a deal.
        return discountPercent > 0 && averageDisplayRate < room.averageStandardRate() && averageDisplayRate < room.averageBestRate();
    }
}
