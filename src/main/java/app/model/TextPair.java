package app.model;

import java.io.Serializable;

/**
 * A text in two parts, shown together.
 */
public final class TextPair extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<TextPair> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            TextPair message = (TextPair) object;
            int size = 0;
            if (message.firstPart != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.firstPart)) + ProtoWriter2.encodedLength(message.firstPart);
            }
            if (message.secondPart != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.secondPart)) + ProtoWriter2.encodedLength(message.secondPart);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            TextPair message = (TextPair) object;
            if (message.firstPart != null) {
                writer.writeString(1, message.firstPart);
            }
            if (message.secondPart != null) {
                writer.writeString(2, message.secondPart);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            TextPair message = new TextPair();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.firstPart = reader.readString();
                        break;
                    case 18:
                        message.secondPart = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<TextPair> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new TextPair();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            TextPair message = (TextPair) object;
            switch (name) {
                case "firstPart":
                    message.firstPart = reader.nextString();
                    break;
                case "secondPart":
                    message.secondPart = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            TextPair message = (TextPair) object;
            if (message.firstPart != null) {
                writer.writeStringField("firstPart", message.firstPart);
            }
            if (message.secondPart != null) {
                writer.writeStringField("secondPart", message.secondPart);
            }
        }
    };

    public String firstPart;
    public String secondPart;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (firstPart != null ? firstPart.hashCode() : 0);
            result = result * 41 + (secondPart != null ? secondPart.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextPair)) {
            return false;
        }
        TextPair other = (TextPair) obj;
        return equals2(firstPart, other.firstPart)
                && equals2(secondPart, other.secondPart);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public TextPair copy() {
        TextPair copy = new TextPair();
        copy.firstPart = firstPart;
        copy.secondPart = secondPart;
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
