package app.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.io.Serializable;

/**
 * Base of the message classes that carry a JSON codec (AbstractJsonAdapter) and a binary one
 * (AbstractMessageParser) as static fields. The hooks run while a codec reads a message; all
 * default to nothing. hashCode caches the hash, 0 meaning not yet computed.
 */
public abstract class JsonMessage<D extends JsonMessage> extends MessageNano implements Cloneable, Serializable {

    public int hashCode;

    public void onStartField(String context) {
    }

    public void onEndField(String name) {
    }

    public void onStartObject() {
    }

    public void onEndObject() {
    }

    public String toJson() {
        return "{}";
    }

    /**
     * Null-tolerant equality: two nulls are equal, and a single null is equal to nothing else.
     */
    public static boolean equals2(Object value1, Object value2) {
        return (value1 == value2) || (value1 != null && value1.equals(value2));
    }

    /**
     * The message classes read through their own codecs; reading javanano's way skips every
     * field.
     */
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
