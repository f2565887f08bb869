/*
 * Side-nav entry carrying one mutable text label, given at construction or changed later through
 * setLabel.
 */
package com.my6.android.ui.home.sidenav.model;

public class SideNavItem extends SideNavBase {

    private String label;

    public SideNavItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;

    }

}
