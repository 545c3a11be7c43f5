package app.model;

/**
 * One of the two default entries of DefaultTypes: it holds the bytes it is given.
 */
final class SecondaryBytes extends BytesHolder {
    SecondaryBytes(byte[] bytes) {
        super(bytes);
    }
}
