/*
 * Shows a list of nightly rates in a fragment with an OK button that closes it. newInstance packs
 * the rates into the argument bundle under "rates". onActivityCreated reads them back and gives
 * them to a NightlyCostAdapter in a vertical list with dividers. onViewReady subscribes to OK
 * clicks, passed through a debounce and bound to the fragment lifecycle, and each click that gets
 * through dismisses the fragment.
 */
package com.my6.android.ui.booking.nightlycost;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindDimen;
import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.custom.NightlyRate;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseLifecycleFragment;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NightlyCostDialog extends BaseLifecycleFragment {

    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.nightly_cost_list)
    RecyclerView nightlyCostList;

    @SuppressWarnings("unused")
    @BindDimen(R.dimen.spacing_medium)
    int listMargin;

    /**
     * The cast means callers must pass an ArrayList; any other List implementation throws
     * ClassCastException here.
     */
    public static NightlyCostDialog newInstance(List<NightlyRate> rates) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("rates", (ArrayList<NightlyRate>) rates);

        NightlyCostDialog fragment = new NightlyCostDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_nightly_cost;
    }

    @Override
    protected void setupViews() {
        // Injection looks up PropertyDetailComponent through the context, so the fragment must be
        // hosted where that component can be found.
        SystemServices.getSystemService(getContext(), PropertyDetailComponent.class).inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The key must match the one newInstance uses; a fragment created without newInstance has
        // no arguments, and getArguments returns null here.
        ArrayList<NightlyRate> rates = getArguments().getParcelableArrayList("rates");
        nightlyCostList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        nightlyCostList.addItemDecoration(new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        NightlyCostAdapter adapter = new NightlyCostAdapter();
        adapter.setItems(rates);
        nightlyCostList.setAdapter(adapter);

    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Clicks pass through RxUtils' debounce transformer before reaching onOkClicked,
        // bindToLifecycle ends the subscription with the fragment's lifecycle, and errors go to
        // onError.
        RxView.clicks(btnOk)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onOkClicked, this::onError);
    }

    private void onOkClicked(Void aVoid)
    {
        // Closes the dialog; nothing is handed back to the caller.
        dismiss();
    }
}
