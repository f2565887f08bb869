/*
 * Decides when to show the review prompt, based on three stored preferences: the version already
 * reviewed, a deadline in epoch millis, and the version for which the timer was last started. The
 * prompt is due only when three things hold: markBookingFinished was called on this instance, the
 * current major.minor version has not been reviewed, and the deadline has passed. The deadline is
 * set one day after the timer was last scheduled. checkVersion restarts the timer whenever the
 * major.minor version differs from the stored one, so each new version waits a day before it can
 * prompt.
 */
package com.my6.android.ui.widget.proactivedialog;

import android.app.AlarmManager;

import com.my6.android.BuildConfig;
import com.my6.android.data.prefs.LongPreference;
import com.my6.android.data.prefs.StringPreference;

import java.util.Calendar;

import javax.inject.Inject;

public class ProactiveReviewHelper {

    private static final long TIME_TO_REVIEW_MILLIS = AlarmManager.INTERVAL_DAY;

    private final StringPreference reviewedVersionStore;
    private final LongPreference timerStore;
    private final StringPreference timerVersionStore;
    private final String currentVersion;

    /**
     * Kept in memory only, unlike the stored state, so a new instance starts with it false.
     */
    private boolean finishedBooking;

    @Inject
    public ProactiveReviewHelper(StringPreference reviewedVersionStore, LongPreference timerStore, StringPreference
            timerVersionStore) {
        this.reviewedVersionStore = reviewedVersionStore;
        this.timerStore = timerStore;
        this.timerVersionStore = timerVersionStore;

        // Only the major and minor parts of the version are compared
        String version = BuildConfig.VERSION_NAME;
        // Cuts at the second dot: for x.y.z the inner indexOf finds the first dot, the outer one
        // the second, and x.y remains. The name needs at least two dots, otherwise indexOf gives
        // -1 and substring throws.
        currentVersion = version.substring(0, version.indexOf(".", version.indexOf(".") + 1));
    }
    
    @Override
    public String toString() {
        long now = Calendar.getInstance().getTimeInMillis();
        return "ProactiveReviewHelper{" +
                "lastVersionReviewed=" + reviewedVersionStore.getValue() +
                ", currentVersion='" + currentVersion + '\'' +
                ", reviewTimerMark in Millis =" + timerStore.getValue() +
                ", lastVersionTimerStarted=" + timerVersionStore.getValue() +
                ", finishedBooking=" + finishedBooking +
                ", time now in Millis=" + now +
                ", time till review =" + (timerStore.getValue() - now) +
                '}';
    }

    public void checkVersion(){
        String reviewTimerVersion = timerVersionStore.getValue();
        // Null covers the case where no timer version has been stored yet.
        if (reviewTimerVersion == null || !reviewTimerVersion.equals(currentVersion)) {
            scheduleReviewTimer();
            // Stored after scheduling, so later calls within the same version leave the running
            // timer alone.
            timerVersionStore.setValue(currentVersion);
        }
    }

    public void resetReviewTimer() {
        finishedBooking = false;
        scheduleReviewTimer();
    }

    public void markBookingFinished() {
        finishedBooking = true;
    }

    public boolean shouldShowReview() {
        // The in-memory flag is checked first, so the preferences are only read once a booking has
        // finished.
        return finishedBooking && !isReviewedInCurrentVersion() && isTimerExpired();
    }

    public void saveReviewedVersion() {
        reviewedVersionStore.setValue(currentVersion);
    }

    private boolean isTimerExpired() {
        // The check is strict: a time exactly equal to the deadline still counts as not expired.
        return Calendar.getInstance().getTimeInMillis() > timerStore.getValue();
    }

    private boolean isReviewedInCurrentVersion() {
        return currentVersion.equals(reviewedVersionStore.getValue());
    }

    private void scheduleReviewTimer() {
        // The deadline is now plus INTERVAL_DAY, that is 86,400,000 ms after the current time.
        timerStore.setValue(Calendar.getInstance().getTimeInMillis() + TIME_TO_REVIEW_MILLIS);
    }
}
