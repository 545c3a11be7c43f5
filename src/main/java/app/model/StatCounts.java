package app.model;

import java.io.Serializable;

/**
 * Counts of one group of a user's stats; each group fills the counts it keeps: followers and
 * followings, fans, visits, seconds watched, likes.
 */
public final class StatCounts extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<StatCounts> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            StatCounts message = (StatCounts) object;
            int size = 0;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.followers);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.following);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.fanCount);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.followCount);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.followerCount);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.secondCount);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.visitCount);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.likesTotal);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.likesShared);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.total);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.recent);
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            StatCounts message = (StatCounts) object;
            writer.writeInt32(1, message.followers);
            writer.writeInt32(2, message.following);
            writer.writeInt32(3, message.fanCount);
            writer.writeInt32(4, message.followCount);
            writer.writeInt32(5, message.followerCount);
            writer.writeInt32(6, message.secondCount);
            writer.writeInt32(7, message.visitCount);
            writer.writeInt32(8, message.likesTotal);
            writer.writeInt32(9, message.likesShared);
            writer.writeInt32(10, message.total);
            writer.writeInt32(11, message.recent);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            StatCounts message = new StatCounts();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.followers = reader.readInt32();
                        break;
                    case 16:
                        message.following = reader.readInt32();
                        break;
                    case 24:
                        message.fanCount = reader.readInt32();
                        break;
                    case 32:
                        message.followCount = reader.readInt32();
                        break;
                    case 40:
                        message.followerCount = reader.readInt32();
                        break;
                    case 48:
                        message.secondCount = reader.readInt32();
                        break;
                    case 56:
                        message.visitCount = reader.readInt32();
                        break;
                    case 64:
                        message.likesTotal = reader.readInt32();
                        break;
                    case 72:
                        message.likesShared = reader.readInt32();
                        break;
                    case 80:
                        message.total = reader.readInt32();
                        break;
                    case 88:
                        message.recent = reader.readInt32();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<StatCounts> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new StatCounts();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            StatCounts message = (StatCounts) object;
            switch (name) {
                case "followers":
                    message.followers = reader.nextInt(0);
                    break;
                case "following":
                    message.following = reader.nextInt(0);
                    break;
                case "fanCount":
                    message.fanCount = reader.nextInt(0);
                    break;
                case "followCount":
                    message.followCount = reader.nextInt(0);
                    break;
                case "followerCount":
                    message.followerCount = reader.nextInt(0);
                    break;
                case "secondCount":
                    message.secondCount = reader.nextInt(0);
                    break;
                case "visitCount":
                    message.visitCount = reader.nextInt(0);
                    break;
                case "likesTotal":
                    message.likesTotal = reader.nextInt(0);
                    break;
                case "likesShared":
                    message.likesShared = reader.nextInt(0);
                    break;
                case "total":
                    message.total = reader.nextInt(0);
                    break;
                case "recent":
                    message.recent = reader.nextInt(0);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            StatCounts message = (StatCounts) object;
            writer.name("followers");
            writer.value(message.followers);
            writer.name("following");
            writer.value(message.following);
            writer.name("fanCount");
            writer.value(message.fanCount);
            writer.name("followCount");
            writer.value(message.followCount);
            writer.name("followerCount");
            writer.value(message.followerCount);
            writer.name("secondCount");
            writer.value(message.secondCount);
            writer.name("visitCount");
            writer.value(message.visitCount);
            writer.name("likesTotal");
            writer.value(message.likesTotal);
            writer.name("likesShared");
            writer.value(message.likesShared);
            writer.name("total");
            writer.value(message.total);
            writer.name("recent");
            writer.value(message.recent);
        }
    };

    public int followers;
    public int following;
    public int fanCount;
    public int followCount;
    public int followerCount;
    public int secondCount;
    public int visitCount;
    public int likesTotal;
    public int likesShared;
    public int total;
    public int recent;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + followers;
            result = result * 41 + following;
            result = result * 41 + fanCount;
            result = result * 41 + followCount;
            result = result * 41 + followerCount;
            result = result * 41 + secondCount;
            result = result * 41 + visitCount;
            result = result * 41 + likesTotal;
            result = result * 41 + likesShared;
            result = result * 41 + total;
            result = result * 41 + recent;
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StatCounts)) {
            return false;
        }
        StatCounts other = (StatCounts) obj;
        return followers == other.followers
                && following == other.following
                && fanCount == other.fanCount
                && followCount == other.followCount
                && followerCount == other.followerCount
                && secondCount == other.secondCount
                && visitCount == other.visitCount
                && likesTotal == other.likesTotal
                && likesShared == other.likesShared
                && total == other.total
                && recent == other.recent;
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public StatCounts copy() {
        StatCounts copy = new StatCounts();
        copy.followers = followers;
        copy.following = following;
        copy.fanCount = fanCount;
        copy.followCount = followCount;
        copy.followerCount = followerCount;
        copy.secondCount = secondCount;
        copy.visitCount = visitCount;
        copy.likesTotal = likesTotal;
        copy.likesShared = likesShared;
        copy.total = total;
        copy.recent = recent;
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
