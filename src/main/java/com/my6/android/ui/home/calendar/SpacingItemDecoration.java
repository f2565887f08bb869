/*
 * Gives every calendar cell an equal margin on all four sides, each half of the spacing_thin
 * dimension, so neighbouring cells end up one full spacing apart.
 */
package com.my6.android.ui.home.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.my6.android.R;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(Context context) {
        Resources r = context.getResources();
        spacing = r.getDimensionPixelSize(R.dimen.spacing_thin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Integer halving: a spacing of 5 px gives 2 px per side and 4 px between neighbours.
        // These assignments replace whatever the super call set.
        outRect.bottom = spacing / 2;
        outRect.top = spacing / 2;
        outRect.right = spacing / 2;
        outRect.left = spacing / 2;
    }

}
