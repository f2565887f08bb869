/*
 * Adapts CurrencyConverter.saveRate to an RxJava Action1: each emitted value is cast to Float and
 * saved, so a non-Float emission throws ClassCastException.
 */
package com.my6.android.ui.home.settings;

import com.my6.android.data.CurrencyConverter;

import rx.functions.Action1;

final class PreferenceFloatAction implements Action1 {
	private final CurrencyConverter preferences;

	private PreferenceFloatAction(CurrencyConverter preferences) {
		this.preferences = preferences;
	}

	static Action1 create(CurrencyConverter preferences) {
		return new PreferenceFloatAction(preferences);
	}

	@Override public void call(Object value) {
		preferences.saveRate((Float) value);
	}
}
