/*
 * Module with no bindings, passed in when the activity builds its component.
 */
package com.my6.android.ui.auth.forgotpassword;

public class EmailPasswordModule {
}
