/*
 * Callbacks the presenter uses to drive the property detail screen: a loading state, the image
 * path list and the loaded property.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.api.entities.Property;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.List;

public interface PropertyDetailView extends MvpView {

    void showProperty(Property property);

    void setImagePaths(List<String> imagePaths);

    void showLoading();
}
