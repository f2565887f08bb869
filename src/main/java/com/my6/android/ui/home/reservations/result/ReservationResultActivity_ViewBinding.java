/*
 * Binds the activity's toolbar, list and progress views and the small spacing dimension from a
 * root view, and clears the view references again on unbind.
 */
package com.my6.android.ui.home.reservations.result;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class ReservationResultActivity_ViewBinding implements Unbinder {
  private ReservationResultActivity target;

  public ReservationResultActivity_ViewBinding(ReservationResultActivity target, View source) {
    this.target = target;



    // Each required lookup throws an exception naming the field when the id is absent from the
    // layout or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // Resolved once as whole pixels. unbind leaves it as it is because it is a plain int.
    target.spacing = source.getContext().getResources().getDimensionPixelSize(R.dimen.spacing_small);
  }

  @Override
  public void unbind() {
    ReservationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.toolbar = null;
    target.list = null;
    target.progress = null;
  }
}
