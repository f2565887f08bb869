/*
 * Dialog fragment with an optional title, body, yes button and no button, configured through
 * chained setters before it is shown. onViewCreated removes the window title, subscribes to
 * debounced, lifecycle-bound clicks on both buttons, then shows and fills only the parts that were
 * configured. Each button calls its listener, if one is set, and then dismisses. Setters called
 * after onViewCreated do not update the views.
 */
package com.my6.android.ui.widget;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.BaseLifecycleFragment;

public class YesNoDialog extends BaseLifecycleFragment {
    @BindView(R.id.btn_no) TextView btnNo;
    @BindView(R.id.btn_yes) TextView btnYes;
    @BindView(R.id.dialog_title) TextView dialogTitle;
    @BindView(R.id.dialog_body) TextView dialogBody;

    private YesListener yesListener;
    private NoListener noListener;
    /**
     * 0, the default, means the element was not configured and keeps the layout's visibility.
     */
    private int positiveResId;
    private int negativeResId;
    private int titleResId;
    /**
     * Holds either an Integer string resource or a String; which setMessage overload was called
     * decides the type.
     */
    private Object message;

    @Override protected int getLayoutId() {
        return R.layout.dialog_positive_negative;
    }

    @Override protected void setupViews() {}

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is non-null only when the fragment is shown as a dialog.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        RxView.clicks(btnNo)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(this::onNoClicked, this::onError);
        RxView.clicks(btnYes)
            .compose(RxUtils.debounce300Transformer())
            .compose(bindToLifecycle())
            .subscribe(this::onYesClicked, this::onError);

        if(negativeResId > 0) {
            btnNo.setVisibility(View.VISIBLE);
            btnNo.setText(negativeResId);
        }

        if(positiveResId > 0) {
            btnYes.setVisibility(View.VISIBLE);
            btnYes.setText(positiveResId);
        }

        if(titleResId > 0) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(titleResId);
        }

        // An Integer greater than 0 is treated as a string resource. An empty String or 0 leaves
        // the body as the layout defines it.
        if(message instanceof Integer && ((Integer)message) > 0) {
            dialogBody.setVisibility(View.VISIBLE);
            dialogBody.setText(((Integer)message));
        } else if(message instanceof String && StringUtils.isNotEmpty((CharSequence)message)) {
            dialogBody.setVisibility(View.VISIBLE);
            dialogBody.setText((CharSequence)message);
        }
    }

    /**
     * The int is autoboxed to Integer, which the instanceof check in onViewCreated relies on.
     */
    public YesNoDialog setMessage(@StringRes int message) {
        this.message = message;
        return this;
    }

    public YesNoDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public YesNoDialog setNegativeButton(@StringRes int titleResId, NoListener noListener) {
        this.negativeResId = titleResId;
        this.noListener = noListener;
        return this;
    }

    public YesNoDialog setPositiveButton(@StringRes int titleResId, YesListener yesListener) {
        this.positiveResId = titleResId;
        this.yesListener = yesListener;
        return this;
    }

    public YesNoDialog setTitle(@StringRes int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    /**
     * The listener runs before the dismiss, so it still sees the dialog attached.
     */
    private void onNoClicked(Void aVoid) {
        if(noListener != null) {
            noListener.onNo();
        }
        dismiss();
    }

    private void onYesClicked(Void aVoid) {
        if(yesListener != null) {
            yesListener.onYes();
        }
        dismiss();
    }

    public interface YesListener {
        void onYes();
    }

    public interface NoListener {
        void onNo();
    }
}
