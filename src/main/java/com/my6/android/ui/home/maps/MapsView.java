/*
 * Declares what MapsPresenter calls on the map screen: result display, marker selection and
 * detail, the search-area button, camera moves, the location-permission check and the error
 * message.
 */
package com.my6.android.ui.home.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.Collection;

/**
 * Define operations to manage the display of Property markers on the map.
 */
public interface MapsView extends MvpView {

  public void showMarker(Marker marker, PropertyInfo propertyInfo);

  /**
   * Refresh the displayed markers.
   */
  public void refreshMarkers();

  public void showSearchAreaButton();

  public void showProperties(Collection<PropertyInfo> properties);

  public void clearSelection();

  public void selectMarker(Marker marker, PropertyInfo properties);

  /**
   * extraResults holds the results beyond the first ten, or null when there are ten or fewer.
   */
  public void showSearchResults(
      Collection<PropertyInfo> properties, Collection<PropertyInfo> extraResults, Search search);

  public void moveCamera(LatLng latLng);

  public void hideSearchAreaButton();

  /**
   * requestCurrentLocation checks this before it moves the camera to the last known location.
   */
  public boolean hasLocationPermission();

  public void showErrorMessage();
}
