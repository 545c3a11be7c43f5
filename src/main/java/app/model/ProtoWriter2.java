package app.model;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the protobuf wire format into a byte array sized beforehand, through javanano's
 * CodedOutputByteBufferNano; the static size helpers give the byte counts the writes produce.
 * Write failures (the array too small) are rethrown undeclared, as the codecs expect.
 */
@SuppressWarnings("unchecked")
public class ProtoWriter2 {

    final CodedOutputByteBufferNano out;

    public ProtoWriter2(byte[] data, int offset, int length) {
        this.out = CodedOutputByteBufferNano.newInstance(data, offset, length);
    }

    /** Bytes still free in the array; 0 once a sized message is fully written. */
    public final int spaceLeft() {
        return out.spaceLeft();
    }

    // Sizes of varints and tags

    public static int computeRawVarint32Size(int value) {
        return CodedOutputByteBufferNano.computeRawVarint32Size(value);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return CodedOutputByteBufferNano.computeUInt32SizeNoTag(value);
    }

    public static int computeVarintSize(int value) {
        return computeRawVarint32Size(value);
    }

    public static int varintSize(int value) {
        return computeRawVarint32Size(value);
    }

    public static int varint32Size(int value) {
        return computeRawVarint32Size(value);
    }

    public static int computeVarint32Size(int value) {
        return computeRawVarint32Size(value);
    }

    public static int getVarint2LengthSize(int value) {
        return computeRawVarint32Size(value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    public static int computeInt64SizeNoTag(long value) {
        return CodedOutputByteBufferNano.computeInt64SizeNoTag(value);
    }

    public static int computeInt64SizeNoTag(int fieldNumber, long value) {
        return computeInt64Size(fieldNumber, value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value);
    }

    /** The size of value as a varint, e.g. of a tag. */
    public static int computeUInt32Size(int value) {
        return computeRawVarint32Size(value);
    }

    public static int computeInt32Size(int value) {
        return computeInt32SizeNoTag(value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeUInt32Size(fieldNumber, value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(fieldNumber, value);
    }

    public static int int64Size(int fieldNumber, long value) {
        return computeInt64Size(fieldNumber, value);
    }

    // Sizes of strings

    /** The UTF-8 byte count of value, without any length prefix. */
    public static int encodedLength(String value) {
        int length = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x80) {
                length += 1;
            } else if (c < 0x800) {
                length += 2;
            } else if (Character.isHighSurrogate(c) && i + 1 < value.length()
                    && Character.isLowSurrogate(value.charAt(i + 1))) {
                length += 4;
                i++;
            } else if (Character.isSurrogate(c)) {
                length += 1;
            } else {
                length += 3;
            }
        }
        return length;
    }

    public static int utf8Length(String value) {
        return encodedLength(value);
    }

    public static int computeUtf8Length(String value) {
        return encodedLength(value);
    }

    public static int stringLength(String value) {
        return encodedLength(value);
    }

    public static int utf8Size(String value) {
        return encodedLength(value);
    }

    public static int stringSize(String value) {
        return encodedLength(value);
    }

    public static int getStringSize(String value) {
        return encodedLength(value);
    }

    public static int getStringLengthPrefixSize(String value) {
        return encodedLength(value);
    }

    public static int computeStringLength(String value) {
        return encodedLength(value);
    }

    /** The UTF-8 byte count of value, as the message classes use it: without a length prefix. */
    public static int computeStringSizeNoTag(String value) {
        return encodedLength(value);
    }

    /** The UTF-8 byte count of value, without any length prefix. */
    public static int computeStringSize(String value) {
        return encodedLength(value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputByteBufferNano.computeStringSize(fieldNumber, value);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
    }

    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSize(fieldNumber, value);
    }

    // Writes

    public final void writeTag(int fieldNumber, int wireType) {
        try {
            out.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeUInt32NoTag(int value) {
        try {
            out.writeRawVarint32(value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    /** A negative value takes ten bytes, sign-extended as int64. */
    public final void writeInt32NoTag(int value) {
        try {
            out.writeInt32NoTag(value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    /** The UTF-8 bytes of value alone; the enclosing field or list writes their length. */
    public final void writeStringNoTag(String value) {
        try {
            out.writeRawBytes(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeString(int fieldNumber, String value) {
        try {
            out.writeString(fieldNumber, value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeInt32(int fieldNumber, int value) {
        try {
            out.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeUInt32(int fieldNumber, int value) {
        try {
            out.writeUInt32(fieldNumber, value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeEnum(int fieldNumber, int value) {
        try {
            out.writeEnum(fieldNumber, value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeInt64(int fieldNumber, long value) {
        try {
            out.writeInt64(fieldNumber, value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeBool(int fieldNumber, boolean value) {
        try {
            out.writeBool(fieldNumber, value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeDouble(int fieldNumber, double value) {
        try {
            out.writeDouble(fieldNumber, value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeFloat(int fieldNumber, float value) {
        try {
            out.writeFloat(fieldNumber, value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeFixed64(int fieldNumber, long value) {
        try {
            out.writeFixed64(fieldNumber, value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeFixed32(int fieldNumber, int value) {
        try {
            out.writeFixed32(fieldNumber, value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final void writeBytes(int fieldNumber, byte[] value) {
        try {
            out.writeBytes(fieldNumber, value);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    /**
     * A nested value is the field's length-delimited tag, the size of its body, then the body
     * that its codec writes; a list codec writes its elements as repeated field 1.
     */
    public final void writeMessage(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        writeUInt32NoTag(codec.computeSizeNoTag(value));
        codec.write(value, this);
    }

    public final void writeValue(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeMessage(fieldNumber, value, codec);
    }

    public final void writeObject(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeMessage(fieldNumber, value, codec);
    }

    public final void writeField(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeMessage(fieldNumber, value, codec);
    }

    public final void writeList(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeMessage(fieldNumber, value, codec);
    }

    public final void writeRepeated(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeMessage(fieldNumber, value, codec);
    }

    public final void writeRepeatedMessage(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeMessage(fieldNumber, value, codec);
    }

    public final void writeWith(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeMessage(fieldNumber, value, codec);
    }

    public final void writeWithAdapter(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeMessage(fieldNumber, value, codec);
    }

    public final void writeDelimited(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeMessage(fieldNumber, value, codec);
    }

    public final void writeEncoded(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeMessage(fieldNumber, value, codec);
    }

    public final void encodeWithTag(int fieldNumber, Object value, ProtoAdapter2 codec) {
        writeMessage(fieldNumber, value, codec);
    }
}
