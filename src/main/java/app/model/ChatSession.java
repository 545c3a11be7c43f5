/*
 * ChatSession holds a conversation record: three strings, a follow state, two times stored as
 * doubles and a list of MatchTag entries. It converts this record to and from protobuf bytes and
 * JSON. CODER's computeSizeNoTag works out the encoded length and stores it in cachedSize, and
 * write emits fields 1 to 7 in the same order with the same null checks. read loops over tags
 * until tag 0 or an unknown tag, then fills any reference field that is still null with a default.
 * JSON_CODER handles the same fields by name. onStartObject, newDefault and DEFAULT_INSTANCE all
 * apply the same defaults.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天会话消息，支持 protobuf 与 JSON 编解码。
 */
public final class ChatSession extends BaseMessage implements Cloneable, Serializable {

    /**
     * Shared instance built in the static block below. Its null fields are filled by
     * onStartObject, so the strings are empty, state is the first entry of nameLookup.defaults,
     * and status is an empty list.
     */
    public static final ChatSession DEFAULT_INSTANCE;

    static {
        ChatSession defaults = new ChatSession();
        defaults.onStartObject();
        DEFAULT_INSTANCE = defaults;
    }

    public static ProtoAdapter2<ChatSession> CODER = new CachedSizeAdapter() {
        {
            // In protobuf, wire type 2 means length-delimited, which is how this message is framed
            // when it is embedded in another.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            int memoizedSize = 0;
            ChatSession msg = (ChatSession) value;
            if (msg.id != null) {
                int length = ProtoWriter2.encodedLength(msg.id);
                // The tag is sized with wire type 0 rather than 2, but for field numbers 1 to 15
                // the tag is a single byte whatever the wire type. For example, an id with
                // encodedLength 3 costs 1 + 1 + 3 = 5 bytes.
                memoizedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.owner != null) {
                int length = ProtoWriter2.encodedLength(msg.owner);
                memoizedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.otherUser != null) {
                int length = ProtoWriter2.encodedLength(msg.otherUser);
                memoizedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (msg.state != null) {
                // Example: a state value of 2 adds 1 + 1 = 2 bytes, while a value of -1 adds 1 +
                // 10 = 11 bytes.
                int stateValue = msg.state.value;
                // 负值按 10 字节的 varint 计算
                memoizedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0))
                        + (stateValue >= 0 ? ProtoWriter2.computeVarintSize(stateValue) : 10);
            }
            // Fields 5 and 6 are fixed64 doubles and are counted without any condition, at one tag
            // byte plus 8 bytes each. That is 18 bytes even when both times are 0, which matches
            // write, since write always emits them.
            memoizedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
            memoizedSize += 8;
            memoizedSize += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0));
            memoizedSize += 8;
            if (msg.status != null) {
                ProtoAdapter2 statusCodec = MatchTag.protoSchema;
                // The list codec is created on first use and kept on MatchTag.protoSchema, so size,
                // write and read all use the same instance.
                if (statusCodec.listCodec == null) {
                    statusCodec.listCodec = new ProtoAdapter2.StringListAdapter(statusCodec);
                }
                // The list adapter's size is the payload; the length prefix and the field 7 tag
                // are added around it. A null status adds nothing, but an empty list still counts
                // a tag and a length prefix.
                int listSize = statusCodec.listCodec.computeSizeNoTag(msg.status);
                memoizedSize += ProtoWriter2.computeVarintSize(listSize) + listSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0));
            }
            // The total is both stored on the message and returned. It reflects the field values
            // only at the time of this call.
            msg.cachedSize = memoizedSize;
            return memoizedSize;
        }

        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            ChatSession msg = (ChatSession) value;
            // The numbers in the comments are the resulting tag bytes, computed as field << 3 |
            // wire type. For example, 41 = 5 << 3 | 1 for the fixed64 time in field 5.
            if (msg.id != null) {
                writer.writeString(1 /* 10 */, msg.id);
            }
            if (msg.owner != null) {
                writer.writeString(2 /* 18 */, msg.owner);
            }
            if (msg.otherUser != null) {
                writer.writeString(3 /* 26 */, msg.otherUser);
            }
            if (msg.state != null) {
                writer.writeInt32(4 /* 32 */, msg.state.value);
            }

            writer.writeDouble(5 /* 41 */, msg.userTime);
            writer.writeDouble(6 /* 49 */, msg.otherUserTime);
            if (msg.status != null) {
                ProtoAdapter2 statusCodec = MatchTag.protoSchema;
                if (statusCodec.listCodec == null) {
                    statusCodec.listCodec = new ProtoAdapter2.StringListAdapter(statusCodec);
                }
                // The whole list goes to the shared list adapter under field 7. This matches the
                // single length-prefixed entry that computeSizeNoTag counted.
                writer.writeMessage(7 /* 58 */, msg.status, statusCodec.listCodec);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            // A fresh message starts with null references and zero times. Each recognised tag
            // assigns its field, so if a field appears twice, the last value wins.
            ChatSession msg = new ChatSession();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    // Tag 0 ends the loop. Every reference field not seen in the input gets the
                    // same default as in onStartObject, so the returned message has no null
                    // reference fields.
                    case 0:
                        if (msg.id == null) {
                            msg.id = "";
                        }
                        if (msg.owner == null) {
                            msg.owner = "";
                        }
                        if (msg.otherUser == null) {
                            msg.otherUser = "";
                        }
                        if (msg.state == null) {
                            msg.state = FollowStatus2.nameLookup.defaults[0];
                        }
                        if (msg.status == null) {
                            msg.status = new ArrayList<>();
                        }
                        return msg;
                    case 10:
                        msg.id = reader.readString();
                        break;
                    case 18:
                        msg.owner = reader.readString();
                        break;
                    case 26:
                        msg.otherUser = reader.readString();
                        break;
                    case 32: {
                        // Wire values are shifted by one to index allValues, so wire 0 selects
                        // allValues[1] and -1 selects allValues[0]. An index outside the array is
                        // ignored, which leaves any earlier state, or else the default set when
                        // the loop ends.
                        int stateIndex = reader.readEnum() + 1;
                        if (stateIndex >= 0 && stateIndex < FollowStatus2.allValues.length) {
                            msg.state = FollowStatus2.allValues[stateIndex];
                        }
                        break;
                    }

                    case 41:
                        // The 64 raw bits read as a long are reinterpreted as the bit pattern of
                        // the double.
                        msg.userTime = Double.longBitsToDouble(reader.readFixed64());
                        break;
                    case 49:
                        msg.otherUserTime = Double.longBitsToDouble(reader.readFixed64());
                        break;

                    case 58: {
                        ProtoAdapter2 statusCodec = MatchTag.protoSchema;
                        if (statusCodec.listCodec == null) {
                            statusCodec.listCodec = new ProtoAdapter2.StringListAdapter(statusCodec);
                        }
                        // The adapter returns a whole list, and that list replaces any earlier
                        // status rather than being added to it.
                        msg.status = (List<MatchTag>) reader.readMessage(statusCodec.listCodec);
                        break;
                    }
                    default:
                        // 遇到未知字段时停止读取
                        if (msg.id == null) {
                            msg.id = "";
                        }
                        if (msg.owner == null) {
                            msg.owner = "";
                        }
                        if (msg.otherUser == null) {
                            msg.otherUser = "";
                        }
                        if (msg.state == null) {
                            msg.state = FollowStatus2.nameLookup.defaults[0];
                        }
                        if (msg.status == null) {
                            msg.status = new ArrayList<>();
                        }
                        return msg;
                }
            }
        }
    };

    public static JsonAdapter<ChatSession> JSON_CODER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage msg0, String name, JsonReader reader, String context) {
            ChatSession msg = (ChatSession) msg0;
            // Keys not listed here fall through and are ignored. A field absent from the JSON
            // keeps its current value, because readField itself applies no defaults.
            switch (name) {
                case "id":
                    msg.id = reader.nextString();
                    break;
                case "owner":
                    msg.owner = JsonConverters.userConverter.read(reader, context);
                    break;
                case "otherUser":
                    msg.otherUser = JsonConverters.userConverter.read(reader, context);
                    break;
                case "state":
                    msg.state = FollowStatus2.nameLookup.read(reader, context);
                    break;
                case "userTime":
                    // The converter's result is turned into a double, the same form the protobuf
                    // encoding stores as fixed64.
                    msg.userTime = JsonConverters.isoDateTimeConverter.read(reader, context).doubleValue();
                    break;
                case "otherUserTime":
                    msg.otherUserTime = JsonConverters.isoDateTimeConverter.read(reader, context).doubleValue();
                    break;
                case "status":
                    msg.status = readList(reader, MatchTag.jsonSchema, context);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage msg0, JsonWriter writer) throws JsonException {
            ChatSession msg = (ChatSession) msg0;
            // Reference fields are written only when non-null, so an unset field is left out of
            // the JSON rather than written as null.
            if (msg.id != null) {
                writer.field("id", msg.id);
            }
            if (msg.owner != null) {
                writer.name("owner");
                JsonConverters.userConverter.write(msg.owner, writer, true);
            }
            if (msg.otherUser != null) {
                writer.name("otherUser");
                JsonConverters.userConverter.write(msg.otherUser, writer, true);
            }
            if (msg.state != null) {
                writer.name("state");
                FollowStatus2.nameLookup.write(msg.state, writer, true);
            }

            // Both times are always written, even when 0, just as the protobuf write emits them
            // without a condition.
            writer.name("userTime");
            JsonConverters.isoDateTimeConverter.write(msg.userTime, writer, true);
            writer.name("otherUserTime");
            JsonConverters.isoDateTimeConverter.write(msg.otherUserTime, writer, true);
            if (msg.status != null) {
                writer.name("status");
                writeList(msg.status, writer, MatchTag.jsonSchema);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ChatSession();
        }
    };

    public String id;
    public String owner;
    public String otherUser;
    public FollowStatus2 state;
    public double userTime;
    public double otherUserTime;
    public List<MatchTag> status;

    @Override
    public final MessageNano clone() {
        // clone and toMessageNano both return copyFields, a new message that shares the strings
        // and the state object with this one.
        return copyFields();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copyFields();
    }

    // 为空字段填入默认值
    @Override
    public final void onStartObject() {
        // Only null fields are changed, so calling this again on an already filled message leaves
        // it unchanged.
        if (id == null) {
            id = "";
        }
        if (owner == null) {
            owner = "";
        }
        if (otherUser == null) {
            otherUser = "";
        }
        if (state == null) {
            state = FollowStatus2.nameLookup.defaults[0];
        }
        if (status == null) {
            status = new ArrayList<>();
        }
    }

    @Override
    public final int hashCode() {
        // The hash is cached in this.hashCode, and 0 means not yet computed, so a message whose
        // hash really is 0 recomputes it on every call. Each step multiplies by 41 and adds the
        // next field. Doubles are folded the same way as Double.hashCode.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = 41 * hashCode + (id != null ? id.hashCode() : 0);
            hashCode = 41 * hashCode + (owner != null ? owner.hashCode() : 0);
            hashCode = 41 * hashCode + (otherUser != null ? otherUser.hashCode() : 0);
            hashCode = 41 * hashCode + (state != null ? state.hashCode() : 0);
            hashCode = 41 * hashCode + (int) (Double.doubleToLongBits(userTime) ^ (Double.doubleToLongBits(userTime) >>> 32));
            hashCode = 41 * hashCode + (int) (Double.doubleToLongBits(otherUserTime) ^ (Double.doubleToLongBits(otherUserTime) >>> 32));
            hashCode = 41 * hashCode + (status != null ? status.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChatSession)) {
            return false;
        }
        ChatSession msg = (ChatSession) obj;
        // Times are compared with !=, so a NaN time never equals itself, while 0.0 equals -0.0.
        // All other fields go through equals2.
        return !(!equals2(id, msg.id) || !equals2(owner, msg.owner)
                || !equals2(otherUser, msg.otherUser) || !equals2(state, msg.state)
                || userTime != msg.userTime
                || otherUserTime != msg.otherUserTime || !equals2(status, msg.status));
    }

    public final ChatSession copyFields() {
        ChatSession msg2 = new ChatSession();
        msg2.id = id;
        msg2.owner = owner;
        msg2.otherUser = otherUser;
        msg2.state = state;
        msg2.userTime = userTime;
        msg2.otherUserTime = otherUserTime;
        if (status != null) {
            // status is replaced by the list that mapList builds with WrapperConverter; a null
            // status stays null in the copy.
            msg2.status = mapList(status, WrapperConverter.INSTANCE);
        }
        return msg2;
    }

    /**
     * Unlike the plain constructor, this returns a message with every reference field set, the
     * same values as DEFAULT_INSTANCE.
     */
    public static ChatSession newDefault() {
        ChatSession msg = new ChatSession();
        msg.onStartObject();
        return msg;
    }

    @Override
    public final String toJson() {
        return JSON_CODER.toJson(this);
    }
}
