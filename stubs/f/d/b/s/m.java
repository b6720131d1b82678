package f.d.b.s;

import android.content.Context;

/** Part of the Firebase stand-in: the remote config component under its shrunk name. */
public class m {
    private final f_2 config;

    public m(Context context) {
        config = new f_2(context, f.d.b.c.executor);
    }

    /** The default remote config. */
    public f_2 c() {
        return config;
    }
}
