package i.i.b;

/** Stand-in for Kotlin's DefaultConstructorMarker under its shrunk name: a marker type, never made. */
public final class b {
    private b() {
    }
}
