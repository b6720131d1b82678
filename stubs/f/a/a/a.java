package f.a.a;

/** Stand-in for Amplitude's entry point under its shrunk name: the one analytics client. */
public final class a {
    private static final e_2 client = new e_2();

    public static e_2 a() {
        return client;
    }
}
