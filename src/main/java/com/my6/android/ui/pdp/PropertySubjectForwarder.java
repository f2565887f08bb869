package com.my6.android.ui.pdp;

import com.my6.android.data.api.entities.Property;

import rx.b.b_2;

/**
 * Pushes each item into the subject. Items must be Property, or the cast throws
 * ClassCastException.
 */
final class PropertySubjectForwarder implements b_2 {

    private final com.b.b.a_2 subject;

    private PropertySubjectForwarder(com.b.b.a_2 subject) {
        this.subject = subject;
    }

    static b_2 create(com.b.b.a_2 subject) {
        return new PropertySubjectForwarder(subject);
    }

    @Override
    public void a(Object o) {
        subject.a((Property) o);
    }
}
