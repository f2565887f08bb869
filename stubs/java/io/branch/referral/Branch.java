// Stand-in for Branch's deep-link SDK (its servers can't be had): a session's parameters are the
// query parameters of the link that opened the app, and share links are made locally (see
// BranchUniversalObject), carrying their parameters in the query, so opening one hands them back.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkShareListener {
        void onShareLinkDialogLaunched();

        void onShareLinkDialogDismissed();

        void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error);

        void onChannelSelected(String channelName);
    }

    private static Branch instance;

    private Branch() { }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    /** Calls back at once with the link's query parameters (none when the app was not opened by a link). */
    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        try {
            if (data != null && data.isHierarchical()) {
                for (String name : data.getQueryParameterNames()) {
                    params.put(name, data.getQueryParameter(name));
                }
            }
            params.put("+clicked_branch_link", data != null);
        } catch (JSONException e) {
            if (callback != null) {
                callback.onInitFinished(new JSONObject(), new BranchError(e.getMessage()));
            }
            return false;
        }
        if (callback != null) {
            callback.onInitFinished(params, null);
        }
        return true;
    }
}
