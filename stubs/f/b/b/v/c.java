package f.b.b.v;

import com.android.volley.toolbox.ByteArrayPool;

/** Stand-in for Volley's ByteArrayPool under its shrunk name; hands on to Volley. */
public class c extends ByteArrayPool {
    public c(int sizeLimit) {
        super(sizeLimit);
    }

    public byte[] a(int length) {
        return getBuf(length);
    }

    public void b(byte[] buffer) {
        returnBuf(buffer);
    }
}
