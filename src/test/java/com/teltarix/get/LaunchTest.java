package com.teltarix.get;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import app.deeplink.core.screens.LoadingFragment;

import com.google.firebase.remoteconfig.Console;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void startProcess() {
        Run.startProcess();
    }

    @Test
    public void launchShowsLoadingStoresDeviceIdAndOpensTheRouterWithRemoteConfig() throws Exception {
        Console.parameters.put("link", "https://example.test/l");
        Console.parameters.put("organic", "1");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(Run.rootFragment(splash) instanceof LoadingFragment);
        Run.settleUntil(() -> shadowOf(Run.app()).peekNextStartedActivity() != null);

        Intent router = shadowOf(Run.app()).getNextStartedActivity();
        assertEquals(FF.class.getName(), router.getComponent().getClassName());
        assertEquals("https://example.test/l", router.getStringExtra("SOURCE"));
        assertEquals("1", router.getStringExtra("SECUR"));
        assertTrue(splash.isFinishing());
        String androidId = Settings.Secure.getString(splash.getContentResolver(), Settings.Secure.ANDROID_ID);
        assertEquals(androidId, splash.attributionHandler.getPref("deviceid", "nodata"));
    }

    @Test
    public void pushTokenIsStoredAndHandedToTheMessagingService() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Run.settleUntil(() -> !"nodata".equals(splash.attributionHandler.getPref("fcmtoken", "nodata")));
        String token = (String) splash.attributionHandler.getPref("fcmtoken", "nodata");
        assertTrue(token.length() > 10);

        Run.startServices();
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").stream().anyMatch(log -> log.msg.equals("Refreshed token: " + token)));
    }
}
