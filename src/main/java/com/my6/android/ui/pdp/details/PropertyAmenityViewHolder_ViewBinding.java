/*
 * Binds and clears the text view of a PropertyAmenityViewHolder. The constructor looks up
 * R.id.text in the given view and fails if it is missing or is not a TextView. Unbinding nulls the
 * holder's field.
 */
package com.my6.android.ui.pdp.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyAmenityViewHolder_ViewBinding implements Unbinder {
  private PropertyAmenityViewHolder holder;

  public PropertyAmenityViewHolder_ViewBinding(PropertyAmenityViewHolder holder,
      View view) {
    this.holder = holder;
    holder.text = Utils.findRequiredViewAsType(view, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyAmenityViewHolder holder = this.holder;
    // Only the first unbind succeeds, because it clears the stored holder; a second call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.text = null;
  }
}
