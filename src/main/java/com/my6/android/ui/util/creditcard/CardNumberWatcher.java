package com.my6.android.ui.util.creditcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.my6.android.ui.util.card.CardIcons;
import com.my6.android.ui.util.card.CardType;

/**
 * Watches a card number field and reports the brand its digits start with (null when none) each
 * time the brand changes.
 */
public class CardNumberWatcher implements TextWatcher {

  private final CardTypeListener listener;
  private CardType cardType;

  public CardNumberWatcher(CardTypeListener listener) {
    this.listener = listener;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable s) {
    CardType detected = CardIcons.getCardType(s.toString());
    if (detected != cardType) {
      cardType = detected;
      listener.onCardTypeDetected(detected);
    }
  }

  public interface CardTypeListener {
    void onCardTypeDetected(CardType cardType);
  }
}
