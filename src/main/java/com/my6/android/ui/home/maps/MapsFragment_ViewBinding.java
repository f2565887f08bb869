/*
 * Binds MapsFragment's location button, property card and carousel from the inflated view, failing
 * if any required view is missing, and reads colorPrimary into its field. unbind nulls the three
 * view fields, and a second unbind call throws IllegalStateException.
 */
package com.my6.android.ui.home.maps;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class MapsFragment_ViewBinding implements Unbinder {
  private MapsFragment target;

  public MapsFragment_ViewBinding(MapsFragment target, View source) {
    this.target = target;

    target.btnMyLocation = Utils.findRequiredView(source, R.id.btn_my_location, "field 'btnMyLocation'");
    target.propertyContainer = Utils.findRequiredView(source, R.id.property_container, "field 'propertyContainer'");
    target.recyclerMotelList = Utils.findRequiredViewAsType(source, R.id.recycler_motel_list, "field 'recyclerMotelList'", RecyclerView.class);
    target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
  }

  @Override
  public void unbind() {
    MapsFragment target = this.target;
    // The target is cleared here so a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // colorPrimary is an int and stays as it is.
    target.btnMyLocation = null;
    target.propertyContainer = null;
    target.recyclerMotelList = null;
  }
}
