package i;

import kotlin.Unit;

/** Stand-in for Kotlin's Unit under its shrunk name: its one instance, from kotlin-stdlib. */
public final class e_2 {
    public static final Unit a = Unit.INSTANCE;
}
