/*
 * Formats room prices for display in the user's chosen currency. The chosen index is stored in an
 * IntPreference; it selects a display name from a string array and a code from the Currency enum.
 * At construction, conversion rates relative to USD are loaded from ConversionRateDao on a
 * background thread into a synchronized map. formatPrice gets a multiplier from findRate, formats
 * the value with two decimals, and splits it into whole and fractional parts. It then renders the
 * fractional part as a superscript, adding a grey dagger when the price was converted, and sets
 * bold and light typefaces. Until rates arrive, every lookup yields 1, so prices show unconverted.
 */
package com.my6.android.data;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import timber.log.Timber;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.db.dao.ConversionRateDao;
import com.my6.android.data.db.model.ConversionRateBrite;
import com.my6.android.data.prefs.FloatPreference;
import com.my6.android.data.prefs.IntPreference;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class CurrencyConverter {

	/**
	 * "#.00" always gives two decimals and drops a leading zero, so 0.5 formats as ".50"; the
	 * decimal separator follows the default locale.
	 */
	private static final DecimalFormat PRICE_FORMAT = new DecimalFormat("#.00");

	private final IntPreference settings;
	private final FloatPreference rateStore;
	private final String[] currencyOptions;
	private final ConversionRateDao rateDao;
	/**
	 * Keyed by currency code; filled from the DAO subscription thread while the UI reads it, hence
	 * the synchronized wrapper.
	 */
	private Map<String, Float> rates;
	private Typeface boldTypeface;
	private Typeface lightTypeface;

	@Inject
	public CurrencyConverter(IntPreference settings, FloatPreference rateStore,
	                         Resources resources, ConversionRateDao rateDao, MotelSixApp app) {
		this.settings = settings;
		this.rateStore = rateStore;
		this.currencyOptions = resources.getStringArray(R.array.options_currency);
		this.rateDao = rateDao;
		rates = Collections.synchronizedMap(new HashMap<>());

		// Each emission from getAll() is handled on a new thread; entries are only added or
		// overwritten, never removed, and errors are just printed.
		rateDao.getAll().observeOn(Schedulers.newThread()).subscribe(this::cacheRates, Throwable::printStackTrace);
		boldTypeface = TypefaceUtils.load(app.getAssets(), "fonts/HelveticaNeueLTStd-Hv.otf");
		lightTypeface = TypefaceUtils.load(app.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
	}

	private void cacheRates(List<ConversionRateBrite> rateBrites) {
		for (ConversionRateBrite conversionRateBrite : rateBrites) {
			// A row whose code is already present overwrites the earlier rate.
			rates.put(conversionRateBrite.code(), Float.valueOf(conversionRateBrite.conversion()));
			Timber.d("Conversion Rate for %s wrt USD is %s", conversionRateBrite.code(),
					conversionRateBrite.conversion());
		}
	}

	public int getCurrencyIndex() {
		return settings.getValue();
	}

	public String getCurrencyName() {
		// An index beyond the end of the options array throws ArrayIndexOutOfBoundsException.
		return currencyOptions[settings.getValue()];
	}

	public String getCurrencyCode() {
		// Index 0 gives USD and other indices map by enum ordinal, so 1 gives MXN and 2 gives CAD.
		return settings.getValue() == 0 ? Currency.USD.toString() :
				Currency.values()[settings.getValue()].toString();
	}

	public void saveRate(Float rate) {
		rateStore.setValue(rate);
	}

	public void setCurrencyIndex(int index) {
		settings.setValue(index);
	}

	public CharSequence formatPrice(double price, String rateQuoteCurrencyCode) {
		// Example: price 100 quoted in "USD" with MXN selected and MXN cached at 18.5 gives
		// 1850.0, formatted "1850.00", which renders as "$1850" followed by a superscript "00†".
		double conversionRate = findRate(getCurrencyCode(), rateQuoteCurrencyCode);
		double convertedRate = price * conversionRate;

		Timber.d("Converted rate is %f in currency %s", convertedRate, getCurrencyName());

		String priceStr = PRICE_FORMAT.format(convertedRate);
		String[] priceParts ;

		// Locales with a comma decimal separator produce "1850,00", so the split character follows
		// the format output.
		if(priceStr.contains(",")){
			priceParts = priceStr.split(",");
		}else{
			priceParts = priceStr.split("\\.");
		}

		// A looked-up rate of exactly 1, including one that was never cached, shows no conversion
		// mark.
		boolean convertedPrice = conversionRate != 1f;
		if (convertedPrice) {
			priceParts[1] = priceParts[1] + "<font color=#888888>†</font>";
		}
		Spanned spanned = Html.fromHtml(
				String.format(Locale.getDefault(),
						"$%s<sup><small><small>%s</small></small></sup>", priceParts[0], priceParts[1]));
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);

		if (convertedPrice) {
			// Bold for the price, light for the trailing conversion mark
			spannableStringBuilder.setSpan(new CalligraphyTypefaceSpan(boldTypeface), 0, spanned.length() - 1,
					Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			spannableStringBuilder.setSpan(new CalligraphyTypefaceSpan(lightTypeface), spanned.length() - 1,
					spanned.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		} else {
			spannableStringBuilder.setSpan(new CalligraphyTypefaceSpan(boldTypeface), 0, spanned.length(),
					Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		}
		return spannableStringBuilder;
	}

	/**
	 * Compare with Reporting currency (USD) to find the exchange rate
	 *
	 * @return Converted Rate
	 */
	private float findRate(String selectedCurrencyCode, String rateQuoteCurrencyCode) {
		// A null or empty quote currency code leaves the multiplier at 1.
		float rate = 1f;

		if (!StringUtils.isEmpty(rateQuoteCurrencyCode)) {
			Timber.d("***current %s api %s", selectedCurrencyCode, rateQuoteCurrencyCode);

			// The code that is not USD is chosen; any code that does not contain "MXN" is treated
			// as CAD.
			String nonReportingCurrencyCode =
					rateQuoteCurrencyCode.contains(Currency.USD.code) ? selectedCurrencyCode :
							rateQuoteCurrencyCode;
			//check if the nonReportingCurrency is either MXN or CAD
			boolean isMXN = nonReportingCurrencyCode.contains(Currency.MXN.code);
			// Worked cases: quoted "CAD" with USD selected and CAD at 1.25 gives 1 / 1.25 = 0.8;
			// quoted "USD" with CAD selected gives 1.25.
			Currency nonReportingCurrency = isMXN ? Currency.MXN : Currency.CAD;

			// This lookup runs on every path, including USD-USD. A rate that is not yet cached
			// counts as 1.
			float nonReportingCurrencyRate = getRate(nonReportingCurrency);
			Timber.d("***Rate for %s is %f", nonReportingCurrency, nonReportingCurrencyRate);
			//USD-USD
			if (rateQuoteCurrencyCode.contains(Currency.USD.code) &&
					selectedCurrencyCode.contains(Currency.USD.code)) {
				// Checks use contains, so a code only needs to include "USD" to count as USD.
				rate = 1f;
			} else if (rateQuoteCurrencyCode.contains(Currency.USD.code) &&
					!selectedCurrencyCode.contains(Currency.USD.code)) {
				//USD-AMM: rate is quoted in USD and the selected currency is not USD
				rate = 1 * nonReportingCurrencyRate;
			} else if (!rateQuoteCurrencyCode.contains(Currency.USD.code) &&
					selectedCurrencyCode.contains(Currency.USD.code)) {
				//AMM-USD : rate is not quoted in USD and the selected currency is USD
				rate = 1 / nonReportingCurrencyRate;
			} else {
				//AMM1-AMM2
				String currentNonReportingCurrencyCode = selectedCurrencyCode.contains(Currency.MXN.code) ?
						Currency.MXN.code : Currency.CAD.code;
				String apiNonReportingCurrencyCode = rateQuoteCurrencyCode.contains(Currency.MXN.code) ?
						Currency.MXN.code : Currency.CAD.code;
				float currentNonReportingCurrencyRate =
						getRate(Currency.valueOf(currentNonReportingCurrencyCode));
				float apiNonReportingCurrencyRate =
						getRate(Currency.valueOf(apiNonReportingCurrencyCode));
				// Example: MXN selected, quoted in CAD, MXN 18.5 and CAD 1.25 gives 18.5 / 1.25 =
				// 14.8; a missing rate counts as 1.
				rate = currentNonReportingCurrencyRate / apiNonReportingCurrencyRate;
			}
		}
		return rate;
	}

	private float getRate(Currency curr) {
		// A code with no cached rate falls back to 1, so the price is shown unconverted.
		Float rate = rates.get(curr.code);
		return rate != null ? rate : 1f;
	}

	/**
	 * Ordinals match the stored currency index used by getCurrencyCode, and each code is the key
	 * into the rate map.
	 */
	public enum Currency {
		USD("USD"),
		MXN("MXN"),
		CAD("CAD");

		private final String code;

		Currency(String code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return code;
		}
	}
}
