/*
 * Draws a divider taken from the theme's list-divider drawable after each RecyclerView child, and
 * reserves room for it. getItemOffsets adds the divider's intrinsic height below each item in
 * vertical lists, or its intrinsic width to the right of each item in horizontal lists. onDraw
 * then paints at those same positions. It calls drawHorizontal or drawHorizontalWithAlpha for
 * vertical lists, depending on the alpha flag, and drawVertical for horizontal lists. The
 * orientation must be one of the two LinearLayoutManager constants, which setOrientation checks.
 */
package com.my6.android.ui.util.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A RecyclerView ItemDecoration that draws a divider between the RecyclerView items
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

  /**
   * One attribute is requested, so index 0 of the styled array is the theme's android:listDivider.
   */
  private final static int[] ATTRS = new int[] {android.R.attr.listDivider};

  private Drawable divider;
  private int orientation;
  private boolean drawWithAlpha;

  public DividerItemDecoration(Context context, int orientation) {
    this(context, orientation, false);
  }

  public DividerItemDecoration(Context context, int orientation, boolean drawWithAlpha) {
    this.drawWithAlpha = drawWithAlpha;

    // The divider is resolved against the context's current theme. The TypedArray is recycled
    // right after reading, and setOrientation runs last so that an invalid value fails
    // construction.
    TypedArray a = context.obtainStyledAttributes(ATTRS);
    divider = a.getDrawable(0);
    a.recycle();
    setOrientation(orientation);
  }

  /**
   * The offset applies to every child, including the last one, so the final item also gets
   * trailing space the size of the divider.
   */
  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    if (orientation == LinearLayoutManager.VERTICAL) {
      outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    } else {
      outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }

  }

  @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // A vertical list stacks items top to bottom, so the separator drawn is a horizontal line
    // under each child.
    if (orientation == LinearLayoutManager.VERTICAL) {
      if (drawWithAlpha) {
        drawHorizontalWithAlpha(c, parent);
      } else {
        drawHorizontal(c, parent);
      }
    } else {
      drawVertical(c, parent);
    }
  }

  /**
   * Each line spans the parent's padded height and starts at the child's right edge plus its right
   * margin. For example, right 300, margin 8 and intrinsic width 2 give bounds from 308 to 310.
   */
  public void drawVertical(Canvas c, RecyclerView parent) {
    final int top = parent.getPaddingTop();
    final int bottom = parent.getHeight() - parent.getPaddingBottom();
    final int childCount = parent.getChildCount();

    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int left = child.getRight() + params.rightMargin;
        final int right = left + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }
  }

  public void drawHorizontal(Canvas c, RecyclerView parent) {
    final int left = parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight();
    final int childCount = parent.getChildCount();

    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // Adding 0.5 before the int cast rounds the translation, so the line follows a child that is
      // moving during an animation. For example, a translation of 3.6 moves the line down 4.
      final int top = child.getBottom() + params.bottomMargin +
          (int) (child.getTranslationY() + 0.5f);
      final int bottom = top + divider.getIntrinsicHeight();
      divider.setBounds(left + params.leftMargin, top, right - params.rightMargin, bottom);
      divider.draw(c);
    }
  }

  public void drawHorizontalWithAlpha(Canvas c, RecyclerView parent) {
    final int left = parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight();
    final int childCount = parent.getChildCount();

    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // Like drawHorizontal, the line is placed at the child's bottom edge plus its bottom margin.
      final int top = child.getBottom() + params.bottomMargin +
          (int) (child.getTranslationY() + 0.5f);
      final int bottom = top + divider.getIntrinsicHeight();
      // The child's alpha, from 0 to 1, is scaled to the drawable's 0 to 255 range and truncated.
      // For example, 0.5 gives 127.
      final int alpha = (int)(255 * child.getAlpha());
      divider.setBounds(left + params.leftMargin, top, right - params.rightMargin, bottom);
      // A single drawable is shared by all children, so its alpha is set again before each draw to
      // match that child.
      divider.setAlpha(alpha);
      divider.draw(c);
    }
  }

  /**
   * if orientation is vertical, will set horizontal divider line.
   * if orientation is horizontal, will set vertical divider line
   * @param orientation specify the orientation
   */
  public void setOrientation(int orientation) {
    // Any value other than the two LinearLayoutManager constants throws.
    if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
      throw new IllegalArgumentException("invalid orientation");
    }
    this.orientation = orientation;
  }
}
