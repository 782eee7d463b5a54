/*
 * Value holder for a copy of a byte array. of rejects null and copies the whole array, equals and
 * hashCode compare contents, and toString prints hex.
 */
package app.util.bytes;

import java.util.Arrays;

import com.google.crypto.tink.subtle.Hex;

/**
 * Immutable Object that holds a collection of bytes.
 */
public final class ByteData {
    public final byte[] bytes;

    /**
     * Copies the first length bytes. A length beyond data.length makes arraycopy throw, and a
     * negative length fails at allocation.
     */
    public ByteData(byte[] data, int length) {
        bytes = new byte[length];
        System.arraycopy(data, 0, bytes, 0, length);
    }

    public static ByteData of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new ByteData(data, data.length);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ByteData)) {
            return false;
        }
        ByteData other = (ByteData) o;
        // Compares contents, so two instances built from separate but equal arrays are equal.
        return Arrays.equals(other.bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "Bytes(" + Hex.encode(bytes) + ")";
    }
}
