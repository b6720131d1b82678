package f.b.b;

import com.android.volley.Cache;

/** Stand-in for Volley's Cache under its shrunk name: only its Entry is used. */
public final class b {
    private b() {
    }

    /** Stand-in for Cache.Entry: holds Volley's own. */
    public static final class a {
        public final Cache.Entry entry;

        public a(Cache.Entry entry) {
            this.entry = entry;
        }
    }
}
