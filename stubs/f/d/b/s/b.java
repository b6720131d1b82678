package f.d.b.s;

import java.util.Map;

import f.d.a.b.j.SuccessContinuation;
import f.d.a.b.j.f0;
import f.d.a.b.j.h_2;

/** Part of the Firebase stand-in: activation, which makes the fetched values active; true when they changed. */
public class b implements SuccessContinuation<Void, Boolean> {
    private final f_2 config;

    public b(f_2 config) {
        this.config = config;
    }

    @Override
    public h_2<Boolean> a(Void unused) {
        Map<String, String> fetched = config.f_4.e.values();
        boolean changed = !fetched.equals(config.active.values());
        if (changed) {
            config.active.put(fetched);
        }
        return f0.of(changed);
    }
}
