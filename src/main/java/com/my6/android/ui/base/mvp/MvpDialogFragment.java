/*
 * Base fragment that ties a presenter to the fragment lifecycle through a loader. The presenter
 * from setPresenter is passed to a PresenterLoader whose id comes from the fragment's class name.
 * The first finished load replaces the field with the loaded presenter. The view is attached in
 * onStart or after that load and detached in onStop, with viewAttached keeping attach and detach
 * paired.
 */
package com.my6.android.ui.base.mvp;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.app.LoaderManager;

import com.my6.android.ui.base.BaseAppFragment;

import javax.inject.Inject;

/**
 * Base fragment for MVP pattern.
 * To define a Presenter annotate method @Inject on presenter setter in
 * derived fragment.
 * Provide view for a Presenter by overriding getMvpView().
 */

public abstract class MvpDialogFragment<P extends MvpPresenter<V>, V extends MvpView> extends BaseAppFragment {

	/**
	 * True while the presenter holds this fragment as its view; onStart, onStop and the load
	 * callback consult it so attach and detach never run twice in a row.
	 */
	private boolean viewAttached = false;
	/**
	 * Set by the first onLoadFinished; later deliveries to this fragment instance leave the
	 * presenter untouched.
	 */
	private boolean loaded = false;
	protected P presenter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		timber.log.Timber.e("%s - onActivityCreated", getFragmentName());
		initLoader();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The presenter is null if setPresenter has not been called yet; attachment then waits for
		// the load to finish.
		if (presenter != null && !viewAttached) {
			presenter.attachView(getMvpView());
			viewAttached = true;
		}
		timber.log.Timber.e("%s - onStart", getFragmentName());
	}

	@Override
	public void onStop() {
		if (presenter != null && viewAttached) {
			presenter.detachView();
			viewAttached = false;
		}
		super.onStop();
		timber.log.Timber.e("%s - onStop", getFragmentName());
	}

	@Inject
	public void setPresenter(P presenter) {
		this.presenter = presenter;
	}

	private int getLoaderId() {
		// The id is the hash of the canonical class name, so the same fragment class always asks
		// its LoaderManager for the same id.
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
				// The loader is built around the presenter injected through setPresenter.
				return new PresenterLoader<>(getContext(), presenter, getFragmentName());
			}

			@Override
			public void onLoadFinished(Loader<P> loader, P data) {
				timber.log.Timber.e("%s - onLoadFinished callback", getFragmentName());
				if (!loaded) {
					loaded = true;
					// If a different presenter is already attached, it is detached before the
					// field is swapped; the same object stays attached.
					if (viewAttached && presenter != null && presenter != data) {
						presenter.detachView();
						viewAttached = false;
					}
					presenter = data;
					onPresenterLoaded(presenter);
					// The load may finish after onStart ran without a presenter, so attaching here
					// covers that case.
					if (!viewAttached) {
						presenter.attachView(getMvpView());
						viewAttached = true;
					}
				}
			}

			@Override
			public void onLoaderReset(Loader<P> loader) {
				timber.log.Timber.e("%s - onLoaderReset callback", getFragmentName());
				// Only the field is cleared; subclasses react through the onLoaderReset hook.
				presenter = null;
				MvpDialogFragment.this.onLoaderReset();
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
