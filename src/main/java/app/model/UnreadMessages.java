package app.model;

import java.io.Serializable;

/**
 * The messages part of a conversations update: how many messages are unread. The count is field 1 on the wire and "unread" in JSON, and is always written.
 */
public final class UnreadMessages extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<UnreadMessages> protoAdapter = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            UnreadMessages message = (UnreadMessages) object;
            int size = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.unread);
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            writer.writeInt32(1, ((UnreadMessages) object).unread);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            UnreadMessages message = new UnreadMessages();
            // the end of the message, or a tag this version does not know, ends the loop
            while (reader.readTag() == 8) {
                message.unread = reader.readInt32();
            }
            return message;
        }
    };

    public static JsonAdapter<UnreadMessages> jsonConverter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new UnreadMessages();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            if ("unread".equals(name)) {
                ((UnreadMessages) object).unread = reader.nextInt(0);
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            writer.name("unread");
            writer.value(((UnreadMessages) object).unread);
        }
    };

    /** The number of unread messages. */
    public int unread;

    public static UnreadMessages create() {
        return new UnreadMessages();
    }

    public UnreadMessages copy() {
        UnreadMessages copy = new UnreadMessages();
        copy.unread = unread;
        return copy;
    }

    @Override
    public int hashCode() {
        return unread;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnreadMessages && ((UnreadMessages) obj).unread == unread;
    }

    @Override
    public String toJson() {
        return jsonConverter.toJson(this);
    }
}
