package app.model;

import java.io.Serializable;

/**
 * The conversations part of a conversations update: how many conversations hold unread messages. The count is field 1 on the wire and "unread" in JSON, and is always written.
 */
public final class UnreadSummary extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<UnreadSummary> protoAdapter = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            UnreadSummary message = (UnreadSummary) object;
            int size = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.unread);
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            writer.writeInt32(1, ((UnreadSummary) object).unread);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            UnreadSummary message = new UnreadSummary();
            // the end of the message, or a tag this version does not know, ends the loop
            while (reader.readTag() == 8) {
                message.unread = reader.readInt32();
            }
            return message;
        }
    };

    public static JsonAdapter<UnreadSummary> jsonConverter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new UnreadSummary();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            if ("unread".equals(name)) {
                ((UnreadSummary) object).unread = reader.nextInt(0);
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            writer.name("unread");
            writer.value(((UnreadSummary) object).unread);
        }
    };

    /** The number of conversations with unread messages. */
    public int unread;

    public static UnreadSummary create() {
        return new UnreadSummary();
    }

    public UnreadSummary copy() {
        UnreadSummary copy = new UnreadSummary();
        copy.unread = unread;
        return copy;
    }

    @Override
    public int hashCode() {
        return unread;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnreadSummary && ((UnreadSummary) obj).unread == unread;
    }

    @Override
    public String toJson() {
        return jsonConverter.toJson(this);
    }
}
