package com.my6.android.ui.util.card;

/**
 * Card number helpers: the brand from the leading digits, the brand from a stored code or name,
 * and validity (a known brand, one of its lengths and the Luhn checksum).
 */
public final class CardIcons {

  private CardIcons() {
  }

  /** Only the digits of the number; null gives "". */
  public static String stripNonDigits(String number) {
    return number == null ? "" : number.replaceAll("\\D", "");
  }

  public static String sanitizeNumber(String number) {
    return stripNonDigits(number);
  }

  public static String formatCardNumber(String number) {
    return stripNonDigits(number);
  }

  /** The brand whose prefix the number starts with, or null. */
  public static CardType getCardType(String number) {
    String digits = stripNonDigits(number);
    for (CardType type : CardType.values()) {
      if (type.matchesPrefix(digits)) {
        return type;
      }
    }
    return null;
  }

  public static CardType findCardType(String number) {
    return getCardType(number);
  }

  public static CardType detectCardType(String number) {
    return getCardType(number);
  }

  public static CardType fromCardNumber(String number) {
    return getCardType(number);
  }

  public static CardType fromNumber(String number) {
    return getCardType(number);
  }

  /** The brand stored under its code ("VI") or its name ("Visa"), or null. */
  public static CardType forType(String type) {
    for (CardType cardType : CardType.values()) {
      if (cardType.getCode().equalsIgnoreCase(type) || cardType.getName().equalsIgnoreCase(type)
          || cardType.name().equalsIgnoreCase(type)) {
        return cardType;
      }
    }
    return null;
  }

  /** A known brand, a length of that brand and a correct Luhn checksum. */
  public static boolean isValidNumber(String number) {
    String digits = stripNonDigits(number);
    CardType type = getCardType(digits);
    return type != null && type.isValidLength(digits.length()) && passesLuhn(digits);
  }

  public static boolean isValidCardNumber(String number) {
    return isValidNumber(number);
  }

  /**
   * Whether the text is written as a card number (digits, spaces and dashes only, 13 to 19
   * digits) yet is not a valid one.
   */
  public static boolean isInvalid(String number) {
    if (number == null || !number.matches("[\\d -]+")) {
      return false;
    }
    int length = stripNonDigits(number).length();
    return length >= 13 && length <= 19 && !isValidNumber(number);
  }

  public static String getLastFour(String number) {
    String digits = stripNonDigits(number);
    return digits.length() <= 4 ? digits : digits.substring(digits.length() - 4);
  }

  private static boolean passesLuhn(String digits) {
    int sum = 0;
    boolean doubled = false;
    for (int i = digits.length() - 1; i >= 0; i--) {
      int digit = digits.charAt(i) - '0';
      if (doubled) {
        digit *= 2;
        if (digit > 9) {
          digit -= 9;
        }
      }
      sum += digit;
      doubled = !doubled;
    }
    return digits.length() > 0 && sum % 10 == 0;
  }
}
