package app.model;

import java.io.Serializable;

/**
 * A user's gender as chosen on the profile: its value and its index among the choices.
 */
public final class GenderInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<GenderInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            GenderInfo message = (GenderInfo) object;
            int size = 0;
            if (message.genderValue != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + Gender2.codeAdapter.computeSizeNoTag(message.genderValue);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.index);
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            GenderInfo message = (GenderInfo) object;
            if (message.genderValue != null) {
                writer.writeTag(1, 0);
                Gender2.codeAdapter.write(message.genderValue, writer);
            }
            writer.writeInt32(2, message.index);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            GenderInfo message = new GenderInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.genderValue = (Gender2) Gender2.codeAdapter.read(reader);
                        break;
                    case 16:
                        message.index = reader.readInt32();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<GenderInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new GenderInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            GenderInfo message = (GenderInfo) object;
            switch (name) {
                case "genderValue":
                    message.genderValue = Gender2.nameAdapter.read(reader, path);
                    break;
                case "index":
                    message.index = reader.nextInt(0);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            GenderInfo message = (GenderInfo) object;
            if (message.genderValue != null) {
                writer.name("genderValue");
                Gender2.nameAdapter.write(message.genderValue, writer, true);
            }
            writer.name("index");
            writer.value(message.index);
        }
    };

    public Gender2 genderValue;
    public int index;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (genderValue != null ? genderValue.hashCode() : 0);
            result = result * 41 + index;
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GenderInfo)) {
            return false;
        }
        GenderInfo other = (GenderInfo) obj;
        return equals2(genderValue, other.genderValue)
                && index == other.index;
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public GenderInfo copy() {
        GenderInfo copy = new GenderInfo();
        copy.genderValue = genderValue;
        copy.index = index;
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
