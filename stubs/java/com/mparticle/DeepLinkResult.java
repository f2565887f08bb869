// Stand-in for mParticle's DeepLinkResult: holds the parameters of the link that opened the app.
package com.mparticle;

import org.json.JSONObject;

public class DeepLinkResult {
    private JSONObject parameters;

    public JSONObject getParameters() {
        return parameters;
    }

    public DeepLinkResult setParameters(JSONObject parameters) {
        this.parameters = parameters;
        return this;
    }
}
