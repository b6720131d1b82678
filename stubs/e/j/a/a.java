package e.j.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** Stand-in for an AndroidX fragment transaction (BackStackRecord) under its shrunk name. */
public class a {
    private final FragmentTransaction transaction;

    public a(k_2 manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** Adds (op 1) or replaces (op 2) the fragment in the container. */
    public void f(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public int d() {
        return transaction.commit();
    }
}
