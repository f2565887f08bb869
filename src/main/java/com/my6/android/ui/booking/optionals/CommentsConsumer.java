/*
 * Wraps GuestCommentsPresenter as an RxJava Action1 so a stream of comment strings can be
 * subscribed straight to it; each string emitted is passed to onCommentsChanged.
 */
package com.my6.android.ui.booking.optionals;

import rx.functions.Action1;

final class CommentsConsumer implements Action1<String> {

    private final GuestCommentsPresenter presenter;

    /**
     * The constructor is private, so instances come only from create.
     */
    private CommentsConsumer(GuestCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1<String> create(GuestCommentsPresenter presenter) {
        return new CommentsConsumer(presenter);
    }

    @Override
    public void call(String comments) {
        presenter.onCommentsChanged(comments);
    }
}
