/*
 * Adapts ProfilePresenter.setStateOne to an RxJava Action1; the emitted value is cast to Void, so
 * anything but null throws ClassCastException.
 */
package com.my6.android.ui.home.settings;

import rx.functions.Action1;

final class SetStateOneAction implements Action1 {
	private final ProfilePresenter presenter;

	private SetStateOneAction(ProfilePresenter presenter) {
		this.presenter = presenter;
	}

	static Action1 create(ProfilePresenter presenter) {
		return new SetStateOneAction(presenter);
	}

	@Override
	public void call(Object aVoid) {
		presenter.setStateOne((Void) aVoid);
	}
}
