package app.model;

import java.nio.ByteBuffer;

/**
 * Writes the unsigned big-endian integers of MP4 boxes into a buffer.
 */
public final class BufferWriter {
    private BufferWriter() {
    }

    /** The low 32 bits of the value, as four bytes. */
    public static void writeUInt32(ByteBuffer buffer, long value) {
        buffer.putInt((int) (value & 0xFFFFFFFFL));
    }

    public static void writeUInt64(ByteBuffer buffer, long value) {
        buffer.putLong(value);
    }
}
