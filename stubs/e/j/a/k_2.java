package e.j.a;

import androidx.fragment.app.FragmentManager;

/** Stand-in for AndroidX FragmentManagerImpl under its shrunk name. */
public class k_2 extends j_2 {
    public k_2(FragmentManager manager) {
        super(manager);
    }
}
