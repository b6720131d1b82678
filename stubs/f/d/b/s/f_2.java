package f.d.b.s;

import android.content.Context;

import java.util.concurrent.Executor;

import f.d.b.s.o.ConfigStore;
import f.d.b.s.o.k_2;

/** Part of the Firebase stand-in: the remote config under its shrunk name. */
public class f_2 {
    /** Where it works. */
    public final Executor b;
    /** Its fetch handler. */
    public final k_2 f_4;
    /** The active values. */
    public final ConfigStore active;

    public f_2(Context context, Executor executor) {
        b = executor;
        f_4 = new k_2(context, executor);
        active = new ConfigStore(context, "frc_active", executor);
    }

    /** The active value of the key; empty when it has none. */
    public String a(String key) {
        return active.a.getString(key, "");
    }
}
