/*
 * Adds vertical space between RecyclerView items, using the small spacing dimension in pixels.
 * Every item gets that space above it, and only the last item also gets it below.
 */
package com.my6.android.ui.pdp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.my6.android.R;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(final Context context) {
        final Resources r = context.getResources();
        spacing = r.getDimensionPixelSize(R.dimen.spacing_small);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // For a three-item list, positions 0 and 1 get top spacing only, while position 2 gets top
        // and bottom; left and right are never set.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.top = spacing;
            outRect.bottom = 0;
        } else {
            outRect.top = spacing;
            outRect.bottom = spacing;
        }
    }
}
