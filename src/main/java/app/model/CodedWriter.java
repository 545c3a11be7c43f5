package app.model;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the Messages types in the protobuf wire format into a byte array, through javanano's
 * CodedOutputByteBufferNano; the static helpers give the byte counts the writes produce.
 */
public final class CodedWriter {

    private final CodedOutputByteBufferNano out;

    public CodedWriter(byte[] data, int offset, int length) {
        this.out = CodedOutputByteBufferNano.newInstance(data, offset, length);
    }

    public static int computeUInt32Size(int value) {
        return CodedOutputByteBufferNano.computeRawVarint32Size(value);
    }

    public static int computeInt64Size(long value) {
        return CodedOutputByteBufferNano.computeRawVarint64Size(value);
    }

    public static int computeStringSize(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeUInt32Size(length) + length;
    }

    public void writeRawVarint(int value) throws IOException {
        out.writeRawVarint32(value);
    }

    public void writeRawVarint64(long value) throws IOException {
        out.writeRawVarint64(value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeRawVarint32(bytes.length);
        out.writeRawBytes(bytes);
    }

    public void writeBytes(int fieldNumber, ByteData value) throws IOException {
        out.writeBytes(fieldNumber, value.bytes);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    /** A nested message: its tag, its size as a varint, then its fields. */
    public void writeMessage(int fieldNumber, MessageBase value) throws IOException {
        out.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeRawVarint32(value.getSerializedSize());
        value.writeTo(this);
    }
}
