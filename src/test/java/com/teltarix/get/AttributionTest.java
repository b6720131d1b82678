package com.teltarix.get;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.deeplink.AttributionHandler;
import app.deeplink.AttributionListener;
import app.deeplink.DataTimeoutTask;
import app.deeplink.core.screens.WebGameFragment;

import com.appsflyer.AppsFlyerLib;

import java.util.Map;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private static final String LINK = "https://example.test/l";

    @Before
    public void startProcess() {
        Run.startProcess();
        AttributionHandler.Companion.savePairToPrefs(Run.app(), new Pair<>("deviceid", "dev"));
    }

    private static FF router(String secur) throws Exception {
        return (FF) Run.open(new Intent(Run.app(), FF.class).putExtra("SOURCE", LINK).putExtra("SECUR", secur));
    }

    private static String openedPage() {
        Intent page = shadowOf(Run.app()).getNextStartedActivity();
        assertEquals(GetTeltaRix.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("myway");
    }

    @Test
    public void routerStartsAttributionAndStoresItsId() throws Exception {
        FF ff = router("1");
        assertSame(ff, ((AttributionListener) Run.attributionListener()).activity);
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(ff), ff.attributionHandler.getPref("afuid", ""));
        assertNull(Run.rootFragment(ff));

        AttributionHandler.Companion.savePairToPrefs(Run.app(), new Pair<>("FROMGAME", true));
        assertTrue(Run.rootFragment(router("1")) instanceof WebGameFragment);
    }

    @Test
    public void nonOrganicDataBuildsTheLinkAndOpensThePage() throws Exception {
        FF ff = router("1");
        String afuid = (String) ff.attributionHandler.getPref("afuid", "");
        Run.attributionListener().onConversionDataSuccess(Map.of(
                "af_status", "Non-organic", "campaign", "a_b_c_d_e_f_g_h x", "adset", "set", "campaign_id", "cid"));

        String link = LINK + "hbsetciddev" + afuid;
        assertEquals(link, openedPage());
        assertEquals(link, ff.attributionHandler.getPref("LINK", ""));
        assertEquals("hbsetciddev" + afuid, ff.attributionHandler.getPref("rests", ""));
        assertTrue(ff.isFinishing());
        GetTeltaRix page = (GetTeltaRix) Run.open(new Intent(Run.app(), GetTeltaRix.class).putExtra("myway", link));
        assertEquals(link, shadowOf(page.webView).getLastLoadedUrl());

        new DataTimeoutTask(ff).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Run.rootFragment(ff));
    }

    @Test
    public void pushedLinkReplacesTheSourceForOrganicDataWhenAllowed() throws Exception {
        Run.push(Map.of("url", "https://example.test/pushed", "body", "Hi"));
        router("1");
        Run.attributionListener().onConversionDataSuccess(Map.of("af_status", "Organic", "campaign", "a_b_c_d_e_f_g_h"));
        assertTrue(openedPage().startsWith("https://example.test/pushedhb"));
    }

    @Test
    public void organicWithSecurZeroBadCampaignFailureAndTimeoutEachOpenTheGame() throws Exception {
        FF organic = router("0");
        Run.attributionListener().onConversionDataSuccess(Map.of("af_status", "Organic", "campaign", "a_b_c_d_e_f_g_h"));
        FF badCampaign = router("1");
        Run.attributionListener().onConversionDataSuccess(Map.of("af_status", "Non-organic", "campaign", "a_b_c"));
        FF failure = router("1");
        Run.attributionListener().onAttributionFailure("offline");
        FF timeout = router("1");
        new DataTimeoutTask(timeout).run();
        shadowOf(Looper.getMainLooper()).idle();

        for (FF ff : new FF[]{organic, badCampaign, failure, timeout}) {
            assertTrue(Run.rootFragment(ff) instanceof WebGameFragment);
        }
        assertNull(shadowOf(Run.app()).getNextStartedActivity());
    }
}
