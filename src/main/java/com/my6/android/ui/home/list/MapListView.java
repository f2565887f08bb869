package com.my6.android.ui.home.list;

import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.ui.base.mvp.MvpView;

import java.util.Collection;

public interface MapListView extends MvpView {
    /**
     * Hides the loading container
     */
    void hideLoading();

    /**
     * Sets the adapter header position when none is set yet or the given position is negative.
     *
     * @param position the new header position.
     */
    void setAdapterPosition(int position);

    /**
     * Updates the list adapter with the passed collection.
     *
     * @param properties to update the list adapter.
     */
    void updateList(Collection<PropertyInfo> properties);

    /**
     * Shows or hides the resort button. In MapListFragment, showing it also marks a resort toast
     * as pending, and hiding it leaves the flag unchanged.
     */
    void setResortVisible(boolean bool);

    /**
     * Decides whether the next sort text update shows the resort toast.
     */
    void setResortPending(boolean bool);

    /**
     * Shows or hides the show-more button.
     */
    void setShowMoreVisible(boolean bool);

    /**
     * Toggles visibility of the currency indicator.
     *
     * @param visible show the currency indicator if true.
     */
    void setCurrencyIndicatorVisible(boolean visible);

    /**
     * In MapListFragment this shows the loading container, the reverse of hideLoading.
     */
    void showLoading();
}
