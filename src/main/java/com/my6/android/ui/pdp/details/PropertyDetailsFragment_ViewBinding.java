/*
 * Connects a PropertyDetailsFragment to its inflated layout: the constructor looks up each
 * required view by id in the source view and stores it in the matching fragment field, then copies
 * integer and string resources into fields. unbind clears the view fields and the stored target,
 * so the fragment stops holding views once they are gone. Each instance can unbind only once.
 */
package com.my6.android.ui.pdp.details;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private PropertyDetailsFragment target;

  public PropertyDetailsFragment_ViewBinding(PropertyDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the view is missing or not of the
    // given class, so a layout that drops an id breaks binding at once.
    target.propertyAddress = Utils.findRequiredViewAsType(source, R.id.property_address, "field 'propertyAddress'", TextView.class);
    target.mapImage = Utils.findRequiredViewAsType(source, R.id.map_image, "field 'mapImage'", ImageView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'descriptionText'", TextView.class);
    target.property_desc_container = Utils.findRequiredViewAsType(source, R.id.property_desc_container, "field 'property_desc_container'", LinearLayout.class);
    target.btnDescReadMore = Utils.findRequiredViewAsType(source, R.id.btn_desc_read_more, "field 'btnDescReadMore'", TextView.class);
    target.btnMoreAmenities = Utils.findRequiredViewAsType(source, R.id.btn_more_amenities, "field 'btnMoreAmenities'", TextView.class);
    target.specialAmenitiesText = Utils.findRequiredViewAsType(source, R.id.special_amenities_text, "field 'specialAmenitiesText'", TextView.class);
    target.specialAmenitiesContainer = Utils.findRequiredViewAsType(source, R.id.special_amenities_container, "field 'specialAmenitiesContainer'", LinearLayout.class);
    target.specialPoliciesText = Utils.findRequiredViewAsType(source, R.id.special_policies_text, "field 'specialPoliciesText'", TextView.class);
    target.specialPolicyContainer = Utils.findRequiredViewAsType(source, R.id.special_policy_container, "field 'specialPolicyContainer'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.btnGetDirections = Utils.findRequiredViewAsType(source, R.id.btn_get_directions, "field 'btnGetDirections'", TextView.class);
    target.btnAccessibilityAmenities = Utils.findRequiredViewAsType(source, R.id.btn_accessibility_amenities, "field 'btnAccessibilityAmenities'", TextView.class);

    // Resources are read once, through the source view's context, so these fields keep the values
    // found at bind time until a new binding is made.
    Resources res = source.getContext().getResources();
    target.columnCount = res.getInteger(R.integer.amenity_column_count);
    target.maxLineCount = res.getInteger(R.integer.max_line_count);
    target.animDuration = res.getInteger(R.integer.expand_anim_duration);
    target.readLessString = res.getString(R.string.read_less);
    target.readMoreString = res.getString(R.string.read_more);
    target.googleMapsKey = res.getString(R.string.google_maps_key);
    target.googleClientSecret = res.getString(R.string.google_client_secret);
  }

  @Override
  public void unbind() {
    PropertyDetailsFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the resource values set in the constructor stay on the
    // fragment.
    target.propertyAddress = null;
    target.mapImage = null;
    target.descriptionText = null;
    target.property_desc_container = null;
    target.btnDescReadMore = null;
    target.btnMoreAmenities = null;
    target.specialAmenitiesText = null;
    target.specialAmenitiesContainer = null;
    target.specialPoliciesText = null;
    target.specialPolicyContainer = null;
    target.list = null;
    target.btnGetDirections = null;
    target.btnAccessibilityAmenities = null;
  }
}
