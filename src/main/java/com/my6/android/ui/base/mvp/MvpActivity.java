package com.my6.android.ui.base.mvp;

import android.os.Bundle;
import android.support.v4.a.c;
import android.support.v4.app.s;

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
		b.a.a_2.b("%s - onStart", getTag());
		presenter.attachView(getView());
	}

	@Override
	protected void onStop() {
		// Detach runs before super.onStop, so the presenter releases the view before the activity
		// stops.
		presenter.detachView();
		super.onStop();
		b.a.a_2.b("%s - onStop", getTag());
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
		getSupportLoaderManager().a(getLoaderId(), null, new s.a_2<P>() {
			@Override
			public c<P> a(int loaderId, Bundle args) {
				b.a.a_2.b("%s - onCreateLoader callback", getTag());
				return new PresenterLoader<>(MvpActivity.this, presenter, getTag());
			}

			@Override
			public void a(c<P> loader, P data) {
				b.a.a_2.b("%s - onLoadFinished callback", getTag());
				// From here on the loader's presenter replaces the injected instance used so far.
				presenter = data;
				onPresenterLoaded(presenter);
			}

			@Override
			public void a(c<P> loader) {
				b.a.a_2.b("%s - onLoaderReset callback", getTag());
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

	private String getTag() {
		return getClass().getCanonicalName();
	}

}
