/*
 * Passes each emitted pets toggle to the presenter, which then includes or omits the fixed pets
 * sentence in its pets description.
 */
package com.my6.android.ui.booking.info;

import rx.functions.Action1;

final class SetTravelingWithPetsAction implements Action1<Boolean> {

    private final GuestInfoPresenter presenter;

    private SetTravelingWithPetsAction(final GuestInfoPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1<Boolean> create(final GuestInfoPresenter presenter) {
        return new SetTravelingWithPetsAction(presenter);
    }

    @Override
    public void call(final Boolean pets) {
        presenter.setTravelingWithPets(pets);
    }
}
