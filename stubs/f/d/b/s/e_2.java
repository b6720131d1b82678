package f.d.b.s;

import java.util.concurrent.Callable;

/** Part of the Firebase stand-in: the step that applies remote config settings. */
public class e_2 implements Callable<Void> {
    private final f_2 config;
    private final k_2 settings;

    public e_2(f_2 config, k_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.f_4.g.a.edit().putLong(f.d.b.s.o.k_2.MINIMUM_FETCH_INTERVAL, settings.a).commit();
        return null;
    }
}
