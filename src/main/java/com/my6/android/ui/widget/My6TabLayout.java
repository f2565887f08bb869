/*
 * TabLayout that applies a typeface, loaded from assets through Calligraphy's TypefaceUtils, to
 * its tab labels. After the normal setupWithViewPager, it removes every tab and rebuilds one per
 * adapter page, using the page title as text. It then sets the typeface on each tab's text view.
 */
package com.my6.android.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.my6.android.R;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class My6TabLayout extends TabLayout {
  /**
   * This field is static, so it is shared by every instance, and each new instance overwrites it
   * with a fresh load.
   */
  private static Typeface typeface;
  public My6TabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    typeface = TypefaceUtils.load(context.getAssets(), context.getString(R.string.__font_helvetica_neue_lt_std_md));
  }

  @Override public void setupWithViewPager(@Nullable ViewPager viewPager) {
    super.setupWithViewPager(viewPager);
    if(typeface != null) {
      // Tabs are recreated so that tab i corresponds to child i of the first child view, whose
      // children are then cast to ViewGroup.
      removeAllTabs();
      ViewGroup slidingTabStrip = (ViewGroup)getChildAt(0);
      // When the typeface is set, viewPager and its adapter must be non-null here.
      PagerAdapter tsAdapter = viewPager.getAdapter();
      int total =  tsAdapter.getCount();
      for (int i = 0; i < total; i++) {
        addTab(newTab().setText(tsAdapter.getPageTitle(i)));
        ViewGroup tab = (ViewGroup)slidingTabStrip.getChildAt(i);
        // The label is expected as the tab view's second child and must be an AppCompatTextView,
        // otherwise the cast throws.
        AppCompatTextView textView = (AppCompatTextView)tab.getChildAt(1);
        textView.setTypeface(typeface, Typeface.NORMAL);
      }
    }
  }
}
