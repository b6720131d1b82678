package com.teltarix.get;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.deeplink.AttributionHandler;
import app.deeplink.core.screens.WebGameFragment;

import java.util.Map;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Before
    public void startProcess() {
        Run.startProcess();
    }

    @Test
    public void pushedPageNotifiesAndItsTapOpensThePageWithTheStoredRest() throws Exception {
        AttributionHandler.Companion.savePairToPrefs(Run.app(), new Pair<>("rests", "?rest"));
        Notification notification = Run.push(Map.of("hardurl", "https://example.test/p", "body", "Hello"));
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.mipmap.ic_launcher, notification.icon);
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        NotificationManager manager = (NotificationManager) Run.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()).getSound());

        Splash splash = (Splash) Run.open(shadowOf(notification.contentIntent).getSavedIntent());
        Intent page = shadowOf(Run.app()).getNextStartedActivity();
        assertEquals(GetTeltaRix.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.test/p?rest", page.getStringExtra("myway"));
        assertFalse((Boolean) splash.attributionHandler.getPref("fromfcm", true));
    }

    @Test
    public void dataOnlyPushStillNotifiesAndKeepsItsUrl() {
        assertNotNull(Run.push(Map.of("url", "https://example.test/u")));
        assertEquals("https://example.test/u", AttributionHandler.readPref(Run.app(), "easyremote", ""));
    }

    @Test
    public void pushedGameOpensTheGameNotThePage() throws Exception {
        Notification notification = Run.push(Map.of("game", "1", "hardurl", "https://example.test/p", "body", "Play"));
        Splash splash = (Splash) Run.open(shadowOf(notification.contentIntent).getSavedIntent());
        assertTrue(Run.rootFragment(splash) instanceof WebGameFragment);
        assertNull(shadowOf(Run.app()).getNextStartedActivity());
    }
}
