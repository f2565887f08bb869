package com.my6.android.data.analytics;

import android.content.Context;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.my6.android.R;
import com.taplytics.sdk.Taplytics;
import com.taplytics.sdk.TaplyticsVar;

/**
 * Binder for {@link TaplyticsVar} that facilitates binding {@link TextView} text to an
 * experiment.
 */
public class SignUpTextBinder {

    private static void bindExperimentText(final Context context, final TextView view,
            final String variableKey) {
        // The text is set only when this listener fires. Until then the view keeps whatever text
        // it already had.
        final WeakReference<TextView> viewRef = new WeakReference<>(view);
        Taplytics.setTaplyticsExperimentsUpdatedListener(() -> {
            // The resource string is the variable's default value. The listener holds the view
            // only weakly and reads the string through the view's own context.
            TextView target = viewRef.get();
            if (target == null) {
                return;
            }
            TaplyticsVar<String> variable = new TaplyticsVar<>(variableKey,
                    (target.getContext().getString(R.string.sign_up)));
            target.setText(variable.get());
        });
    }

    public static void bindSignUpText(Context context, TextView view) {
        bindExperimentText(context, view, "Sign Up Variable");
    }
}
