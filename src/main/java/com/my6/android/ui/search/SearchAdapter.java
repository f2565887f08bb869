/*
 * Shows autocomplete Search results, bolding the part of each description that matches the query.
 * setResults stores the items and a lower-cased query. Later, onBindViewHolder casts each holder
 * to AutocompleteViewHolder and bindSuggestion fills it, adding a brand line only for property
 * results. Clicks go to the listener held by BaseItemAdapter.
 */
package com.my6.android.ui.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.data.custom.BrandType;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.BaseItemAdapter;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class SearchAdapter extends BaseItemAdapter {

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindSuggestion((AutocompleteViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AutocompleteViewHolder viewHolder = createSuggestionViewHolder(parent, viewType);
    return viewHolder;
  }

  /**
   * One span object is created per adapter and reused for each row's highlight.
   */
  private final CalligraphyTypefaceSpan highlightSpan;
  /**
   * Set only by setResults and stored in lower case, so matching ignores case.
   */
  private String searchQuery;

  public SearchAdapter(Context context) {
    this.highlightSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), context.getString(R.string.__font_helvetica_neue_lt_std_bd)));
  }

  public void bindSuggestion(final AutocompleteViewHolder holder, int position) {
    final Search search = (Search) getItem(position);
    final boolean isProperty = search.isProperty();
    final String description = search.getPrediction().getDescription();
    // Matching is done on the lower-cased description, but the span is applied to the original
    // text. For example, "Dallas, TX" with query "dal" gives start 0 and end 3, which bolds "Dal".
    final int start = description.toLowerCase().indexOf(searchQuery);
    final int end = start + searchQuery.length();

    SpannableString string = new SpannableString(description);
    // start is -1 when the query does not occur, so no span is added; the end check keeps the span
    // inside the text when lower-casing changes the length.
    if (start >= 0 && end <= string.length()) {
      string.setSpan(highlightSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    holder.descriptionText.setText(string);
    // Property results get the room icon and other results the location icon; every bind sets the
    // icon again because rows are recycled.
    holder.iconImage.setImageResource(isProperty ? R.drawable.ic_room_light_blue : R.drawable.ic_location_light_blue);

    if (isProperty) {
      holder.brandText.setVisibility(View.VISIBLE);
      // The brand line shows the name BrandType gives for the result's brand code, and it is
      // hidden for non-property rows so a recycled row loses an earlier brand.
      holder.brandText.setText(BrandType.nameForCodeWithoutMark(search.getBrandCode()));
    } else {
      holder.brandText.setVisibility(View.GONE);
    }

    holder.itemView.setOnClickListener(v -> {
      if (clickListener != null) {
        clickListener.onSearchClicked(search, holder);
      }
    });
  }

  public AutocompleteViewHolder createSuggestionViewHolder(ViewGroup parent, int viewType) {
    final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    final View view = layoutInflater.inflate(R.layout.view_search_item_suggestion, parent, false);
    return new AutocompleteViewHolder(view);
  }

  public void setResults(List<Search> results, final String query) {
    super.setItems(results);
    // query must not be null here, and the lower-cased form is what bindSuggestion searches for.
    searchQuery = query.toLowerCase();
  }

  public interface ItemClickListener extends com.my6.android.ui.util.ItemClickListener<Search, AutocompleteViewHolder> {

  }

  public static class AutocompleteViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_description_text) TextView descriptionText;
    @BindView(R.id.search_icon_image) ImageView iconImage;
    @BindView(R.id.search_brand_text) TextView brandText;

    public AutocompleteViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
