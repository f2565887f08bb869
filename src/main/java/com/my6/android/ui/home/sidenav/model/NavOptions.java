/*
 * Side-nav entry with a min count, a max count and enabled and visible flags, all fixed when it is
 * built, plus a selected flag that can still change. Create a Builder, chain its setters, then
 * call build, which copies the builder's current values into the new instance.
 */
package com.my6.android.ui.home.sidenav.model;

public class NavOptions extends SideNavBase {

    private final int minCount;
    private final int maxCount;
    private final boolean enabled;
    private final boolean visible;
    /**
     * The only mutable field. The builder never sets it, so each new instance starts unselected
     * until setSelected is called.
     */
    private boolean selected;

    private NavOptions(Builder builder) {
        this.minCount = builder.minCount;
        this.maxCount = builder.maxCount;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static final class Builder {
        private int minCount;
        private int maxCount;
        private boolean enabled;
        private boolean visible;

        /**
         * Defaults are disabled but visible, and both counts stay 0 unless they are set.
         */
        public Builder() {
            this.enabled = false;
            this.visible = true;
        }

        public NavOptions build() {
            return new NavOptions(this);
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder visible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * Stores the given value as maxCount.
         */
        public Builder icon(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Stores the given value as minCount.
         */
        public Builder title(int minCount) {
            this.minCount = minCount;
            return this;
        }
    }

}
