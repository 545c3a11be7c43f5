package app.model;

/**
 * One of the two default entries of DefaultTypes: it holds the bytes it is given.
 */
final class PrimaryBytes extends BytesHolder {
    PrimaryBytes(byte[] bytes) {
        super(bytes);
    }
}
