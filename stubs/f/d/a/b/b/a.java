package f.d.a.b.b;

import com.google.android.gms.tasks.Tasks;

import f.d.a.b.j.f0;
import f.d.a.b.j.h_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for play-services' Tasks.call under its shrunk name. */
public final class a {
    public static <T> h_2<T> c(Executor executor, Callable<T> callable) {
        return new f0<>(Tasks.call(executor, callable));
    }
}
