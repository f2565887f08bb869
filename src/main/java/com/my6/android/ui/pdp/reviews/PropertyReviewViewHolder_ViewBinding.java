/*
 * Finds each of the review row's seven views by id in the inflated row and assigns them to the
 * holder's fields; unbind nulls the same fields so the holder no longer references those views.
 */
package com.my6.android.ui.pdp.reviews;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyReviewViewHolder_ViewBinding implements Unbinder {
  private PropertyReviewViewHolder target;

  public PropertyReviewViewHolder_ViewBinding(PropertyReviewViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the row or the view is not of the
    // given class, so the review layout must hold all seven ids with matching types.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.review_name_text, "field 'nameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.review_time_text, "field 'timeText'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.reviewShortText = Utils.findRequiredViewAsType(source, R.id.review_text_short, "field 'reviewShortText'", TextView.class);
    target.reviewLongText = Utils.findRequiredViewAsType(source, R.id.review_text_long, "field 'reviewLongText'", TextView.class);
    // blur is kept as a plain View, so only its presence is checked, not its class.
    target.blur = Utils.findRequiredView(source, R.id.blur, "field 'blur'");
    target.btnReadMore = Utils.findRequiredViewAsType(source, R.id.btn_read_more, "field 'btnReadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyReviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.timeText = null;
    target.ratingBar = null;
    target.reviewShortText = null;
    target.reviewLongText = null;
    target.blur = null;
    target.btnReadMore = null;
  }
}
