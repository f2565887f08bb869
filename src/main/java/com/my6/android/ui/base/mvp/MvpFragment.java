package com.my6.android.ui.base.mvp;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.app.LoaderManager;

import com.my6.android.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * Base Fragment for MVP pattern.
 * To define a Presenter annotate method @Inject on presenter setter in
 * derived fragment.
 * Provide view for a Presenter by overriding getMvpView().
 * NOTE:
 * Presenter is attached in onStart and detached in onStop
 * It is required to inject Presenter setter in fragment subclass and getMvpView() method may be
 * overridden to pass a specific View to a Presenter, by default Fragment instance is returned.
 */

public abstract class MvpFragment<P extends MvpPresenter<V>, V extends MvpView> extends BaseFragment {

	/**
	 * True between an attachView and its matching detachView. Both onStart and the load callback
	 * check it, so the view is never attached twice.
	 */
	private boolean presenterAttached = false;
	/**
	 * Set on the first delivered result and never cleared, so later deliveries keep the current
	 * presenter.
	 */
	private boolean loaded = false;
	protected P mPresenter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		timber.log.Timber.e("%s - onActivityCreated", getFragmentName());
		initLoader();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The presenter is null until setter injection runs. In that case attaching is left to the
		// load callback.
		if (mPresenter != null && !presenterAttached) {
			mPresenter.attachView(getMvpView());
			presenterAttached = true;
		}
		timber.log.Timber.e("%s - onStart", getFragmentName());
	}

	@Override
	public void onStop() {
		if (mPresenter != null && presenterAttached) {
			mPresenter.detachView();
			presenterAttached = false;
		}
		super.onStop();
		timber.log.Timber.e("%s - onStop", getFragmentName());
	}

	@Inject
	public void setPresenter(P presenter) {
		this.mPresenter = presenter;
	}

	private int getLoaderId() {
		return getFragmentName().hashCode();
	}

	@SuppressWarnings("unchecked")
	protected V getMvpView() {
		return ((V) this);
	}

	private void initLoader() {
		getLoaderManager().initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<P>() {
			@Override
			public Loader<P> onCreateLoader(int loaderId, Bundle args) {
				timber.log.Timber.e("%s - onCreateLoader callback", getFragmentName());
				return new PresenterLoader<>(getContext(), mPresenter, getFragmentName());
			}

			@Override
			public void onLoadFinished(Loader<P> loader, P data) {
				timber.log.Timber.e("%s - onLoadFinished callback", getFragmentName());
				if (!loaded) {
					loaded = true;
					if (presenterAttached && mPresenter != data) {
						mPresenter.detachView();
						presenterAttached = false;
					}
					mPresenter = data;
					onPresenterLoaded(mPresenter);
					// The load may finish after onStart has already run without a presenter.
					// Attach here unless the loaded presenter is already attached.
					if (!presenterAttached) {
						mPresenter.attachView(getMvpView());
						presenterAttached = true;
					}
				}
			}

			@Override
			public void onLoaderReset(Loader<P> loader) {
				timber.log.Timber.e("%s - onLoaderReset callback", getFragmentName());
				// With presenter null, onStart and onStop skip attach and detach until a new load
				// delivers one.
				mPresenter = null;
				MvpFragment.this.onLoaderReset();
			}
		});
	}

	protected void onPresenterLoaded(P presenter) {

	}

	protected void onLoaderReset() {
		// do nothing
	}

	private String getFragmentName() {
		return getClass().getCanonicalName();
	}

}
