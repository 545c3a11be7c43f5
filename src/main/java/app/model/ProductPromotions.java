/*
 * Defines a message that groups four CampaignId references (vip, seeWhoLikedMe, superLike and
 * boost), a repeated list of PromotionInfo and a gpSupport flag, with a binary and a JSON codec.
 * The binary codec nests each CampaignId through CampaignId.messageSchema under fields 1 to 4. It
 * handles the list through a list adapter cached on PromotionInfo.messageSchema under field 5 and
 * emits gpSupport as field 6 in every case. Decoding, onEndMessage and createDefault fill each
 * null CampaignId with CampaignId.createDefault() and a null list with an empty ArrayList. clone
 * and toMessageNano both go through copy().
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ProductPromotions extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<ProductPromotions> messageSchema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            ProductPromotions msg = (ProductPromotions) o;
            int size;
            if (msg.vipPackage != null) {
                int fieldSize = CampaignId.messageSchema.computeSizeNoTag(msg.vipPackage);
                // Each present CampaignId adds its own size, a varint length prefix and a one-byte
                // tag. A vipPackage holding "abc" has inner size 5, so it adds 5 + 1 + 1 = 7.
                size = ProtoWriter2.computeVarintSize(fieldSize) + fieldSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + 0;
            } else {
                size = 0;
            }
            // Fields 2 to 4 follow the field-1 pattern with their own tag numbers, and each is
            // added only when non-null.
            if (msg.seeWhoLikedMePackage != null) {
                int fieldSize = CampaignId.messageSchema.computeSizeNoTag(msg.seeWhoLikedMePackage);
                size += ProtoWriter2.computeVarintSize(fieldSize) + fieldSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
            }
            if (msg.superLikePackage != null) {
                int fieldSize = CampaignId.messageSchema.computeSizeNoTag(msg.superLikePackage);
                size += ProtoWriter2.computeVarintSize(fieldSize) + fieldSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
            }
            if (msg.boostPackage != null) {
                int fieldSize = CampaignId.messageSchema.computeSizeNoTag(msg.boostPackage);
                size += ProtoWriter2.computeVarintSize(fieldSize) + fieldSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
            }
            // The promotions list is sized as one length-delimited field-5 entry. The list adapter
            // cached on PromotionInfo.messageSchema does the sizing and is shared with write() and
            // read().
            if (msg.promotions != null) {
                ProtoAdapter2 itemSchema = PromotionInfo.messageSchema;
                // the list codec is created on first use
                if (itemSchema.LIST_SERIALIZER == null) {
                    itemSchema.LIST_SERIALIZER = new ProtoAdapter2.StringListAdapter(itemSchema);
                }
                int fieldSize = itemSchema.LIST_SERIALIZER.computeSizeNoTag(msg.promotions);
                size += ProtoWriter2.computeVarintSize(fieldSize) + fieldSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
            }
            // gpSupport is counted in every case as a tag plus one byte for the bool, matching
            // write(). A message with every reference null and gpSupport false sizes to 1 + 1 = 2.
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0)) + 1;
            // The total is also stored in cachedSize on the message.
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 writer) {
            ProductPromotions msg = (ProductPromotions) o;
            // Each CampaignId is written as a nested message under its field number, only when it
            // is non-null.
            if (msg.vipPackage != null) {
                writer.writeMessage(1, msg.vipPackage, CampaignId.messageSchema);
            }
            if (msg.seeWhoLikedMePackage != null) {
                writer.writeMessage(2, msg.seeWhoLikedMePackage, CampaignId.messageSchema);
            }
            if (msg.superLikePackage != null) {
                writer.writeMessage(3, msg.superLikePackage, CampaignId.messageSchema);
            }
            if (msg.boostPackage != null) {
                writer.writeMessage(4, msg.boostPackage, CampaignId.messageSchema);
            }
            if (msg.promotions != null) {
                ProtoAdapter2 itemSchema = PromotionInfo.messageSchema;
                if (itemSchema.LIST_SERIALIZER == null) {
                    itemSchema.LIST_SERIALIZER = new ProtoAdapter2.StringListAdapter(itemSchema);
                }
                writer.writeMessage(5, msg.promotions, itemSchema.LIST_SERIALIZER);
            }
            // Written even when false, so field 6 is present in every output.
            writer.writeBool(6, msg.gpSupport);
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            ProductPromotions msg = new ProductPromotions();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    // End of input: each missing reference gets its default, so a returned message
                    // holds no null reference. gpSupport stays false if field 6 never arrived.
                    case 0:
                        if (msg.vipPackage == null) {
                            msg.vipPackage = CampaignId.createDefault();
                        }
                        if (msg.seeWhoLikedMePackage == null) {
                            msg.seeWhoLikedMePackage = CampaignId.createDefault();
                        }
                        if (msg.superLikePackage == null) {
                            msg.superLikePackage = CampaignId.createDefault();
                        }
                        if (msg.boostPackage == null) {
                            msg.boostPackage = CampaignId.createDefault();
                        }
                        if (msg.promotions == null) {
                            msg.promotions = new ArrayList<>();
                        }
                        return msg;
                    // Tags 10, 18, 26 and 34 are fields 1 to 4 with the length-delimited wire
                    // type. A repeated field replaces the earlier sub-message instead of merging
                    // with it.
                    case 10:
                        msg.vipPackage = reader.readMessage(CampaignId.messageSchema);
                        break;
                    case 18:
                        msg.seeWhoLikedMePackage = reader.readMessage(CampaignId.messageSchema);
                        break;
                    case 26:
                        msg.superLikePackage = reader.readMessage(CampaignId.messageSchema);
                        break;
                    case 34:
                        msg.boostPackage = reader.readMessage(CampaignId.messageSchema);
                        break;
                    // Tag 42 is field 5. The decoded list replaces any list read before it.
                    case 42: {
                        ProtoAdapter2 itemSchema = PromotionInfo.messageSchema;
                        if (itemSchema.LIST_SERIALIZER == null) {
                            itemSchema.LIST_SERIALIZER = new ProtoAdapter2.StringListAdapter(itemSchema);
                        }
                        msg.promotions = (List) reader.readMessage(itemSchema.LIST_SERIALIZER);
                        break;
                    }
                    // Tag 48 is field 6 with the varint wire type, the form a bool takes.
                    case 48:
                        msg.gpSupport = reader.readBool();
                        break;
                    // An unrecognized tag ends decoding, as in PlayOrderList.read. The same
                    // defaults as at tag 0 are applied to what was read so far.
                    default:
                        if (msg.vipPackage == null) {
                            msg.vipPackage = CampaignId.createDefault();
                        }
                        if (msg.seeWhoLikedMePackage == null) {
                            msg.seeWhoLikedMePackage = CampaignId.createDefault();
                        }
                        if (msg.superLikePackage == null) {
                            msg.superLikePackage = CampaignId.createDefault();
                        }
                        if (msg.boostPackage == null) {
                            msg.boostPackage = CampaignId.createDefault();
                        }
                        if (msg.promotions == null) {
                            msg.promotions = new ArrayList<>();
                        }
                        return msg;
                }
            }
        }
    };
    public static JsonAdapter<ProductPromotions> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String source) {
            ProductPromotions msg = (ProductPromotions) message;
            // JSON names are shorter than the field names: "vip" fills vipPackage, "seeWhoLikedMe"
            // fills seeWhoLikedMePackage, and so on. Each CampaignId is read with
            // CampaignId.jsonSchema, and unknown names are ignored in this method.
            switch (fieldName) {
                case "boost":
                    msg.boostPackage = CampaignId.jsonSchema.readObject(reader, source);
                    return;
                case "gpSupport":
                    msg.gpSupport = reader.nextBoolean();
                    return;
                case "promotions":
                    msg.promotions = readList(reader, PromotionInfo.jsonParser, source);
                    return;
                case "seeWhoLikedMe":
                    msg.seeWhoLikedMePackage = CampaignId.jsonSchema.readObject(reader, source);
                    return;
                case "superLike":
                    msg.superLikePackage = CampaignId.jsonSchema.readObject(reader, source);
                    return;
                case "vip":
                    msg.vipPackage = CampaignId.jsonSchema.readObject(reader, source);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            ProductPromotions msg = (ProductPromotions) message;
            // The writer uses the same short names as readField and leaves out any null reference
            // or list.
            if (msg.vipPackage != null) {
                writer.writeName("vip");
                CampaignId.jsonSchema.write(msg.vipPackage, writer, true);
            }
            if (msg.seeWhoLikedMePackage != null) {
                writer.writeName("seeWhoLikedMe");
                CampaignId.jsonSchema.write(msg.seeWhoLikedMePackage, writer, true);
            }
            if (msg.superLikePackage != null) {
                writer.writeName("superLike");
                CampaignId.jsonSchema.write(msg.superLikePackage, writer, true);
            }
            if (msg.boostPackage != null) {
                writer.writeName("boost");
                CampaignId.jsonSchema.write(msg.boostPackage, writer, true);
            }
            if (msg.promotions != null) {
                writer.writeName("promotions");
                writeList(msg.promotions, writer, PromotionInfo.jsonParser);
            }
            // gpSupport is written in every case, as in the binary codec.
            boolean booleanValue = msg.gpSupport;
            writer.writeName("gpSupport");
            writer.writeBoolean(booleanValue);
        }

        @Override
        public final BaseMessage newMessage() {
            return new ProductPromotions();
        }
    };

    /**
     * The four CampaignId fields are wire fields 1 to 4 in declaration order and carry the JSON
     * names vip, seeWhoLikedMe, superLike and boost.
     */
    public CampaignId vipPackage;

    public CampaignId seeWhoLikedMePackage;

    public CampaignId superLikePackage;

    public CampaignId boostPackage;

    /**
     * Wire field 5, JSON name "promotions". It is null after construction until read(),
     * onEndMessage or a JSON read sets it.
     */
    public List<PromotionInfo> promotions;

    /**
     * Wire field 6. As a primitive it needs no default and is false unless set.
     */
    public boolean gpSupport;

    /**
     * clone and toMessageNano both return the result of copy().
     */
    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Applies the same defaults that read() uses at end of input. Existing references are kept as
     * they are.
     */
    @Override
    public final void onEndMessage() {
        if (vipPackage == null) {
            vipPackage = CampaignId.createDefault();
        }
        if (seeWhoLikedMePackage == null) {
            seeWhoLikedMePackage = CampaignId.createDefault();
        }
        if (superLikePackage == null) {
            superLikePackage = CampaignId.createDefault();
        }
        if (boostPackage == null) {
            boostPackage = CampaignId.createDefault();
        }
        if (promotions == null) {
            promotions = new ArrayList<>();
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Folds in each field with factor 41 in declaration order, using 1231 for true and
            // 1237 for false as Boolean.hashCode does. With every reference null the result is
            // 1237, or 1231 when gpSupport is true. The value is cached, and zero counts as not
            // yet computed.
            hashCode = (((((hashCode * 41 + (vipPackage != null ? vipPackage.hashCode() : 0)) * 41
                    + (seeWhoLikedMePackage != null ? seeWhoLikedMePackage.hashCode() : 0)) * 41
                    + (superLikePackage != null ? superLikePackage.hashCode() : 0)) * 41
                    + (boostPackage != null ? boostPackage.hashCode() : 0)) * 41
                    + (promotions != null ? promotions.hashCode() : 0)) * 41
                    + (gpSupport ? 1231 : 1237);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductPromotions)) {
            return false;
        }
        ProductPromotions msg = (ProductPromotions) obj;
        // All six fields must match. gpSupport is compared directly and the rest go through the
        // inherited equals helper.
        if (!equals(this.vipPackage, msg.vipPackage) || !equals(this.seeWhoLikedMePackage, msg.seeWhoLikedMePackage) || !equals(this.superLikePackage, msg.superLikePackage) || !equals(this.boostPackage, msg.boostPackage) || !equals(this.promotions, msg.promotions) || this.gpSupport != msg.gpSupport) {
            return false;
        }
        return true;
    }

    /**
     * Each non-null CampaignId is rebuilt as a new instance with the same identifier string, so
     * the copy shares no CampaignId object with the source. A null reference stays null, and
     * gpSupport is copied by value.
     */
    public final ProductPromotions copy() {
        ProductPromotions copy = new ProductPromotions();
        if (vipPackage != null) {
            CampaignId vipCopy = new CampaignId();
            vipCopy.campaignIdentifier = vipPackage.campaignIdentifier;
            copy.vipPackage = vipCopy;
        }
        if (seeWhoLikedMePackage != null) {
            CampaignId seeWhoLikedMeCopy = new CampaignId();
            seeWhoLikedMeCopy.campaignIdentifier = seeWhoLikedMePackage.campaignIdentifier;
            copy.seeWhoLikedMePackage = seeWhoLikedMeCopy;
        }
        if (superLikePackage != null) {
            CampaignId superLikeCopy = new CampaignId();
            superLikeCopy.campaignIdentifier = superLikePackage.campaignIdentifier;
            copy.superLikePackage = superLikeCopy;
        }
        if (boostPackage != null) {
            CampaignId boostCopy = new CampaignId();
            boostCopy.campaignIdentifier = boostPackage.campaignIdentifier;
            copy.boostPackage = boostCopy;
        }
        if (promotions != null) {
            // Each element goes through PromotionUnwrapper.instance, whose map calls
            // PromotionInfo.copy() on it.
            copy.promotions = mapList(promotions, PromotionUnwrapper.instance);
        }
        copy.gpSupport = gpSupport;
        return copy;
    }

    /**
     * Gives a fresh message with onEndMessage's defaults: four CampaignId defaults holding "", an
     * empty list and gpSupport false.
     */
    public static ProductPromotions createDefault() {
        ProductPromotions msg = new ProductPromotions();
        msg.onEndMessage();
        return msg;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }
}
