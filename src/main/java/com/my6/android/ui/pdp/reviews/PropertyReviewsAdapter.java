/*
 * Feeds place reviews into a list with a read-all footer, filling each row's name, time since the
 * review's date, rating and text. With expanded false, each row waits for layout to learn how many
 * lines its long text takes, and above max_line_count it shows a blur and a more/less button that
 * toggles the full text. A row's open or closed state is kept in its item view's activated flag.
 * With expanded true, the full text is shown with no toggle, and the footer's button hands its
 * holder to the inherited click listener.
 */
package com.my6.android.ui.pdp.reviews;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my6.android.R;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.places.entities.PlaceReview;
import com.my6.android.ui.base.LoadMoreAdapter;
import com.my6.android.common.FormatUtils;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class PropertyReviewsAdapter extends LoadMoreAdapter<PlaceReview, PropertyReviewViewHolder, PropertyReviewFooterViewHolder> {

    private final Resources resources;

    /**
     * Reference time against which each review's date is described.
     */
    private final ZonedDateTime clock;

    private final MotelDetailAnalytics dataManager;

    /**
     * Read once from the max_line_count integer resource; a review whose laid-out long text has
     * more lines than this gets the blur and toggle.
     */
    private final int maxLineCount;

    private boolean expanded = false;

    @Inject
    public PropertyReviewsAdapter(Resources resources, ZonedDateTime clock, MotelDetailAnalytics dataManager) {
        this.resources = resources;
        this.clock = clock;
        this.dataManager = dataManager;

        maxLineCount = resources.getInteger(R.integer.max_line_count);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are told apart by holder class; review rows read items at the same position, while
        // the footer takes no item.
        if (holder instanceof PropertyReviewViewHolder) {
            bindReview((PropertyReviewViewHolder) holder, items.get(position));
        } else if (holder instanceof PropertyReviewFooterViewHolder) {
            bindFooter((PropertyReviewFooterViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets the footer layout; every other type gets a review row.
        if (viewType == 1) {
            return new PropertyReviewFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_review_footer, parent, false));
        }

        return new PropertyReviewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_review, parent, false));
    }

    /**
     * Only changes how rows are bound from now on; rows already on screen keep their layout until
     * they are bound again.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    private void bindFooter(final PropertyReviewFooterViewHolder holder) {
        // The listener is set again on each footer bind, replacing any earlier one, and does
        // nothing while no click listener is set.
        holder.readAllButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.showReviewsDialog(null, holder);
            }
        });
    }

    private void bindReview(final PropertyReviewViewHolder holder, PlaceReview data) {
        holder.nameText.setText(data.getName());

        // A null result hides the time line instead of leaving it blank or showing text left over
        // from a recycled row.
        final String time = FormatUtils.describeTimeSince(resources, clock, data.getDate());
        if (time != null) {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText(time);
        } else {
            holder.timeText.setVisibility(View.GONE);
        }

        holder.ratingBar.setRating(data.getRating());
        // Both text views get the full text and are shown first, so the branch below starts from a
        // known state whatever this recycled holder showed before.
        holder.reviewShortText.setText(data.getText());
        holder.reviewShortText.setVisibility(View.VISIBLE);
        holder.reviewLongText.setText(data.getText());
        holder.reviewLongText.setVisibility(View.VISIBLE);

        if (expanded) {
            holder.reviewShortText.setVisibility(View.GONE);
            holder.reviewLongText.setVisibility(View.VISIBLE);
            holder.blur.setVisibility(View.GONE);
            holder.btnReadMore.setVisibility(View.GONE);
        } else {
            // A recycled view may still be activated from the review it showed before.
            holder.itemView.setActivated(false);
            // The line count is only known once the text has been laid out.
            holder.itemView.post(() -> {
                // Worked case: with max_line_count at 4, a review laid out in 6 lines shows the
                // blur and button next to the short text; one of exactly 4 lines takes the else
                // branch, so only the short text is left.
                if (holder.reviewLongText.getLineCount() > maxLineCount) {
                    holder.blur.setVisibility(View.VISIBLE);
                    holder.btnReadMore.setVisibility(View.VISIBLE);

                    // The activated state is stored on the item view, not on the review. It is
                    // cleared on each bind, so a rebound view starts collapsed.
                    boolean activated = holder.itemView.isActivated();
                    holder.reviewLongText.setVisibility(activated ? View.VISIBLE : View.GONE);
                    holder.reviewShortText.setVisibility(activated ? View.GONE : View.VISIBLE);
                    holder.blur.setVisibility(activated ? View.GONE : View.VISIBLE);
                    holder.btnReadMore.setSelected(activated);
                    holder.btnReadMore.setText(resources.getString(activated ? R.string.less : R.string.more));
                } else {
                    holder.reviewLongText.setVisibility(View.GONE);
                    holder.blur.setVisibility(View.GONE);
                    holder.btnReadMore.setVisibility(View.GONE);
                }
            });

            // Each tap, expanding or collapsing, is reported to the analytics object before the
            // views are switched.
            holder.btnReadMore.setOnClickListener(v -> {
                dataManager.trackReadMoreReviews();
                // The branch reads the state from before this tap; the flip at the end must come
                // after it, or a tap would switch the wrong way.
                if (!holder.itemView.isActivated()) {
                    holder.blur.setVisibility(View.GONE);
                    holder.reviewLongText.setVisibility(View.VISIBLE);
                    holder.reviewShortText.setVisibility(View.GONE);
                    holder.blur.setVisibility(View.GONE);
                    holder.btnReadMore.setSelected(true);
                    holder.btnReadMore.setText(resources.getString(R.string.less));
                } else {
                    holder.blur.setVisibility(View.VISIBLE);
                    holder.reviewLongText.setVisibility(View.GONE);
                    holder.reviewShortText.setVisibility(View.VISIBLE);
                    holder.blur.setVisibility(View.VISIBLE);
                    holder.btnReadMore.setSelected(false);
                    holder.btnReadMore.setText(resources.getString(R.string.more));
                }

                holder.itemView.setActivated(!holder.itemView.isActivated());
            });
        }
    }
}
