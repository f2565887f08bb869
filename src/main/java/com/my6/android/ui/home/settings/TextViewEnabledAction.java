/*
 * Adapts TextView.setEnabled to an RxJava Action1; each emission is cast to Boolean, so a null
 * value throws on unboxing.
 */
package com.my6.android.ui.home.settings;

import android.widget.TextView;

import rx.functions.Action1;

final class TextViewEnabledAction implements Action1 {
	private final TextView view;

	private TextViewEnabledAction(TextView view) {
		this.view = view;
	}

	static Action1 create(TextView view) {
		return new TextViewEnabledAction(view);
	}

	@Override
	public void call(Object enabled) {
		view.setEnabled((Boolean) enabled);
	}
}
