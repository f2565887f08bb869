/*
 * View contract for the rooms screen, which lets a presenter show a loading state, an empty state,
 * or a list of Room entries with their PropertyInfo.
 */
package com.my6.android.ui.pdp.rooms;

import com.my6.android.data.api.entities.Room;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.List;

public interface RoomsView extends MvpView {
  void showEmpty();
  void showRooms(List<Room> rooms, PropertyInfo brand);
  void showLoading();
}
