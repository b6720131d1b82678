package f.d.b.s.o;

import android.content.Context;

import java.util.concurrent.Executor;

/** Part of the Firebase stand-in: the remote config fetch handler under its shrunk name. */
public class k_2 {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 12 * 60 * 60;
    public static final String MINIMUM_FETCH_INTERVAL = "minimum_fetch_interval_in_seconds";
    public static final String LAST_FETCH_TIME = "last_fetch_time_in_millis";

    /** Where fetches run. */
    public final Executor c;
    /** The last fetched values. */
    public final ConfigStore e;
    /** The fetch metadata. */
    public final ConfigStore g;

    public k_2(Context context, Executor executor) {
        c = executor;
        e = new ConfigStore(context, "frc_fetched", executor);
        g = new ConfigStore(context, "frc_metadata", executor);
    }
}
