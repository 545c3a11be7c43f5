package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A membership or perk the user holds, by its id. Its codecs carry each field under the
 * field's number in the order declared (proto) or under its name (JSON); a field left null is
 * not written.
 */
public final class LetterInfo extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<LetterInfo> ADAPTER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            LetterInfo message = (LetterInfo) object;
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.id)) + ProtoWriter2.encodedLength(message.id);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            LetterInfo message = (LetterInfo) object;
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            LetterInfo message = new LetterInfo();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.id = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };


    public static JsonAdapter<LetterInfo> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new LetterInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            LetterInfo message = (LetterInfo) object;
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            LetterInfo message = (LetterInfo) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
        }
    };


    public String id;
    /**
     * What the membership or perk grants now. Callers read it under several names; each name is
     * the same object, so a value set through one is seen through all.
     */
    public final Detail detail = new Detail();
    public final Detail info = detail;
    public final Detail details = detail;
    public final Detail data = detail;
    public final Detail meta = detail;
    public final Detail rateLimit = detail;
    public final Detail perk = detail;
    public final Detail quota = detail;

    /**
     * Uses left (count, and remaining for a rate-limited perk), when it ends, whether it ended and
     * whether it renews.
     */
    public static final class Detail implements Serializable {
        public int count;
        public int remaining;
        public long expiredTime;
        /** Whether it has run out. */
        public boolean expired;
        public boolean autoRenew;
    }

    public LetterInfo() {
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (id != null ? id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LetterInfo)) {
            return false;
        }
        LetterInfo other = (LetterInfo) obj;
        return equals2(id, other.id);
    }

    /**
     * A shallow copy: nested messages and lists are shared with this one; the detail values are
     * copied.
     */
    public LetterInfo copy() {
        LetterInfo copy = new LetterInfo();
        copy.id = id;
        copy.detail.count = detail.count;
        copy.detail.remaining = detail.remaining;
        copy.detail.expiredTime = detail.expiredTime;
        copy.detail.expired = detail.expired;
        copy.detail.autoRenew = detail.autoRenew;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }
}
