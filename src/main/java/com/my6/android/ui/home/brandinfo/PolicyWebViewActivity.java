/*
 * Shows a policy page in a JavaScript-enabled WebView under a toolbar titled with the policy name.
 * Callers use launch, which puts both strings in the intent under the keys onCreate reads back. A
 * WebViewClient shows the progress bar when a page starts and hides it when the page finishes or
 * an error arrives.
 */
package com.my6.android.ui.home.brandinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.my6.android.R;
import com.my6.android.ui.base.BaseActivity;

public class PolicyWebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loader) ProgressBar loader;
    @BindView(R.id.web_view) WebView webView;

    /**
     * The extra keys here must match the ones read in onCreate.
     */
    public static void launch(Context context, String policyName, String policyUrl) {
        Intent intent = new Intent(context, PolicyWebViewActivity.class);
        intent.putExtra("policy_name", policyName);
        intent.putExtra("policy_url", policyUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_webview;
    }

    @Override
    protected void initInjection() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either extra is null if the activity was started without it.
        String policyName = getIntent().getStringExtra("policy_name");
        String policyUrl = getIntent().getStringExtra("policy_url");

        setupToolbarWithIcon(toolbar, policyName, R.drawable.ic_arrow_back_white);

        // JavaScript is enabled for the loaded page; the lint warning about it is suppressed on
        // this method.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loader is hidden only while the WebView is still attached, so callbacks that
                // arrive after the screen is gone do nothing.
                if (view.isAttachedToWindow()) {
                    loader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The same attached check applies when a load error ends the page.
                if (view.isAttachedToWindow()) {
                    loader.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(policyUrl);
    }

    @Override
    protected boolean isConnectivityMonitored() {
        // Reports false to the base activity, unlike InfoDetailActivity, which reports true.
        return false;
    }
}
