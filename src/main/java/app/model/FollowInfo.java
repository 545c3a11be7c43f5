package app.model;

import java.io.Serializable;

/**
 * Where following stands between the viewer and a user.
 */
public final class FollowInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<FollowInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            FollowInfo message = (FollowInfo) object;
            int size = 0;
            if (message.status != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + FollowStatus2.valueLookup.computeSizeNoTag(message.status);
            }
            if (message.followState != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + FollowStatus2.valueLookup.computeSizeNoTag(message.followState);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            FollowInfo message = (FollowInfo) object;
            if (message.status != null) {
                writer.writeTag(1, 0);
                FollowStatus2.valueLookup.write(message.status, writer);
            }
            if (message.followState != null) {
                writer.writeTag(2, 0);
                FollowStatus2.valueLookup.write(message.followState, writer);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            FollowInfo message = new FollowInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.status = (FollowStatus2) FollowStatus2.valueLookup.read(reader);
                        break;
                    case 16:
                        message.followState = (FollowStatus2) FollowStatus2.valueLookup.read(reader);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<FollowInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new FollowInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            FollowInfo message = (FollowInfo) object;
            switch (name) {
                case "status":
                    message.status = FollowStatus2.nameLookup.read(reader, path);
                    break;
                case "followState":
                    message.followState = FollowStatus2.nameLookup.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            FollowInfo message = (FollowInfo) object;
            if (message.status != null) {
                writer.name("status");
                FollowStatus2.nameLookup.write(message.status, writer, true);
            }
            if (message.followState != null) {
                writer.name("followState");
                FollowStatus2.nameLookup.write(message.followState, writer, true);
            }
        }
    };

    public FollowStatus2 status;
    public FollowStatus2 followState;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (status != null ? status.hashCode() : 0);
            result = result * 41 + (followState != null ? followState.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FollowInfo)) {
            return false;
        }
        FollowInfo other = (FollowInfo) obj;
        return equals2(status, other.status)
                && equals2(followState, other.followState);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public FollowInfo copy() {
        FollowInfo copy = new FollowInfo();
        copy.status = status;
        copy.followState = followState;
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
