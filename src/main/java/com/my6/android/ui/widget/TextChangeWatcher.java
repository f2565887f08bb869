/*
 * Adapts the framework TextWatcher to a one-method callback: on each text change it hands the
 * callback the watched EditText and the full current text as a String, and leaves the before and
 * after hooks empty.
 */
package com.my6.android.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextChangeWatcher implements TextWatcher {

    /**
     * Passed back with every change so a single callback can tell which field it came from.
     */
    private final EditText editText;
    private final TextChangedCallback callback;

    public TextChangeWatcher(EditText editText, TextChangedCallback callback) {
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole current content, not only the changed range, so start, before and count
        // are dropped.
        callback.onTextChanged2(editText, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface TextChangedCallback {
        void onTextChanged2(EditText view, String text);
    }
}
