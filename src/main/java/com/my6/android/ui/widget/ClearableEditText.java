/*
 * Edit text that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text. Lifting a touch over the icon empties the field and notifies an OnClearListener.
 * init registers this view, through super, as its own touch and focus listener, and adds a
 * TextChangeWatcher, so focus changes, edits and touches all arrive here. The public listener
 * setters only store the caller's listeners, which are called after this view's own handling.
 * Whether the icon is showing is read from whether the right slot is non-null.
 */
package com.my6.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ClearableEditText extends android.support.v7.widget.AppCompatEditText implements
    View.OnFocusChangeListener, View.OnTouchListener, TextChangeWatcher.TextChangedCallback {

  // Icon shown in the right slot. It comes from XML or a platform fallback and is non-null after
  // init.
  private Drawable clearIcon;
  private View.OnFocusChangeListener focusListener;
  private View.OnTouchListener touchListener;
  private OnClearListener clearListener;

  public interface OnClearListener {
    void onClear();
  }

  public ClearableEditText(Context context) {
    super(context);
    init();
  }

  public ClearableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public static boolean isNotEmpty(CharSequence target) {
    return !isEmpty(target);
  }

  // A null value counts as empty, so callers may pass getText() directly.
  public static boolean isEmpty(CharSequence target) {
    return target == null || target.length() == 0;
  }

  // Losing focus always hides the icon. Gaining focus shows it only if there is text.
  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      setClearIconVisible(isNotEmpty(getText()));
    } else {
      setClearIconVisible(false);
    }

    if (focusListener != null) {
      focusListener.onFocusChange(v, hasFocus);
    }
  }

  // Text that changes while the field is unfocused, such as text set from code, leaves the icon
  // hidden.
  @Override public void onTextChanged2(EditText editText, String text) {
    if (isFocused()) {
      setClearIconVisible(isNotEmpty(text));
    }
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    boolean touchConsumed = true;

    // The hit area is any x to the right of width minus right padding minus icon width. For
    // example, width 400, padding 16 and icon 48 give x greater than 336. It counts only while the
    // icon is displayed.
    boolean clearIconTouched = getCompoundDrawables()[2] != null
        && event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth();
    // Touches on the icon are consumed for every action, so they never reach the caller's listener
    // or the field's own handling. Clearing happens only on ACTION_UP.
    if (clearIconTouched) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        setText("");
        if (clearListener != null) {
          clearListener.onClear();
        }
      }
    } else {
      // Other touches go to the caller's listener. With no listener this returns false, and the
      // EditText handles the touch normally.
      touchConsumed = touchListener != null && touchListener.onTouch(v, event);
    }

    return touchConsumed;
  }

  // This only stores the listener, because registering it directly would replace this view's own
  // listener installed in init.
  @Override public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangedListener) {
    this.focusListener = onFocusChangedListener;
  }

  @Override public void setOnTouchListener(View.OnTouchListener onTouchListener) {
    this.touchListener = onTouchListener;
  }

  public void setListener(OnClearListener listener) {
    this.clearListener = listener;
  }

  // The right drawable from XML must be read before setClearIconVisible(false) empties that slot.
  private void init() {
    // Attempt to get the default clear icon (this is a nifty trick if set in XML)
    clearIcon = getCompoundDrawables()[2];

    // If a default clear icon isn't set, use the one supplied out of the box
    if (clearIcon == null) {
      int drawableId = android.R.drawable.presence_offline;
      // API 21 and later take the theme-aware overload; older versions use the single-argument
      // one.
      if (android.os.Build.VERSION.SDK_INT >= 21) {
        clearIcon = getResources().getDrawable(drawableId, null);
      } else {
        clearIcon = getResources().getDrawable(drawableId);
      }
    }

    // Set the bounds for the clear icon, required by setCompoundDrawables
    clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    // Do not display clearIcon by default
    setClearIconVisible(false);
    // super is called because this class's overrides only store the listener and would not
    // register the view itself.
    super.setOnTouchListener(this);
    super.setOnFocusChangeListener(this);
    addTextChangedListener(new TextChangeWatcher(this, this));
  }

  protected void setClearIconVisible(boolean visible) {
    // setCompoundDrawables is called only when visibility actually changes. The left, top and
    // bottom drawables are passed back unchanged.
    boolean wasVisible = getCompoundDrawables()[2] != null;
    if (visible != wasVisible) {
      Drawable icon = visible ? clearIcon : null;
      setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], icon, getCompoundDrawables()[3]);
    }
  }
}
