/*
 * The two ways the guest comments screen can end, chosen by the presenter: return the edited text
 * or finish without a result.
 */
package com.my6.android.ui.booking.optionals;

import com.my6.android.ui.base.mvp.MvpView;

public interface GuestCommentsView extends MvpView {

    /**
     * Expected to hand the comments to the caller and close the screen.
     */
    void returnResult(String comments);

    void finishWithoutResult();
}
