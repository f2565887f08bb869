/*
 * Card-number field that shows a card-brand icon as its left compound drawable. init takes the
 * left drawable from XML, or a default card drawable, and attaches a CardNumberWatcher that
 * reports back to this view. Each onCardTypeDetected call reloads the icon from the type's icon
 * resource, or uses the default when the type is null. The other three drawable slots are kept
 * every time.
 */
package com.my6.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;

import com.my6.android.R;
import com.my6.android.ui.util.creditcard.CardNumberWatcher;
import com.my6.android.ui.util.card.CardType;

import timber.log.Timber;

public class CreditCardEditText extends TextInputEditText implements CardNumberWatcher.CardTypeListener {

  private Drawable cardIcon;

  public CreditCardEditText(Context context) {
    super(context);
    init();
  }

  public CreditCardEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @Override
  public void onCardTypeDetected(CardType cardType) {
    // Logs the detected type's name, or null when no type was recognised.
    Timber.d("onCreditCardTypeDetected -> %s", (cardType != null ? cardType.getName() : null));

    // set up the icon based on the cardType
    int drawableId = (cardType != null ? cardType.getIconRes() : R.drawable.ic_credit_card);
    // API 21 and later take the theme-aware overload; older versions use the single-argument one.
    if (Build.VERSION.SDK_INT >= 21) {
      cardIcon = getResources().getDrawable(drawableId, null);
    } else {
      cardIcon = getResources().getDrawable(drawableId);
    }

    setDrawableLeft(cardIcon);
  }

  private void init() {
    Timber.d("## init called in CreditCardEditText");

    // Attempt to get the default card icon (this is a nifty trick if set in XML)
    cardIcon = getCompoundDrawables()[0];

    // If a default card icon isn't set, use the one supplied out of the box
    if (cardIcon == null) {
      int drawableId = R.drawable.ic_credit_card;
      if (Build.VERSION.SDK_INT >= 21) {
        cardIcon = getResources().getDrawable(drawableId, null);
      } else {
        cardIcon = getResources().getDrawable(drawableId);
      }
    }

    setDrawableLeft(cardIcon);
    // The watcher is added after the initial icon is set, so the first detection replaces that
    // icon.
    addTextChangedListener(new CardNumberWatcher(this));
  }

  private void setDrawableLeft(Drawable cardIcon) {
    // setCompoundDrawables uses the drawable's existing bounds, so they are set here to its
    // intrinsic size first.
    cardIcon.setBounds(0, 0, cardIcon.getIntrinsicWidth(), cardIcon.getIntrinsicHeight());
    setCompoundDrawables(cardIcon, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
  }
}
