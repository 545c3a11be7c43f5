/*
 * Holds one gift record (an action, a status, the other user's id, a gift item id and type, a
 * total, and an optional message and avatar picture) and converts it to and from protobuf wire
 * format and JSON. protoCodec computes the encoded size, writes fields 1 to 6 and reads them back.
 * jsonCodec maps the same fields by name and also carries message and avatarUrl. On proto read,
 * and again in onStartObject, null enums and strings get defaults. clone and toMessageNano both
 * return a field-by-field copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class GiftRecord extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<GiftRecord> protoCodec = new CachedSizeAdapter() {
        {
            // Sets wire type 2, protobuf's length-delimited type, so this message is framed by a
            // length prefix when nested.
            wireType = 2;
        }

        // Adds tag bytes plus payload bytes for each field that write emits, skipping the same
        // null fields that write skips. Stores the sum in cachedSize and also returns it.
        @Override
        public final int computeSizeNoTag(Object val) {
            GiftRecord msg = (GiftRecord) val;
            int size = 0;
            if (msg.action != null) {
                int actionCode = msg.action.code;
                // A negative int32 is sign-extended to ten varint bytes, hence the fixed 10. For
                // example, a code of 5 costs one tag byte plus one value byte, so 2 bytes.
                size = (ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + (actionCode < 0 ? 10 : ProtoWriter2.varintSize(actionCode))) + 0;
            }
            if (msg.status != null) {
                int statusCode = msg.status.code;
                size += ProtoWriter2.varintSize(WireFormat.makeTag(2, 0)) + (statusCode < 0 ? 10 : ProtoWriter2.varintSize(statusCode));
            }
            if (msg.otherUserId != null) {
                String value = msg.otherUserId;
                int length = ProtoWriter2.stringLength(value);
                // A string costs its tag, a varint length prefix and the byte count from
                // stringLength. A 200-byte id takes 1 + 2 + 200 = 203 bytes.
                size += ProtoWriter2.varintSize(WireFormat.makeTag(3, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            int giftItemId = msg.giftItemId;
            // giftItemId and total are counted in every case because write always emits them, even
            // when they are zero.
            size += ProtoWriter2.varintSize(WireFormat.makeTag(4, 0)) + (giftItemId < 0 ? 10 : ProtoWriter2.varintSize(giftItemId));
            if (msg.giftType != null) {
                String value2 = msg.giftType;
                int length2 = ProtoWriter2.stringLength(value2);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(5, 0)) + (ProtoWriter2.varintSize(length2) + length2);
            }
            int total = msg.total;
            return (msg.cachedSize = size + (ProtoWriter2.varintSize(WireFormat.makeTag(6, 0)) + (total < 0 ? 10 : ProtoWriter2.varintSize(total))));
        }

        // Writes fields in number order 1 to 6. Null enums and strings are left out, and both ints
        // always go out.
        @Override
        public final void write(Object val, ProtoWriter2 writer) {
            GiftRecord msg = (GiftRecord) val;
            if (msg.action != null) {
                writer.writeInt32(1, msg.action.code);
            }
            if (msg.status != null) {
                writer.writeInt32(2, msg.status.code);
            }
            if (msg.otherUserId != null) {
                writer.writeString(3, msg.otherUserId);
            }
            writer.writeInt32(4, msg.giftItemId);
            if (msg.giftType != null) {
                writer.writeString(5, msg.giftType);
            }
            writer.writeInt32(6, msg.total);
        }

        // Loops over tags until it sees a 0 tag or one it does not recognise. It then fills every
        // still-null field with its default, so a decoded record never has a null action, status,
        // otherUserId or giftType.
        @Override
        public final Object read(ProtoReader2 reader) {
            GiftRecord msg = new GiftRecord();
            while (true) {
                int tag = reader.readTag();
                // Each tag is the field number shifted left three bits plus the wire type. So 8 is
                // field 1 as a varint, 26 is field 3 as length-delimited (3 << 3 | 2), and 48 is
                // field 6 as a varint.
                switch (tag) {
                    case 0:
                        if (msg.action == null) {
                            msg.action = ShareState.namesSchema.values[0];
                        }
                        if (msg.status == null) {
                            msg.status = OrderStatus2.nameLookup.values[0];
                        }
                        if (msg.otherUserId == null) {
                            msg.otherUserId = "";
                        }
                        if (msg.giftType == null) {
                            msg.giftType = "";
                        }
                        return msg;
                    case 8:
                        // index 0 holds unknown_ (code -1)
                        int actionIndex = reader.readInt32() + 1;
                        msg.action = actionIndex >= 0 && actionIndex < ShareState.VALUES.length
                                ? ShareState.VALUES[actionIndex]
                                : ShareState.namesSchema.values[0];
                        break;
                    case 16:
                        // Turns the wire code into an array slot by adding one: a code of 2
                        // selects allValues[3]. A slot below 0 or past the end of the array falls
                        // back to the first value of the name table.
                        int statusIndex = reader.readInt32() + 1;
                        msg.status = statusIndex >= 0 && statusIndex < OrderStatus2.allValues.length
                                ? OrderStatus2.allValues[statusIndex]
                                : OrderStatus2.nameLookup.values[0];
                        break;
                    case 26:
                        msg.otherUserId = reader.readString();
                        break;
                    case 32:
                        msg.giftItemId = reader.readInt32();
                        break;
                    case 42:
                        msg.giftType = reader.readString();
                        break;
                    case 48:
                        msg.total = reader.readInt32();
                        break;
                    // An unrecognised tag stops decoding instead of skipping that field, so no
                    // field after it is read.
                    default:
                        if (msg.action == null) {
                            msg.action = ShareState.namesSchema.values[0];
                        }
                        if (msg.status == null) {
                            msg.status = OrderStatus2.nameLookup.values[0];
                        }
                        if (msg.otherUserId == null) {
                            msg.otherUserId = "";
                        }
                        if (msg.giftType == null) {
                            msg.giftType = "";
                        }
                        return msg;
                }
            }
        }
    };
    /**
     * message and avatarUrl appear only here. The proto codec neither sizes, writes nor reads
     * them, so they survive a JSON round trip but are lost after a proto one.
     */
    public static JsonAdapter<GiftRecord> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage val, String fieldName, JsonReader reader, String version) {
            GiftRecord msg = (GiftRecord) val;
            // A field name not listed here leaves the message unchanged.
            switch (fieldName) {
                case "action":
                    msg.action = ShareState.namesSchema.readValue(reader, version);
                    break;
                case "status":
                    msg.status = OrderStatus2.nameLookup.readValue(reader, version);
                    break;
                case "otherUserId":
                    msg.otherUserId = reader.nextString();
                    break;
                case "message":
                    msg.message = reader.nextString();
                    break;
                case "avatarUrl":
                    msg.avatarUrl = reader.nextString();
                    break;
                case "giftItemId":
                    msg.giftItemId = reader.nextInt(0);
                    break;
                case "giftType":
                    msg.giftType = reader.nextString();
                    break;
                case "total":
                    msg.total = reader.nextInt(0);
                    break;
            }
        }

        // Omits null enums and strings but always writes giftItemId and total. A freshly
        // constructed record therefore yields only those two keys.
        @Override
        public final void writeField(BaseMessage val, JsonWriter writer) throws JsonException {
            GiftRecord msg = (GiftRecord) val;
            if (msg.action != null) {
                writer.writeName("action");
                ShareState.namesSchema.writeValue(msg.action, writer, true);
            }
            if (msg.status != null) {
                writer.writeName("status");
                OrderStatus2.nameLookup.writeValue(msg.status, writer, true);
            }
            if (msg.otherUserId != null) {
                writer.writeString("otherUserId", msg.otherUserId);
            }
            if (msg.message != null) {
                writer.writeString("message", msg.message);
            }
            if (msg.avatarUrl != null) {
                writer.writeString("avatarUrl", msg.avatarUrl);
            }
            int giftItemId = msg.giftItemId;
            writer.writeName("giftItemId");
            writer.writeInt(giftItemId);
            if (msg.giftType != null) {
                writer.writeString("giftType", msg.giftType);
            }
            int total = msg.total;
            writer.writeName("total");
            writer.writeInt(total);
        }

        @Override
        public final BaseMessage newMessage() {
            return new GiftRecord();
        }
    };
    /**
     * Proto field 1. It stays null until a read or onStartObject supplies the default.
     */
    public ShareState action;
    public int giftItemId;
    public String giftType;
    public String otherUserId;
    /** The message sent with the gift, if any. */
    public String message;
    /** The picture of the gift's other party, as the ranking rows show it. */
    public String avatarUrl;
    public OrderStatus2 status;
    public int total;

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }

    /**
     * Caches the hash in the inherited hashCode field and reuses it while it is nonzero, so a
     * computed hash of 0 is recomputed on every call. message and avatarUrl are left out, which
     * matches equals.
     */
    @Override
    public final int hashCode() {
        int iRet = this.hashCode;
        if (iRet == 0) {
            int iRet2 = (this.action != null ? this.action.hashCode() : 0);
            iRet2 = (iRet2 * 41) + (this.status != null ? this.status.hashCode() : 0);
            iRet2 = ((iRet2 * 41) + (this.otherUserId != null ? this.otherUserId.hashCode() : 0)) * 41;
            iRet2 = ((iRet2 + this.giftItemId) * 41) + (this.giftType != null ? this.giftType.hashCode() : 0);
            this.hashCode = (iRet2 * 41) + this.total;
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof GiftRecord)) {
            return false;
        }
        GiftRecord other = (GiftRecord) object;
        // All six compared fields must match. message and avatarUrl are not compared, so two
        // records differing only in those two are equal.
        return !equals2(this.action, other.action)
                || !equals2(this.status, other.status)
                || !equals2(this.otherUserId, other.otherUserId)
                || this.giftItemId != other.giftItemId
                || !equals2(this.giftType, other.giftType)
                || this.total != other.total ? false : true;
    }

    /**
     * Applies the same defaults as the proto read: the first enum values and empty strings for
     * null fields. The int fields are left as they are.
     */
    @Override
    public final void onStartObject() {
        if (this.action == null) {
            this.action = ShareState.namesSchema.values[0];
        }
        if (this.status == null) {
            this.status = OrderStatus2.nameLookup.values[0];
        }
        if (this.otherUserId == null) {
            this.otherUserId = "";
        }
        if (this.giftType == null) {
            this.giftType = "";
        }
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Copies every field, message and avatarUrl included. String and enum references are shared,
     * not duplicated.
     */
    public final GiftRecord copy() {
        GiftRecord copy = new GiftRecord();
        copy.action = this.action;
        copy.status = this.status;
        copy.otherUserId = this.otherUserId;
        copy.message = this.message;
        copy.avatarUrl = this.avatarUrl;
        copy.giftItemId = this.giftItemId;
        copy.giftType = this.giftType;
        copy.total = this.total;
        return copy;
    }
}
