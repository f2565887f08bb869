/*
 * Read-only text field that works like a spinner. Clicking it opens an AlertDialog listing the
 * adapter's items, and choosing one reports the item and its position to the ItemSelectedListener.
 * selectItemByText reports a match the same way without any dialog. The field never sets its own
 * text, so showing the selection is up to the listener. Items are cast to T unchecked.
 */
package com.my6.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import timber.log.Timber;

public class SpinnerEditText<T> extends AppCompatEditText {

    private ListAdapter adapter;
    private ItemSelectedListener<T> itemSelectedListener;
    private CharSequence originalHint = getHint();

    public interface ItemSelectedListener<T> {
        void onItemSelected(T item, int position);
    }

    public SpinnerEditText(Context context) {
      super(context);
    }

    public SpinnerEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public SpinnerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Runs on every draw, keeping the field non-focusable and clickable and giving it no text
      // input type, so taps act as clicks instead of opening a keyboard.
      setFocusable(false);
      setClickable(true);
      setInputType(InputType.TYPE_NULL);
    }

    public void selectItemByText(String text) {
      if(adapter != null) {
        // The first item whose toString matches case-insensitively is reported. If nothing
        // matches, nothing happens.
        for (int i = 0; i < adapter.getCount(); i++) {
          T item = (T)adapter.getItem(i);
          if (item.toString().equalsIgnoreCase(text)) {
            if(itemSelectedListener != null)
              itemSelectedListener.onItemSelected(item, i);
            return;
          }
        }
      } else {
        Timber.w("spinnerAdapter is null");
      }
    }

    public void setAdapter(ListAdapter adapter) {
      this.adapter = adapter;
      // The click listener is installed only once an adapter is set, so clicks before that open no
      // dialog.
      setupClickListener();
    }

    public void setOnItemSelectedListener(ItemSelectedListener<T> itemSelectedListener) {
      this.itemSelectedListener = itemSelectedListener;
    }

    private void setupClickListener() {
      setOnClickListener(v -> {
        AlertDialog.Builder alert = new AlertDialog.Builder(v.getContext());
        // The listener field is read when an item is chosen, so a listener set after the dialog
        // opened still receives the choice.
        alert.setAdapter(adapter, (dialogInterface, i) -> {
          if(itemSelectedListener != null) itemSelectedListener.onItemSelected((T) adapter.getItem(i), i);
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
      });
    }
}
