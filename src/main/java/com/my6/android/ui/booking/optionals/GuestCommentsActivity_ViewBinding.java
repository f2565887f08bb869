/*
 * Connects GuestCommentsActivity's annotated fields to its layout. The constructor finds the
 * toolbar, the text input layout, the comments EditText and the counter TextView by id, each
 * required to exist with the stated type. It also reads the maximum comment length from an integer
 * resource. unbind clears the four view fields and its own target, so a second call throws
 * IllegalStateException.
 */
package com.my6.android.ui.booking.optionals;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class GuestCommentsActivity_ViewBinding implements Unbinder {
  private GuestCommentsActivity target;

  public GuestCommentsActivity_ViewBinding(GuestCommentsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.guestCommentsTil = Utils.findRequiredViewAsType(source, R.id.guest_comments_til, "field 'guestCommentsTil'", TextInputLayout.class);
    target.guestCommentsText = Utils.findRequiredViewAsType(source, R.id.guest_comments, "field 'guestCommentsText'", EditText.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.guest_comments_counter, "field 'counter'", TextView.class);

    Context context = source.getContext();
    // Read once at bind time; as a plain int it is not cleared by unbind.
    target.maxLength = context.getResources().getInteger(R.integer.guest_comments_max_length);
  }

  @Override
  public void unbind() {
    GuestCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.guestCommentsTil = null;
    target.guestCommentsText = null;
    target.counter = null;
  }
}
