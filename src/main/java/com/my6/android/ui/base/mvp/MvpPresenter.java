/*
 * Base presenter that holds its view between attachView and detachView and also acts as an
 * ErrorHandler. An error is logged, an ApiException is additionally passed to ApiErrorLogger with
 * getTag(), and the error is then forwarded to the injected errorHandler if one is set.
 */
package com.my6.android.ui.base.mvp;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.ApiErrorLogger;
import com.my6.android.data.api.ApiException;

import javax.inject.Inject;

/**
 * Base Presenter for Model-View-Presenter pattern
 */

public abstract class MvpPresenter<V extends MvpView> implements ErrorHandler {

	/**
	 * Null until attachView and again after detachView.
	 */
	protected V view;

	@Inject
	ErrorHandler errorHandler;

	@Override
	public void onError(Throwable throwable) {
		timber.log.Timber.d("### log error");
		if (throwable instanceof ApiException) {
			timber.log.Timber.d("### log ApiException");
			ApiErrorLogger.logApiError((ApiException) throwable, getTag());
		}
		// If errorHandler was not injected, the error is only logged.
		if (errorHandler != null)
			errorHandler.onError(throwable);
	}

	/**
	 * Label handed to ApiErrorLogger; subclasses override it, and the default is "Other".
	 */
	protected String getTag() {
		return "Other";
	}

	protected void attachView(V view) {
		timber.log.Timber.e("%s - onViewAttached", getClass().getSimpleName());
		this.view = view;
	}

	protected abstract void onViewReady();

	protected void detachView() {
		timber.log.Timber.e("%s - onViewDetached", getClass().getSimpleName());
		this.view = null;
	}

}
