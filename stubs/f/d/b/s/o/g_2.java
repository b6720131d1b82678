package f.d.b.s.o;

import java.util.HashMap;
import java.util.Map;

import f.d.a.b.j.a;
import f.d.a.b.j.f0;
import f.d.a.b.j.h_2;
import f.d.b.s.Console;

/**
 * Part of the Firebase stand-in: the fetch step. It keeps the last fetched values while they are
 * younger than the minimum fetch interval, else takes fresh ones from the console.
 */
public class g_2 implements a<Map<String, String>, h_2<Map<String, String>>> {
    private final k_2 handler;
    private final long minimumFetchIntervalSeconds;

    public g_2(k_2 handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public h_2<Map<String, String>> a(h_2<Map<String, String>> lastFetched) {
        long now = System.currentTimeMillis();
        long lastFetchTime = handler.g.a.getLong(k_2.LAST_FETCH_TIME, -1);
        if (lastFetched.m() && lastFetchTime >= 0 && now - lastFetchTime < minimumFetchIntervalSeconds * 1000) {
            return lastFetched;
        }
        Map<String, String> fresh = new HashMap<>(Console.parameters);
        handler.e.put(fresh);
        handler.g.a.edit().putLong(k_2.LAST_FETCH_TIME, now).commit();
        return f0.of(fresh);
    }
}
