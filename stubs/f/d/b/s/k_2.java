package f.d.b.s;

/** Part of the Firebase stand-in: remote config settings under their shrunk name. */
public class k_2 {
    /** The minimum fetch interval, in seconds. */
    public final long a;

    public k_2(b builder, Object unused) {
        a = builder.a;
    }

    /** The settings' builder. */
    public static class b {
        public long a = f.d.b.s.o.k_2.i;
    }
}
