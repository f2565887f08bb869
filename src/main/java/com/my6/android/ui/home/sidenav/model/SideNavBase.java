package com.my6.android.ui.home.sidenav.model;

/**
 * Shared supertype of SideNavItem and NavOptions. It declares no members of its own.
 */
public class SideNavBase {
    /* marker class */
}
