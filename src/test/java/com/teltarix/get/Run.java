package com.teltarix.get;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.deeplink.core.screens.WebGameFragment;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.remoteconfig.Console;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs the app under Robolectric, which plays the phone. `./run name=value ...` hands its
 * arguments over in the system property run.args, one a line (see the README). It launches Splash as
 * the launcher does, hands on each activity and service that the app starts, keeps the main looper
 * running until the app settles, and prints each screen. It asserts nothing: it is not a test. The
 * tests take its host's part from here too.
 */
@RunWith(RobolectricTestRunner.class)
public class Run {
    @Test
    public void run() throws Exception {
        Map<String, String> push = new LinkedHashMap<>();
        Map<String, Object> conversionData = new LinkedHashMap<>();
        boolean attributionFails = false;
        String[] taps = {};
        for (String arg : System.getProperty("run.args", "").split("\n")) {
            String[] pair = arg.split("=", 2);
            if (pair.length < 2) {
                continue;
            } else if (pair[0].startsWith("push.")) {
                push.put(pair[0].substring(5), pair[1]);
            } else if (pair[0].startsWith("af.")) {
                conversionData.put(pair[0].substring(3), pair[1]);
            } else if (pair[0].equals("af")) {
                attributionFails = pair[1].equals("fail");
            } else if (pair[0].equals("tap")) {
                taps = pair[1].split(",");
            } else {
                Console.parameters.put(pair[0], pair[1]);
            }
        }
        startProcess();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (!push.isEmpty()) {
            Notification notification = push(push);
            System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            launch = shadowOf(notification.contentIntent).getSavedIntent();
        }
        Activity activity = open(launch);
        String shown = "";
        for (boolean attributed = false; ; ) {
            settle();
            startServices();
            String screen = screen(activity);
            if (!screen.equals(shown)) {
                System.out.println(shown = screen);
            }
            if (activity instanceof FF && !attributed && !(rootFragment(activity) instanceof WebGameFragment)) {
                attributed = true;
                if (attributionFails) {
                    attributionListener().onAttributionFailure("af=fail");
                } else if (!conversionData.isEmpty()) {
                    attributionListener().onConversionDataSuccess(conversionData);
                } else {
                    System.out.println("waiting for the attribution timer");
                    Activity router = activity;
                    settleUntil(() -> rootFragment(router) != null);
                }
                continue;
            }
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next == null) {
                break;
            } else if (next.getComponent() == null) {
                System.out.println("asks the system: " + next.getAction());
            } else {
                activity = open(next);
            }
        }
        for (String tap : taps) {
            ViewGroup grid = ((WebGameFragment) rootFragment(activity)).getView().findViewById(R.id.cardGrid);
            grid.getChildAt(Integer.parseInt(tap.trim())).performClick();
            System.out.println("tap " + tap + ":\n" + screen(activity));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WebGameFragment.PAUSE_MS));
        }
        if (taps.length > 0) {
            System.out.println(screen(activity));
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app's process as a device does: its id, its content providers, and the WebView's cookie sync. */
    public static void startProcess() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, Long.toHexString(new Random().nextLong()));
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        CookieSyncManager.createInstance(app());
    }

    /** Runs the main looper until neither it nor the app's background work has had anything to do for a while. */
    public static void settle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int quiet = 0; quiet < 25; ) {
            quiet = looper.isIdle() ? quiet + 1 : 0;
            looper.idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Settles until the condition holds, for 20 seconds at most (beyond the app's 17 s attribution timer). */
    public static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.nanoTime() + 20_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) {
            settle();
        }
    }

    /** Builds and shows the activity that an Intent names, as Android does. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands each service start that the app asked for to its service, as Android does. */
    public static void startServices() throws ClassNotFoundException {
        for (Intent intent; (intent = shadowOf(app()).getNextStartedService()) != null; ) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    /** Delivers a push message to the app's messaging service, as the push service does; gives the notification it posted. */
    public static Notification push(Map<String, String> message) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "run");
        message.forEach(bundle::putString);
        Robolectric.buildService(myCloud.class, new Intent(FirebaseMessagingService.ACTION_EVENT).putExtras(bundle)).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** The attribution listener that the app handed to the attribution SDK. */
    public static AppsFlyerConversionListener attributionListener() throws IllegalAccessException {
        for (Field field : AppsFlyerLib.getInstance().getClass().getDeclaredFields()) {
            if (field.getType() == AppsFlyerConversionListener.class) {
                field.setAccessible(true);
                return (AppsFlyerConversionListener) field.get(null);
            }
        }
        throw new IllegalStateException("the attribution SDK holds no listener");
    }

    static Fragment rootFragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.rootFrame);
    }

    static String screen(Activity activity) {
        StringBuilder screen = new StringBuilder("screen: ").append(activity.getClass().getSimpleName());
        Fragment fragment = rootFragment(activity);
        if (activity instanceof GetTeltaRix) {
            screen.append(" loading ").append(shadowOf(((GetTeltaRix) activity).webView).getLastLoadedUrl());
        } else if (fragment != null) {
            screen.append(" showing ").append(fragment.getClass().getSimpleName());
        }
        if (fragment instanceof WebGameFragment) {
            WebGameFragment game = (WebGameFragment) fragment;
            for (int i = 0; i < game.cards.size(); i++) {
                screen.append(i % 6 == 0 ? "\n  " : " ")
                        .append(String.format("%2d:%-9s", i, game.faceUp[i] ? game.cards.get(i).name.replace("R.drawable.", "") : "#"));
            }
        }
        return screen.append(activity.isFinishing() ? " (finished)" : "").toString();
    }
}
