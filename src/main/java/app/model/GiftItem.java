/*
 * Describes one gift entry. giftItemId, giftType, total and url go through both PROTO_CODER and
 * JSON_MAPPER and take part in equals, hashCode and copy, while the other public fields are plain
 * instance state outside all of these. Proto decoding gives giftType "" when it is absent but
 * leaves url null. hashCode is cached in the inherited field after its first nonzero result.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * 礼品详情
 */
public final class GiftItem extends BaseMessage implements Cloneable, Serializable {
    /**
     * 礼品条目标识
     */
    public int giftItemId;
    /**
     * 礼品标识
     */
    public String giftType;
    /**
     * 礼品数量
     */
    public int total;
    /**
     * 礼品链接
     */
    public String url;

    /**
     * 礼品名称
     */
    public String name;
    /**
     * name, label, weight, ratio, rate and the prices are not written by either codec. They are
     * not compared, hashed or copied, so they live only on the instance that set them.
     */
    public String label;
    public double weight;
    public double ratio;
    public double rate;
    /** The price paid for one, the price per unit and the share, as the gift list showed them. */
    public double price;
    public double unitPrice;
    public double share;
    /** The gift's picture and animation, filled in from the gift list by the gift records' readers. */
    public String imageUrl;
    public String animationUrl;

    /**
     * Writes fields 1 to 4: giftItemId and total always, and giftType and url only when non-null.
     * imageUrl and animationUrl have no tag here either, so they come back null from read.
     */
    public static ProtoAdapter2<GiftItem> PROTO_CODER = new CachedSizeAdapter<GiftItem>() {
        {
            wireType = 2;
        }

        @Override
        public final void write(GiftItem message, ProtoWriter2 writer) {
            writer.writeInt32(1, message.giftItemId);
            if (message.giftType != null)
                writer.writeString(2, message.giftType);
            writer.writeInt32(3, message.total);
            if (message.url != null)
                writer.writeString(4, message.url);
        }

        // Must count the same bytes that write emits. For giftItemId 7, giftType "x", total 1 and
        // a null url, the count is 2 + 3 + 2 = 7 bytes.
        @Override
        public final int computeSizeNoTag(GiftItem message) {
            int size = 0;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
            int rawValue = message.giftItemId;
            // A negative id or total costs 10 value bytes, because int32 values are sign-extended
            // on the wire.
            size += rawValue >= 0 ? ProtoWriter2.computeVarintSize(rawValue) : 10;
            if (message.giftType != null) {
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
                int rawBytes = ProtoWriter2.utf8Length(message.giftType);
                size += ProtoWriter2.computeVarintSize(rawBytes);
                size += rawBytes;
            }
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
            rawValue = message.total;
            size += rawValue >= 0 ? ProtoWriter2.computeVarintSize(rawValue) : 10;
            if (message.url != null) {
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
                int rawBytes = ProtoWriter2.utf8Length(message.url);
                size += ProtoWriter2.computeVarintSize(rawBytes);
                size += rawBytes;
            }
            return message.cachedSize = size;
        }

        // Reads until end of input or an unknown tag, which stops the loop without being skipped.
        // 8 and 24 are the varint fields 1 and 3, and 18 and 34 are the string fields 2 and 4, as
        // (2 << 3) | 2 and (4 << 3) | 2.
        @Override
        public final GiftItem read(ProtoReader2 reader) {
            GiftItem message = new GiftItem();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    // Only giftType gets a default; url stays null when field 4 never came.
                    case 0:
                        if (message.giftType == null)
                            message.giftType = "";
                        return message;
                    case 8:
                        message.giftItemId = reader.readInt32();
                        continue;
                    case 18:
                        message.giftType = reader.readString();
                        continue;
                    case 24:
                        message.total = reader.readInt32();
                        continue;
                    case 34:
                        message.url = reader.readString();
                        continue;
                    default:
                        if (message.giftType == null)
                            message.giftType = "";
                        return message;
                }
            }
        }
    };

    /**
     * JSON counterpart under the keys "giftItemId", "giftType", "total" and "url". The two ints
     * are always written, and the strings only when non-null.
     */
    public static JsonAdapter<GiftItem> JSON_MAPPER = new MessageJsonAdapter<GiftItem>() {
        @Override
        public final void writeField(GiftItem message, JsonWriter writer) throws JsonException {
            writer.name("giftItemId");
            writer.value(message.giftItemId);
            if (message.giftType != null)
                writer.putString("giftType", message.giftType);
            writer.name("total");
            writer.value(message.total);
            if (message.url != null)
                writer.putString("url", message.url);
        }

        @Override
        public final BaseMessage newMessage() {
            return new GiftItem();
        }

        // Names outside the four keys match no case and leave the message as it was.
        @Override
        public final void readField(GiftItem message, String fieldName, JsonReader reader, String data) {
            switch (fieldName) {
                case "giftItemId":
                    message.giftItemId = reader.readInt(0);
                    break;
                case "giftType":
                    message.giftType = reader.readString();
                    break;
                case "total":
                    message.total = reader.readInt(0);
                    break;
                case "url":
                    message.url = reader.readString();
                    break;
            }
        }
    };

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }

    /**
     * Only giftType gets a default. url and the fields without a codec keep whatever they hold.
     */
    @Override
    public final void onStartObject() {
        if (this.giftType == null)
            this.giftType = "";
    }

    /**
     * A result of 0 is recomputed on each call. With giftItemId 1, total 2 and both strings null,
     * the steps give 1, then 41, then 41 * 41 + 2 = 1683, then 1683 * 41 = 69003.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = hashCode * 41 + this.giftItemId;
            hashCode = hashCode * 41 + (this.giftType != null ? this.giftType.hashCode() : 0);
            hashCode = hashCode * 41 + this.total;
            hashCode = hashCode * 41 + (this.url != null ? this.url.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GiftItem)) {
            return false;
        }
        GiftItem other = (GiftItem) o;
        // Only the four coded fields are compared, so two items that differ just in imageUrl or
        // animationUrl are equal.
        return this.giftItemId == other.giftItemId
                && equals2(this.giftType, other.giftType)
                && this.total == other.total
                && equals2(this.url, other.url);
    }

    /**
     * imageUrl and animationUrl are not carried over and stay null on the copy.
     */
    public final GiftItem copy() {
        GiftItem result = new GiftItem();
        result.giftItemId = this.giftItemId;
        result.giftType = this.giftType;
        result.total = this.total;
        result.url = this.url;
        return result;
    }

    /**
     * Delegates to copy, so the result likewise holds only the four coded fields.
     */
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }
}
