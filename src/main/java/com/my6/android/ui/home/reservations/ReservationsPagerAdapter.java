/*
 * Serves two tabs, upcoming and past, with titles from string resources. Both fragments are
 * created once, in the constructor, and getItem always returns those same instances. Positions
 * other than 0 and 1 throw IllegalStateException in both getItem and getPageTitle.
 */
package com.my6.android.ui.home.reservations;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.my6.android.R;
import com.my6.android.ui.base.BaseAppFragment;

public class ReservationsPagerAdapter extends FragmentPagerAdapter {
    private final Resources resources;
    private final UpcomingFragment upcomingFragment;
    private final PastFragment pastFragment;

    public ReservationsPagerAdapter(Resources resources, FragmentManager fm) {
        super(fm);
        this.resources = resources;
        // Both fragments exist from construction onward, so getItem hands back the same object on
        // every call for a position.
        upcomingFragment = UpcomingFragment.newInstance();
        pastFragment = PastFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        BaseAppFragment fragment;
        // Position 0 is upcoming and position 1 is past. getPageTitle must keep the same order.
        if (position == 0) {
            fragment = upcomingFragment;
        } else if (position == 1) {
            fragment = pastFragment;
        } else {
            // getCount returns 2, so a pager should only ask for 0 or 1. Any other index fails
            // fast here.
            throw new IllegalStateException("unknown index " + position);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        if (position == 0) {
            // Titles are read from resources on each call, so they follow the current
            // configuration's strings.
            title = resources.getString(R.string.upcoming);
        } else if (position == 1) {
            title = resources.getString(R.string.past);
        } else {
            throw new IllegalStateException("unknown index " + position);
        }
        return title;
    }
}
