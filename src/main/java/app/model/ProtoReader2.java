package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads the protobuf wire format from a byte array through javanano's CodedInputByteBufferNano.
 * readTag gives 0 at the end of the input or of the nested message being read. Malformed input
 * is rethrown undeclared, as the codecs expect.
 */
public class ProtoReader2 {

    final CodedInputByteBufferNano input;
    private final int length;
    private int lastTag;

    public ProtoReader2(byte[] data, int offset, int length) {
        this.input = CodedInputByteBufferNano.newInstance(data, offset, length);
        this.length = length;
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }

    public final int readTag() {
        try {
            return lastTag = input.readTag();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final int readFieldTag() {
        return readTag();
    }

    /**
     * Skips the field whose tag was read last, so a codec reads on past a field it does not know.
     * False at the end of the input or of the nested message being read.
     */
    public final boolean skipField() {
        try {
            return lastTag != 0 && input.skipField(lastTag);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final String readString() {
        try {
            return input.readString();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    /**
     * The UTF-8 text of all bytes up to the end of the value being read (or of the input), as
     * ProtoWriter2.writeStringNoTag writes it.
     */
    public final String readStringNoTag() {
        try {
            int size = input.getBytesUntilLimit();
            if (size < 0) {
                size = length - input.getPosition();
            }
            return new String(input.readRawBytes(size), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final int readInt32() {
        try {
            return input.readInt32();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final int readUInt32() {
        try {
            return input.readUInt32();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final int readEnum() {
        try {
            return input.readEnum();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final int readInt() {
        return readInt32();
    }

    public final int readVarint() {
        return readRawVarint32();
    }

    public final int readVarint32() {
        return readRawVarint32();
    }

    public final int readRawVarint32() {
        try {
            return input.readRawVarint32();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final long readInt64() {
        try {
            return input.readInt64();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final boolean readBool() {
        try {
            return input.readBool();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final double readDouble() {
        try {
            return input.readDouble();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final float readFloat() {
        try {
            return input.readFloat();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final long readFixed64() {
        try {
            return input.readFixed64();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final int readFixed32() {
        try {
            return input.readFixed32();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final long readRawLittleEndian64() {
        try {
            return input.readRawLittleEndian64();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final byte[] readBytes() {
        try {
            return input.readBytes();
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    /**
     * Reads a length-delimited value with its codec. The codec stops at the end of the value (or
     * at a tag it does not know); whatever it left unread is skipped.
     */
    public final <T> T readMessage(ProtoAdapter2<T> codec) {
        try {
            int oldLimit = input.pushLimit(input.readRawVarint32());
            T value = codec.read(this);
            input.skipRawBytes(input.getBytesUntilLimit());
            input.popLimit(oldLimit);
            return value;
        } catch (IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }

    public final <T> T read(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readValue(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readObject(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readMessages(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readMessageList(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readRepeatedEnumNew(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readField(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readList(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readRepeated(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readWith(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readWithAdapter(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readDelimited(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }

    public final <T> T readEncoded(ProtoAdapter2<T> codec) {
        return readMessage(codec);
    }
}
