/*
 * Shows a title and marked-up body text passed in the launching intent, with the links in the body
 * made clickable.
 */
package com.my6.android.ui.home.brandinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.my6.android.R;
import com.my6.android.ui.base.BaseActivity;
import com.my6.android.ui.util.MarkUpUtils;

public class InfoDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.text) TextView body;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_detail;
    }

    /**
     * Nothing is injected for this screen.
     */
    @Override
    protected void initInjection() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // MarkUpUtils is set up once with the application, guarded by its static flag, before
        // formatText is used.
        if (!MarkUpUtils.initialized) {
            MarkUpUtils.init(getApplication());
        }
        // The title extra is a string resource id; a missing extra reads as 0.
        setupToolbarWithFormattedTitle(toolbar, intent.getIntExtra("title", 0), R.drawable.ic_arrow_back_white);
        body.setText(MarkUpUtils.formatText(intent.getStringExtra("body")));
        // LinkMovementMethod lets taps on links in the formatted text be handled.
        body.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }
}
