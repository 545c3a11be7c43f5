/*
 * Reads from a slice of a byte array and enforces nested read limits. pushLimit narrows the
 * readable end to a byte count measured from the current position, clips limit to match, and
 * records the clipped bytes in bufferSizeAfterLimit so the full slice end can be restored.
 */
package app.model;

final class ByteArrayCodedInput extends CodedInput {
    private int currentLimit;
    private final boolean enableAliasing;
    private final byte[] buffer;
    private int bufferSizeAfterLimit;
    private int limit;
    private int pos;
    private int startPos;

    /**
     * limit is the exclusive end of the slice, and startPos fixes the origin that
     * getTotalBytesRead counts from; currentLimit starts at Integer.MAX_VALUE, which means no
     * limit.
     */
    ByteArrayCodedInput(byte[] buffer, int pos, int size, boolean enableAliasing) {
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        this.limit = size + pos;
        this.pos = pos;
        this.startPos = this.pos;
        this.enableAliasing = enableAliasing;
    }

    /**
     * Any earlier clip is undone before the new one is computed. Example: with startPos 0, pos 4,
     * limit 20 and no limit pushed, pushLimit(10) gives a new limit of 14, restores limit to 20,
     * finds 20 over 14, stores 6 in bufferSizeAfterLimit, cuts limit to 14 and returns
     * Integer.MAX_VALUE for the caller to put back later.
     */
    @Override
    public final int pushLimit(int size) throws InvalidMessageException {
        if (size < 0) {
            throw new InvalidMessageException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        } else {
            size += this.getTotalBytesRead();
            int oldLimit = this.currentLimit;
            if (size > oldLimit) {
                throw InvalidMessageException.limitExceeded();
            } else {
                this.currentLimit = size;
                this.limit += this.bufferSizeAfterLimit;
                size = this.limit - this.startPos;
                if (size > this.currentLimit) {
                    this.bufferSizeAfterLimit = size - this.currentLimit;
                    this.limit -= this.bufferSizeAfterLimit;
                } else {
                    this.bufferSizeAfterLimit = 0;
                }

                return oldLimit;
            }
        }
    }

    @Override
    public final int getTotalBytesRead() {
        return this.pos - this.startPos;
    }
}
