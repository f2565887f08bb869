/*
 * Sends feedback and help-screen analytics events to mParticle, each a single-attribute event
 * built from a fresh map. The rating event goes through the inherited particle field, while the
 * other four methods fetch MParticle.getInstance() themselves. No method keeps state between
 * calls.
 */
package com.my6.android.data.analytics;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FeedbackAnalytics extends EventTracker
{

    @Inject
    public FeedbackAnalytics()
    {
        super();
    }

    /**
     * The integer rating is stored as its decimal string, so a rating of 4 becomes the attribute
     * feedback = "4".
     */
    public void trackFeedback(int rating)
    {
        Map<String, String> info = new HashMap<>();

        info.put("feedback", String.valueOf(rating));

        MPEvent event = new MPEvent.Builder("Feedback", MParticle.EventType.UserPreference).info(info).build();
        particle.logEvent(event);
    }

    public void trackGoToAppStore()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Go To App Store");

        MPEvent event = new MPEvent.Builder("Go To App Store", MParticle.EventType.Other).info(info).build();
        MParticle.getInstance().logEvent(event);
    }

    /**
     * Shares the "Help or Feedback" event name with trackHelpScreen; only the helporfeedback
     * attribute value, Feedback or Help, tells the two apart.
     */
    public void trackHelpOrFeedback()
    {
        Map<String, String> info = new HashMap<>();

        info.put("helporfeedback", "Feedback");

        MPEvent event = new MPEvent.Builder("Help or Feedback", MParticle.EventType.Navigation).info(info).build();
        MParticle.getInstance().logEvent(event);
    }

    public void trackHelpScreen()
    {
        Map<String, String> info = new HashMap<>();

        info.put("helporfeedback", "Help");

        MPEvent event = new MPEvent.Builder("Help or Feedback", MParticle.EventType.Navigation).info(info).build();
        MParticle.getInstance().logEvent(event);
    }

    public void trackLeaveComments()
    {
        Map<String, String> info = new HashMap<>();

        info.put("action", "Leave Comments");

        MPEvent event = new MPEvent.Builder("Leave Comments", MParticle.EventType.Other).info(info).build();
        MParticle.getInstance().logEvent(event);
    }
}
