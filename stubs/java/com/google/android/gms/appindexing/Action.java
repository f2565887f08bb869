// Stand-in for Google Play services' App Indexing Action: a schema.org action on a Thing.
package com.google.android.gms.appindexing;

public final class Action {
    private final String type;
    private final Thing object;
    private final String actionStatus;

    private Action(Builder builder) {
        type = builder.type;
        object = builder.object;
        actionStatus = builder.actionStatus;
    }

    public static final class Builder {
        private final String type;
        private Thing object;
        private String actionStatus;

        public Builder(String actionType) {
            this.type = actionType;
        }

        public Builder setObject(Thing thing) {
            this.object = thing;
            return this;
        }

        public Builder setActionStatus(String actionStatus) {
            this.actionStatus = actionStatus;
            return this;
        }

        /**
         * Builds even when setObject was never called, unlike the Play services builder, which
         * throws.
         */
        public Action build() {
            return new Action(this);
        }
    }
}
