/*
 * Binds the month TextView of a MonthViewHolder from the inflated item view and clears it on
 * unbind(). A second unbind() throws IllegalStateException, because the stored target is already
 * null.
 */
package com.my6.android.ui.home.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.my6.android.R;

public class CalendarAdapter$MonthViewHolder_ViewBinding implements Unbinder {
  private CalendarAdapter.MonthViewHolder target;

  public CalendarAdapter$MonthViewHolder_ViewBinding(CalendarAdapter.MonthViewHolder target,
      View source) {
    this.target = target;

    // The item layout must contain a TextView with id month, or this lookup throws.
    target.month = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarAdapter.MonthViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
  }
}
