/*
 * Static helpers for null checks, Java-style hashing of booleans, longs and byte arrays, UTF-8
 * checks and decoding, and merging two ConnectionConfig messages. It also keeps shared empty
 * byte-array, buffer and coded-input constants.
 */
package app.model;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteArrays {
    static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    
    public static final byte[] EMPTY_BYTES = new byte[0];

    private static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    /**
     * Shared reader over the empty array, covering the whole zero-length range.
     */
    private static final CodedInputStreamBase EMPTY_INPUT =
            CodedInputStreamBase.newInstance(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);


    /**
     * Throws an NPE if the argument is null.
     */
    @SuppressWarnings("unchecked")
    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    static boolean isDisabled(ConnectionConfig config0) {
        // Ignores its argument and returns false for every config.
        return false;
    }

    public static int hashBoolean(boolean value) {
        // Same values as Boolean.hashCode, so hashes stay consistent with the JDK.
        return value ? 1231 : 1237;
    }

    public static int hashCode(byte[] bytes) {
        int h = hashBytes(
                /* h = */ bytes.length,
                /* bytes = */ bytes,
                /* offset = */ 0,
                /* length = */ bytes.length);
        // The length seeds the hash, and a result of 0 is reported as 1. An empty array gives
        // hashBytes(0, ...) = 0, which becomes 1.
        return h == 0 ? 1 : h;
    }

    static Object mergeMessages(Object lhs, Object rhs) {
        ConnectionConfig config0 = (ConnectionConfig) lhs;
        // Builds on lhs's primary channel merged with rhs; both arguments must be ConnectionConfig
        // or the casts throw ClassCastException.
        return config0.getPrimaryChannel().merge((ConnectionConfig) rhs).build();
    }

    public static int hashLong(long n) {
        // XORs the high 32 bits into the low 32 and truncates, matching Long.hashCode.
        return (int) (n ^ (n >>> 32));
    }

    public static boolean isUtf8(byte[] excerpt) {
        return Utf8.isUtf8(excerpt);
    }

    /**
     * Throws an NPE with the given message if the argument is null.
     */
    static <T> T checkNotNull2(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static String toUtf8String(byte[] excerpt) {
        return new String(excerpt, UTF_8);
    }

    /**
     * Folds the given range of bytes into the running hash h.
     */
    static int hashBytes(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            // Polynomial hash with multiplier 31 on signed bytes: h = 2 and bytes {1, -1} give
            // 2*31+1 = 63, then 63*31-1 = 1952.
            h = (h * 31) + bytes[i];
        }
        return h;
    }
}
