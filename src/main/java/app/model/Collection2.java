package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * A live room's card as the room lists and the end-of-live suggestions show it: the room id,
 * its title, the anchor who owns it and its cover. Model keeps them under "rooms" and
 * "collections"; DataSource keeps the current room's card by room id.
 */
public final class Collection2 extends BaseMessage implements Cloneable, Serializable {
    public String id;
    public String title;
    public TypedRef owner;
    public RoomCover cover;

    /** Stands for no room: a card with empty id and title. Compared with equals. */
    public static final Collection2 EMPTY = createDefault();

    /**
     * Fields go on the wire by number in declaration order; a field left null is not written.
     */
    public static ProtoAdapter2<Collection2> PARSER = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            Collection2 message = (Collection2) value;
            int size = 0;
            if (message.id != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.id);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            if (message.title != null) {
                int fieldSize = ProtoWriter2.computeStringSizeNoTag(message.title);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            if (message.owner != null) {
                int fieldSize = TypedRef.schema.computeSizeNoTag(message.owner);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            if (message.cover != null) {
                int fieldSize = RoomCover.schema.computeSizeNoTag(message.cover);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0)) + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 output) {
            Collection2 message = (Collection2) value;
            if (message.id != null) {
                output.writeString(1, message.id);
            }
            if (message.title != null) {
                output.writeString(2, message.title);
            }
            if (message.owner != null) {
                output.writeMessage(3, message.owner, TypedRef.schema);
            }
            if (message.cover != null) {
                output.writeMessage(4, message.cover, RoomCover.schema);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            Collection2 message = new Collection2();
            // Tag 0 ends the input; an unknown tag stops reading as well.
            reading:
            while (true) {
                switch (input.readTag()) {
                    case 10:
                        message.id = input.readString();
                        break;
                    case 18:
                        message.title = input.readString();
                        break;
                    case 26:
                        message.owner = input.readMessage(TypedRef.schema);
                        break;
                    case 34:
                        message.cover = input.readMessage(RoomCover.schema);
                        break;
                    default:
                        break reading;
                }
            }
            message.onStartObject();
            return message;
        }
    };

    public static JsonAdapter<Collection2> JSON_SERIALIZER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String field, JsonReader json, String path) {
            Collection2 message = (Collection2) baseMessage;
            if (field.equals("id")) {
                message.id = json.nextString();
            } else if (field.equals("title")) {
                message.title = json.nextString();
            } else if (field.equals("owner")) {
                message.owner = TypedRef.jsonConverter.read(json, path);
            } else if (field.equals("cover")) {
                message.cover = RoomCover.jsonSchema.read(json, path);
            }
            // Any other name is ignored.
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            Collection2 message = (Collection2) baseMessage;
            if (message.id != null) {
                json.field("id", message.id);
            }
            if (message.title != null) {
                json.field("title", message.title);
            }
            if (message.owner != null) {
                json.name("owner");
                TypedRef.jsonConverter.write(message.owner, json, true);
            }
            if (message.cover != null) {
                json.name("cover");
                RoomCover.jsonSchema.write(message.cover, json, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new Collection2();
        }
    };

    /**
     * Strings and lists start empty rather than null, after a read as after createDefault.
     */
    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.title == null) {
            this.title = "";
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = result * 41 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 41 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 41 + (this.owner != null ? this.owner.hashCode() : 0);
        result = result * 41 + (this.cover != null ? this.cover.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof Collection2)) {
            return false;
        }
        Collection2 other = (Collection2) value;
        return equals2(this.id, other.id)
                && equals2(this.title, other.title)
                && equals2(this.owner, other.owner)
                && equals2(this.cover, other.cover);
    }

    public final Collection2 copy() {
        Collection2 message = new Collection2();
        message.id = this.id;
        message.title = this.title;
        message.owner = this.owner != null ? (TypedRef) this.owner.copy() : null;
        message.cover = this.cover != null ? this.cover.copy() : null;
        return message;
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final String toJson() {
        return JSON_SERIALIZER.toJson(this);
    }

    public static Collection2 createDefault() {
        Collection2 message = new Collection2();
        message.onStartObject();
        return message;
    }
}
