package f.d.a.b.j;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for play-services' task implementation under its shrunk name. */
public final class f0<T> extends h_2<T> {
    public f0(Task<T> task) {
        super(task);
    }

    /** A task already done with this result. */
    public static <T> f0<T> of(T result) {
        return new f0<>(Tasks.forResult(result));
    }
}
