package app.model;

import java.io.Serializable;

/**
 * How far the user has read a live square's stream: the sequence number read up to (currentSeq),
 * how many items came after it (unreadCount), and the two texts the square's entry shows (primary,
 * secondary). Its codecs carry each field under the field's number in the order declared (proto)
 * or under its name (JSON); a String left null is not written.
 */
public final class UnreadSeqInfo extends BaseMessage<UnreadSeqInfo> implements Cloneable, Serializable {

    public static ProtoAdapter2<UnreadSeqInfo> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            UnreadSeqInfo message = (UnreadSeqInfo) object;
            int size = 0;
            size += ProtoWriter2.computeInt32Size(1, message.unreadCount);
            size += ProtoWriter2.computeInt64Size(2, message.currentSeq);
            if (message.primary != null) {
                size += ProtoWriter2.computeStringSize(3, message.primary);
            }
            if (message.secondary != null) {
                size += ProtoWriter2.computeStringSize(4, message.secondary);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            UnreadSeqInfo message = (UnreadSeqInfo) object;
            writer.writeInt32(1, message.unreadCount);
            writer.writeInt64(2, message.currentSeq);
            if (message.primary != null) {
                writer.writeString(3, message.primary);
            }
            if (message.secondary != null) {
                writer.writeString(4, message.secondary);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            UnreadSeqInfo message = new UnreadSeqInfo();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 8:
                        message.unreadCount = reader.readInt32();
                        break;
                    case 16:
                        message.currentSeq = reader.readInt64();
                        break;
                    case 26:
                        message.primary = reader.readString();
                        break;
                    case 34:
                        message.secondary = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<UnreadSeqInfo> JSON_SERIALIZER = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new UnreadSeqInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            UnreadSeqInfo message = (UnreadSeqInfo) object;
            switch (name) {
                case "unreadCount":
                    message.unreadCount = reader.nextInt(0);
                    break;
                case "currentSeq":
                    message.currentSeq = reader.nextLong(0L);
                    break;
                case "primary":
                    message.primary = reader.nextString();
                    break;
                case "secondary":
                    message.secondary = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            UnreadSeqInfo message = (UnreadSeqInfo) object;
            writer.name("unreadCount");
            writer.value(message.unreadCount);
            writer.name("currentSeq");
            writer.value(message.currentSeq);
            if (message.primary != null) {
                writer.writeStringField("primary", message.primary);
            }
            if (message.secondary != null) {
                writer.writeStringField("secondary", message.secondary);
            }
        }
    };

    public int unreadCount;
    public long currentSeq;
    public String primary;
    public String secondary;

    public UnreadSeqInfo() {
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + unreadCount;
            result = result * 41 + Long.valueOf(currentSeq).hashCode();
            result = result * 41 + (primary != null ? primary.hashCode() : 0);
            result = result * 41 + (secondary != null ? secondary.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UnreadSeqInfo)) {
            return false;
        }
        UnreadSeqInfo other = (UnreadSeqInfo) obj;
        return unreadCount == other.unreadCount
                && currentSeq == other.currentSeq
                && equals2(primary, other.primary)
                && equals2(secondary, other.secondary);
    }

    @Override
    public String toJson() {
        return JSON_SERIALIZER.toJson(this);
    }
}
