/*
 * Parses a descriptor header: it stores the tag, decodes the body size from 7-bit groups, then
 * gives subclasses a slice bounded to that body. Afterwards it moves the outer buffer past the
 * body.
 */
package app.model;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Base of the descriptors, read from a tag and a variable-length size followed by the body.
 */
@Descriptor(tags = 0)
public abstract class BaseDescriptor {
    int sizeLength;
    int instanceSize;
    int tag;

    public abstract void parseBody(ByteBuffer byteBuffer);

    public final void parse(int tag, ByteBuffer bb) {
        ByteBuffer slice;
        this.tag = tag;
        int tmp = bb.get();
        if (tmp < 0) {
            tmp += 256;
        }
        this.instanceSize = tmp & 127;
        int numOfBytes = 1;
        while (tmp >>> 7 == 1) {
            tmp = bb.get();
            if (tmp < 0) {
                tmp += 256;
            }
            numOfBytes++;
            // Each byte adds seven low bits, and a set high bit means another byte follows, so
            // bytes 0x81 0x10 give (1 << 7) | 16 = 144 with sizeLength 2.
            this.instanceSize = (this.instanceSize << 7) | (tmp & 127);
        }
        this.sizeLength = numOfBytes;
        slice = bb.slice();
        ((Buffer) slice).limit(this.instanceSize);
        parseBody(slice);
        ((Buffer) bb).position(bb.position() + this.instanceSize);
    }

    @Override
    public String toString() {
        return "BaseDescriptor{tag=" + this.tag + ", sizeOfInstance=" + this.instanceSize + '}';
    }
}
