package f.d.a.b.j;

/** Stand-in for play-services' OnCompleteListener under its shrunk name. */
public interface c<T> {
    void a(h_2<T> task);
}
