/*
 * Shows one list of autocomplete Search results inside the search pager. setResults may arrive
 * before or after the view exists: it always stores the list and query, and updateResults applies
 * them only once onViewCreated has built the adapter. onViewCreated then replays the stored
 * values. Clicks go to the host activity, cast to SearchAdapter.ItemClickListener in onAttach.
 */
package com.my6.android.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.my6.android.R;
import com.my6.android.data.search.Search;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseAppFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseAppFragment {

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    @BindView(R.id.autocomplete_list) RecyclerView autocompleteList;
    @BindView(R.id.image) View poweredByGoogle;
    @BindView(R.id.results_text) TextView results_text;

    private SearchAdapter adapter;
    /**
     * Starts as an empty list so the replay in onViewCreated works even if setResults was never
     * called.
     */
    private List<Search> results = new ArrayList<>();
    private SearchAdapter.ItemClickListener itemClickListener;
    private String query;

    @Override protected int getLayoutId() {
        return R.layout.fragment_search_results;
    }

    @Override protected void setupViews() {
        // The component comes from the host activity; SearchActivity returns its searchComponent
        // for this lookup in its getSystemService override.
        SearchComponent component = SystemServices.getSystemService(getContext(), SearchComponent.class);
        component.injectResultFragment(this);
    }

    @Override public void onAttach(Activity activity) {
        // The host must implement SearchAdapter.ItemClickListener or this cast throws;
        // SearchActivity does. The listener is set before super.onAttach runs.
        itemClickListener = (SearchAdapter.ItemClickListener) activity;
        super.onAttach(activity);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SearchAdapter(getContext());
        autocompleteList.setHasFixedSize(true);
        // Nested scrolling is off and the layout manager auto-measures, so the list takes its full
        // height inside the scrolling parent.
        autocompleteList.setNestedScrollingEnabled(false);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setAutoMeasureEnabled(true);
        autocompleteList.setLayoutManager(layoutManager);
        autocompleteList.setAdapter(adapter);
        adapter.setClickListener(itemClickListener);

        // This applies results that came in before the view was ready; with none, the stored empty
        // list shows the no-results text.
        updateResults(results, query);
    }

    public void setResults(List<Search> results, final String query) {
        this.results = results;
        this.query = query;
        updateResults(results, query);
    }

    private void updateResults(final List<Search> results, final String query) {
        // Before onViewCreated the adapter is null, so the values are only stored and shown later.
        if (adapter == null) {
            return;
        }

        if (results.size() > 0) {
            // The "powered by" view is hidden when the first result is a property and shown
            // otherwise. With no results its visibility is left as it was.
            poweredByGoogle.setVisibility(results.get(0).isProperty() ? View.GONE : View.VISIBLE);
            this.results_text.setText(getString(R.string.results));
        } else {
            this.results_text.setText(getString(R.string.no_results));
        }

        // SearchAdapter lower-cases query here, so a null query (from onViewCreated when
        // setResults never ran) would fail in that call.
        adapter.setResults(results, query);
    }
}
