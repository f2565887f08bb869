package com.my6.android.ui.auth.login;

import android.content.res.Resources;

/**
 * A sign-in or sign-up failure shown to the user as a dialog: it carries the string resources of
 * the dialog's title and message.
 */
public class LoginException extends RuntimeException {

    private final int titleRes;
    private final int messageRes;

    public LoginException(int titleRes, int messageRes) {
        super("LoginException: title " + titleRes + ", message " + messageRes);
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    public String getTitle(Resources resources) {
        return resources.getString(titleRes);
    }

    public String getMessage(Resources resources) {
        return resources.getString(messageRes);
    }

    public String getTitleText(Resources resources) {
        return getTitle(resources);
    }

    public String getMessageText(Resources resources) {
        return getMessage(resources);
    }
}
