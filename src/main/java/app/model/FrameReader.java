/*
 * Parses WebSocket frames from a BufferedSource. `readHeader` decodes one header into shared
 * fields: opcode, FIN and control flags, mask flag, length and mask key. `bytesRead` counts the
 * payload consumed so far. `readControlFrames` reads headers and sends close, ping and pong
 * payloads to the callback until a data-frame header arrives. `readMessage` then copies that
 * frame's payload, and any continuation frames, into the caller's buffer. After a close frame,
 * `closed` is set and further reads throw "closed".
 */
package app.model;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FrameReader {
    
    public interface FrameCallback {
        void onClose(int code, String reason);
        void onPing(ByteString byteString);
        void onPong(ByteString byteString);
        void onMessage(ByteString byteString);
    }

    final FrameCallback callback;
    /**
     * Scratch space for unmasking payload in chunks of at most 8192 bytes.
     */
    final byte[] buffer;
    final byte[] maskKey;
    final BufferedSource source;
    final boolean isClient;
    boolean closed;
    boolean isFinal;
    boolean isControl;
    boolean isMasked;
    int opcode;
    long frameLength;
    long bytesRead;

    /**
     * `flag` is `isClient`: a client reader expects unmasked frames, a server reader expects
     * masked ones.
     */
    FrameReader(boolean flag, BufferedSource bodySource, FrameCallback frameCallback) {
        maskKey = new byte[4];
        buffer = new byte[8192];
        if(bodySource == null) {
            throw new NullPointerException("source == null");
        } else if(frameCallback == null) {
            throw new NullPointerException("frameCallback == null");
        } else {
            isClient = flag;
            source = bodySource;
            callback = frameCallback;
        }
    }

    final void readHeader()
    {
        try
        {
            if(closed) {
                throw new IOException("closed");
            }
            // The wait for a frame's first byte runs with no timeout, so the reader can idle
            // between frames. The `finally` block restores the old timeout, so the rest of the
            // frame is still read under it.
            long l = source.timeout().timeoutNanos();
            source.timeout().clearTimeout();
            int i;
            try {
                i = source.readByte() & 255;
            }
            finally {
                source.timeout().timeout(l, TimeUnit.NANOSECONDS);
            }
            // Byte 0 holds FIN in bit 7, three reserved bits in bits 6 to 4, and the opcode in
            // bits 3 to 0. For example, 0x81 gives FIN true and opcode 1. Bit 3 set means opcodes
            // 8 to 15, the control frames.
            opcode = i & 15;
            boolean flag;
            if((i & 128) != 0)
                flag = true;
            else
                flag = false;
            isFinal = flag;
            if((i & 8) != 0)
                flag = true;
            else
                flag = false;
            isControl = flag;
            if(isControl && !isFinal)
                throw new ProtocolException("Control frames must be final.");
            if((i & 64) != 0 || (i & 32) != 0 || (i & 16) != 0)
                throw new ProtocolException("Reserved flags are unsupported.");
            // Byte 1 holds the mask flag in bit 7 and a 7-bit length in the rest.
            int j = source.readByte() & 255;
            if((j & 128) != 0)
                flag = true;
            else
                flag = false;
            isMasked = flag;
            // The mask flag must be the opposite of the reader's side, so equality here is always
            // an error.
            if(isMasked == isClient) {
                if(isClient)
                    throw new ProtocolException("Server-sent frames must not be masked.");
                else
                    throw new ProtocolException("Client-sent frames must be masked.");
            } else {
                // A 7-bit length of 126 means a 2-byte length follows, and 127 means an 8-byte
                // one. For example, byte 0xFE on a server reader gives masked with length code
                // 126, so the next short is the length. An 8-byte value with its top bit set reads
                // as negative and is rejected.
                frameLength = j & 127;
                if(frameLength == 126L) {
                    // The 65535 mask undoes sign extension, so 0xFFFF becomes 65535, not -1.
                    frameLength = ((long)source.readShort()) & 65535L;
                } else {
                    if(frameLength == 127L) {
                        frameLength = source.readLong();
                        if(frameLength < 0L) {
                            throw new ProtocolException((new StringBuilder()).append("Frame length 0x").append(Long.toHexString(frameLength)).append(" > 0x7FFFFFFFFFFFFFFF").toString());
                        }
                    }
                }
                // A fresh frame starts with no payload consumed, which `readMessage` and
                // `readControlPayload` rely on.
                bytesRead = 0L;
                if(isControl && frameLength > 125L)
                    throw new ProtocolException("Control frame must be less than 125B.");
                // The 4-byte mask key follows the length only for masked frames.
                if(isMasked)
                    source.readFully(maskKey);
                return;
            }
        }
        catch(Throwable throwable) {
            // Lets the IOException and ProtocolException above leave a method that declares no
            // checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    final void readControlPayload() throws IOException {
        Buffer buffer2 = new Buffer();
        // A client reader only ever sees unmasked frames here, because `readHeader` rejected the
        // rest, so it reads the payload directly. A server reader reads in chunks, unmasking each
        // one with the key and passing `bytesRead` as the position.
        if(bytesRead < frameLength)
            if(isClient) {
                source.readFully(buffer2, frameLength);
            } else {
                while(bytesRead < frameLength) {
                    int i = (int)Math.min(frameLength - bytesRead, buffer.length);
                    int j = source.read(buffer, 0, i);
                    if(j == -1) {
                        throw new EOFException();
                    }
                    WebSocketUtils.xorBytes(buffer, j, maskKey, bytesRead);
                    buffer2.write(buffer, 0, j);
                    bytesRead += j;
                }
            }
        switch(opcode) {
            // For a close frame, an empty payload yields code 1005 and an empty reason. A 1-byte
            // payload is rejected because the code needs two bytes. Otherwise a 2-byte code is
            // followed by a UTF-8 reason, and a non-null `closeCodeError` message rejects the
            // code. The callback runs before `closed` is set.
            case 8:
                long l = buffer2.size();
                int k = 1005;
                String s = "";
                if(l == 1L)
                    throw new ProtocolException("Malformed close payload length of 1.");
                if(l != 0L) {
                    k = buffer2.readShort();
                    s = buffer2.readUtf8();
                    String s1 = WebSocketUtils.closeCodeError(k);
                    if(s1 != null) {
                        throw new ProtocolException(s1);
                    }
                }
                callback.onClose(k, s);
                closed = true;
                break;

            case 9:
                callback.onPing(ByteString.of(buffer2.readByteArray()));
                break;

            case 10:
                callback.onPong(ByteString.of(buffer2.readByteArray()));
                break;

            default:
                throw new ProtocolException((new StringBuilder()).append("Unknown control opcode: ").append(Integer.toHexString(opcode)).toString());
        }
    }

    /**
     * Returns either once closed, or with the fields describing the first non-control header read.
     */
    final void readControlFrames() throws IOException {
        do {
            if(closed)
                break;
            readHeader();
            if(!isControl)
                break;
            readControlPayload();
        } while(true);
    }

    final void readMessage(Buffer buffer2) throws IOException {
        while(!closed) {
            // When the current frame is used up: a final frame ends the message. Otherwise
            // interleaved control frames are handled, and the next data frame must be a
            // continuation (opcode 0). An empty final continuation also ends the message.
            if(bytesRead == frameLength) {
                if(isFinal) {
                    return;
                }
                readControlFrames();
                if(opcode != 0) {
                    throw new ProtocolException((new StringBuilder()).append("Expected continuation opcode. Got: ").append(Integer.toHexString(opcode)).toString());
                }
                if(isFinal && frameLength == 0L) {
                    return;
                }
            }
            // `source.read` may return fewer bytes than asked, so each pass adds only the count
            // actually read. Masked data goes through the scratch buffer to be unmasked; unmasked
            // data is read straight into the caller's buffer.
            long l = frameLength - bytesRead;
            if(isMasked) {
                int i = (int)Math.min(l, buffer.length);
                long l2 = source.read(buffer, 0, i);
                if(l2 == -1L) {
                    throw new EOFException();
                }
                WebSocketUtils.xorBytes(buffer, l2, maskKey, bytesRead);
                buffer2.write(buffer, 0, (int)l2);
                l = l2;
            } else {
                long l1 = source.read(buffer2, l);
                if(l1 == -1L) {
                    throw new EOFException();
                }
                l = l1;
            }
            bytesRead += l;
        }
        // Reached only after a close frame has set `closed`.
        throw new IOException("closed");
    }

    // Rethrows checked exceptions from methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
