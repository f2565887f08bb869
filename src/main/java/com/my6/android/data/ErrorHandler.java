/*
 * Callback contract with one method that receives a Throwable to handle.
 */
package com.my6.android.data;

public interface ErrorHandler {

	void onError(Throwable t);
}
