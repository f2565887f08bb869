package com.my6.android.data.rx;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class PasswordValidator {

  public static final Pattern uppercasePattern = Pattern.compile(".*[A-Z].*");

  /** @return true iff any 4-character fragment of the email's local part is contained in the password, ignoring case. */
  public static boolean containsEmailFragment(String email, String password) {
    // Null email or password throws; an email without "@" uses the whole string as the username.
    String username = email.split("@")[0].toLowerCase();
    boolean containsFragment = false;
    password = password.toLowerCase();
    // Usernames shorter than four characters never match. For "john.doe" the fragments are "john",
    // "ohn.", "hn.d", "n.do" and ".doe", so "Xjohn1" matches.
    if (username.length() >= 4) {
      List<String> fragments = new ArrayList<>();
      for (int i = 0; i <= username.length() - 4; i++) {
        fragments.add(username.substring(i, i + 4));
      }
      for (String fragment : fragments) {
        if (password.contains(fragment)) {
          containsFragment = true;
          break;
        }
      }
    }
    return containsFragment;
  }

  public static final Pattern minLengthPattern = Pattern.compile(".{8,}");

  public static final Pattern digitPattern = Pattern.compile(".*[0-9].*");

  public static final Pattern lowercasePattern = Pattern.compile(".*[a-z].*");

  /**
   * Any whitespace fails, and so does an empty string.
   */
  public static final Pattern noWhitespacePattern = Pattern.compile("^[^\\s]+$");

  /**
   * The class matches ( ) - + = < >; the "-" is escaped so it is not read as a range.
   */
  private static final Pattern specialCharPattern = Pattern.compile("^.*(?=.*[()\\-+=<>]).*$");

  /** @return true iff the password contains special characters, false otherwise. */
  public static boolean hasSpecialCharacter(String password) {
    // The pattern's own anchors make find() test the whole password, not a substring.
    return specialCharPattern.matcher(password).find();
  }
}
