/*
 * Shows the property's rooms in a dialog fragment. The presenter switches it between the loading,
 * empty and list states through the RoomsView methods. showRooms hands the rooms and the
 * presenter's discount percent to the injected PropertyRoomAdapter. Book taps come back through
 * onItemClick and go to the host activity, which must implement OnBookRoomListener, while the
 * change-date button closes the activity. Injection happens in setupViews and the list is wired in
 * onActivityCreated, so both must come before any showRooms call.
 */
package com.my6.android.ui.pdp.rooms;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.pdp.SpacingItemDecoration;
import com.my6.android.ui.util.ItemClickListener;

import java.util.List;

import javax.inject.Inject;

public class PropertyRoomsFragment extends MvpDialogFragment<PropertyRoomsPresenter, RoomsView> implements RoomsView, ItemClickListener<Room,PropertyRoomViewHolder>{

    @Inject PropertyInfo propertyInfo;
    @Inject PropertyRoomAdapter adapter;
    private OnBookRoomListener listener;

    @BindView(R.id.empty) View empty;
    @BindView(R.id.btn_change_date) View btnChangeDate;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.progress) View progress;

    @Inject String startDate;
    @Inject String endDate;
    @Inject int defaultPosition;

    public static PropertyRoomsFragment newInstance() {
        return new PropertyRoomsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_rooms;
    }

    @Override
    protected void setupViews() {
        // DI
        SystemServices
                .getSystemService(getContext(), PropertyDetailComponent.class)
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds every row on resume, so rows show the adapter's current rooms, discount and
        // expanded row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The cast fails at attach time when the host does not implement OnBookRoomListener,
            // and the rethrown exception names the activity.
            listener = (OnBookRoomListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnBookRoomListener");
        }

        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new SpacingItemDecoration(getContext()));
        // The fragment registers itself as the adapter's click listener; until this runs, the
        // adapter ignores book taps.
        list.setAdapter(adapter);
        adapter.setClickListener(this);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Change-date clicks are debounced and tied to the fragment's lifecycle, so the
        // subscription ends with the fragment. Each click that gets through finishes the activity,
        // and errors go to handleError.
        RxView
                .clicks(btnChangeDate)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::finishActivity, this::handleError);
    }

    @Override
    public void onItemClick(Room item, PropertyRoomViewHolder viewHolder) {
        if (listener != null) {
            listener.onBookRoom(item);
        }
    }

    public interface OnBookRoomListener {
        void onBookRoom(Room room);
    }

    @Override
    public void showEmpty() {
        // Each state method sets all three views, so exactly one of list, progress and empty is
        // visible whatever the previous state was.
        list.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        empty.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRooms(List<Room> rooms, PropertyInfo info) {
        // The percent is read at display time. The presenter sets it while extracting rooms,
        // before it calls showRooms, so the adapter gets the value from the same response.
        adapter.updateRooms(rooms, info, presenter.getDiscountPercent());
        empty.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
    }

    /**
     * Finishes the hosting activity.
     */
    private void finishActivity(Void clicked) {
        getActivity().finish();
    }
}
