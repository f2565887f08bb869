/*
 * Shows a five-star review prompt as a dialog and turns the chosen rating into an action. A star
 * tap sets the rating and swaps the header, body, button labels and picture. The feedback button
 * does one of three things: with no star it restarts the timer and dismisses; with one to three
 * stars it opens an email draft; with four or five it opens the store page. The done button
 * records the rating, marks this version as reviewed and closes. Every click passes through
 * RxUtils.debounce300Transformer and is bound to the fragment lifecycle. ProactiveReviewHelper
 * keeps the timer and reviewed-version state that decides when the prompt comes back.
 */
package com.my6.android.ui.widget.proactivedialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.analytics.FeedbackAnalytics;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.BaseLifecycleFragment;
import com.my6.android.ui.util.DirectionsIntents;

import java.util.List;

import javax.inject.Inject;

public class ProactiveReviewDialog extends BaseLifecycleFragment {

    @Inject
    ProactiveReviewHelper helper;
    @Inject
    FeedbackAnalytics reviewTracker;

    @BindView(R.id.star_image)
    ImageView starImage;
    @BindView(R.id.dialog_header)
    TextView header;
    @BindView(R.id.dialog_body)
    TextView dialogBody;
    @BindView(R.id.btn_done)
    TextView btnDone;
    @BindView(R.id.btn_feedback)
    TextView btnFeedback;
    @BindViews({R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5})
    List<ImageView> stars;

    /**
     * 0 means no star has been chosen; star taps set it to a value from 1 to 5.
     */
    private int rating = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.proactive_feedback_dialog;
    }

    @Override
    protected void setupViews() {
        // helper and reviewTracker stay null until this runs, and onViewCreated uses helper, so
        // setupViews must be called before it.
        MotelSixApp.get(getActivity()).appComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Drops the dialog's title area so only the custom layout shows.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Opening the prompt clears the finished-booking flag and pushes the deadline a day ahead,
        // so shouldShowReview stays false until another booking finishes and that day passes.
        helper.resetReviewTimer();

        for (int i = 0; i < stars.size(); i++) {
            // A new local on each pass gives every lambda its own value: the star at index 0 emits
            // 1 and the star at index 4 emits 5. It shadows the rating field.
            int rating = i + 1;
            RxView.clicks(stars.get(i))
                    .compose(RxUtils.debounce300Transformer())
                    .compose(bindToLifecycle())
                    .map(o -> rating)
                    .subscribe(this::showRating, this::onError);
        }

        RxView.clicks(btnDone)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onDoneClicked, this::onError);

        RxView.clicks(btnFeedback)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onFeedbackClicked, this::onError);
    }

    /**
     * Records the current rating, which is 0 if no star was tapped. It then marks this major.minor
     * version as reviewed, so the prompt does not return until the version changes.
     */
    private void onDoneClicked(Void aVoid) {
        reviewTracker.trackFeedback(rating);
        helper.saveReviewedVersion();
        dismiss();
    }

    private void onFeedbackClicked(Void aVoid) {
        // Read once and used by the email and store branches to start their activities.
        final Context context = getContext();

        // With no star chosen the prompt is postponed: the timer restarts and the version is not
        // marked as reviewed.
        if (rating == 0) {
            helper.resetReviewTimer();
            dismiss();
        } else if (rating > 0 && rating < 4) {
            reviewTracker.trackLeaveComments();
            helper.saveReviewedVersion();

            final String emailAddress = getString(R.string.feedback_email);
            final String emailSubject = String.format(getString(R.string.feedback_email_subject), rating);
            final String emailBody = getString(R.string.feedback_email_body);

            context.startActivity(DirectionsIntents.feedbackEmailIntent(emailAddress, emailSubject, emailBody));
        } else if (rating > 3) {
            reviewTracker.trackGoToAppStore();
            helper.saveReviewedVersion();

            context.startActivity(DirectionsIntents.playStoreIntent(getString(R.string.play_store_url)));
        }
    }

    /**
     * Stores the 1-based rating from a star tap, lights the stars up to it, and swaps the texts
     * and picture for that level.
     */
    private void showRating(int rating) {
        this.rating = rating;

        // updateStars takes the last index to light, so rating 3 passes 2 and lights indices 0 to
        // 2.
        updateStars(this.rating - 1);

        // Values outside 0 to 5 match no case and leave the texts as they were.
        switch (this.rating) {
            case 0:
                bindContent(R.string.rate_your_experience, R.string.we_value_your_feed_back, R.string.ask_later,
                        R.string.no_thanks_review, R.drawable.bg_star_0);
                break;
            case 1:
                // One and two stars share their texts and differ only in the picture.
                bindContent(R.string.thanks_for_your_honesty, R.string.we_want_to_improve, R.string.comments, R
                        .string.done, R.drawable.bg_star_1);
                break;
            case 2:
                bindContent(R.string.thanks_for_your_honesty, R.string.we_want_to_improve, R.string.comments, R
                        .string.done, R.drawable.bg_star_2);
                break;
            case 3:

                bindContent(R.string.thanks_for_sharing, R.string.we_want_to_improve, R.string.comments, R.string
                        .done, R.drawable.bg_star_3);
                break;
            case 4:
                // Four and five stars differ only in the header and picture; for them the feedback
                // button leads to the store.
                bindContent(R.string.nice, R.string.care_to_share, R.string.go_to_play_store, R.string.done, R
                        .drawable.bg_star_4);
                break;
            case 5:
                bindContent(R.string.wow, R.string.care_to_share, R.string.go_to_play_store, R.string.done, R
                        .drawable.bg_star_5);
                break;
        }
    }

    /**
     * The feedback label comes before the done label. The parameters btnFeedback and btnDone
     * shadow the fields, which is why the view fields are reached through this.
     */
    private void bindContent(@StringRes int headerTextRes, @StringRes int dialogBodyTextRes, @StringRes int btnFeedback
            , @StringRes int btnDone, @DrawableRes int starImageRes) {
        header.setText(headerTextRes);
        dialogBody.setText(dialogBodyTextRes);
        this.btnDone.setText(btnDone);
        this.btnFeedback.setText(btnFeedback);
        starImage.setImageResource(starImageRes);
    }

    /**
     * count is the last index to light, not a number of stars: i <= count lights indices 0 to
     * count, so -1 lights none and 4 lights all five.
     */
    private void updateStars(int count) {
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setImageResource(i <= count ? R.drawable.ic_star_ratings_on : R.drawable.ic_star_ratings_off);
        }
    }

}
