package f.b.b.v;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class g_2 extends ByteArrayOutputStream {
    public final c d;

    public g_2(c pool, int size) {
        this.d = pool;
        this.buf = pool.a(Math.max(size, 256));
    }

    // Takes a larger buffer from the pool when the next write would not fit.
    public final void a(int length) {
        int count = this.count;
        if (count + length <= this.buf.length) {
            return;
        }
        byte[] newBuf = this.d.a((count + length) * 2);
        System.arraycopy(this.buf, 0, newBuf, 0, this.count);
        this.d.b(this.buf);
        this.buf = newBuf;
    }

    @Override
    public void close() throws IOException {
        this.d.b(this.buf);
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.d.b(this.buf);
    }

    @Override
    public synchronized void write(int i) {
        a(1);
        super.write(i);
    }

    @Override
    public synchronized void write(byte[] bArr, int i, int i2) {
        a(i2);
        super.write(bArr, i, i2);
    }
}
