/*
 * ScoreResult2 holds three long values (code, score and errorIndex) and two strings (message and
 * reason). It encodes them as protobuf fields 1 to 5 or as JSON, where errorIndex uses the key
 * "error_index". The three longs are always sized and written, even when zero, while each string
 * is skipped when null. read decodes tags until tag 0 or an unknown tag and then sets any unread
 * string to an empty string; onStartObject and newDefault apply the same defaults. clone and
 * toMessageNano both delegate to copyFields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * 打分结果消息，含 code、score、message、error_index 与 reason 字段。
 */
public final class ScoreResult2 extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<ScoreResult2> CODER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            ScoreResult2 msg = (ScoreResult2) value;
            int memoizedSize = 0;
            // computeInt64Size is given the field number, and no separate tag size is added here,
            // unlike the string fields below, which add their tag varint themselves.
            memoizedSize += ProtoWriter2.computeInt64Size(1 /* 8 */, msg.code);
            memoizedSize += ProtoWriter2.computeInt64Size(2 /* 16 */, msg.score);
            if (msg.message != null) {
                // A string costs a tag, a length prefix and its encoded bytes. For example,
                // encodedLength 200 adds 1 + 2 + 200 = 203 bytes, because 200 needs a two-byte
                // varint.
                int length = ProtoWriter2.encodedLength(msg.message);
                memoizedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            memoizedSize += ProtoWriter2.computeInt64Size(4 /* 32 */, msg.errorIndex);
            if (msg.reason != null) {
                int length = ProtoWriter2.encodedLength(msg.reason);
                memoizedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            // The stored size reflects the field values only at the time of this call.
            msg.cachedSize = memoizedSize;

            return memoizedSize;
        }

        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            ScoreResult2 msg = (ScoreResult2) value;
            // Follows the same field order and null checks as computeSizeNoTag.
            writer.writeInt64(1 /* 8 */, msg.code);
            writer.writeInt64(2 /* 16 */, msg.score);
            if (msg.message != null) {
                writer.writeString(3 /* 26 */, msg.message);
            }
            writer.writeInt64(4 /* 32 */, msg.errorIndex);
            if (msg.reason != null) {
                writer.writeString(5 /* 42 */, msg.reason);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            ScoreResult2 msg = new ScoreResult2();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    // At tag 0 only the strings need defaults, since the longs already start at 0.
                    case 0:
                        if (msg.message == null) {
                            msg.message = "";
                        }
                        if (msg.reason == null) {
                            msg.reason = "";
                        }
                        return msg;
                    case 8:
                        // Tags 8, 16 and 32 are the varint fields 1, 2 and 4; tags 26 and 42 are
                        // the length-delimited fields 3 and 5. A later occurrence of a field
                        // overwrites an earlier one.
                        msg.code = reader.readInt64();
                        break;
                    case 16:
                        msg.score = reader.readInt64();
                        break;
                    case 26:
                        msg.message = reader.readString();
                        break;
                    case 32:
                        msg.errorIndex = reader.readInt64();
                        break;
                    case 42:
                        msg.reason = reader.readString();
                        break;
                    default:
                        // 遇到未知字段时停止读取
                        if (msg.message == null) {
                            msg.message = "";
                        }
                        if (msg.reason == null) {
                            msg.reason = "";
                        }
                        return msg;
                }
            }
        }
    };

    public static JsonAdapter<ScoreResult2> JSON_CODER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage msg0, String name, JsonReader reader, String context) {
            ScoreResult2 msg = (ScoreResult2) msg0;
            // errorIndex is read from the "error_index" key, matching writeField below. Any other
            // key falls through the switch and is ignored.
            switch (name) {
                case "code":
                    msg.code = reader.nextLong(0L);
                    break;
                case "score":
                    msg.score = reader.nextLong(0L);
                    break;
                case "message":
                    msg.message = reader.nextString();
                    break;
                case "error_index":
                    msg.errorIndex = reader.nextLong(0L);
                    break;
                case "reason":
                    msg.reason = reader.nextString();
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage msg0, JsonWriter writer) throws JsonException {
            ScoreResult2 msg = (ScoreResult2) msg0;

            // code, score and error_index are always written; message and reason are written only
            // when non-null.
            writer.name("code");
            writer.value(msg.code);
            writer.name("score");
            writer.value(msg.score);

            if (msg.message != null) {
                writer.field("message", msg.message);
            }
            writer.name("error_index");
            writer.value(msg.errorIndex);
            if (msg.reason != null) {
                writer.field("reason", msg.reason);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ScoreResult2();
        }
    };

    public long code, score;
    public String message;
    public long errorIndex;
    public String reason;

    @Override
    public final MessageNano clone() {
        // clone and toMessageNano both return copyFields, so each gives a new message with the
        // same five values.
        return copyFields();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copyFields();
    }

    @Override
    public final void onStartObject() {
        if (message == null) {
            message = "";
        }
        if (reason == null) {
            reason = "";
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Longs are folded into an int the same way as Long.hashCode. The result is cached,
            // and recomputed only while the stored value is 0.
            hashCode = 41 * hashCode + (int) (code ^ (code >>> 32));
            hashCode = 41 * hashCode + (int) (score ^ (score >>> 32));
            hashCode = 41 * hashCode + (message != null ? message.hashCode() : 0);
            hashCode = 41 * hashCode + (int) (errorIndex ^ (errorIndex >>> 32));
            hashCode = 41 * hashCode + (reason != null ? reason.hashCode() : 0);
            this.hashCode = hashCode;
        }

        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScoreResult2)) {
            return false;
        }
        ScoreResult2 msg = (ScoreResult2) obj;
        // All five fields must match: the longs with != and the strings through equals2.
        return !(code != msg.code || score != msg.score || !equals2(message, msg.message) || errorIndex != msg.errorIndex || !equals2(reason, msg.reason));
    }

    public final ScoreResult2 copyFields() {
        // The copy shares its string references with this message and copies the long values.
        ScoreResult2 msg2 = new ScoreResult2();
        msg2.code = code;
        msg2.score = score;
        msg2.message = message;
        msg2.errorIndex = errorIndex;
        msg2.reason = reason;
        return msg2;
    }

    public static ScoreResult2 newDefault() {
        // Applies the same string defaults as onStartObject, written out inline; the longs stay 0.
        ScoreResult2 msg = new ScoreResult2();
        if (msg.message == null) {
            msg.message = "";
        }
        if (msg.reason == null) {
            msg.reason = "";
        }
        return msg;
    }

    @Override
    public final String toJson() {
        return JSON_CODER.toJson(this);
    }
}
