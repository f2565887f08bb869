package com.my6.android.ui.base.mvp;

/**
 * Base View for Model-View-Presenter pattern
 */

public interface MvpView {
}
