// Stand-in for Taplytics' listener that is told when experiment values have been (re)loaded.
package com.taplytics.sdk;

public interface TaplyticsExperimentsUpdatedListener {
    void onExperimentUpdate();
}
