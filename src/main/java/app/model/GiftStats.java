package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Per-gift-type counters and amounts. Every numeric field is always serialised, even when it is
 * zero.
 */
public final class GiftStats extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<GiftStats> PROTO_ADAPTER =
            new CachedSizeAdapter() {
                {
                    wireType = 2;
                }

                @Override
                public final Object read(ProtoReader2 r) {
                    GiftStats message = new GiftStats();
                    loop:
                    for (int tag; 0 != (tag = r.readTag());) {
                        switch (tag) {
                            // Tag 10 is field 1, the length-delimited gift type string.
                            case 10: {
                                message.giftType = r.readString();
                                break;
                            }
                            // Tag 17 is field 2 with wire type 1 (2<<3 | 1), a fixed 64-bit value.
                            // Its raw bits are reinterpreted as an IEEE double.
                            case 17: {
                                message.unitPrice = Double.longBitsToDouble(r.readFixed64());
                                break;
                            }
                            // Tags 24 through 56 are fields 3 to 7 as varints (field<<3 | 0).
                            case 24: {
                                message.bought = r.readInt32();
                                break;
                            }
                            case 32: {
                                message.given = r.readInt32();
                                break;
                            }
                            case 40: {
                                message.received = r.readInt32();
                                break;
                            }
                            case 48: {
                                message.remaining = r.readInt32();
                                break;
                            }
                            case 56: {
                                message.pending = r.readInt32();
                                break;
                            }
                            // Tags 65 and 73 are fields 8 and 9, fixed64 doubles like field 2.
                            case 65: {
                                message.share = Double.longBitsToDouble(r.readFixed64());
                                break;
                            }
                            case 73: {
                                message.revenue = Double.longBitsToDouble(r.readFixed64());
                                break;
                            }
                            // Tags 80 and 88 are fields 10 and 11 as varints.
                            case 80: {
                                message.givenLimit = r.readInt32();
                                break;
                            }
                            case 88: {
                                message.newGiftMatching = r.readInt32();
                                break;
                            }
                            default:
                                // Parsing stops at the first unknown tag.
                                break loop;
                        }
                    }
                    // Only the string needs a default. Numeric fields already start at 0.
                    if (message.giftType == null) {
                        message.giftType = "";
                    }
                    return message;
                }

                @Override
                public final int computeSizeNoTag(Object value) {
                    GiftStats message = (GiftStats) value;
                    int size = 0;
                    if (null != message.giftType) {
                        int bodySize;
                        size += ProtoWriter2.varint32Size(bodySize = ProtoWriter2.stringSize(message.giftType))
                                + (bodySize)
                                + ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
                    }
                    // A double always takes 8 bytes plus a one-byte tag. It is counted
                    // unconditionally because write() always emits it.
                    int bodySize4 = 8;
                    size += bodySize4
                            + ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
                    // Each int32 costs its varint length, or 10 bytes when negative, plus a
                    // one-byte tag. For example, 1 costs 2 bytes and -1 costs 11.
                    int bodySize5 = message.bought;
                    size += (bodySize5 >= 0 ? ProtoWriter2.varint32Size(bodySize5) : 10)
                            + ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0));
                    int bodySize6 = message.given;
                    size += (bodySize6 >= 0 ? ProtoWriter2.varint32Size(bodySize6) : 10)
                            + ProtoWriter2.varint32Size(WireFormat.makeTag(4, 0));
                    int bodySize7 = message.received;
                    size += (bodySize7 >= 0 ? ProtoWriter2.varint32Size(bodySize7) : 10)
                            + ProtoWriter2.varint32Size(WireFormat.makeTag(5, 0));
                    int bodySize8 = message.remaining;
                    size += (bodySize8 >= 0 ? ProtoWriter2.varint32Size(bodySize8) : 10)
                            + ProtoWriter2.varint32Size(WireFormat.makeTag(6, 0));
                    int bodySize9 = message.pending;
                    // This expression also adds share (field 8) and revenue (field 9), 8 bytes
                    // plus a tag each. With giftType null and every number 0, the total is 3×(8+1)
                    // + 7×(1+1) = 41 bytes.
                    size += (bodySize9 >= 0 ? ProtoWriter2.varint32Size(bodySize9) : 10)
                            + ProtoWriter2.varint32Size(WireFormat.makeTag(7, 0))
                            + bodySize4
                            + ProtoWriter2.varint32Size(WireFormat.makeTag(8, 0))
                            + bodySize4
                            + ProtoWriter2.varint32Size(WireFormat.makeTag(9, 0));
                    int bodySize10 = message.givenLimit;
                    size += (bodySize10 >= 0 ? ProtoWriter2.varint32Size(bodySize10) : 10)
                            + ProtoWriter2.varint32Size(WireFormat.makeTag(10, 0));
                    int bodySize11 = message.newGiftMatching;
                    size += (bodySize11 >= 0 ? ProtoWriter2.varint32Size(bodySize11) : 10)
                            + ProtoWriter2.varint32Size(WireFormat.makeTag(11, 0));
                    // Must stay equal to what write() emits. Any field added there needs its size
                    // added here.
                    message.cachedSize = size;
                    return size;
                }

                @Override
                public final void write(Object value, ProtoWriter2 w) {
                    GiftStats message = (GiftStats) value;
                    if (null != message.giftType) {
                        w.writeString(1, message.giftType);
                    }
                    // Numbers are written even at 0, so the field order and count on the wire are
                    // fixed.
                    w.writeDouble(2, message.unitPrice);
                    w.writeInt32(3, message.bought);
                    w.writeInt32(4, message.given);
                    w.writeInt32(5, message.received);
                    w.writeInt32(6, message.remaining);
                    w.writeInt32(7, message.pending);
                    w.writeDouble(8, message.share);
                    w.writeDouble(9, message.revenue);
                    w.writeInt32(10, message.givenLimit);
                    w.writeInt32(11, message.newGiftMatching);
                }
            };

    public static JsonAdapter<GiftStats> JSON_ADAPTER =
            new MessageJsonAdapter() {
                @Override
                public final BaseMessage newMessage() {
                    return new GiftStats();
                }

                @Override
                public final void readField(BaseMessage value, String key, JsonReader in, String flags) {
                    GiftStats message = (GiftStats) value;
                    switch (key) {
                        case "giftType": {
                            message.giftType = in.nextString();
                            break;
                        }
                        case "unitPrice": {
                            message.unitPrice = in.nextDouble(0.0);
                            break;
                        }
                        case "bought": {
                            message.bought = in.nextInt(0);
                            break;
                        }
                        case "given": {
                            message.given = in.nextInt(0);
                            break;
                        }
                        case "received": {
                            message.received = in.nextInt(0);
                            break;
                        }
                        case "remaining": {
                            message.remaining = in.nextInt(0);
                            break;
                        }
                        case "pending": {
                            message.pending = in.nextInt(0);
                            break;
                        }
                        case "share": {
                            message.share = in.nextDouble(0.0);
                            break;
                        }
                        case "revenue": {
                            message.revenue = in.nextDouble(0.0);
                            break;
                        }
                        case "givenLimit": {
                            message.givenLimit = in.nextInt(0);
                            break;
                        }
                        case "newGiftMatching": {
                            message.newGiftMatching = in.nextInt(0);
                            break;
                        }
                        default:
                            break;
                    }
                }

                @Override
                public final void writeField(BaseMessage value, JsonWriter out)
                        throws JsonException
                {
                    GiftStats message = (GiftStats) value;
                    if (null != message.giftType) {
                        out.writeStringField("giftType", message.giftType);
                    }
                    // Every numeric field is emitted, so the JSON always carries all eleven keys
                    // except, when null, giftType.
                    out.writeName("unitPrice");
                    out.writeDouble(message.unitPrice);
                    out.writeName("bought");
                    out.writeInt(message.bought);
                    out.writeName("given");
                    out.writeInt(message.given);
                    out.writeName("received");
                    out.writeInt(message.received);
                    out.writeName("remaining");
                    out.writeInt(message.remaining);
                    out.writeName("pending");
                    out.writeInt(message.pending);
                    out.writeName("share");
                    out.writeDouble(message.share);
                    out.writeName("revenue");
                    out.writeDouble(message.revenue);
                    out.writeName("givenLimit");
                    out.writeInt(message.givenLimit);
                    out.writeName("newGiftMatching");
                    out.writeInt(message.newGiftMatching);
                }
            };

    public String giftType;
    public double unitPrice;
    public int bought;
    public int given;
    public int received;
    public int remaining;
    public int pending;
    public double share;
    public double revenue;
    public int givenLimit;
    public int newGiftMatching;

    @Override
    public final void onStartObject() {
        if (giftType == null) {
            giftType = "";
        }
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    /**
     * All fields are primitives or an immutable string, so copying them gives a fully independent
     * message.
     */
    public final GiftStats copy() {
        GiftStats message = new GiftStats();
        if (null != this.giftType) {
            message.giftType = this.giftType;
        }
        message.unitPrice = this.unitPrice;
        message.bought = this.bought;
        message.given = this.given;
        message.received = this.received;
        message.remaining = this.remaining;
        message.pending = this.pending;
        message.share = this.share;
        message.revenue = this.revenue;
        message.givenLimit = this.givenLimit;
        message.newGiftMatching = this.newGiftMatching;
        return message;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof GiftStats))
            return false;

        GiftStats o = (GiftStats) other;
        // Doubles are compared by bit pattern, matching how hashCode() below hashes them.
        return equals2(giftType, o.giftType)
                && Double.doubleToLongBits(unitPrice) == Double.doubleToLongBits(o.unitPrice)
                && bought == o.bought
                && given == o.given
                && received == o.received
                && remaining == o.remaining
                && pending == o.pending
                && Double.doubleToLongBits(share) == Double.doubleToLongBits(o.share)
                && Double.doubleToLongBits(revenue) == Double.doubleToLongBits(o.revenue)
                && givenLimit == o.givenLimit
                && newGiftMatching == o.newGiftMatching;
    }

    @Override
    public final int hashCode() {
        int result = hashCode;
        if (result != 0)
            return result;

        result = 41 * result + (this.giftType != null ? this.giftType.hashCode() : 0);
        // Folds the 64-bit pattern into an int by XORing its two halves, the same mix
        // Double.hashCode uses.
        long longField = Double.doubleToLongBits(this.unitPrice);
        result = 41 * result + (int) (longField ^ (longField >>> 32));
        result = 41 * result + this.bought;
        result = 41 * result + this.given;
        result = 41 * result + this.received;
        result = 41 * result + this.remaining;
        result = 41 * result + this.pending;
        longField = Double.doubleToLongBits(this.share);
        result = 41 * result + (int) (longField ^ (longField >>> 32));
        longField = Double.doubleToLongBits(this.revenue);
        result = 41 * result + (int) (longField ^ (longField >>> 32));
        result = 41 * result + this.givenLimit;
        result = 41 * result + this.newGiftMatching;
        return hashCode = result;
    }

    /**
     * Everything is zero except giftType, which becomes an empty string, matching what read()
     * returns for an empty input.
     */
    public static GiftStats defaultInstance() {
        GiftStats message = new GiftStats();
        if (null == message.giftType) {
            message.giftType = "";
        }
        return message;
    }

    @Override
    public final String toJson() {
        return JSON_ADAPTER.toJson(this);
    }
}
