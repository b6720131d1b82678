package e.b.c;

import androidx.appcompat.app.AppCompatActivity;

import e.j.a.k_2;

/** Stand-in for AndroidX AppCompatActivity under its shrunk name; hands on to appcompat. */
public class h_2 extends AppCompatActivity {
    /** The support fragment manager. */
    public k_2 k() {
        return new k_2(getSupportFragmentManager());
    }

    public final void o(int requestCode) {
        validateRequestPermissionsRequestCode(requestCode);
    }
}
