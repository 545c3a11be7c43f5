package app.model;

import java.io.Serializable;

/**
 * Where matching stands between the viewer and a user: the relation, the chat state and the match
 * score.
 */
public final class MatchInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<MatchInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            MatchInfo message = (MatchInfo) object;
            int size = 0;
            if (message.status != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.status.code);
            }
            if (message.state != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.state.code);
            }
            if (message.matchState != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.matchState.code);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 1)) + 8;
            if (message.matchType != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.matchType)) + ProtoWriter2.encodedLength(message.matchType);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            MatchInfo message = (MatchInfo) object;
            if (message.status != null) {
                writer.writeInt32(1, message.status.code);
            }
            if (message.state != null) {
                writer.writeInt32(2, message.state.code);
            }
            if (message.matchState != null) {
                writer.writeInt32(3, message.matchState.code);
            }
            writer.writeDouble(4, message.score);
            if (message.matchType != null) {
                writer.writeString(5, message.matchType);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            MatchInfo message = new MatchInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 8: {
                        int statusCode = reader.readInt32();
                        message.status = statusCode + 1 >= 0 && statusCode + 1 < RelationStatus.allValues.length ? RelationStatus.allValues[statusCode + 1] : RelationStatus.unknown_;
                        break;
                    }
                    case 16: {
                        int stateCode = reader.readInt32();
                        message.state = stateCode + 1 >= 0 && stateCode + 1 < ChatState.allValues.length ? ChatState.allValues[stateCode + 1] : ChatState.unknown_;
                        break;
                    }
                    case 24: {
                        int matchStateCode = reader.readInt32();
                        message.matchState = matchStateCode + 1 >= 0 && matchStateCode + 1 < ChatState.allValues.length ? ChatState.allValues[matchStateCode + 1] : ChatState.unknown_;
                        break;
                    }
                    case 33:
                        message.score = reader.readDouble();
                        break;
                    case 42:
                        message.matchType = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<MatchInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new MatchInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            MatchInfo message = (MatchInfo) object;
            switch (name) {
                case "status":
                    message.status = RelationStatus.jsonSchema.read(reader, path);
                    break;
                case "state":
                    message.state = ChatState.jsonSchema.read(reader, path);
                    break;
                case "matchState":
                    message.matchState = ChatState.jsonSchema.read(reader, path);
                    break;
                case "score":
                    message.score = reader.nextDouble(0.0d);
                    break;
                case "matchType":
                    message.matchType = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            MatchInfo message = (MatchInfo) object;
            if (message.status != null) {
                writer.name("status");
                RelationStatus.jsonSchema.write(message.status, writer, true);
            }
            if (message.state != null) {
                writer.name("state");
                ChatState.jsonSchema.write(message.state, writer, true);
            }
            if (message.matchState != null) {
                writer.name("matchState");
                ChatState.jsonSchema.write(message.matchState, writer, true);
            }
            writer.name("score");
            writer.value(message.score);
            if (message.matchType != null) {
                writer.writeStringField("matchType", message.matchType);
            }
        }
    };

    public RelationStatus status;
    public ChatState state;
    public ChatState matchState;
    public double score;
    public String matchType;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (status != null ? status.hashCode() : 0);
            result = result * 41 + (state != null ? state.hashCode() : 0);
            result = result * 41 + (matchState != null ? matchState.hashCode() : 0);
            result = result * 41 + Double.valueOf(score).hashCode();
            result = result * 41 + (matchType != null ? matchType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MatchInfo)) {
            return false;
        }
        MatchInfo other = (MatchInfo) obj;
        return equals2(status, other.status)
                && equals2(state, other.state)
                && equals2(matchState, other.matchState)
                && score == other.score
                && equals2(matchType, other.matchType);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public MatchInfo copy() {
        MatchInfo copy = new MatchInfo();
        copy.status = status;
        copy.state = state;
        copy.matchState = matchState;
        copy.score = score;
        copy.matchType = matchType;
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
