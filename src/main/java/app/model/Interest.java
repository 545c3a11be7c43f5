package app.model;

import java.io.Serializable;

/**
 * One of a user's interests: the category it falls in (music, movies, food ...) and the interest
 * itself.
 */
public final class Interest extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<Interest> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            Interest message = (Interest) object;
            int size = 0;
            if (message.category != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.category)) + ProtoWriter2.encodedLength(message.category);
            }
            if (message.value != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.value)) + ProtoWriter2.encodedLength(message.value);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            Interest message = (Interest) object;
            if (message.category != null) {
                writer.writeString(1, message.category);
            }
            if (message.value != null) {
                writer.writeString(2, message.value);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Interest message = new Interest();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.category = reader.readString();
                        break;
                    case 18:
                        message.value = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<Interest> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new Interest();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            Interest message = (Interest) object;
            switch (name) {
                case "category":
                    message.category = reader.nextString();
                    break;
                case "value":
                    message.value = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            Interest message = (Interest) object;
            if (message.category != null) {
                writer.writeStringField("category", message.category);
            }
            if (message.value != null) {
                writer.writeStringField("value", message.value);
            }
        }
    };

    public String category;
    public String value;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (category != null ? category.hashCode() : 0);
            result = result * 41 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Interest)) {
            return false;
        }
        Interest other = (Interest) obj;
        return equals2(category, other.category)
                && equals2(value, other.value);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public Interest copy() {
        Interest copy = new Interest();
        copy.category = category;
        copy.value = value;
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
