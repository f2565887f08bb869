/*
 * An Action1 that pushes each item it gets into the relay given to create, cast to Property. The
 * presenter places it in doOnNext, so every fetched property also reaches propertySubject; a
 * non-Property item throws ClassCastException.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.api.entities.Property;

import rx.functions.Action1;

final class PropertySubjectForwarder implements Action1 {

    private final com.jakewharton.rxrelay.BehaviorRelay subject;

    private PropertySubjectForwarder(com.jakewharton.rxrelay.BehaviorRelay subject) {
        this.subject = subject;
    }

    static Action1 create(com.jakewharton.rxrelay.BehaviorRelay subject) {
        return new PropertySubjectForwarder(subject);
    }

    @Override
    public void call(Object o) {
        subject.call((Property) o);
    }
}
