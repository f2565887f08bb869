/*
 * Holds the guest comment the screen started with and decides how the screen ends.
 * onCommentsChanged compares the submitted text with that start value and tells the view either to
 * return the new text or to finish without a result.
 */
package com.my6.android.ui.booking.optionals;

import com.my6.android.ui.base.mvp.MvpPresenter;

import javax.inject.Inject;

public class GuestCommentsPresenter extends MvpPresenter<GuestCommentsView> {

    /**
     * Not null when built through the factory, which rejects a null comment.
     */
    private final String comments;

    @Inject
    public GuestCommentsPresenter(String comments) {
        this.comments = comments;
    }

    @Override
    protected String getTag() {
        return "Profile";
    }

    @Override
    protected void onViewReady() {

    }

    public String getComments() {
        return comments;
    }

    /**
     * Does nothing when no view is attached. If "late arrival" is submitted unchanged, the screen
     * finishes without a result; any difference, even an added trailing space, returns the new
     * text.
     */
    public void onCommentsChanged(String comments) {
        if (view != null) {
            if(!comments.equals(this.comments)) {
                this.view.returnResult(comments);
            } else {
                view.finishWithoutResult();
            }

        }
    }
}
