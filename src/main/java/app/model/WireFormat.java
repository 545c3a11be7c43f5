package app.model;

import com.google.protobuf.nano.WireFormatNano;

/**
 * Tag arithmetic of the protobuf wire format: a tag is the field number shifted left by three,
 * or'ed with the wire type (0 varint, 1 fixed64, 2 length-delimited, 5 fixed32).
 */
public class WireFormat {

    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_FIXED32 = 5;

    public static int makeTag(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }

    public static int tag(int fieldNumber, int wireType) {
        return makeTag(fieldNumber, wireType);
    }

    public static int getPackedKey(int fieldNumber, int wireType) {
        return makeTag(fieldNumber, wireType);
    }

    public static int getTagFieldNumber(int tag) {
        return WireFormatNano.getTagFieldNumber(tag);
    }

    /**
     * Counts the elements of a repeated field whose first tag was just read, without consuming
     * them: the reader is left where it was.
     */
    public static int getRepeatedFieldArrayLength(ProtoReader2 input, int tag) {
        try {
            return WireFormatNano.getRepeatedFieldArrayLength(input.input, tag);
        } catch (java.io.IOException e) {
            throw ProtoReader2.<RuntimeException>sneaky(e);
        }
    }
}
