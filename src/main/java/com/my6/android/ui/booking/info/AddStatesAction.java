/*
 * Wraps a caller-owned list in an RxJava action that appends every emitted batch of states to it,
 * so a stream can fill a shared cache as a side effect.
 */
package com.my6.android.ui.booking.info;

import com.my6.android.data.db.model.StateBrite;

import java.util.List;

import rx.functions.Action1;

final class AddStatesAction implements Action1<List<StateBrite>> {

    private final List<StateBrite> states;

    private AddStatesAction(final List<StateBrite> states) {
        this.states = states;
    }

    static Action1<List<StateBrite>> create(final List<StateBrite> states) {
        return new AddStatesAction(states);
    }

    @Override
    public void call(final List<StateBrite> states) {
        this.states.addAll(states);
    }
}
