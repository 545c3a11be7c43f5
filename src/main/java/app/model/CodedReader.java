package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

/**
 * Reads the Messages types from a byte array through javanano's CodedInputByteBufferNano.
 * readTag gives 0 at the end of the input or of the nested message being read. Malformed input
 * is rethrown undeclared, as the messages' mergeFrom expects.
 */
public final class CodedReader {

    private final CodedInputByteBufferNano input;

    public CodedReader(byte[] data, int offset, int length) {
        this.input = CodedInputByteBufferNano.newInstance(data, offset, length);
    }

    public int readTag() {
        try {
            return input.readTag();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public boolean skipField(int tag) {
        try {
            return input.skipField(tag);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public String readString() {
        try {
            return input.readString();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public ByteData readBytes() {
        try {
            return new ByteData(input.readBytes());
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public int readInt32() {
        try {
            return input.readInt32();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public int readEnum() {
        return readInt32();
    }

    public long readInt64() {
        try {
            return input.readInt64();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public boolean readBool() {
        try {
            return input.readBool();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    /** Reads a length-prefixed nested message into message, stopping at its end. */
    public void readMessage(MessageBase message) {
        try {
            int limit = input.pushLimit(input.readRawVarint32());
            message.mergeFrom(this);
            input.checkLastTagWas(0);
            input.popLimit(limit);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }
}
