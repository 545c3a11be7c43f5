package app.model;

import java.io.IOException;

/**
 * A reader of the protobuf wire format that counts the bytes it has read and can be held to a
 * limit while one embedded message is read.
 */
abstract class CodedInput {

    /**
     * Limits reading to size more bytes from here and returns the previous limit.
     */
    public abstract int pushLimit(int size) throws IOException;

    public abstract int getTotalBytesRead();
}
