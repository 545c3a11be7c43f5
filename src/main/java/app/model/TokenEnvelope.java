/*
 * TokenEnvelope carries two strings, token and data, as protobuf fields 1 and 2 (both
 * length-delimited) or under JSON keys with the same names. The size calculation, write and
 * writeField all skip a null string, so a message with both fields null encodes to zero protobuf
 * bytes. read decodes tags until tag 0 or an unknown tag, and replaces any string it did not read
 * with an empty string. onStartObject applies the same defaults to a message built directly. clone
 * and toMessageNano each return a new message holding the same two strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * 包含 token 与 data 两个字符串字段的消息。
 */
public final class TokenEnvelope extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<TokenEnvelope> CODER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            int memoizedSize = 0;
            TokenEnvelope msg = (TokenEnvelope) value;
            if (msg.token != null) {
                // Example: a token with encodedLength 4 and a null data give 1 + 1 + 4 = 6 bytes.
                int length = ProtoWriter2.encodedLength(msg.token);
                memoizedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.data != null) {
                int length = ProtoWriter2.encodedLength(msg.data);
                memoizedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            // The total is also stored in cachedSize, and reflects the fields only at the time of
            // this call.
            msg.cachedSize = memoizedSize;
            return memoizedSize;
        }

        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            TokenEnvelope msg = (TokenEnvelope) value;
            if (msg.token != null) {
                // Tag bytes 10 and 18 are fields 1 and 2 with wire type 2; these are the values
                // that read matches below.
                writer.writeString(1 /* 10 */, msg.token);
            }
            if (msg.data != null) {
                writer.writeString(2 /* 18 */, msg.data);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            TokenEnvelope msg = new TokenEnvelope();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    // Tag 0 ends decoding. Any field absent from the input becomes an empty
                    // string, so read never returns a null field.
                    case 0:
                        if (msg.token == null) {
                            msg.token = "";
                        }
                        if (msg.data == null) {
                            msg.data = "";
                        }
                        return msg;
                    case 10:
                        // If the same field appears twice, the later value overwrites the earlier
                        // one.
                        msg.token = reader.readString();
                        break;
                    case 18:
                        msg.data = reader.readString();
                        break;
                    default:
                        // 遇到未知字段时停止读取
                        if (msg.token == null) {
                            msg.token = "";
                        }
                        if (msg.data == null) {
                            msg.data = "";
                        }
                        return msg;
                }
            }
        }
    };

    public static JsonAdapter<TokenEnvelope> JSON_CODER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage msg0, String name, JsonReader reader, String context) {
            TokenEnvelope msg = (TokenEnvelope) msg0;
            // Only "token" and "data" are recognised. Other keys are ignored, and no defaults are
            // applied here.
            switch (name) {
                case "token":
                    msg.token = reader.nextString();
                    break;
                case "data":
                    msg.data = reader.nextString();
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage msg0, JsonWriter writer) throws JsonException {
            TokenEnvelope msg = (TokenEnvelope) msg0;

            // A null string is left out of the JSON entirely rather than written as null.
            if (msg.token != null) {
                writer.field("token", msg.token);
            }
            if (msg.data != null) {
                writer.field("data", msg.data);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new TokenEnvelope();
        }
    };

    public String token;
    public String data;

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // The hash starts at 0, so the first step reduces to token's hash. The result is
            // cached, and recomputed only while the stored value is 0.
            hashCode = 41 * hashCode + (token != null ? token.hashCode() : 0);
            hashCode = 41 * hashCode + (data != null ? data.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenEnvelope)) {
            return false;
        }
        TokenEnvelope msg = (TokenEnvelope) obj;
        // Equal only when equals2 accepts both token and data.
        return !(!equals2(token, msg.token) || !equals2(data, msg.data));
    }

    @Override
    public final String toJson() {
        return JSON_CODER.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // toMessageNano and clone each build a new message holding the same two string references.
        TokenEnvelope msg = new TokenEnvelope();
        msg.token = token;
        msg.data = data;
        return msg;
    }

    @Override
    public final MessageNano clone() {
        TokenEnvelope msg2 = new TokenEnvelope();
        msg2.token = token;
        msg2.data = data;
        return msg2;
    }

    @Override
    public final void onStartObject() {
        // Only null fields change, so a message that was read or already filled is left as it is.
        if (token == null) {
            token = "";
        }
        if (data == null) {
            data = "";
        }
    }
}
