/*
 * Password field whose right compound drawable toggles between masked and plain text. init places
 * a default eye icon when XML supplies none and registers this view as its own touch listener.
 * onAttachedToWindow reads the right drawable again and re-registers the listener;
 * onDetachedFromWindow releases both. On ACTION_UP over the icon, onTouch swaps the transformation
 * method and the icon, then flips passwordVisible.
 */
package com.my6.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.my6.android.R;

public class PasswordToggleEditText extends TextInputEditText implements View.OnTouchListener {

  private Drawable toggleIcon;
  /**
   * Becomes true after a tap removes masking, and false again after the next tap.
   */
  private boolean passwordVisible = false;

  public PasswordToggleEditText(Context context) {
    super(context);
    init();
  }

  public PasswordToggleEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PasswordToggleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // The callback lets invalidations from the drawable redraw this view.
    toggleIcon = getCompoundDrawables()[2];
    if (toggleIcon != null) {
      toggleIcon.setCallback(this);
    }

    setOnTouchListener(this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    toggleIcon.setCallback(null);
    toggleIcon = null;

    setOnTouchListener(null);
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    boolean touchConsumed = false;

    if (getCompoundDrawables()[2] != null) {
      // Same hit test as a right-side icon: x greater than width minus right padding minus icon
      // width.
      boolean toggleIconTouched = event.getX() > getWidth() - getPaddingRight() - toggleIcon.getIntrinsicWidth();
      if (toggleIconTouched) {
        // Returning true for every action over the icon keeps those touches away from the
        // EditText's own touch handling.
        touchConsumed = true;
        if (event.getAction() == MotionEvent.ACTION_UP) {

          // The state before the tap picks the branch. If the text was visible it is masked again
          // with the visibility-off icon; otherwise masking is removed and the visibility-on icon
          // is shown.
          if(passwordVisible) {
            setTransformationMethod(new PasswordTransformationMethod());
            if (android.os.Build.VERSION.SDK_INT >= 21) {
              toggleIcon = getResources().getDrawable(R.drawable.ic_visibility_off, null);
            } else {
              toggleIcon = getResources().getDrawable(R.drawable.ic_visibility_off);
            }
          } else {
            setTransformationMethod(null);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
              toggleIcon = getResources().getDrawable(R.drawable.ic_visibility_on, null);
            } else {
              toggleIcon = getResources().getDrawable(R.drawable.ic_visibility_on);
            }
          }
          toggleIcon.setBounds(0, 0, toggleIcon.getIntrinsicWidth(), toggleIcon.getIntrinsicHeight());
          // The other three compound drawables are passed back unchanged.
          setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], toggleIcon, getCompoundDrawables()[3]);
          // Keeps the caret at the end of the text after the display changes.
          setSelection(getText().length());
          // This flip comes last, so the branch above reads the state from before the tap.
          passwordVisible = !passwordVisible;
        }
      }
    }

    return touchConsumed;
  }

  private void init() {
    // Attempt to get the default toggle icon (this is a nifty trick if set in XML)
    toggleIcon = getCompoundDrawables()[2];

    // If a default toggle icon isn't set, use the one supplied out of the box
    if (toggleIcon == null) {
      int drawableId = R.drawable.ic_visibility_on_grey;
      if (android.os.Build.VERSION.SDK_INT >= 21) {
        toggleIcon = getResources().getDrawable(drawableId, null);
      } else {
        toggleIcon = getResources().getDrawable(drawableId);
      }
    }

    // Set the bounds for the toggle icon, required by setCompoundDrawables
    toggleIcon.setBounds(0, 0, toggleIcon.getIntrinsicWidth(), toggleIcon.getIntrinsicHeight());
    // Bounds were set just above, which setCompoundDrawables needs. The other slots are kept as
    // they are.
    setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], toggleIcon, getCompoundDrawables()[3]);
    setOnTouchListener(this);
  }
}
