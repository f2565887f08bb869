package com.my6.android.ui.splashscreen.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Pair;

import com.mparticle.DeepLinkResult;
import com.my6.android.MotelSixApp;
import com.my6.android.ui.splashscreen.SplashScreenActivity;
import com.my6.android.ui.splashscreen.SplashScreenModule;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash's DeepLinkManager, with the targets the app gives it, hands a link to the first
 * target that takes it: page=PDV with a property_id goes to the property; any other link (or none)
 * to the fallback, after which the splash goes on to Home or Landing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkManagerTest {

    @Test
    public void aPdvLinkWithAPropertyIdGoesToThePropertyAndOtherLinksToTheFallback() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        MotelSixApp.get(splash).getAppComponent().plus(new SplashScreenModule(splash)).injectActivity(splash);
        Field field = SplashScreenActivity.class.getDeclaredField("splashTracker");
        field.setAccessible(true);
        DeepLinkManager manager = (DeepLinkManager) field.get(splash);

        Pair<DeepLinkTarget, DeepLinkResult> picked =
                manager.resolveDeepLink(splash, Uri.parse("https://my6.app.link/motel?page=PDV&property_id=1001")).toBlocking().value();
        assertTrue(String.valueOf(picked.first), picked.first instanceof PropertyDeepLinkTarget);
        assertEquals("1001", picked.second.getParameters().getString("property_id"));

        for (String link : new String[]{"https://my6.app.link/motel?page=PDV", "https://my6.app.link/motel?property_id=1001",
                "https://my6.app.link/motel?page=HOME&property_id=1001", null}) {
            picked = manager.resolveDeepLink(splash, link == null ? null : Uri.parse(link)).toBlocking().value();
            assertTrue(link + " -> " + picked.first, picked.first instanceof FallbackDeepLinkTarget);
        }
    }
}
