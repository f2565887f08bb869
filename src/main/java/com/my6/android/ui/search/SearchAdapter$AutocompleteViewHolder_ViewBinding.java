/*
 * Connects the description text, icon and brand text of an autocomplete row holder to its row
 * view, and clears them in unbind. The constructor looks up each view by id and type, and any
 * missing or wrongly typed view fails the binding.
 */
package com.my6.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class SearchAdapter$AutocompleteViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.AutocompleteViewHolder target;

  public SearchAdapter$AutocompleteViewHolder_ViewBinding(SearchAdapter.AutocompleteViewHolder target,
      View source) {
    this.target = target;

    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.search_description_text, "field 'descriptionText'", TextView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.search_icon_image, "field 'iconImage'", ImageView.class);
    target.brandText = Utils.findRequiredViewAsType(source, R.id.search_brand_text, "field 'brandText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.AutocompleteViewHolder target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionText = null;
    target.iconImage = null;
    target.brandText = null;
  }
}
