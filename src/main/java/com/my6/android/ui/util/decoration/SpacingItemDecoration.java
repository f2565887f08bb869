/*
 * Adds a fixed gap of spacing above and below every RecyclerView item, so neighbouring items end
 * up twice the spacing apart. The left and right offsets are left unchanged.
 */
package com.my6.android.ui.util.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

  private final int spacing;

  public SpacingItemDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.top = spacing;
    outRect.bottom = spacing;
  }
}
