/*
 * Reads bit fields, most significant bit first, counting from the buffer position at construction,
 * and keeps the buffer's position on the next whole byte.
 */
package app.model;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BitReader {
    ByteBuffer buffer;
    int bufferStart;
    int position = 0;

    public BitReader(ByteBuffer buffer) {
        this.buffer = buffer;
        this.bufferStart = buffer.position();
    }

    public final boolean readBoolean() {
        return readBits(1) == 1;
    }

    public final int readBits(int n) {
        int current = this.buffer.get(this.bufferStart + (this.position / 8));
        if (current < 0) {
            current += 256;
        }
        int left = 8 - (this.position % 8);
        int rc;
        if (n <= left) {
            rc = ((current << (this.position % 8)) & 255) >> ((this.position % 8) + (left - n));
            this.position += n;
        } else {
            // A field crossing a byte boundary takes this byte's remaining bits as its high part,
            // then recurses for the rest.
            rc = (readBits(left) << (n - left)) + readBits(n - left);
        }
        ((Buffer) this.buffer).position(this.bufferStart + ((int) Math.ceil(((double) this.position) / 8.0d)));
        return rc;
    }
}
