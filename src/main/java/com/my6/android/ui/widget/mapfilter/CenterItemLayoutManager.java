/*
 * Pads a linear RecyclerView so that a short row of fixed-width items sits centered in its
 * container. The container width, item width and item count are fixed when the manager is built,
 * so the padding does not follow later changes in size or count.
 */
package com.my6.android.ui.widget.mapfilter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CenterItemLayoutManager extends LinearLayoutManager {

    private final int containerWidth;
    private final int itemWidth;
    private final int itemCount;

    public CenterItemLayoutManager(Context context, int orientation, int containerWidth, int itemWidth,
                                   int itemCount) {
        super(context, orientation, false);
        this.containerWidth = containerWidth;
        this.itemWidth = itemWidth;
        this.itemCount = itemCount;
    }

    // Centers the items when together they are narrower than the container
    @Override
    public int getPaddingLeft() {
        // Example: container 1000, item 200, count 3 gives 600, so each side gets 500 - 300 = 200
        // and the items fill 200 to 800.
        int itemsWidth = itemCount * itemWidth;
        if (itemsWidth >= containerWidth) {
            // If the items fill or overflow the container, centering is skipped and the view's own
            // padding is used.
            return super.getPaddingLeft();
        }
        float termWidth = (float) itemsWidth / 2f;
        float paddings = (float) containerWidth / 2 - termWidth;
        return Math.round(paddings);
    }

    @Override
    public int getPaddingRight() {
        // Mirrors whatever getPaddingLeft returns, so both gaps match.
        return getPaddingLeft();
    }

}
