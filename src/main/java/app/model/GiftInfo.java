package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * 礼品信息
 */
public final class GiftInfo extends BaseMessage implements Cloneable, Serializable {
    /**
     * 礼品标识
     */
    public String giftType;
    /**
     * 礼品数量
     */
    public int num;

    /**
     * Binary codec: giftType is field 1 and num is field 2, a varint. num is always written, even
     * when it is 0.
     */
    public static ProtoAdapter2<GiftInfo> PROTO_CODER = new CachedSizeAdapter<GiftInfo>() {
        {
            wireType = 2;
        }

        @Override
        public final void write(GiftInfo message, ProtoWriter2 writer) {
            if (message.giftType != null)
                writer.writeString(1, message.giftType);
            writer.writeInt32(2, message.num);
        }

        @Override
        public final int computeSizeNoTag(GiftInfo message) {
            int size = 0;
            if (message.giftType != null) {
                size += ProtoWriter2.computeVarintSize(ProtoTags.makeTag(1, 0));
                int rawBytes = ProtoWriter2.utf8Length(message.giftType);
                size += ProtoWriter2.computeVarintSize(rawBytes);
                size += rawBytes;
            }
            size += ProtoWriter2.computeVarintSize(ProtoTags.makeTag(2, 0));
            int rawValue = message.num;
            // For example, num 300 takes 1 tag byte and 2 value bytes, 3 in all. Any negative num
            // takes 10 value bytes, so -1 costs 11.
            size += rawValue >= 0 ? ProtoWriter2.computeVarintSize(rawValue) : 10;
            return message.cachedSize = size;
        }

        @Override
        public final GiftInfo read(ProtoReader2 reader) {
            GiftInfo message = new GiftInfo();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    // Tag 0 ends input. Tag 10 is field 1 length-delimited, and tag 16 is field 2
                    // varint. Any other tag also ends reading, and a missing giftType becomes "".
                    case 0:
                        if (message.giftType == null)
                            message.giftType = "";
                        return message;
                    case 10:
                        message.giftType = reader.readString();
                        continue;
                    case 16:
                        message.num = reader.readInt32();
                        continue;
                    default:
                        if (message.giftType == null)
                            message.giftType = "";
                        return message;
                }
            }
        }
    };

    public static JsonCodec<GiftInfo> JSON_MAPPER = new MessageJsonAdapter<GiftInfo>() {
        @Override
        public final void writeField(GiftInfo message, JsonOutput writer) throws JsonWriteException {
            if (message.giftType != null)
                writer.putString("giftType", message.giftType);
            // num is always written as a JSON number, even when it is 0.
            writer.name("num");
            writer.value(message.num);
        }

        @Override
        public final BaseMessage newMessage() {
            return new GiftInfo();
        }

        @Override
        public final void readField(GiftInfo message, String fieldName, JsonInput reader, String data) {
            switch (fieldName) {
                case "giftType":
                    message.giftType = reader.readString();
                    break;
                case "num":
                    message.num = reader.readInt(0);
                    break;
            }
        }
    };

    @Override
    public final Object clone() {
        GiftInfo result = new GiftInfo();
        result.giftType = this.giftType;
        result.num = this.num;
        return result;
    }

    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }

    /**
     * Only giftType needs a default. num is a primitive and is already 0.
     */
    @Override
    public final void onStartObject() {
        if (this.giftType == null)
            this.giftType = "";

    }

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        // For example, a null giftType with num 3 gives 0*41 + 0 = 0, then 0*41 + 3 = 3. An empty
        // giftType with num 0 comes to 0, so that hash is recomputed on every call.
        if (hashCode == 0) {
            hashCode = hashCode * 41 + (this.giftType != null ? this.giftType.hashCode() : 0);
            hashCode = hashCode * 41 + this.num;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GiftInfo)) {
            return false;
        }
        GiftInfo other = (GiftInfo) o;
        return equals2(this.giftType, other.giftType) && this.num == other.num;
    }

    /**
     * Gives giftType "" and num 0.
     */
    public static GiftInfo createDefault() {
        GiftInfo result = new GiftInfo();
        result.onStartObject();
        return result;
    }

    @Override
    public final MessageNano toMessageNano() {
        GiftInfo result = new GiftInfo();
        result.giftType = this.giftType;
        result.num = this.num;
        return result;
    }
}
