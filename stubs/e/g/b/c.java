package e.g.b;

/** Stand-in for a class of AndroidX core under its shrunk name: the app reads its int and leaves it unused. */
public final class c {
    public static int b;
}
