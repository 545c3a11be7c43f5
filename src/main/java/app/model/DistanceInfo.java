package app.model;

import java.io.Serializable;

/**
 * How far away a user is, in meters, and when the user was last seen there, in milliseconds.
 */
public final class DistanceInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<DistanceInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            DistanceInfo message = (DistanceInfo) object;
            int size = 0;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.distance);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 1)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 1)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 1)) + 8;
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            DistanceInfo message = (DistanceInfo) object;
            writer.writeInt32(1, message.distance);
            writer.writeDouble(2, message.lastSeen);
            writer.writeDouble(3, message.timestamp);
            writer.writeDouble(4, message.time);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            DistanceInfo message = new DistanceInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.distance = reader.readInt32();
                        break;
                    case 17:
                        message.lastSeen = reader.readDouble();
                        break;
                    case 25:
                        message.timestamp = reader.readDouble();
                        break;
                    case 33:
                        message.time = reader.readDouble();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<DistanceInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new DistanceInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            DistanceInfo message = (DistanceInfo) object;
            switch (name) {
                case "distance":
                    message.distance = reader.nextInt(0);
                    break;
                case "lastSeen":
                    message.lastSeen = reader.nextDouble(0.0d);
                    break;
                case "timestamp":
                    message.timestamp = reader.nextDouble(0.0d);
                    break;
                case "time":
                    message.time = reader.nextDouble(0.0d);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            DistanceInfo message = (DistanceInfo) object;
            writer.name("distance");
            writer.value(message.distance);
            writer.name("lastSeen");
            writer.value(message.lastSeen);
            writer.name("timestamp");
            writer.value(message.timestamp);
            writer.name("time");
            writer.value(message.time);
        }
    };

    public int distance;
    public double lastSeen;
    public double timestamp;
    public double time;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + distance;
            result = result * 41 + Double.valueOf(lastSeen).hashCode();
            result = result * 41 + Double.valueOf(timestamp).hashCode();
            result = result * 41 + Double.valueOf(time).hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DistanceInfo)) {
            return false;
        }
        DistanceInfo other = (DistanceInfo) obj;
        return distance == other.distance
                && lastSeen == other.lastSeen
                && timestamp == other.timestamp
                && time == other.time;
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public DistanceInfo copy() {
        DistanceInfo copy = new DistanceInfo();
        copy.distance = distance;
        copy.lastSeen = lastSeen;
        copy.timestamp = timestamp;
        copy.time = time;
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
