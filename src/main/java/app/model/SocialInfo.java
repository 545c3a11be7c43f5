package app.model;

import java.io.Serializable;
import java.util.List;

/**
 * What links a user to the viewer: mutual friends and interests.
 */
public final class SocialInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<SocialInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            SocialInfo message = (SocialInfo) object;
            int size = 0;
            if (message.mutualFriends != null) {
                int length = CountInfo.PROTO.computeSizeNoTag(message.mutualFriends);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.interests != null) {
                int length = ProtoAdapter2.STRING_ADAPTER.getListAdapter().computeSizeNoTag(message.interests);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            SocialInfo message = (SocialInfo) object;
            if (message.mutualFriends != null) {
                writer.writeMessage(1, message.mutualFriends, CountInfo.PROTO);
            }
            if (message.interests != null) {
                writer.writeMessage(2, message.interests, ProtoAdapter2.STRING_ADAPTER.getListAdapter());
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            SocialInfo message = new SocialInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.mutualFriends = reader.readMessage(CountInfo.PROTO);
                        break;
                    case 18:
                        message.interests = (List) reader.readMessage(ProtoAdapter2.STRING_ADAPTER.getListAdapter());
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<SocialInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new SocialInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            SocialInfo message = (SocialInfo) object;
            switch (name) {
                case "mutualFriends":
                    message.mutualFriends = CountInfo.JSON.read(reader, path);
                    break;
                case "interests":
                    message.interests = readList(reader, JsonAdapter.STRING_ADAPTER, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            SocialInfo message = (SocialInfo) object;
            if (message.mutualFriends != null) {
                writer.name("mutualFriends");
                CountInfo.JSON.write(message.mutualFriends, writer, true);
            }
            if (message.interests != null) {
                writer.name("interests");
                writeList(message.interests, writer, JsonAdapter.STRING_ADAPTER);
            }
        }
    };

    public CountInfo mutualFriends;
    public List<String> interests;
    /** The user's moments feed: whether following is limited, and how many moments there are. */
    public Feed feed = new Feed();

    public static final class Feed {
        public boolean restricted;
        public CountInfo stats = new CountInfo();
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (mutualFriends != null ? mutualFriends.hashCode() : 0);
            result = result * 41 + (interests != null ? interests.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SocialInfo)) {
            return false;
        }
        SocialInfo other = (SocialInfo) obj;
        return equals2(mutualFriends, other.mutualFriends)
                && equals2(interests, other.interests);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public SocialInfo copy() {
        SocialInfo copy = new SocialInfo();
        copy.mutualFriends = mutualFriends;
        copy.interests = interests;
        copy.feed = feed;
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
