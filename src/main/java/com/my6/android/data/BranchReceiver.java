package com.my6.android.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

/**
 * Only hands a description of the delivered intent to Timber.d; nothing else happens.
 */
public class BranchReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Timber.d("### onReceive() called with: " +
				"intent = [" + intent + "]");
	}
}
