package e.j.a;

import androidx.fragment.app.FragmentManager;

/** Stand-in for AndroidX FragmentManager under its shrunk name: holds the real one. */
public class j_2 {
    public final FragmentManager manager;

    public j_2(FragmentManager manager) {
        this.manager = manager;
    }
}
