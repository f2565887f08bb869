/*
 * Connects SearchResultFragment's list, "powered by" view and results text to its layout, and
 * clears them in unbind. Each lookup fails at once if the id is missing or, for the typed ones, of
 * the wrong class. The view with id image is found as a plain View.
 */
package com.my6.android.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    target.autocompleteList = Utils.findRequiredViewAsType(source, R.id.autocomplete_list, "field 'autocompleteList'", RecyclerView.class);
    target.poweredByGoogle = Utils.findRequiredView(source, R.id.image, "field 'poweredByGoogle'");
    target.results_text = Utils.findRequiredViewAsType(source, R.id.results_text, "field 'results_text'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autocompleteList = null;
    target.poweredByGoogle = null;
    target.results_text = null;
  }
}
