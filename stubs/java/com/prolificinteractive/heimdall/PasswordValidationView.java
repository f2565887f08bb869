// Stand-in for Heimdall's PasswordValidationView: a vertical list with one line per ValidationCheck
// (its hint, marked passed or not). It follows the password field it labels (android:labelFor),
// or else the first password-type EditText in its window, and on every change of the text tells
// the listener whether all checks pass.
package com.prolificinteractive.heimdall;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PasswordValidationView extends LinearLayout {

    public interface OnValidationListener {
        void onValidationResult(boolean valid);
    }

    private static final int PASSED_COLOR = Color.rgb(0x2E, 0x7D, 0x32);
    private static final int FAILED_COLOR = Color.rgb(0x75, 0x75, 0x75);

    private ValidationCheck[] checks = new ValidationCheck[0];
    private OnValidationListener listener;
    private EditText passwordField;

    private final TextWatcher watcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override public void afterTextChanged(Editable s) {
            report(s);
        }
    };

    public PasswordValidationView(Context context) {
        this(context, null);
    }

    public PasswordValidationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the checks, follows the password field and reports the current text's validity at once. */
    public void setValidationChecks(OnValidationListener listener, ValidationCheck... checks) {
        this.listener = listener;
        this.checks = checks;
        removeAllViews();
        for (ValidationCheck check : checks) {
            TextView line = new TextView(getContext());
            line.setText(check.getText());
            addView(line);
        }
        findPasswordField();
        report(passwordField == null ? "" : passwordField.getText());
    }

    /** Marks each line passed or not for this text; true when every check passes. */
    public boolean validate(CharSequence password) {
        boolean allPassed = true;
        for (int i = 0; i < checks.length; i++) {
            boolean passed = checks[i].isValid(password);
            allPassed &= passed;
            TextView line = (TextView) getChildAt(i);
            line.setSelected(passed);
            line.setTextColor(passed ? PASSED_COLOR : FAILED_COLOR);
            line.setText((passed ? "\u2713 " : "\u2022 ") + checks[i].getText());
        }
        return allPassed;
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (passwordField == null && checks.length > 0) {
            findPasswordField();
            if (passwordField != null) {
                report(passwordField.getText());
            }
        }
    }

    private void report(CharSequence password) {
        boolean valid = validate(password);
        if (listener != null) {
            listener.onValidationResult(valid);
        }
    }

    private void findPasswordField() {
        View root = getRootView();
        View labelled = getLabelFor() != View.NO_ID ? root.findViewById(getLabelFor()) : null;
        EditText field = labelled instanceof EditText ? (EditText) labelled : findPasswordEditText(root);
        if (field != passwordField) {
            if (passwordField != null) {
                passwordField.removeTextChangedListener(watcher);
            }
            passwordField = field;
            if (field != null) {
                field.addTextChangedListener(watcher);
            }
        }
    }

    private static EditText findPasswordEditText(View view) {
        if (view instanceof EditText) {
            int variation = ((EditText) view).getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
            if (variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                    || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
                return (EditText) view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findPasswordEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
