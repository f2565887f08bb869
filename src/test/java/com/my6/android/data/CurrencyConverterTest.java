package com.my6.android.data;

import static com.my6.android.data.FromApp.await;
import static org.junit.Assert.assertEquals;

import com.my6.android.data.api.ApiService;
import com.my6.android.data.db.dao.ConversionRateDao;
import com.my6.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prices shown in the chosen currency, with the rates the splash stores from the static data. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyConverterTest {

    @Test
    public void formatPrice_convertsWithTheStoredRates() throws InterruptedException {
        StubServer.start().reset();
        ApiService api = FromApp.get("apiProvider");
        ConversionRateDao rateDao = FromApp.get("conversionRateDaoProvider");
        rateDao.insertAll(await(api.getStaticData()).data.conversionRates);
        CurrencyConverter converter = FromApp.get("currencyConverterProvider");

        // Shown as "$" and the whole amount, the cents raised after it, and "†" when converted.
        // The stored rates are USD 1, CAD 1.36, MXN 17.05.
        assertEquals("$8999", price(converter, 89.99, "USD"));
        converter.setCurrencyIndex(1);
        assertEquals("$17050†", price(converter, 10.0, "USD"));
        converter.setCurrencyIndex(0);
        assertEquals("$1000†", price(converter, 13.60, "CAD"));
        converter.setCurrencyIndex(2);
        assertEquals("$1360†", price(converter, 170.50, "MXN"));
    }

    private static String price(CurrencyConverter converter, double price, String currency) throws InterruptedException {
        // The converter reads the stored rates in the background after it is made.
        for (int i = 0; ; i++) {
            try {
                return converter.formatPrice(price, currency).toString();
            } catch (NullPointerException notYetRead) {
                if (i == 100) {
                    throw notYetRead;
                }
                Thread.sleep(50);
            }
        }
    }
}
