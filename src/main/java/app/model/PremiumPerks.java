/*
 * Holds four CampaignId perks (vip, seeWhoLikedMe, superLike, boost) and converts them to and from
 * protobuf wire bytes and JSON. The static messageSchema sizes, writes and reads the binary form,
 * while jsonParser reads and writes JSON one field at a time; both hand each nested value to
 * CampaignId's own schema or parser. Binary reading, onStartObject and createDefault replace any
 * null perk with CampaignId.createDefault(), but copy keeps null perks null. hashCode caches its
 * result in the inherited hashCode field, so the perks should be settled before it is first
 * called.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PremiumPerks extends BaseMessage implements Cloneable, Serializable {
    /**
     * Binary codec for the message; computeSizeNoTag and write must visit the same fields under
     * the same null checks, or the computed length would not match the bytes written.
     */
    public static ProtoAdapter2<PremiumPerks> messageSchema = new CachedSizeAdapter() {
        {
            // Wire type 2 is protobuf's length-delimited type, the one an embedded message is
            // carried in.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            // Sums, for each non-null perk, its tag, its varint length prefix and its nested body
            // as sized by CampaignId.messageSchema.
            int size = 0;
            if (((PremiumPerks) message).vipPerk != null) {
                CampaignId vipPerk = ((PremiumPerks) message).vipPerk;
                int bodyLength = CampaignId.messageSchema.computeSizeNoTag(vipPerk);
                // The first field assigns rather than adds because size is still 0; for example, a
                // 5-byte CampaignId body costs 1 byte of length prefix + 5 + 1 byte of tag = 7
                // bytes.
                size = 0 + ProtoWriter2.computeUInt32Size(bodyLength) + bodyLength + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0));
            }
            if (((PremiumPerks) message).seeWhoLikedMePerk != null) {
                CampaignId seeWhoLikedMePerk = ((PremiumPerks) message).seeWhoLikedMePerk;
                int bodyLength2 = CampaignId.messageSchema.computeSizeNoTag(seeWhoLikedMePerk);
                size += ProtoWriter2.computeUInt32Size(bodyLength2) + bodyLength2 + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0));
            }
            if (((PremiumPerks) message).superLikePerk != null) {
                CampaignId superLikePerk = ((PremiumPerks) message).superLikePerk;
                int bodyLength3 = CampaignId.messageSchema.computeSizeNoTag(superLikePerk);
                size += ProtoWriter2.computeUInt32Size(bodyLength3) + bodyLength3 + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0));
            }
            if (((PremiumPerks) message).boostPerk != null) {
                CampaignId boostPerk = ((PremiumPerks) message).boostPerk;
                int bodyLength4 = CampaignId.messageSchema.computeSizeNoTag(boostPerk);
                size += ProtoWriter2.computeUInt32Size(bodyLength4) + bodyLength4 + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(4, 0));
            }
            // The total is also stored in cachedSize so the message carries its own computed
            // length.
            return ((PremiumPerks) message).cachedSize = size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 output) {
            // Fields go out in number order 1 to 4, and a null perk is left out entirely rather
            // than written empty.
            if (((PremiumPerks) message).vipPerk != null) {
                output.writeMessage(1, ((PremiumPerks) message).vipPerk, CampaignId.messageSchema);
            }
            if (((PremiumPerks) message).seeWhoLikedMePerk != null) {
                output.writeMessage(2, ((PremiumPerks) message).seeWhoLikedMePerk, CampaignId.messageSchema);
            }
            if (((PremiumPerks) message).superLikePerk != null) {
                output.writeMessage(3, ((PremiumPerks) message).superLikePerk, CampaignId.messageSchema);
            }
            if (((PremiumPerks) message).boostPerk != null) {
                output.writeMessage(4, ((PremiumPerks) message).boostPerk, CampaignId.messageSchema);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            PremiumPerks message = new PremiumPerks();
            // Reads tags until the stream ends; each known tag combines the field number shifted
            // left by three with wire type 2, so 10, 18, 26 and 34 are fields 1 to 4.
            while (true) {
                int tag;
                tag = input.readTag();
                // A tag of 0 means no more input.
                if (tag == 0) {
                    break;
                } else if (tag == 10) {
                    message.vipPerk = input.readMessage(CampaignId.messageSchema);
                } else if (tag == 18) {
                    message.seeWhoLikedMePerk = input.readMessage(CampaignId.messageSchema);
                } else if (tag == 26) {
                    message.superLikePerk = input.readMessage(CampaignId.messageSchema);
                } else if (tag != 34) {
                    break;
                } else {
                    message.boostPerk = input.readMessage(CampaignId.messageSchema);
                }
            }
            // Perks absent from the input are filled with defaults, so a decoded message never has
            // a null perk.
            if (message.vipPerk == null) {
                message.vipPerk = CampaignId.createDefault();
            }
            if (message.seeWhoLikedMePerk == null) {
                message.seeWhoLikedMePerk = CampaignId.createDefault();
            }
            if (message.superLikePerk == null) {
                message.superLikePerk = CampaignId.createDefault();
            }
            if (message.boostPerk == null) {
                message.boostPerk = CampaignId.createDefault();
            }
            return message;
        }
    };
    public static JsonAdapter<PremiumPerks> jsonParser = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String name, JsonReader input, String pathToObject) {
            PremiumPerks message2 = (PremiumPerks) message;
            // The sentinel stays in c when no name matches, which sends the switch to its default
            // branch.
            char c = '\uffff';
            int hashCode = name.hashCode();
            // The hash comparison only picks a candidate; the equals check on each branch confirms
            // it, so another name with the same hash still falls through to default.
            if (hashCode != -1523884742) {
                if (hashCode != -333095502) {
                    if (hashCode != 116765) {
                        if (hashCode == 93922211 && name.equals("boost")) {
                            c = 3;
                        }
                    } else if (name.equals("vip")) {
                        c = 0;
                    }
                } else if (name.equals("superLike")) {
                    c = 2;
                }
            } else if (name.equals("seeWhoLikedMe")) {
                c = 1;
            }
            switch (c) {
                case 0:
                    CampaignId campaignId = CampaignId.jsonParser.read(input, pathToObject);
                    message2.vipPerk = campaignId;
                    return;
                case 1:
                    CampaignId campaignId2 = CampaignId.jsonParser.read(input, pathToObject);
                    message2.seeWhoLikedMePerk = campaignId2;
                    return;
                case 2:
                    CampaignId campaignId3 = CampaignId.jsonParser.read(input, pathToObject);
                    message2.superLikePerk = campaignId3;
                    return;
                case 3:
                    CampaignId campaignId4 = CampaignId.jsonParser.read(input, pathToObject);
                    message2.boostPerk = campaignId4;
                    return;
                // Unknown member names change nothing on the message.
                default:
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter output) throws JsonException {
            PremiumPerks message2 = (PremiumPerks) message;
            if (message2.vipPerk != null) {
                CampaignId value = message2.vipPerk;
                output.name("vip");
                CampaignId.jsonParser.write(value, output, true);
            }
            if (message2.seeWhoLikedMePerk != null) {
                CampaignId value2 = message2.seeWhoLikedMePerk;
                output.name("seeWhoLikedMe");
                CampaignId.jsonParser.write(value2, output, true);
            }
            if (message2.superLikePerk != null) {
                CampaignId value3 = message2.superLikePerk;
                output.name("superLike");
                CampaignId.jsonParser.write(value3, output, true);
            }
            if (message2.boostPerk != null) {
                CampaignId value4 = message2.boostPerk;
                output.name("boost");
                CampaignId.jsonParser.write(value4, output, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new PremiumPerks();
        }
    };
    /**
     * Field numbers on the wire are vip 1, seeWhoLikedMe 2, superLike 3 and boost 4, not the order
     * declared here.
     */
    public CampaignId boostPerk;
    public CampaignId superLikePerk;
    public CampaignId vipPerk;
    public CampaignId seeWhoLikedMePerk;

    /**
     * Returns a fresh copy from copy(), so changes to the clone do not reach this message's perk
     * objects.
     */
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
        if (this.vipPerk == null) {
            this.vipPerk = CampaignId.createDefault();
        }
        if (this.seeWhoLikedMePerk == null) {
            this.seeWhoLikedMePerk = CampaignId.createDefault();
        }
        if (this.superLikePerk == null) {
            this.superLikePerk = CampaignId.createDefault();
        }
        if (this.boostPerk == null) {
            this.boostPerk = CampaignId.createDefault();
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // Zero marks "not yet computed"; when every perk is null the formula gives (0 * 41 + 0) *
        // 41 ... = 0, so that hash is recomputed on every call instead of cached.
        if (result == 0) {
            int i = 0;
            int result2 = ((result * 41) + (this.vipPerk != null ? this.vipPerk.hashCode() : 0)) * 41;
            if (this.seeWhoLikedMePerk != null) {
                i = this.seeWhoLikedMePerk.hashCode();
            }
            // The final multiplication by 1 leaves the value unchanged.
            int result3 = (((((result2 + i) * 41) + (this.superLikePerk != null ? this.superLikePerk.hashCode() : 0)) * 41) + (this.boostPerk != null ? this.boostPerk.hashCode() : 0)) * 1;
            this.hashCode = result3;
            result = result3;
        }
        return result;
    }

    @Override
    public final boolean equals(Object message) {
        if (message == this) {
            return true;
        }
        if (!(message instanceof PremiumPerks)) {
            return false;
        }
        PremiumPerks premiumPerks = (PremiumPerks) message;
        return equals2(this.vipPerk, premiumPerks.vipPerk) && equals2(this.seeWhoLikedMePerk, premiumPerks.seeWhoLikedMePerk) && equals2(this.superLikePerk, premiumPerks.superLikePerk) && equals2(this.boostPerk, premiumPerks.boostPerk);
    }

    /**
     * Builds a new CampaignId for each non-null perk and copies only its campaignIdentifier, so
     * the copy shares no perk object with this message.
     */
    public final PremiumPerks copy() {
        PremiumPerks clone = new PremiumPerks();
        if (this.vipPerk != null) {
            CampaignId campaignId = this.vipPerk;
            CampaignId campaignId2 = new CampaignId();
            campaignId2.campaignIdentifier = campaignId.campaignIdentifier;
            clone.vipPerk = campaignId2;
        }
        if (this.seeWhoLikedMePerk != null) {
            CampaignId campaignId3 = this.seeWhoLikedMePerk;
            CampaignId campaignId4 = new CampaignId();
            campaignId4.campaignIdentifier = campaignId3.campaignIdentifier;
            clone.seeWhoLikedMePerk = campaignId4;
        }
        if (this.superLikePerk != null) {
            CampaignId campaignId5 = this.superLikePerk;
            CampaignId campaignId6 = new CampaignId();
            campaignId6.campaignIdentifier = campaignId5.campaignIdentifier;
            clone.superLikePerk = campaignId6;
        }
        if (this.boostPerk != null) {
            CampaignId campaignId7 = this.boostPerk;
            CampaignId campaignId8 = new CampaignId();
            campaignId8.campaignIdentifier = campaignId7.campaignIdentifier;
            clone.boostPerk = campaignId8;
        }
        return clone;
    }

    /**
     * Returns a message whose four perks are all default CampaignId instances rather than null.
     */
    public static PremiumPerks createDefault() {
        PremiumPerks instance = new PremiumPerks();
        instance.onStartObject();
        return instance;
    }

    @Override
    public final String toJson() {
        return jsonParser.toJson(this);
    }
}
