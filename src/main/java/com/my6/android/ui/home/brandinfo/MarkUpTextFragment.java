/*
 * Shows marked-up text inside the home screen, taking its title and body as string resource ids
 * from the fragment arguments. The text is formatted and its links made tappable in
 * onActivityCreated. Each onResume attaches a new drawer toggle to the HomeActivity drawer and
 * each onPause detaches and drops it.
 */
package com.my6.android.ui.home.brandinfo;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.my6.android.R;
import com.my6.android.ui.base.BaseAppFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.util.MarkUpUtils;

public class MarkUpTextFragment extends BaseAppFragment {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.text) TextView body;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected int getLayoutId() {
        // Reuses the info detail activity's layout, which holds the toolbar and text view bound
        // above.
        return R.layout.activity_info_detail;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments must hold int resource ids under 'title' and 'body'; an absent key reads as 0.
        Bundle args = getArguments();
        if (!MarkUpUtils.initialized) {
            MarkUpUtils.init(getActivity().getApplication());
        }
        toolbar.setTitle(args.getInt("title"));
        // The body id is resolved to a string first, then formatted.
        body.setText(MarkUpUtils.formatText(getString(args.getInt("body"))));
        body.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeActivity activity = (HomeActivity) getActivity();
        drawerLayout = activity.applyLocale();
        drawerToggle = new ActionBarDrawerToggle(
                activity,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Forwarding 0 holds the indicator at its closed position during the slide.
                super.onDrawerSlide(drawerView, 0); // disable sliding action
            }
        };
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @Override
    public void onPause() {
        // Detaching here matters because the next onResume creates and adds another toggle.
        if (drawerLayout != null && drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        drawerLayout = null;
        drawerToggle = null;
        super.onPause();
    }
}
