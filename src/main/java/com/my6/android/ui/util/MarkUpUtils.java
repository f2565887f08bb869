package com.my6.android.ui.util;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;

/**
 * Turns the light mark-up of the info texts into styled text: {@code **bold**},
 * {@code _italic_}, {@code [label](url)} links and line breaks; HTML tags pass through.
 */
public final class MarkUpUtils {

  public static boolean initialized;

  private MarkUpUtils() {
  }

  /** Nothing is loaded from the application yet; marks the formatter ready. */
  public static void init(Application app) {
    initialized = true;
  }

  public static Spanned formatText(String text) {
    String html = (text == null ? "" : text)
        .replaceAll("\\*\\*(.+?)\\*\\*", "<b>$1</b>")
        .replaceAll("(?<![\\w])_(.+?)_(?![\\w])", "<i>$1</i>")
        .replaceAll("\\[([^\\]]+)\\]\\(([^)]+)\\)", "<a href=\"$2\">$1</a>")
        .replace("\n", "<br>");
    return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
  }
}
