/*
 * Binds the two text views of an autocomplete row, found under the platform ids text1 and text2,
 * to the holder's fields, and clears them on unbind. A missing id or a wrong view type makes
 * findRequiredViewAsType throw with the field name.
 */
package com.my6.android.ui.autocomplete;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlaceAutocompleteAdapter$AutocompleteViewHolder_ViewBinding implements Unbinder {
  private PlaceAutocompleteAdapter.AutocompleteViewHolder target;

  public PlaceAutocompleteAdapter$AutocompleteViewHolder_ViewBinding(PlaceAutocompleteAdapter.AutocompleteViewHolder target,
      View source) {
    this.target = target;

    target.address_line_1 = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'address_line_1'", TextView.class);
    target.address_line_2 = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'address_line_2'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceAutocompleteAdapter.AutocompleteViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_line_1 = null;
    target.address_line_2 = null;
  }
}
