/*
 * Connects the review dialog's view fields to the views in its layout: the star picture, header,
 * body, both buttons and the five star images. Unbind sets all of them back to null.
 */
package com.my6.android.ui.widget.proactivedialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class ProactiveReviewDialog_ViewBinding implements Unbinder {
  private ProactiveReviewDialog target;

  public ProactiveReviewDialog_ViewBinding(ProactiveReviewDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and names the field
    // in the message.
    target.starImage = Utils.findRequiredViewAsType(source, R.id.star_image, "field 'starImage'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.dialog_header, "field 'header'", TextView.class);
    target.dialogBody = Utils.findRequiredViewAsType(source, R.id.dialog_body, "field 'dialogBody'", TextView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", TextView.class);
    target.btnFeedback = Utils.findRequiredViewAsType(source, R.id.btn_feedback, "field 'btnFeedback'", TextView.class);
    // Keeps start1 to start5 in order; the dialog treats index i as star i + 1, both when mapping
    // taps to ratings and when lighting stars.
    target.stars = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.start1, "field 'stars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start2, "field 'stars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start3, "field 'stars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start4, "field 'stars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start5, "field 'stars'", ImageView.class));
  }

  @Override
  public void unbind() {
    ProactiveReviewDialog target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starImage = null;
    target.header = null;
    target.dialogBody = null;
    target.btnDone = null;
    target.btnFeedback = null;
    target.stars = null;
  }
}
