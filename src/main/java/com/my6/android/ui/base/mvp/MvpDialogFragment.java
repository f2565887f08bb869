package com.my6.android.ui.base.mvp;

import android.os.Bundle;
import android.support.v4.a.c;
import android.support.v4.app.s;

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
	 * Tracks whether the current presenter holds this view. onStart, onStop and the load callback
	 * keep it in step.
	 */
	private boolean viewAttached = false;
	/**
	 * The first result wins. This flag is never reset, so a repeated delivery does not replace the
	 * presenter.
	 */
	private boolean loaded = false;
	protected P presenter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		b.a.a_2.b("%s - onActivityCreated", getFragmentName());
		initLoader();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The presenter may still be null before injection. The load callback attaches it later.
		if (presenter != null && !viewAttached) {
			presenter.attachView(getMvpView());
			viewAttached = true;
		}
		b.a.a_2.b("%s - onStart", getFragmentName());
	}

	@Override
	public void onStop() {
		if (presenter != null && viewAttached) {
			presenter.detachView();
			viewAttached = false;
		}
		super.onStop();
		b.a.a_2.b("%s - onStop", getFragmentName());
	}

	@Inject
	public void setPresenter(P presenter) {
		this.presenter = presenter;
	}

	private int getLoaderId() {
		return getFragmentName().hashCode();
	}

	@SuppressWarnings("unchecked")
	protected V getMvpView() {
		return ((V) this);
	}

	private void initLoader() {
		getLoaderManager().a(getLoaderId(), null, new s.a_2<P>() {
			@Override
			public c<P> a(int loaderId, Bundle args) {
				b.a.a_2.b("%s - onCreateLoader callback", getFragmentName());
				return new PresenterLoader<>(getContext(), presenter, getFragmentName());
			}

			@Override
			public void a(c<P> loader, P data) {
				b.a.a_2.b("%s - onLoadFinished callback", getFragmentName());
				if (!loaded) {
					loaded = true;
					// The loaded presenter replaces the injected one before the subclass hook and
					// the attach see it.
					presenter = data;
					onPresenterLoaded(presenter);
					if (!viewAttached) {
						presenter.attachView(getMvpView());
						viewAttached = true;
					}
				}
			}

			@Override
			public void a(c<P> loader) {
				b.a.a_2.b("%s - onLoaderReset callback", getFragmentName());
				presenter = null;
				onLoaderReset();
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
