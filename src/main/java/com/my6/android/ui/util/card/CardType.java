package com.my6.android.ui.util.card;

import android.support.annotation.DrawableRes;

import com.my6.android.R;

/**
 * Card brands the app takes: display name, the code the API uses for the brand, the icon, the
 * number prefixes (ranges of leading digits) and the number lengths.
 */
public enum CardType {
  VISA("Visa", "VI", R.drawable.ic_card_visa, new int[][]{{4, 4}}, 13, 16, 19),
  MASTERCARD("MasterCard", "MC", R.drawable.ic_card_mastercard,
      new int[][]{{51, 55}, {2221, 2720}}, 16),
  AMEX("American Express", "AX", R.drawable.ic_card_amex, new int[][]{{34, 34}, {37, 37}}, 15),
  DISCOVER("Discover", "DS", R.drawable.ic_card_discover,
      new int[][]{{6011, 6011}, {622126, 622925}, {644, 649}, {65, 65}}, 16, 19),
  DINERS_CLUB("Diners Club", "DC", R.drawable.ic_card_diners,
      new int[][]{{300, 305}, {36, 36}, {38, 39}}, 14, 16),
  JCB("JCB", "JC", R.drawable.ic_card_jcb, new int[][]{{3528, 3589}}, 16, 19);

  private final String name;
  private final String code;
  private final int iconRes;
  private final int[][] prefixRanges;
  private final int[] lengths;

  CardType(String name, String code, @DrawableRes int iconRes, int[][] prefixRanges, int... lengths) {
    this.name = name;
    this.code = code;
    this.iconRes = iconRes;
    this.prefixRanges = prefixRanges;
    this.lengths = lengths;
  }

  public String getName() {
    return name;
  }

  public String getCode() {
    return code;
  }

  @DrawableRes
  public int getIconRes() {
    return iconRes;
  }

  /** Whether the digits start with one of this brand's prefixes. */
  boolean matchesPrefix(String digits) {
    for (int[] range : prefixRanges) {
      int width = String.valueOf(range[0]).length();
      if (digits.length() >= width) {
        int prefix = Integer.parseInt(digits.substring(0, width));
        if (prefix >= range[0] && prefix <= range[1]) {
          return true;
        }
      }
    }
    return false;
  }

  boolean isValidLength(int length) {
    for (int valid : lengths) {
      if (valid == length) {
        return true;
      }
    }
    return false;
  }
}
