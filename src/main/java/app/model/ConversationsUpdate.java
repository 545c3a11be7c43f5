/*
 * Holds an update made of an UnreadSummary, an UnreadMessages and a double timestamp, and converts
 * it to and from protobuf wire bytes and JSON. The static parser computes the encoded size and
 * caches it in cachedSize, writes fields 1 to 3, and reads them back. The static jsonConverter
 * maps the same three fields by name, carrying the timestamp as a UTC date-time string through
 * JsonConverters.isoDateTimeConverter. read(), createDefault() and onStartObject() replace null
 * nested messages with fresh empty instances, while copy(), hashCode() and equals() accept nulls.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ConversationsUpdate extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<ConversationsUpdate> parser = new CachedSizeAdapter() {
        {
            // Instance initializer that sets wireType to 2, the protobuf length-delimited wire
            // type.
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object obj) {
            ConversationsUpdate conversationsUpdate = (ConversationsUpdate) obj;
            // Each nested message costs its payload size, plus the varint holding that size, plus
            // its tag varint; for example a 5-byte UnreadSummary payload adds 5 + 1 + 1 = 7 bytes.
            int i = 0;
            if (conversationsUpdate.conversations != null) {
                UnreadSummary unreadSummary = conversationsUpdate.conversations;
                ProtoAdapter2<UnreadSummary> protoAdapter2 = UnreadSummary.protoAdapter;
                int computeSizeNoTag = protoAdapter2.computeSizeNoTag(unreadSummary);
                i = computeSizeNoTag + ProtoWriter2.computeUInt32SizeNoTag(computeSizeNoTag) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0)) + 0;
            }
            if (conversationsUpdate.messages != null) {
                UnreadMessages unreadMessages = conversationsUpdate.messages;
                ProtoAdapter2<UnreadMessages> protoAdapter22 = UnreadMessages.protoAdapter;
                int computeSizeNoTag2 = protoAdapter22.computeSizeNoTag(unreadMessages);
                i += computeSizeNoTag2 + ProtoWriter2.computeUInt32SizeNoTag(computeSizeNoTag2) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            }
            // the double field takes its tag plus 8 bytes
            int computeDoubleSize = i + (ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0)) + 8);
            // The total is stored in cachedSize before it is returned; with both nested fields
            // null the total is just the tag and eight bytes of the double.
            conversationsUpdate.cachedSize = computeDoubleSize;
            return computeDoubleSize;
        }

        @Override
        public void write(Object obj, ProtoWriter2 protoWriter2) {
            ConversationsUpdate conversationsUpdate = (ConversationsUpdate) obj;
            if (conversationsUpdate.conversations != null) {
                protoWriter2.writeMessage(1, conversationsUpdate.conversations, UnreadSummary.protoAdapter);
            }
            if (conversationsUpdate.messages != null) {
                protoWriter2.writeMessage(2, conversationsUpdate.messages, UnreadMessages.protoAdapter);
            }
            // updatedTime is written on every call, even when it is 0, which matches the size
            // computation always counting it.
            protoWriter2.writeDouble(3, conversationsUpdate.updatedTime);
        }

        @Override
        public Object read(ProtoReader2 protoReader2) {
            ConversationsUpdate conversationsUpdate = new ConversationsUpdate();
            // Each tag is the field number shifted left three bits plus the wire type: 10 is field
            // 1 length-delimited, 18 is field 2 length-delimited, 25 is field 3 fixed64.
            while (true) {
                int readTag = protoReader2.readTag();
                // A tag of 0 ends reading; missing nested fields are then given empty instances so
                // callers see non-null values.
                if (readTag == 0) {
                    if (conversationsUpdate.conversations == null) {
                        conversationsUpdate.conversations = UnreadSummary.create();
                    }
                    if (conversationsUpdate.messages == null) {
                        conversationsUpdate.messages = UnreadMessages.create();
                    }
                    return conversationsUpdate;
                } else if (readTag == 10) {
                    // A repeated field 1 replaces the earlier value rather than merging with it.
                    conversationsUpdate.conversations = protoReader2.readMessage(UnreadSummary.protoAdapter);
                } else if (readTag == 18) {
                    conversationsUpdate.messages = protoReader2.readMessage(UnreadMessages.protoAdapter);
                } else if (readTag != 25) {
                    if (conversationsUpdate.conversations == null) {
                        conversationsUpdate.conversations = UnreadSummary.create();
                    }
                    if (conversationsUpdate.messages == null) {
                        conversationsUpdate.messages = UnreadMessages.create();
                    }
                    return conversationsUpdate;
                } else {
                    // The eight raw bytes are reinterpreted as an IEEE double through
                    // Double.longBitsToDouble.
                    conversationsUpdate.updatedTime = Double.longBitsToDouble(protoReader2.readFixed64());
                }
            }
        }
    };
    public static JsonAdapter<ConversationsUpdate> jsonConverter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new ConversationsUpdate();
        }

        @Override
        public void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
            ConversationsUpdate conversationsUpdate = (ConversationsUpdate) baseMessage;
            // 65535 means no match; the constants compared below are the String.hashCode values of
            // the field names, and the equals() calls guard against another name with the same
            // hash. A name that matches none of them leaves the message unchanged.
            char c = 65535;
            int hashCode = str.hashCode();
            if (hashCode != -569781720) {
                if (hashCode != -462094004) {
                    if (hashCode == 1469953104 && str.equals("conversations")) {
                        c = 0;
                    }
                } else if (str.equals("messages")) {
                    c = 1;
                }
            } else if (str.equals("updatedTime")) {
                c = 2;
            }
            if (c == 0) {
                conversationsUpdate.conversations = UnreadSummary.jsonConverter.read(jsonReader, str2);
            } else if (c == 1) {
                conversationsUpdate.messages = UnreadMessages.jsonConverter.read(jsonReader, str2);
            } else if (c == 2) {
                // The date-time text comes back as milliseconds since the epoch, with any
                // microseconds kept as a fraction of a millisecond.
                double doubleValue = JsonConverters.isoDateTimeConverter.read(jsonReader, str2).doubleValue();
                conversationsUpdate.updatedTime = doubleValue;
            }
        }

        @Override
        public void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
            ConversationsUpdate conversationsUpdate = (ConversationsUpdate) baseMessage;
            // A null nested message is left out of the JSON entirely, while updatedTime is always
            // written.
            if (conversationsUpdate.conversations != null) {
                jsonWriter.name("conversations");
                UnreadSummary.jsonConverter.write(conversationsUpdate.conversations, jsonWriter, true);
            }
            if (conversationsUpdate.messages != null) {
                jsonWriter.name("messages");
                UnreadMessages.jsonConverter.write(conversationsUpdate.messages, jsonWriter, true);
            }
            jsonWriter.name("updatedTime");
            // updatedTime goes through isoDateTimeConverter, so the JSON holds a UTC date-time
            // string rather than a number.
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(conversationsUpdate.updatedTime), jsonWriter, true);
        }
    };
    public UnreadSummary conversations;
    public UnreadMessages messages;
    public double updatedTime;

    /**
     * Returns an instance whose nested messages are empty instances rather than null; updatedTime
     * stays 0.
     */
    public static ConversationsUpdate createDefault() {
        ConversationsUpdate conversationsUpdate = new ConversationsUpdate();
        if (conversationsUpdate.conversations == null) {
            conversationsUpdate.conversations = UnreadSummary.create();
        }
        if (conversationsUpdate.messages == null) {
            conversationsUpdate.messages = UnreadMessages.create();
        }
        return conversationsUpdate;
    }

    @Override
    public void onStartObject() {
        if (this.conversations == null) {
            this.conversations = UnreadSummary.create();
        }
        if (this.messages == null) {
            this.messages = UnreadMessages.create();
        }
    }

    /**
     * clone() and toMessageNano() both return a fresh copy() rather than this instance.
     */
    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Builds a new instance: conversations through UnreadSummary.copy(), messages through a new
     * UnreadMessages carrying only the unread field, and updatedTime by value; null nested fields
     * stay null.
     */
    public ConversationsUpdate copy() {
        ConversationsUpdate conversationsUpdate = new ConversationsUpdate();
        UnreadSummary unreadSummary = this.conversations;
        if (unreadSummary != null) {
            conversationsUpdate.conversations = unreadSummary.copy();
        }
        UnreadMessages unreadMessages = this.messages;
        if (unreadMessages != null) {
            UnreadMessages unreadMessages2 = new UnreadMessages();
            unreadMessages2.unread = unreadMessages.unread;
            conversationsUpdate.messages = unreadMessages2;
        }
        conversationsUpdate.updatedTime = this.updatedTime;
        return conversationsUpdate;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field and reused while nonzero, so a hash
        // that works out to 0 is recomputed on each call. Each step multiplies by 41 and adds the
        // next field's hash, and the double is folded from its 64 bits by XOR of the high and low
        // halves.
        int i = this.hashCode;
        if (i == 0) {
            int i2 = i * 41;
            UnreadSummary unreadSummary = this.conversations;
            int i3 = i2 + (unreadSummary != null ? unreadSummary.hashCode() : 0);
            UnreadMessages unreadMessages = this.messages;
            int i4 = i3 * 41;
            int hashCode = unreadMessages != null ? unreadMessages.hashCode() : 0;
            long doubleToLongBits = Double.doubleToLongBits(this.updatedTime);
            i = (i4 + hashCode) * 41 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConversationsUpdate)) {
            return false;
        }
        ConversationsUpdate conversationsUpdate = (ConversationsUpdate) obj;
        // The nested messages are compared with the inherited two-argument equals helper, and
        // updatedTime with ==.
        if (equals(this.conversations, conversationsUpdate.conversations) && equals(this.messages, conversationsUpdate.messages) && this.updatedTime == conversationsUpdate.updatedTime) {
            return true;
        }
        return false;
    }

    @Override
    public String toJson() {
        return jsonConverter.toJson(this);
    }
}
