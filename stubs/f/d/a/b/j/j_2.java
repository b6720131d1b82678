package f.d.a.b.j;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Stand-in for play-services' TaskExecutors under its shrunk name. */
public final class j_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
