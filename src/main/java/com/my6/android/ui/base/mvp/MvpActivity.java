package com.my6.android.ui.base.mvp;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.app.LoaderManager;

import com.my6.android.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Base Activity for MVP pattern.
 * To define a Presenter annotate method @Inject on presenter setter in
 * derived activity.
 * Provide view for a Presenter by overriding getView().
 * NOTE:
 * Presenter is attached in onStart and detached in onStop
 * It is required to inject Presenter setter in activity subclass and getView() method may be
 * overridden to pass a specific View to a Presenter, by default Activity instance is returned.
 */

public abstract class MvpActivity<P extends MvpPresenter<V>, V extends MvpView> extends BaseActivity {

	protected P presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLoader();
	}

	@Override
	protected void onStart() {
		super.onStart();
		timber.log.Timber.e("%s - onStart", getTag());
		presenter.attachView(getView());
	}

	@Override
	protected void onStop() {
		// Detach runs before super.onStop, so the presenter releases the view before the activity
		// stops.
		presenter.detachView();
		super.onStop();
		timber.log.Timber.e("%s - onStop", getTag());
	}

	@Inject
	public void setPresenter(P presenter) {
		this.presenter = presenter;
	}

	/**
	 * The hash of the canonical class name, so a recreated instance of the same class finds the
	 * same loader.
	 */
	private int getLoaderId() {
		return getTag().hashCode();
	}

	/**
	 * Unchecked cast. The activity must implement V, and only the MvpView bound is checked when it
	 * is passed on.
	 */
	protected V getView() {
		return ((V) this);
	}

	private void initLoader() {
		getSupportLoaderManager().initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<P>() {
			@Override
			public Loader<P> onCreateLoader(int loaderId, Bundle args) {
				timber.log.Timber.e("%s - onCreateLoader callback", getTag());
				return new PresenterLoader<>(MvpActivity.this, presenter, getTag());
			}

			@Override
			public void onLoadFinished(Loader<P> loader, P data) {
				timber.log.Timber.e("%s - onLoadFinished callback", getTag());
				// From here on the loader's presenter replaces the injected instance used so far.
				presenter = data;
				onPresenterLoaded(presenter);
			}

			@Override
			public void onLoaderReset(Loader<P> loader) {
				timber.log.Timber.e("%s - onLoaderReset callback", getTag());
				presenter = null;
				MvpActivity.this.onLoaderReset();
			}
		});
	}

	protected void onPresenterLoaded(P presenter) {

	}

	protected void onLoaderReset() {
		// do nothing
	}

	private String getTag() {
		return getClass().getCanonicalName();
	}

}
