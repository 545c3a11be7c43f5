package app.model;

import java.io.Serializable;

/**
 * How a user ranks among fans and followings.
 */
public final class FollowScores extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<FollowScores> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            FollowScores message = (FollowScores) object;
            int size = 0;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 1)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 1)) + 8;
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            FollowScores message = (FollowScores) object;
            writer.writeDouble(1, message.fansScore);
            writer.writeDouble(2, message.followScore);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            FollowScores message = new FollowScores();
            while (true) {
                switch (reader.readTag()) {
                    case 9:
                        message.fansScore = reader.readDouble();
                        break;
                    case 17:
                        message.followScore = reader.readDouble();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<FollowScores> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new FollowScores();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            FollowScores message = (FollowScores) object;
            switch (name) {
                case "fansScore":
                    message.fansScore = reader.nextDouble(0.0d);
                    break;
                case "followScore":
                    message.followScore = reader.nextDouble(0.0d);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            FollowScores message = (FollowScores) object;
            writer.name("fansScore");
            writer.value(message.fansScore);
            writer.name("followScore");
            writer.value(message.followScore);
        }
    };

    public double fansScore;
    public double followScore;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + Double.valueOf(fansScore).hashCode();
            result = result * 41 + Double.valueOf(followScore).hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FollowScores)) {
            return false;
        }
        FollowScores other = (FollowScores) obj;
        return fansScore == other.fansScore
                && followScore == other.followScore;
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public FollowScores copy() {
        FollowScores copy = new FollowScores();
        copy.fansScore = fansScore;
        copy.followScore = followScore;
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
