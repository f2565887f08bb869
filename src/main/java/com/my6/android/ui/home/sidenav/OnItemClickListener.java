/*
 * Callback that receives the NavOptions row the user tapped. The menu delegates report taps
 * through it, and so does SideNavAdapter.
 */
package com.my6.android.ui.home.sidenav;

import com.my6.android.ui.home.sidenav.model.NavOptions;

public interface OnItemClickListener
{
     void onItemClick(NavOptions item);
}
