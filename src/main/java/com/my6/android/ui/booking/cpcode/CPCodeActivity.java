/*
 * Lets the user enter a code and returns it to the fragment that started this screen as an
 * activity result. The activity builds its own injection component and uses it to receive its
 * presenter. Each time the activity resumes, it connects the text field and the apply button to
 * CPCodePresenter. The presenter turns the apply button on and off and finally calls
 * showCpCodeResult, which stores RESULT_OK with the code under the "cp_code" extra and closes the
 * screen.
 */
package com.my6.android.ui.booking.cpcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.base.mvp.MvpPresenter;

public class CPCodeActivity extends MvpActivity<CPCodePresenter, CPCodeView> implements CPCodeView {
    /**
     * Built in initInjection and handed out by getSystemService, so code holding this Context can
     * look it up by the component's class name; it is null before injection.
     */
    private CPCodeComponent component;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cp_code_text)
    EditText cpCodeText;
    @BindView(R.id.cp_code_til)
    TextInputLayout cpCodeTil;
    @BindView(R.id.apply_button)
    Button applyButton;

    public static void startForResult(Fragment fragment, int requestCode) {
        // The code comes back to this fragment's onActivityResult under the given requestCode.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CPCodeActivity.class), requestCode);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_cpcode;
    }

    @Override protected void initInjection() {
        // Injection through this component is what sets the presenter, so this must run before the
        // presenter is used.
        component = MotelSixApp.get(this).getComponent().plus(new CPCodeModule());
        component.injectInto(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithTitleRes(toolbar, R.string.title_enter_code);
    }

    @Override
    public Object getSystemService(String name) {
        // Any other service name falls through to the normal platform lookup.
        return SystemServices.isClassNamed(name, CPCodeComponent.class)
                ? component
                : super.getSystemService(name);
    }

    protected void bindPresenter(MvpPresenter mvpPresenter) {
        setPresenter((CPCodePresenter) mvpPresenter);
    }


    @Override public void showCpCodeResult(String cpCode) {
        // The extra can be null if apply fires before any text has been accepted by the presenter.
        setResult(RESULT_OK, new Intent().putExtra("cp_code", cpCode));
        finish();
    }

    @Override protected void onAfterResume() {
        super.onAfterResume();
        ((CPCodePresenter) presenter).bindCpCodeInput(RxTextView.textChanges(cpCodeText).compose(this.<CharSequence>bindToLifecycle()));
        // Clicks pass through the shared debounce transformer before reaching the presenter, and
        // stream errors go to onError.
        RxView.clicks(applyButton)
                .compose(RxUtils.<Void>debounce300Transformer())
                .compose(this.<Void>bindToLifecycle())
                .subscribe(ApplyClickAction.create((CPCodePresenter) presenter), this::onError);
    }

    @Override protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override public void setApplyEnabled(boolean emailValid) {
        applyButton.setEnabled(emailValid);
    }
}
