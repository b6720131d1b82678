package f.d.a.b.j;

/** Stand-in for play-services' Continuation under its shrunk name. */
public interface a<T, R> {
    R a(h_2<T> task) throws Exception;
}
