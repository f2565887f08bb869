package com.my6.android.ui;

import com.my6.android.common.KeyEventHandler;

/**
 * The key handler every screen hands its key events to; this build has no key commands, so it
 * ignores them.
 */
public class UiModule {

    KeyEventHandler provideKeyHandler() {
        return KeyEventHandler.NO_OP_LISTENER;
    }
}
