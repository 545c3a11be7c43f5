package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * What a chat message carries beside its text: its kind ("sticker", "question", "gift",
 * "challenge" …), the id of the sticker or question, and the gift records of a gift.
 * Its codecs carry type, id and giftRecords under the field's number (proto) or under its name
 * (JSON); a field left null is not written. localQuestion has no protobuf field or JSON key: it
 * exists only in memory, like the message's own localQuestion.
 */
public final class ZoneAccessors extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<ZoneAccessors> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            ZoneAccessors message = (ZoneAccessors) object;
            int size = 0;
            if (message.type != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.type)) + ProtoWriter2.encodedLength(message.type);
            }
            if (message.id != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.id)) + ProtoWriter2.encodedLength(message.id);
            }
            if (message.giftRecords != null) {
                int listSize = GiftRecord3.parser.getListAdapter().computeSizeNoTag(message.giftRecords);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(listSize) + listSize;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            ZoneAccessors message = (ZoneAccessors) object;
            if (message.type != null) {
                writer.writeString(1, message.type);
            }
            if (message.id != null) {
                writer.writeString(2, message.id);
            }
            if (message.giftRecords != null) {
                writer.writeMessage(3, message.giftRecords, GiftRecord3.parser.getListAdapter());
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            ZoneAccessors message = new ZoneAccessors();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.type = reader.readString();
                        break;
                    case 18:
                        message.id = reader.readString();
                        break;
                    case 26:
                        message.giftRecords = reader.readMessage(GiftRecord3.parser.getListAdapter());
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static ProtoAdapter2<ZoneAccessors> ADAPTER = parser;

    public static JsonAdapter<ZoneAccessors> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new ZoneAccessors();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            ZoneAccessors message = (ZoneAccessors) object;
            switch (name) {
                case "type":
                    message.type = reader.nextString();
                    break;
                case "id":
                    message.id = reader.nextString();
                    break;
                case "giftRecords":
                    message.giftRecords = readList(reader, GiftRecord3.jsonSchema, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            ZoneAccessors message = (ZoneAccessors) object;
            if (message.type != null) {
                writer.writeStringField("type", message.type);
            }
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.giftRecords != null) {
                writer.name("giftRecords");
                writeList(message.giftRecords, writer, GiftRecord3.jsonSchema);
            }
        }
    };


    public String type;
    public String id;
    public List<GiftRecord3> giftRecords;
    public ProfileKind localQuestion;

    public ZoneAccessors() {
    }

    /** An empty accessory; the caller sets its type. */
    public static ZoneAccessors create() {
        return new ZoneAccessors();
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (type != null ? type.hashCode() : 0);
            result = result * 41 + (id != null ? id.hashCode() : 0);
            result = result * 41 + (giftRecords != null ? giftRecords.hashCode() : 0);
            result = result * 41 + (localQuestion != null ? localQuestion.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ZoneAccessors)) {
            return false;
        }
        ZoneAccessors other = (ZoneAccessors) obj;
        return equals2(type, other.type)
                && equals2(id, other.id)
                && equals2(giftRecords, other.giftRecords)
                && equals2(localQuestion, other.localQuestion);
    }

    /**
     * A shallow copy: the gift record list is shared with this one.
     */
    public ZoneAccessors copy() {
        ZoneAccessors copy = new ZoneAccessors();
        copy.type = type;
        copy.id = id;
        copy.giftRecords = giftRecords;
        copy.localQuestion = localQuestion;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }
}
