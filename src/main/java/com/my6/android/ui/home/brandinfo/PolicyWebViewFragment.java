/*
 * Shows a policy web page inside the home screen. newInstance stores a title and URL as arguments,
 * onCreate copies them into fields, and onActivityCreated sets the toolbar title and loads the URL
 * in a JavaScript-enabled WebView. A WebViewClient shows the progress bar when a page starts and
 * hides it when the page finishes or fails. Each onResume attaches a drawer toggle to the
 * HomeActivity drawer and onPause detaches it.
 */
package com.my6.android.ui.home.brandinfo;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.my6.android.R;
import com.my6.android.ui.base.BaseAppFragment;
import com.my6.android.ui.home.HomeActivity;

public class PolicyWebViewFragment extends BaseAppFragment {

    private String policyName;
    private String policyUrl;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loader) ProgressBar loader;
    @BindView(R.id.web_view) WebView webView;

    /**
     * The arguments use the same 'policy_name' and 'policy_url' keys that onCreate reads.
     */
    public static PolicyWebViewFragment newInstance(String policyName, String policyUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("policy_name", policyName);
        bundle.putString("policy_url", policyUrl);
        PolicyWebViewFragment fragment = new PolicyWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            Bundle args = getArguments();
            policyName = args.getString("policy_name");
            policyUrl = args.getString("policy_url");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The title and URL come from the fields filled in onCreate, which runs before this
        // callback.
        toolbar.setTitle(policyName);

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
                // The loader is hidden only while the WebView is still attached, so callbacks
                // arriving after the view is gone do nothing.
                if (view.isAttachedToWindow()) {
                    loader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (view.isAttachedToWindow()) {
                    loader.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(policyUrl);
    }


    @Override
    public void onResume() {
        super.onResume();
        HomeActivity activity = (HomeActivity) getActivity();
        // A null activity skips the drawer setup entirely.
        if (activity != null) {
            drawerLayout = activity.applyLocale();
            // Unlike the other fragments, this toggle keeps the default slide handling, so its
            // indicator follows the drawer's movement.
            drawerToggle = new ActionBarDrawerToggle(
                    activity,
                    activity.applyLocale(),
                    toolbar,
                    R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close);
            // Adding and syncing puts the indicator in step with the drawer's current open state.
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The toggle is removed but the fields are kept; the next onResume replaces them.
        if (drawerLayout != null && drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_webview;
    }

    @Override
    protected void setupViews() {

    }
}
