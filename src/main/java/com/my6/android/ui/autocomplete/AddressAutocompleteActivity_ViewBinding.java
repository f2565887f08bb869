/*
 * Binds the seven views of the activity's layout to its fields and clears them again. The
 * constructor looks up each id in the source view and casts the view to the field's type. Butter
 * Knife's findRequiredViewAsType throws, naming the field, if an id is missing or the view has
 * another type. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.my6.android.ui.autocomplete;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class AddressAutocompleteActivity_ViewBinding implements Unbinder {
  private AddressAutocompleteActivity target;

  public AddressAutocompleteActivity_ViewBinding(AddressAutocompleteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    target.noResultsView = Utils.findRequiredViewAsType(source, R.id.no_results_view, "field 'noResultsView'", TextView.class);
    target.suggestionsList = Utils.findRequiredViewAsType(source, R.id.suggestion_list, "field 'suggestionsList'", RecyclerView.class);
    target.btnEnterManually = Utils.findRequiredViewAsType(source, R.id.btn_enter_manually, "field 'btnEnterManually'", TextView.class);
    target.searchLoader = Utils.findRequiredViewAsType(source, R.id.search_loader, "field 'searchLoader'", ProgressBar.class);
    target.placeDetailsLoader = Utils.findRequiredViewAsType(source, R.id.place_details_loader, "field 'placeDetailsLoader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddressAutocompleteActivity target = this.target;
    // A null target means unbind already ran; failing here catches a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchText = null;
    target.noResultsView = null;
    target.suggestionsList = null;
    target.btnEnterManually = null;
    target.searchLoader = null;
    target.placeDetailsLoader = null;
  }
}
