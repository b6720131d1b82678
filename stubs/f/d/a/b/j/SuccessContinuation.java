package f.d.a.b.j;

/** Stand-in for play-services' SuccessContinuation: the next task, made from a successful result. */
public interface SuccessContinuation<T, R> {
    h_2<R> a(T result) throws Exception;
}
