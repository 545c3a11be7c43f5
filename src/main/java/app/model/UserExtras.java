package app.model;

import java.io.Serializable;

/**
 * What a user's profile carries besides its main fields: the verifications.
 */
public final class UserExtras extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<UserExtras> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            UserExtras message = (UserExtras) object;
            int size = 0;
            if (message.verifications != null) {
                int length = Verifications.PROTO.computeSizeNoTag(message.verifications);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            UserExtras message = (UserExtras) object;
            if (message.verifications != null) {
                writer.writeMessage(1, message.verifications, Verifications.PROTO);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            UserExtras message = new UserExtras();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.verifications = reader.readMessage(Verifications.PROTO);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<UserExtras> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new UserExtras();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            UserExtras message = (UserExtras) object;
            switch (name) {
                case "verifications":
                    message.verifications = Verifications.JSON.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            UserExtras message = (UserExtras) object;
            if (message.verifications != null) {
                writer.name("verifications");
                Verifications.JSON.write(message.verifications, writer, true);
            }
        }
    };

    public Verifications verifications;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (verifications != null ? verifications.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserExtras)) {
            return false;
        }
        UserExtras other = (UserExtras) obj;
        return equals2(verifications, other.verifications);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public UserExtras copy() {
        UserExtras copy = new UserExtras();
        copy.verifications = verifications;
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
