package f.d.b.s;

import java.util.Map;

import f.d.a.b.j.SuccessContinuation;
import f.d.a.b.j.f0;

/** Part of the Firebase stand-in: the step after a fetch, which leaves the fetched values for activation. */
public final class d_2 {
    public static final SuccessContinuation<Map<String, String>, Void> a_4 = fetched -> f0.of(null);
}
