/*
 * Discards the bytes it is given and only adds their number to count, which
 * ProtobufEncoder.encodeMessage reads as a nested message's length.
 */
package protobuf.encoder;

import java.io.OutputStream;

/**
 * An OutputStream that counts how many bytes have been written.
 */
public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b) {
        count += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // The last test catches off + len overflowing int.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += len;
    }
}
