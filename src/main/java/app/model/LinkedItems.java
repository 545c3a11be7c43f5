package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * The ids of the items linked to a profile and the cursor of the next page.
 */
public final class LinkedItems extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<LinkedItems> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            LinkedItems message = (LinkedItems) object;
            int size = 0;
            if (message.ids != null) {
                int length = ProtoAdapter2.STRING_ADAPTER.getListAdapter().computeSizeNoTag(message.ids);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.nextCursor != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.nextCursor)) + ProtoWriter2.encodedLength(message.nextCursor);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            LinkedItems message = (LinkedItems) object;
            if (message.ids != null) {
                writer.writeMessage(1, message.ids, ProtoAdapter2.STRING_ADAPTER.getListAdapter());
            }
            if (message.nextCursor != null) {
                writer.writeString(2, message.nextCursor);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            LinkedItems message = new LinkedItems();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.ids = (List) reader.readMessage(ProtoAdapter2.STRING_ADAPTER.getListAdapter());
                        break;
                    case 18:
                        message.nextCursor = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<LinkedItems> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new LinkedItems();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            LinkedItems message = (LinkedItems) object;
            switch (name) {
                case "ids":
                    message.ids = readList(reader, JsonAdapter.STRING_ADAPTER, path);
                    break;
                case "nextCursor":
                    message.nextCursor = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            LinkedItems message = (LinkedItems) object;
            if (message.ids != null) {
                writer.name("ids");
                writeList(message.ids, writer, JsonAdapter.STRING_ADAPTER);
            }
            if (message.nextCursor != null) {
                writer.writeStringField("nextCursor", message.nextCursor);
            }
        }
    };

    public List<String> ids;
    public String nextCursor;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (ids != null ? ids.hashCode() : 0);
            result = result * 41 + (nextCursor != null ? nextCursor.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedItems)) {
            return false;
        }
        LinkedItems other = (LinkedItems) obj;
        return equals2(ids, other.ids)
                && equals2(nextCursor, other.nextCursor);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public LinkedItems copy() {
        LinkedItems copy = new LinkedItems();
        copy.ids = ids;
        copy.nextCursor = nextCursor;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON.toJson(this);
    }
}
