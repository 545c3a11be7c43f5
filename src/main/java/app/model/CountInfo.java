package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * A count or score shown on a profile, and the ids of what it counts.
 */
public final class CountInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<CountInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            CountInfo message = (CountInfo) object;
            int size = 0;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.count);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.score);
            if (message.items != null) {
                int length = ProtoAdapter2.STRING_ADAPTER.getListAdapter().computeSizeNoTag(message.items);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.users != null) {
                int length = ProtoAdapter2.STRING_ADAPTER.getListAdapter().computeSizeNoTag(message.users);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            CountInfo message = (CountInfo) object;
            writer.writeInt32(1, message.count);
            writer.writeInt32(2, message.score);
            if (message.items != null) {
                writer.writeMessage(3, message.items, ProtoAdapter2.STRING_ADAPTER.getListAdapter());
            }
            if (message.users != null) {
                writer.writeMessage(4, message.users, ProtoAdapter2.STRING_ADAPTER.getListAdapter());
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            CountInfo message = new CountInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.count = reader.readInt32();
                        break;
                    case 16:
                        message.score = reader.readInt32();
                        break;
                    case 26:
                        message.items = (List) reader.readMessage(ProtoAdapter2.STRING_ADAPTER.getListAdapter());
                        break;
                    case 34:
                        message.users = (List) reader.readMessage(ProtoAdapter2.STRING_ADAPTER.getListAdapter());
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<CountInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new CountInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            CountInfo message = (CountInfo) object;
            switch (name) {
                case "count":
                    message.count = reader.nextInt(0);
                    break;
                case "score":
                    message.score = reader.nextInt(0);
                    break;
                case "items":
                    message.items = readList(reader, JsonAdapter.STRING_ADAPTER, path);
                    break;
                case "users":
                    message.users = readList(reader, JsonAdapter.STRING_ADAPTER, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            CountInfo message = (CountInfo) object;
            writer.name("count");
            writer.value(message.count);
            writer.name("score");
            writer.value(message.score);
            if (message.items != null) {
                writer.name("items");
                writeList(message.items, writer, JsonAdapter.STRING_ADAPTER);
            }
            if (message.users != null) {
                writer.name("users");
                writeList(message.users, writer, JsonAdapter.STRING_ADAPTER);
            }
        }
    };

    public int count;
    public int score;
    public List<String> items;
    public List<String> users;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + count;
            result = result * 41 + score;
            result = result * 41 + (items != null ? items.hashCode() : 0);
            result = result * 41 + (users != null ? users.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CountInfo)) {
            return false;
        }
        CountInfo other = (CountInfo) obj;
        return count == other.count
                && score == other.score
                && equals2(items, other.items)
                && equals2(users, other.users);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public CountInfo copy() {
        CountInfo copy = new CountInfo();
        copy.count = count;
        copy.score = score;
        copy.items = items;
        copy.users = users;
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
