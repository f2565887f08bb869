package com.my6.android.data.preferences;

import android.content.res.Resources;

import com.my6.android.R;
import com.my6.android.data.prefs.IntPreference;

import javax.inject.Inject;

/**
 * Manages user preference for English or Spanish language.
 */
public class LanguageSettings {
  private final IntPreference settings;
  private final String[] languageOptions;

  @Inject
  public LanguageSettings(IntPreference settings, Resources resources) {
    this.settings = settings;
    this.languageOptions = resources.getStringArray(R.array.language_choices);
  }

  /** @return 2 character language code for current language setting. Value will be one of {@code "en", "es"}. */
  public String getLanguageCode() {
    // Only a stored 1 gives "es"; every other value, including out-of-range ones, gives "en".
    return isSpanish() ? "es" : "en";
  }

  /** @return the language option index. 1 = Spanish, otherwise English. See R.array.language_choices. */
  public int getLanguageIndex() {
    return settings.getValue();
  }

  /**
   * @param languageIndex set the language option. See {@link #getLanguageIndex()} for values.
   */
  public void setLanguageIndex(int languageIndex) {
    settings.setValue(languageIndex);
  }

  public String getLanguageName() {
    // The index goes straight into language_choices, so a stored value outside that array throws
    // here while getLanguageCode still works.
    return languageOptions[getLanguageIndex()];
  }

  public boolean isSpanish() {
    return settings.getValue() == 1;
  }
}
