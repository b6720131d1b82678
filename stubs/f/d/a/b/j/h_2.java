package f.d.a.b.j;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Stand-in for play-services' Task under its shrunk name: holds a real Task and hands each call on to it. */
public abstract class h_2<T> {
    public final Task<T> task;

    h_2(Task<T> task) {
        this.task = task;
    }

    /** isSuccessful */
    public boolean m() {
        return task.isSuccessful();
    }

    /** getException */
    public Exception h() {
        return task.getException();
    }

    /** getResult */
    public T i() {
        return task.getResult();
    }

    /** continueWithTask */
    public <R> h_2<R> g(Executor executor, a<T, h_2<R>> continuation) {
        return new f0<>(task.continueWithTask(executor, done -> continuation.a(new f0<>(done)).task));
    }

    /** continueWith */
    public <R> h_2<R> f(Executor executor, a<T, R> continuation) {
        return new f0<>(task.continueWith(executor, done -> continuation.a(new f0<>(done))));
    }

    /** onSuccessTask, on the main thread */
    public <R> h_2<R> n(SuccessContinuation<T, R> continuation) {
        return o(j_2.a, continuation);
    }

    /** onSuccessTask */
    public <R> h_2<R> o(Executor executor, SuccessContinuation<T, R> continuation) {
        return new f0<>(task.onSuccessTask(executor, result -> continuation.a(result).task));
    }

    /** addOnCompleteListener, on the main thread */
    public h_2<T> b(c<T> listener) {
        return c(j_2.a, listener);
    }

    /** addOnCompleteListener */
    public h_2<T> c(Executor executor, c<T> listener) {
        task.addOnCompleteListener(executor, done -> listener.a(this));
        return this;
    }
}
