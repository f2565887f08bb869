package com.my6.android.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import b.a.a_2;

/**
 * Only hands a description of the delivered intent to a_2.a; nothing else happens.
 */
public class BranchReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		a_2.a("### onReceive() called with: " +
				"intent = [" + intent + "]");
	}
}
