package com.my6.android.data.analytics;

import android.content.Context;
import android.widget.TextView;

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
        Taplytics.setTaplyticsExperimentsUpdatedListener(() -> {
            // The resource string is the variable's default value. The listener holds both context
            // and view.
            TaplyticsVar<String> variable = new TaplyticsVar<>(variableKey,
                    (context.getString(R.string.sign_up)));
            view.setText(variable.get());
        });
    }

    public static void bindSignUpText(Context context, TextView view) {
        bindExperimentText(context, view, "Sign Up Variable");
    }
}
