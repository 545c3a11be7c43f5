package app.model;

/**
 * An immutable run of bytes, the value of a bytes field in the Messages types.
 */
public final class ByteData {

    public static final ByteData EMPTY = new ByteData(new byte[0]);

    final byte[] bytes;

    ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
