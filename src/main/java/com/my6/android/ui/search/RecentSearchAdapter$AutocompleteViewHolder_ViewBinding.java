/*
 * Binds the two text views of a recent-search row holder and releases them again. The constructor
 * finds search_description_text and search_date_text in the row view and stores them on the
 * holder. unbind sets both back to null.
 */
package com.my6.android.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class RecentSearchAdapter$AutocompleteViewHolder_ViewBinding implements Unbinder {
  private RecentSearchAdapter.AutocompleteViewHolder target;

  public RecentSearchAdapter$AutocompleteViewHolder_ViewBinding(RecentSearchAdapter.AutocompleteViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks the id or the view is not a
    // TextView, so a layout mismatch shows up when the row is built.
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.search_description_text, "field 'descriptionText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.search_date_text, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentSearchAdapter.AutocompleteViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionText = null;
    target.dateText = null;
  }
}
