package app.model;

import java.io.Serializable;

/**
 * One group of a user's stats (moments, social, likes, fans): its counts under the names the
 * screens read them by, and whether the group is limited.
 */
public final class StatGroup extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<StatGroup> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            StatGroup message = (StatGroup) object;
            int size = 0;
            if (message.counts != null) {
                int length = StatCounts.PROTO.computeSizeNoTag(message.counts);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.totals != null) {
                int length = StatCounts.PROTO.computeSizeNoTag(message.totals);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.breakdown != null) {
                int length = StatCounts.PROTO.computeSizeNoTag(message.breakdown);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.summary != null) {
                int length = StatCounts.PROTO.computeSizeNoTag(message.summary);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.follow != null) {
                int length = StatCounts.PROTO.computeSizeNoTag(message.follow);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0)) + 1;
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            StatGroup message = (StatGroup) object;
            if (message.counts != null) {
                writer.writeMessage(1, message.counts, StatCounts.PROTO);
            }
            if (message.totals != null) {
                writer.writeMessage(2, message.totals, StatCounts.PROTO);
            }
            if (message.breakdown != null) {
                writer.writeMessage(3, message.breakdown, StatCounts.PROTO);
            }
            if (message.summary != null) {
                writer.writeMessage(4, message.summary, StatCounts.PROTO);
            }
            if (message.follow != null) {
                writer.writeMessage(5, message.follow, StatCounts.PROTO);
            }
            writer.writeBool(6, message.isLimited);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            StatGroup message = new StatGroup();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.counts = reader.readMessage(StatCounts.PROTO);
                        break;
                    case 18:
                        message.totals = reader.readMessage(StatCounts.PROTO);
                        break;
                    case 26:
                        message.breakdown = reader.readMessage(StatCounts.PROTO);
                        break;
                    case 34:
                        message.summary = reader.readMessage(StatCounts.PROTO);
                        break;
                    case 42:
                        message.follow = reader.readMessage(StatCounts.PROTO);
                        break;
                    case 48:
                        message.isLimited = reader.readBool();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<StatGroup> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new StatGroup();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            StatGroup message = (StatGroup) object;
            switch (name) {
                case "counts":
                    message.counts = StatCounts.JSON.read(reader, path);
                    break;
                case "totals":
                    message.totals = StatCounts.JSON.read(reader, path);
                    break;
                case "breakdown":
                    message.breakdown = StatCounts.JSON.read(reader, path);
                    break;
                case "summary":
                    message.summary = StatCounts.JSON.read(reader, path);
                    break;
                case "follow":
                    message.follow = StatCounts.JSON.read(reader, path);
                    break;
                case "isLimited":
                    message.isLimited = reader.nextBoolean();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            StatGroup message = (StatGroup) object;
            if (message.counts != null) {
                writer.name("counts");
                StatCounts.JSON.write(message.counts, writer, true);
            }
            if (message.totals != null) {
                writer.name("totals");
                StatCounts.JSON.write(message.totals, writer, true);
            }
            if (message.breakdown != null) {
                writer.name("breakdown");
                StatCounts.JSON.write(message.breakdown, writer, true);
            }
            if (message.summary != null) {
                writer.name("summary");
                StatCounts.JSON.write(message.summary, writer, true);
            }
            if (message.follow != null) {
                writer.name("follow");
                StatCounts.JSON.write(message.follow, writer, true);
            }
            writer.name("isLimited");
            writer.value(message.isLimited);
        }
    };

    public StatCounts counts;
    public StatCounts totals;
    public StatCounts breakdown;
    public StatCounts summary;
    public StatCounts follow;
    public boolean isLimited;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (counts != null ? counts.hashCode() : 0);
            result = result * 41 + (totals != null ? totals.hashCode() : 0);
            result = result * 41 + (breakdown != null ? breakdown.hashCode() : 0);
            result = result * 41 + (summary != null ? summary.hashCode() : 0);
            result = result * 41 + (follow != null ? follow.hashCode() : 0);
            result = result * 41 + (isLimited ? 1231 : 1237);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StatGroup)) {
            return false;
        }
        StatGroup other = (StatGroup) obj;
        return equals2(counts, other.counts)
                && equals2(totals, other.totals)
                && equals2(breakdown, other.breakdown)
                && equals2(summary, other.summary)
                && equals2(follow, other.follow)
                && isLimited == other.isLimited;
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public StatGroup copy() {
        StatGroup copy = new StatGroup();
        copy.counts = counts;
        copy.totals = totals;
        copy.breakdown = breakdown;
        copy.summary = summary;
        copy.follow = follow;
        copy.isLimited = isLimited;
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
