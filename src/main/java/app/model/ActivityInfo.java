package app.model;

import java.io.Serializable;

/**
 * When a user was last active and where, whether the activity is hidden, and who liked the user.
 */
public final class ActivityInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<ActivityInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            ActivityInfo message = (ActivityInfo) object;
            int size = 0;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.lastActive);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 1;
            if (message.location != null) {
                int length = AreaInfo.PROTO.computeSizeNoTag(message.location);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.likers != null) {
                int length = CountInfo.PROTO.computeSizeNoTag(message.likers);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            ActivityInfo message = (ActivityInfo) object;
            writer.writeInt64(1, message.lastActive);
            writer.writeBool(2, message.hidden);
            if (message.location != null) {
                writer.writeMessage(3, message.location, AreaInfo.PROTO);
            }
            if (message.likers != null) {
                writer.writeMessage(4, message.likers, CountInfo.PROTO);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            ActivityInfo message = new ActivityInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.lastActive = reader.readInt64();
                        break;
                    case 16:
                        message.hidden = reader.readBool();
                        break;
                    case 26:
                        message.location = reader.readMessage(AreaInfo.PROTO);
                        break;
                    case 34:
                        message.likers = reader.readMessage(CountInfo.PROTO);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<ActivityInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new ActivityInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            ActivityInfo message = (ActivityInfo) object;
            switch (name) {
                case "lastActive":
                    message.lastActive = reader.nextLong(0L);
                    break;
                case "hidden":
                    message.hidden = reader.nextBoolean();
                    break;
                case "location":
                    message.location = AreaInfo.JSON.read(reader, path);
                    break;
                case "likers":
                    message.likers = CountInfo.JSON.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            ActivityInfo message = (ActivityInfo) object;
            writer.name("lastActive");
            writer.value(message.lastActive);
            writer.name("hidden");
            writer.value(message.hidden);
            if (message.location != null) {
                writer.name("location");
                AreaInfo.JSON.write(message.location, writer, true);
            }
            if (message.likers != null) {
                writer.name("likers");
                CountInfo.JSON.write(message.likers, writer, true);
            }
        }
    };

    /** In milliseconds. */
    public long lastActive;
    public boolean hidden;
    public AreaInfo location;
    public CountInfo likers;

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (int) (lastActive ^ (lastActive >>> 32));
            result = result * 41 + (hidden ? 1231 : 1237);
            result = result * 41 + (location != null ? location.hashCode() : 0);
            result = result * 41 + (likers != null ? likers.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActivityInfo)) {
            return false;
        }
        ActivityInfo other = (ActivityInfo) obj;
        return lastActive == other.lastActive
                && hidden == other.hidden
                && equals2(location, other.location)
                && equals2(likers, other.likers);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public ActivityInfo copy() {
        ActivityInfo copy = new ActivityInfo();
        copy.lastActive = lastActive;
        copy.hidden = hidden;
        copy.location = location;
        copy.likers = likers;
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
