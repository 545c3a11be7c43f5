/*
 * Encodes WebSocket frames onto a BufferedSink. `writeControl` sends one small control frame at
 * once. FrameSink gathers a data message in the shared `buffer` and sends it through `writeFrame`
 * as one or more frames: the first carries the opcode, later ones are continuations. Client
 * writers mask every frame with a fresh random 4-byte key. FrameSink's `opcode`, `sizeLimit` and
 * `isFirstFrame` must be set before writing, and its `close` sends the final frame.
 */
package app.model;

import okio.Buffer;
import okio.BufferedSink;

import okio.ByteString;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;
import java.util.Random;

public final class FrameWriter {
    final boolean isClient;
    final Buffer buffer = new Buffer();
    final FrameSink frameSink = new FrameSink();
    final BufferedSink sink;
    final Random random;
    final byte[] maskKey;
    final byte[] maskBuffer;
    boolean closed;
    boolean writing;

    FrameWriter(boolean flag, BufferedSink bufferedSink, Random random1) {
        if(bufferedSink == null) {
            throw new NullPointerException("sink == null");
        } else if(random1 == null) {
            throw new NullPointerException("random == null");
        } else {
            isClient = flag;
            sink = bufferedSink;
            random = random1;
            byte abyte0[];
            byte abyte1[];
            // Only clients mask, so a server writer keeps both arrays null and never touches them.
            if(flag) {
                abyte0 = new byte[4];
            } else {
                abyte0 = null;
            }
            this.maskKey = abyte0;
            if(flag) {
                abyte1 = new byte[8192];
            } else {
                abyte1 = null;
            }
            this.maskBuffer = abyte1;
        }
    }

    final void writeControl(int i, ByteString byteString) {
        try {
            if(closed) {
                throw new IOException("closed");
            }
            int j = byteString.size();
            // The 125-byte cap keeps the length inside the 7-bit field, with no extended length
            // bytes.
            if(j > 125L) {
                throw new IllegalArgumentException("Payload size must be less than or equal to 125");
            }
            // OR-ing 0x80 sets FIN, so every control frame goes out as a single frame.
            sink.writeByte(i | 0x80);
            if(isClient) {
                // For a client, the mask bit is set, a new key is written, and a byte-array copy
                // of the payload is masked, leaving the caller's ByteString untouched.
                sink.writeByte(0x80 | j);
                random.nextBytes(maskKey);
                sink.write(maskKey);
                byte abyte0[] = byteString.toByteArray();
                WebSocketUtils.xorBytes(abyte0, abyte0.length, maskKey, 0L);
                sink.write(abyte0);
            } else {
                sink.writeByte(j);
                sink.write(byteString);
            }
            // Flushes so the control frame leaves right away rather than waiting behind buffered
            // data.
            sink.flush();
        } catch(Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * `i` is the opcode, `l` is the number of bytes to take from `buffer`, `flag` marks the first
     * frame and `flag1` marks the final one.
     */
    final void writeFrame(int i, long l, boolean flag, boolean flag1)
            throws IOException
    {
        if(closed) {
            throw new IOException("closed");
        }
        // Any frame after the first becomes a continuation, with opcode 0.
        if(!flag) {
            i = 0;
        }
        int j;
        int k;
        int i1;
        if(flag1) {
            j = i | 0x80;
        } else {
            j = i;
        }
        sink.writeByte(j);
        if(isClient) {
            k = 128;
        } else {
            k = 0;
        }
        // Length encoding works as follows: 100 fits in the 7-bit field, 300 becomes 0x7E followed
        // by the short 0x012C, and 70000 becomes 0x7F followed by an 8-byte long.
        if(l <= 125L) {
            sink.writeByte(k | (int)l);
        } else if(l <= 65535L) {
            sink.writeByte(k | 0x7e);
            sink.writeShort((int)l);
        } else {
            sink.writeByte(k | 0x7f);
            sink.writeLong(l);
        }
        if(isClient) {
            random.nextBytes(maskKey);
            sink.write(maskKey);
            // Moves `l` bytes out of `buffer` in chunks of up to 8192 bytes. Each chunk is masked
            // with `l1` as its position within the frame.
            for(long l1 = 0L; l1 < l; l1 += i1) {
                i1 = buffer.read(maskBuffer, 0, (int)Math.min(l - l1, (long)maskBuffer.length));
                if(i1 == -1) {
                    throw new AssertionError();
                }
                WebSocketUtils.xorBytes(maskBuffer, i1, maskKey, l1);
                sink.write(maskBuffer, 0, i1);
            }

        } else {
            // An unmasked server frame moves exactly `l` bytes from `buffer` into the sink.
            sink.write(buffer, l);
        }
        // `emit` hands the bytes on to the underlying sink without forcing a full flush.
        sink.emit();
    }

    // Rethrows checked exceptions from methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * `sizeLimit` of -1 means no known total; `isFirstFrame` decides between the message opcode
     * and a continuation.
     */
    final class FrameSink implements Sink {
        int opcode;
        long sizeLimit;
        boolean closed;
        boolean isFirstFrame;

        @Override
        public final Timeout timeout()
        {
            return sink.timeout();
        }

        @Override
        public final void write(Buffer buffer2, long l)
        {
            try {
                if(closed) {
                    throw new IOException("closed");
                }
                buffer.write(buffer2, l);
                // While the first frame is unsent and the total size is known, data is held back
                // once the buffer is within 8192 bytes of `sizeLimit`. For example, with a limit
                // of 20000 a 12000-byte buffer exceeds 11808, so nothing is written and the data
                // waits for flush or close.
                boolean flag = isFirstFrame && sizeLimit != -1L && buffer.size() > sizeLimit - 8192L;
                // Only bytes in completely filled segments are written, and a partial tail stays
                // buffered for later writes.
                long l1 = buffer.completeSegmentByteCount();
                if(l1 > 0L && !flag) {
                    writeFrame(opcode, l1, isFirstFrame, false);
                    isFirstFrame = false;
                }
            } catch(Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public final void flush()
        {
            try {
                if(closed) {
                    throw new IOException("closed");
                }
                // Sends everything buffered as a non-final frame, even when that is zero bytes.
                writeFrame(opcode, buffer.size(), isFirstFrame, false);
                isFirstFrame = false;
            } catch(Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public final void close()
        {
            try {
                if(closed) {
                    throw new IOException("closed");
                }
                // Sends the rest with FIN set, marks the sink closed and clears the outer
                // `writing` flag.
                writeFrame(opcode, buffer.size(), isFirstFrame, true);
                closed = true;
                writing = false;
            } catch(Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }

}
