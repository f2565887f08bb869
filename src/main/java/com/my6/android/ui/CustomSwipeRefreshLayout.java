package com.my6.android.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A SwipeRefreshLayout whose pull gesture can be paused, e.g. while a ViewPager inside it is
 * being dragged sideways.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

  private boolean paused;

  public CustomSwipeRefreshLayout(Context context) {
    super(context);
  }

  public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setPaused(boolean paused) {
    this.paused = paused;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    return !paused && super.onInterceptTouchEvent(event);
  }
}
