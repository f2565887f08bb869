// Stand-in for the Facebook SDK's LoginManager. A login starts the Facebook login screen (action
// LOGIN_ACTION, requested permissions in EXTRA_PERMISSIONS) for result under LOGIN_REQUEST_CODE;
// the caller passes the result to its CallbackManager. A test or the start command hands a login
// back through Robolectric's ShadowActivity.receiveResult: RESULT_OK with the extras
// EXTRA_ACCESS_TOKEN, EXTRA_USER_ID and the profile fields Graph "me" answers with ("name",
// "first_name", "last_name", "email") is a success; an EXTRA_ERROR message is an error; anything
// else is a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 0xface;
    public static final String LOGIN_ACTION = "com.facebook.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_ERROR = "error";

    private static LoginManager instance;

    private AccessToken currentAccessToken;

    private LoginManager() { }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(permissions), LOGIN_REQUEST_CODE);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(permissions), LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        currentAccessToken = null;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
            if (data != null && data.getStringExtra(EXTRA_ERROR) != null) {
                callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            } else if (resultCode == Activity.RESULT_OK && token != null) {
                Bundle profile = new Bundle(data.getExtras());
                profile.remove(EXTRA_ACCESS_TOKEN);
                profile.remove(EXTRA_USER_ID);
                currentAccessToken = new AccessToken(token, data.getStringExtra(EXTRA_USER_ID), profile);
                callback.onSuccess(new LoginResult(currentAccessToken));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    private static Intent loginIntent(Collection<String> permissions) {
        return new Intent(LOGIN_ACTION).putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
    }
}
