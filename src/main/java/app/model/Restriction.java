package app.model;

import java.io.Serializable;

/**
 * A restriction put on an account: why, and when it ends (in milliseconds).
 */
public final class Restriction extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<Restriction> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            Restriction message = (Restriction) object;
            int size = 0;
            if (message.reason != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.reason)) + ProtoWriter2.encodedLength(message.reason);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 1)) + 8;
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            Restriction message = (Restriction) object;
            if (message.reason != null) {
                writer.writeString(1, message.reason);
            }
            writer.writeDouble(2, message.endTime);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Restriction message = new Restriction();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.reason = reader.readString();
                        break;
                    case 17:
                        message.endTime = reader.readDouble();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<Restriction> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new Restriction();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            Restriction message = (Restriction) object;
            switch (name) {
                case "reason":
                    message.reason = reader.nextString();
                    break;
                case "endTime":
                    message.endTime = reader.nextDouble(0.0d);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            Restriction message = (Restriction) object;
            if (message.reason != null) {
                writer.writeStringField("reason", message.reason);
            }
            writer.name("endTime");
            writer.value(message.endTime);
        }
    };

    public String reason;
    public double endTime;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (reason != null ? reason.hashCode() : 0);
            result = result * 41 + Double.valueOf(endTime).hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Restriction)) {
            return false;
        }
        Restriction other = (Restriction) obj;
        return equals2(reason, other.reason)
                && endTime == other.endTime;
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public Restriction copy() {
        Restriction copy = new Restriction();
        copy.reason = reason;
        copy.endTime = endTime;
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
