package e.g.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/** Stand-in for AndroidX NotificationCompat.Builder under its shrunk name; hands on to core. */
public class l_2 {
    /** The notification being built: the caller sets its icon. */
    public final Notification r = new Notification();
    /** The content intent. */
    public PendingIntent f;
    private final NotificationCompat.Builder builder;

    public l_2(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    public l_2 d(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public l_2 c(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public l_2 f(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public Notification a() {
        return builder.setSmallIcon(r.icon).setContentIntent(f).build();
    }
}
