/*
 * Describes a promotion (an OfferType, a trial period, a float discount, start and end timestamps
 * and a nested PremiumPerks) and converts it to and from protobuf wire bytes and JSON.
 * messageSchema sizes, writes and reads the binary form and passes the nested perks to
 * PremiumPerks.messageSchema; jsonParser does the same for JSON through OfferType.nameCodec and
 * PremiumPerks.jsonParser. The numeric fields are written in both forms even when zero, while
 * promotionType and campaigns are written only when non-null. Binary reading and onStartObject
 * replace a missing type with OfferType.nameCodec.values[0] and missing perks with
 * PremiumPerks.createDefault().
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PromotionInfo extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<PromotionInfo> messageSchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            // Adds up every field in the same order and under the same null checks that write
            // uses, so the length matches the bytes emitted.
            int size = 0;
            if (((PromotionInfo) message).promotionType != null) {
                int value = ((PromotionInfo) message).promotionType.code;
                // A negative code costs 10 bytes because protobuf sign-extends a negative int32 to
                // a 64-bit varint; a non-negative code costs its own varint length.
                size = 0 + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0)) + (value >= 0 ? ProtoWriter2.computeUInt32Size(value) : 10);
            }
            // trialPeriod is always counted, even when it is zero.
            int size2 = size + ProtoWriter2.computeInt64Size(2, ((PromotionInfo) message).trialPeriod);
            // the float field always takes four bytes after its tag
            int size3 = size2 + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0)) + 4;
            int size4 = size3 + ProtoWriter2.computeInt64Size(4, ((PromotionInfo) message).startTimestamp);
            int size5 = size4 + ProtoWriter2.computeInt64Size(5, ((PromotionInfo) message).endTimestamp);
            if (((PromotionInfo) message).campaigns != null) {
                PremiumPerks campaigns = ((PromotionInfo) message).campaigns;
                int bodyLength = PremiumPerks.messageSchema.computeSizeNoTag(campaigns);
                // The nested perks cost tag + length prefix + body, the body sized by
                // PremiumPerks.messageSchema.
                size5 += ProtoWriter2.computeUInt32Size(bodyLength) + bodyLength + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(6, 0));
            }
            // The total is also kept in cachedSize.
            return ((PromotionInfo) message).cachedSize = size5;
        }

        @Override
        public final void write(Object message, ProtoWriter2 output) {
            if (((PromotionInfo) message).promotionType != null) {
                // The enum is stored on the wire as its numeric code.
                output.writeInt32(1, ((PromotionInfo) message).promotionType.code);
            }
            // These four numeric fields are written unconditionally, matching the size computed
            // above.
            output.writeInt64(2, ((PromotionInfo) message).trialPeriod);
            output.writeFloat(3, ((PromotionInfo) message).discount);
            output.writeInt64(4, ((PromotionInfo) message).startTimestamp);
            output.writeInt64(5, ((PromotionInfo) message).endTimestamp);
            if (((PromotionInfo) message).campaigns != null) {
                output.writeMessage(6, ((PromotionInfo) message).campaigns, PremiumPerks.messageSchema);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            PromotionInfo message = new PromotionInfo();
            while (true) {
                // Tags 8, 16, 32 and 40 are varint fields 1, 2, 4 and 5, and 50 is the
                // length-delimited field 6.
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 8) {
                    // The code table is indexed by code + 1, so code -1 lands in slot 0 and code 0
                    // in slot 1; a code outside the table throws ArrayIndexOutOfBoundsException.
                    message.promotionType = OfferType.valuesByCode[input.readInt32() + 1];
                } else if (tag == 16) {
                    message.trialPeriod = input.readInt64();
                } else if (tag == 29) {
                    // Tag 29 is field 3 with the fixed 32-bit wire type; its raw bits are turned
                    // back into the float.
                    message.discount = Float.intBitsToFloat(input.readFixed32());
                } else if (tag == 32) {
                    message.startTimestamp = input.readInt64();
                } else if (tag == 40) {
                    message.endTimestamp = input.readInt64();
                } else if (tag != 50) {
                    break;
                } else {
                    message.campaigns = input.readMessage(PremiumPerks.messageSchema);
                }
            }
            // After reading, a missing type and missing perks are filled so neither field is null
            // in a decoded message.
            if (message.promotionType == null) {
                message.promotionType = OfferType.nameCodec.values[0];
            }
            if (message.campaigns == null) {
                message.campaigns = PremiumPerks.createDefault();
            }
            return message;
        }
    };
    public static JsonAdapter<PromotionInfo> jsonParser = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new PromotionInfo();
        }

        @Override
        public final void readField(BaseMessage message, String name, JsonReader input, String pathToObject) {
            PromotionInfo message2 = (PromotionInfo) message;
            // Matches the JSON member name against the Java field names; unknown names are
            // ignored.
            switch (name) {
                case "promotionType":
                    message2.promotionType = OfferType.nameCodec.readValue(input, pathToObject);
                    return;
                case "trialPeriod":
                    message2.trialPeriod = input.nextLong(0L);
                    return;
                case "discount":
                    // The JSON number is read as a double and narrowed to float, which can drop
                    // precision.
                    message2.discount = (float) input.nextDouble(0.0d);
                    return;
                case "startTimestamp":
                    message2.startTimestamp = input.nextLong(0L);
                    return;
                case "endTimestamp":
                    message2.endTimestamp = input.nextLong(0L);
                    return;
                case "campaigns":
                    message2.campaigns = PremiumPerks.jsonParser.read(input, pathToObject);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter output) throws JsonException {
            PromotionInfo message2 = (PromotionInfo) message;
            // The type is written through OfferType.nameCodec, and only when set.
            if (message2.promotionType != null) {
                OfferType value = message2.promotionType;
                output.name("promotionType");
                OfferType.nameCodec.write(value, output, true);
            }
            // The four numeric fields are always written, zero included.
            long value2 = message2.trialPeriod;
            output.name("trialPeriod");
            output.value(value2);
            float value3 = message2.discount;
            output.name("discount");
            output.floatValue(value3);
            long value4 = message2.startTimestamp;
            output.name("startTimestamp");
            output.value(value4);
            long value5 = message2.endTimestamp;
            output.name("endTimestamp");
            output.value(value5);
            if (message2.campaigns != null) {
                PremiumPerks value6 = message2.campaigns;
                // Nested perks are written by PremiumPerks.jsonParser as a JSON object.
                output.name("campaigns");
                PremiumPerks.jsonParser.write(value6, output, true);
            }
        }
    };
    /**
     * Wire field numbers: promotionType 1, trialPeriod 2, discount 3, startTimestamp 4,
     * endTimestamp 5, campaigns 6.
     */
    public long startTimestamp;
    public long endTimestamp;
    public OfferType promotionType;
    public float discount;
    public long trialPeriod;
    public PremiumPerks campaigns;

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (this.promotionType == null) {
            this.promotionType = OfferType.nameCodec.values[0];
        }
        if (this.campaigns == null) {
            this.campaigns = PremiumPerks.createDefault();
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Each long is folded by XOR of its high and low halves and the float uses its bit
            // pattern; a message with null references and all-zero numbers hashes to 0 and is
            // therefore never cached.
            int result2 = ((((((((((((result * 41) + (this.promotionType != null ? this.promotionType.hashCode() : 0)) * 41) + ((int) (this.trialPeriod ^ (this.trialPeriod >>> 32)))) * 41) + Float.floatToIntBits(this.discount)) * 41) + ((int) (this.startTimestamp ^ (this.startTimestamp >>> 32)))) * 41) + ((int) (this.endTimestamp ^ (this.endTimestamp >>> 32)))) * 41) + (this.campaigns != null ? this.campaigns.hashCode() : 0)) * 1;
            this.hashCode = result2;
            result = result2;
        }
        return result;
    }

    @Override
    public final boolean equals(Object message) {
        if (message == this) {
            return true;
        }
        if (!(message instanceof PromotionInfo)) {
            return false;
        }
        PromotionInfo promotionInfo = (PromotionInfo) message;
        return equals2(this.promotionType, promotionInfo.promotionType) && this.trialPeriod == promotionInfo.trialPeriod && this.discount == promotionInfo.discount && this.startTimestamp == promotionInfo.startTimestamp && this.endTimestamp == promotionInfo.endTimestamp && equals2(this.campaigns, promotionInfo.campaigns);
    }

    /**
     * The type reference is shared, but the perks are deep-copied through PremiumPerks.copy, which
     * rebuilds each CampaignId.
     */
    public final PromotionInfo copy() {
        PromotionInfo clone = new PromotionInfo();
        clone.promotionType = this.promotionType;
        clone.trialPeriod = this.trialPeriod;
        clone.discount = this.discount;
        clone.startTimestamp = this.startTimestamp;
        clone.endTimestamp = this.endTimestamp;
        if (this.campaigns != null) {
            clone.campaigns = this.campaigns.copy();
        }
        return clone;
    }

    @Override
    public final String toJson() {
        return jsonParser.toJson(this);
    }
}
