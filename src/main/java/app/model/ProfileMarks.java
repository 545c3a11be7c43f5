package app.model;

import java.io.Serializable;

/**
 * What the app marks on a profile.
 */
public final class ProfileMarks extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<ProfileMarks> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            ProfileMarks message = (ProfileMarks) object;
            int size = 0;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + 1;
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            ProfileMarks message = (ProfileMarks) object;
            writer.writeBool(1, message.isVerified);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            ProfileMarks message = new ProfileMarks();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.isVerified = reader.readBool();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<ProfileMarks> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new ProfileMarks();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            ProfileMarks message = (ProfileMarks) object;
            switch (name) {
                case "isVerified":
                    message.isVerified = reader.nextBoolean();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            ProfileMarks message = (ProfileMarks) object;
            writer.name("isVerified");
            writer.value(message.isVerified);
        }
    };

    public boolean isVerified;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (isVerified ? 1231 : 1237);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileMarks)) {
            return false;
        }
        ProfileMarks other = (ProfileMarks) obj;
        return isVerified == other.isVerified;
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public ProfileMarks copy() {
        ProfileMarks copy = new ProfileMarks();
        copy.isVerified = isVerified;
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
