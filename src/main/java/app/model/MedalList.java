package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * The medals a user holds, and the version of the medal icons they were given with.
 */
public final class MedalList extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<MedalList> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            MedalList message = (MedalList) object;
            int size = 0;
            if (message.items != null) {
                int length = Medal.SCHEMA.getListAdapter().computeSizeNoTag(message.items);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.medals != null) {
                int length = Medal.SCHEMA.getListAdapter().computeSizeNoTag(message.medals);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.version != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.version)) + ProtoWriter2.encodedLength(message.version);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            MedalList message = (MedalList) object;
            if (message.items != null) {
                writer.writeMessage(1, message.items, Medal.SCHEMA.getListAdapter());
            }
            if (message.medals != null) {
                writer.writeMessage(2, message.medals, Medal.SCHEMA.getListAdapter());
            }
            if (message.version != null) {
                writer.writeString(3, message.version);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            MedalList message = new MedalList();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.items = (List) reader.readMessage(Medal.SCHEMA.getListAdapter());
                        break;
                    case 18:
                        message.medals = (List) reader.readMessage(Medal.SCHEMA.getListAdapter());
                        break;
                    case 26:
                        message.version = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<MedalList> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new MedalList();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            MedalList message = (MedalList) object;
            switch (name) {
                case "items":
                    message.items = readList(reader, Medal.JSON_SCHEMA, path);
                    break;
                case "medals":
                    message.medals = readList(reader, Medal.JSON_SCHEMA, path);
                    break;
                case "version":
                    message.version = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            MedalList message = (MedalList) object;
            if (message.items != null) {
                writer.name("items");
                writeList(message.items, writer, Medal.JSON_SCHEMA);
            }
            if (message.medals != null) {
                writer.name("medals");
                writeList(message.medals, writer, Medal.JSON_SCHEMA);
            }
            if (message.version != null) {
                writer.writeStringField("version", message.version);
            }
        }
    };

    public List<Medal> items;
    public List<Medal> medals;
    public String version;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (items != null ? items.hashCode() : 0);
            result = result * 41 + (medals != null ? medals.hashCode() : 0);
            result = result * 41 + (version != null ? version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MedalList)) {
            return false;
        }
        MedalList other = (MedalList) obj;
        return equals2(items, other.items)
                && equals2(medals, other.medals)
                && equals2(version, other.version);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public MedalList copy() {
        MedalList copy = new MedalList();
        copy.items = items;
        copy.medals = medals;
        copy.version = version;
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
