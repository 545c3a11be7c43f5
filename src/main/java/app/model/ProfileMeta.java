package app.model;

import java.io.Serializable;

/**
 * The place a profile is set at and the marks the app put on it.
 */
public final class ProfileMeta extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<ProfileMeta> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            ProfileMeta message = (ProfileMeta) object;
            int size = 0;
            if (message.locationInfo != null) {
                int length = PlaceSetting.PROTO.computeSizeNoTag(message.locationInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.flags != null) {
                int length = ProfileMarks.PROTO.computeSizeNoTag(message.flags);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            ProfileMeta message = (ProfileMeta) object;
            if (message.locationInfo != null) {
                writer.writeMessage(1, message.locationInfo, PlaceSetting.PROTO);
            }
            if (message.flags != null) {
                writer.writeMessage(2, message.flags, ProfileMarks.PROTO);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            ProfileMeta message = new ProfileMeta();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.locationInfo = reader.readMessage(PlaceSetting.PROTO);
                        break;
                    case 18:
                        message.flags = reader.readMessage(ProfileMarks.PROTO);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<ProfileMeta> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new ProfileMeta();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            ProfileMeta message = (ProfileMeta) object;
            switch (name) {
                case "locationInfo":
                    message.locationInfo = PlaceSetting.JSON.read(reader, path);
                    break;
                case "flags":
                    message.flags = ProfileMarks.JSON.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            ProfileMeta message = (ProfileMeta) object;
            if (message.locationInfo != null) {
                writer.name("locationInfo");
                PlaceSetting.JSON.write(message.locationInfo, writer, true);
            }
            if (message.flags != null) {
                writer.name("flags");
                ProfileMarks.JSON.write(message.flags, writer, true);
            }
        }
    };

    public PlaceSetting locationInfo;
    public ProfileMarks flags;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (locationInfo != null ? locationInfo.hashCode() : 0);
            result = result * 41 + (flags != null ? flags.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileMeta)) {
            return false;
        }
        ProfileMeta other = (ProfileMeta) obj;
        return equals2(locationInfo, other.locationInfo)
                && equals2(flags, other.flags);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public ProfileMeta copy() {
        ProfileMeta copy = new ProfileMeta();
        copy.locationInfo = locationInfo;
        copy.flags = flags;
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
