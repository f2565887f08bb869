package com.my6.android.data.preferences;

import com.my6.android.common.StringUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.entities.RateCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Container holding all of the rates (loyalty, deals). Able to distinguish whether rate values
 * are labels or codes, contain enum codes or user choices.
 */
public class RateOptions {

  private final SessionManager sessionState;
  private final String msRate;
  private final String s6Rate;
  private final List<String> rateLabels = new ArrayList<>();
  private final List<String> rateCodes = new ArrayList<>();
  private boolean dealEnabled;
  private String selectedCode = null;
  private String selectedLabel = null;
  private String myDealLabel;
  private String bestRateLabel;

  public RateOptions(SessionManager sessionState, String msRate, String s6Rate) {
    this.sessionState = sessionState;
    myDealLabel = "My6 Deal";
    bestRateLabel = "Best Available Rate";
    this.msRate = msRate;
    this.s6Rate = s6Rate;
    this.dealEnabled = true;
  }

  public String getMyDealLabel() {
    return myDealLabel;
  }

  public String getBestRateLabel() {
    return bestRateLabel;
  }

  /** @return The selected code if set, else the deal rate for the source iff deals are enabled, else null. */
  public String getDisplayRate(String code) {
    // A non-empty selected code wins even when deals are disabled.
    if (StringUtils.isNotEmpty(selectedCode)) {
      return selectedCode;
    }
    return isDealEnabled() ? getRateForSource(code) : null;
  }

  /** @return Null or the selected rate code, not label. Will never be "". */
  public String getChosenRate() {
    // Returns null until loadRates has filled rateCodes, even if a code is selected.
    if (!rateCodes.isEmpty() && StringUtils.isNotEmpty(selectedCode)) {
      return selectedCode;
    }
    return null;
  }

  /** @return Null or the rate code at the index of the selected label. */
  public String getChosenLabel() {
    // The label's index is used in rateCodes, so this relies on both lists holding matching
    // entries at the same positions.
    if (!rateCodes.isEmpty() && getSelectedIndex() > -1) {
      return rateCodes.get(getSelectedIndex());
    }

    return null;
  }

  public String getRateLabel() {
    return (selectedLabel != null) ? selectedLabel : resetDefaultLabel();
  }

  /** Which rate will be used, by priority. */
  public String getActiveRate() {
    // A selected code, even "", outranks any label here, unlike getDisplayRate, which skips empty
    // codes.
    return selectedCode != null ? selectedCode : (selectedLabel != null ? selectedLabel : resetDefaultLabel());
  }

  public String getSelectedCode() {
    return selectedCode;
  }

  public void setSelectedCode(String selectedCode) {
    this.selectedCode = selectedCode;
  }

  /**
   * Null whenever no user is signed in; any source other than "MS", including null, gives the S6
   * rate.
   */
  public String getRateForSource(String source) {
    String myDealRate = null;
    if (sessionState.hasUser()) {
      if ("MS".equals(source)) {
        Timber.i("## M6");
        myDealRate = msRate;
      } else {
        Timber.i("## S6");
        myDealRate = s6Rate;
      }
    }

    return myDealRate;
  }

  /** @return the M6 Rate, iff we have a user logged in, else null. */
  public String getMsRate() {
    return sessionState.hasUser() ? msRate : null;
  }

  public int getSelectedIndex() {
    // -1 before loadRates or when the selected label is not in the list.
    return rateCodes.isEmpty() ? -1 : rateLabels.indexOf(selectedLabel);
  }

  public String getLabelAt(int i) {
    return rateLabels.get(i);
  }

  public void setSelectedLabel(String selectedLabel) {
    this.selectedLabel = selectedLabel;
  }

  public boolean isMsCode(String code) {
    return "MS".equals(code);
  }

  public String[] getRateLabels() {
    return rateLabels.toArray(new String[rateLabels.size()]);
  }

  public void clearSelection() {
    setSelectedCode(null);
  }

  private Comparator<String> codeComparator() {
    return (lhs, rhs) -> {
      // The deal code sorts first; every other pair compares equal, so the stable sort leaves
      // those entries in insertion order.
      return Boolean.compare(rhs.trim().equals(Rate.MY6DEAL), lhs.trim().equals(Rate.MY6DEAL));
    };
  }

  /**
   * @param availableRates a list of codes; entries without a discount are removed from it.
   */
  public void loadRates(List<RateCode> availableRates) {
    rateCodes.clear();
    rateLabels.clear();
    myDealLabel = "My6 Deal";
    bestRateLabel = "Best Available Rate";

    // Both lists always hold the best-rate entry, even when the early return below is taken.
    rateCodes.add(bestRateLabel);
    rateLabels.add(bestRateLabel);

    // With deals off and no code selected, the previous label selection is kept.
    if (isDealEnabled()) {
      selectedLabel = myDealLabel;
    } else if (getSelectedCode() != null) {
      selectedLabel = bestRateLabel;
    }

    if (availableRates == null || availableRates.isEmpty()) {
      return;
    }

    // The iterator's remove shrinks the caller's list in place, so it must support removal.
    for (Iterator<RateCode> itr = availableRates.listIterator(); itr.hasNext(); ) {
      RateCode rateCode = itr.next();
      if (rateCode.discountPercentage() == 0) {
        itr.remove();
      } else {
        rateCodes.add(rateCode.rateCode());
        // Codes missing from RateType show as the raw code.
        rateLabels.add(RateType.findDisplayName(rateCode.rateCode()));
      }
    }

    Collections.sort(rateCodes, codeComparator());
    // Labels are rebuilt from the sorted codes, so each label stays at its code's index.
    rateLabels.clear();
    for (String code : rateCodes) {
      rateLabels.add(RateType.findDisplayName(code));
    }
  }

  /**
   * A null Boolean throws NullPointerException on unboxing.
   */
  public void setDealEnabled(Boolean enabled) {
    dealEnabled = enabled;
  }

  /**
   * Also resets the matching label field to its default text as a side effect.
   */
  private String resetDefaultLabel() {
    String displayed;

    if (isDealEnabled()) {
      displayed = "My6 Deal";
      myDealLabel = displayed;
    } else {
      displayed = "Best Available Rate";
      bestRateLabel = displayed;
    }
    return displayed;
  }

  private boolean isDealEnabled() {
    return dealEnabled;
  }

  /**
   * @param key The key represented in the enum
   * @return     the string holding the respective display name associated with key
   */
  public String lookupDisplayName(String key) {
    // A null, empty or unknown key gives "", whereas findDisplayName returns the key itself.
    if (StringUtils.isEmpty(key)) {
      return "";
    }
    for (RateType rt: RateType.values()) {
      if (key.trim().equals(rt.key)) {
        return rt.displayName;
      }
    }
    return "";
  }

  /** Holds all of the Rate Codes the user needs to see as labels. */
  enum RateType {

    _3DAY("3DAYPCT", "3 Day"),
    _4DAY("4DAYPCT", "4 Day"),
    _5DAY("5DAYPCT", "5 Day"),
    _7DAY("7DAYPCT", "7 Day"),
    _14DAY("14DAYPCT", "14 Day"),
    SENIOR("60PLUS", "Senior Rate"),
    MILITARY("MILITARY", "Military Rate"),
    /**
     * SENIOR and SRS share one display name, so a label cannot be mapped back to a single key.
     */
    SRS("SRS", "Senior Rate"),
    MY6DEAL("MY6DEAL", "My6 Deal");

    private String key;
    private String displayName;

    RateType(String key, String displayName) {
      this.key = key;
      this.displayName = displayName;
    }

    /**
     * @param key    the key represented in the enum
     * @return       if found, the string holding the respective display name associated with key.
     *               If not found, the key.
     */
    static String findDisplayName(String key) {
      for (RateType rt : RateType.values()) {
        // A null key throws NullPointerException.
        if (rt.key.trim().equals(key.trim())) {
          return rt.displayName;
        }
      }
      return key;
    }
  }
}
