package app.model;

import java.nio.charset.Charset;

/**
 * Holds a byte array, such as the encoded form of a certificate. Subclasses may compute the bytes
 * on demand instead (see CachedBytes).
 */
abstract class BytesHolder {
    private final byte[] bytes;

    BytesHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    byte[] getBytes() {
        return bytes;
    }

    /**
     * Each char of the text becomes one byte (ISO-8859-1), so binary data kept in a string
     * survives unchanged.
     */
    static byte[] toBytes(String text) {
        return text.getBytes(Charset.forName("ISO-8859-1"));
    }
}
