package f.d.b.q;

import f.d.a.b.j.a;
import f.d.b.m.o;

/** Part of the Firebase stand-in: the step that takes the token out of a token result. */
public final class j_2 {
    public static final a<o, String> a = task -> task.i().token;
}
