/*
 * Binds the day TextView of a DayViewHolder from the inflated item view and clears it on unbind().
 * A second unbind() throws IllegalStateException, because the stored target has already been set
 * to null.
 */
package com.my6.android.ui.home.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.my6.android.R;

public class CalendarAdapter$DayViewHolder_ViewBinding implements Unbinder {
  private CalendarAdapter.DayViewHolder target;

  public CalendarAdapter$DayViewHolder_ViewBinding(CalendarAdapter.DayViewHolder target, View source) {
    this.target = target;

    target.day = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarAdapter.DayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field makes any later unbind() hit the check above.
    this.target = null;

    target.day = null;
  }
}
