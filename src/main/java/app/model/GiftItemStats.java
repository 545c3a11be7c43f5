/*
 * Holds nine numeric per-item values, eight ints and one double, with protobuf and JSON codecs.
 * protoCodec always sizes and writes all nine fields, reads them back by tag, and skips unknown
 * tags. jsonCodec reads and writes the same fields by name. copy, clone and toMessageNano return a
 * field-for-field new instance. equals and hashCode cover all nine fields, and the hash is cached
 * in the inherited hashCode field. schema and jsonSchema give the two codecs the names other
 * messages use.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class GiftItemStats extends BaseMessage implements Cloneable, Serializable {

    /**
     * Proto fields 1 to 6 in declaration order, each an int32 varint on the wire.
     */
    public int giftItemId;
    public int bought;
    public int given;
    public int remaining;
    public int received;
    public int pending;
    /**
     * Proto field 7, sent as a fixed 8-byte double; the last two ints are fields 8 and 9.
     */
    public double revenue;
    public int givenLimit;
    public int newGiftMatching;

    public GiftItemStats() {

    }

    @Override
    public MessageNano toMessageNano() {
        // Returns a fresh copy, so changes to the result leave this object alone.
        return copy();
    }

    @Override
    public int hashCode() {
        // Same caching rule as GiftConfig: 0 means not yet computed, and a stored nonzero hash is
        // returned unchanged afterwards.
        int h = hashCode;
        if (h == 0) {
            h = 41 * h + giftItemId;
            h = 41 * h + bought;
            h = 41 * h + given;
            h = 41 * h + remaining;
            h = 41 * h + received;
            h = 41 * h + pending;
            long l = Double.doubleToLongBits(revenue);
            // Folds the 64 bits into an int the way Double.hashCode does. Example: revenue 1.0 has
            // bits 0x3FF0000000000000; l ^ (l >>> 32) is 0x3FF000003FF00000, and its low 32 bits
            // give 1072693248.
            h = 41 * h + (int) (l ^ (l >>> 32));
            h = 41 * h + givenLimit;
            h = 41 * h + newGiftMatching;
            hashCode = h;
        }
        return h;
    }

    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GiftItemStats)) {
            return false;
        }
        GiftItemStats info = (GiftItemStats) obj;
        // revenue is compared with !=, so a NaN revenue never matches another object's, and 0.0
        // matches -0.0. For NaN, only the obj == this check returns true.
        return giftItemId != info.giftItemId || bought != info.bought || given != info.given ||
                remaining != info.remaining || received != info.received || pending != info
                .pending || revenue != info.revenue || givenLimit != info.givenLimit ||
                newGiftMatching != info.newGiftMatching ? false : true;
    }

    public GiftItemStats copy() {
        // Every field is a primitive, so this copy is complete and shares nothing with the source.
        GiftItemStats result = new GiftItemStats();
        result.giftItemId = giftItemId;
        result.bought = bought;
        result.given = given;
        result.remaining = remaining;
        result.received = received;
        result.pending = pending;
        result.revenue = revenue;
        result.givenLimit = givenLimit;
        result.newGiftMatching = newGiftMatching;
        return result;
    }

    /**
     * Returns a cloned object.
     */
    @Override
    public BaseMessage clone() {
        return copy();
    }

    /**
     * Nothing to default: every field is a primitive that starts at 0.
     */
    @Override
    public void onStartObject() {}

    public static ProtoAdapter2<GiftItemStats> protoCodec = new CachedSizeAdapter() {
        {
            // wireType 2 marks the message as length-delimited when nested, as in GiftConfig.
            this.wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object obj) {
            // Every field is counted, zeros included, because write always emits all nine.
            int len = 0;
            GiftItemStats message = (GiftItemStats) obj;
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(1, 0));
            int val1 = message.giftItemId;

            // As with the other ints: giftItemId 5 adds 1 byte, 200 adds 2, and any negative value
            // such as -1 adds 10.
            len += val1 >= 0 ? ProtoWriter2.computeInt32SizeNoTag(val1) : 10;
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2, 0));
            int val2 = message.bought;

            len += val2 >= 0 ? ProtoWriter2.computeInt32SizeNoTag(val2) : 10;
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(3, 0));
            int val3 = message.given;

            len += val3 >= 0 ? ProtoWriter2.computeInt32SizeNoTag(val3) : 10;
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(4, 0));
            int val4 = message.remaining;

            len += val4 >= 0 ? ProtoWriter2.computeInt32SizeNoTag(val4) : 10;
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(5, 0));
            int val5 = message.received;

            len += val5 >= 0 ? ProtoWriter2.computeInt32SizeNoTag(val5) : 10;
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(6, 0));
            int val6 = message.pending;

            len += val6 >= 0 ? ProtoWriter2.computeInt32SizeNoTag(val6) : 10;
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(7, 0));

            // A double goes out as fixed64, always 8 bytes whatever its value.
            len += 8;
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(8, 0));
            int value8 = message.givenLimit;

            len += value8 >= 0 ? ProtoWriter2.computeInt32SizeNoTag(value8) : 10;
            len += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(9, 0));
            int value9 = message.newGiftMatching;

            len += value9 >= 0 ? ProtoWriter2.computeInt32SizeNoTag(value9) : 10;
            // Caches the total in message.cachedSize for the writer before returning it.
            return message.cachedSize = len;
        }

        @Override
        public void write(Object obj, ProtoWriter2 protoWriter) {
            GiftItemStats message = (GiftItemStats) obj;
            int value1 = message.giftItemId;
            // All nine fields are written unconditionally in field-number order, so even an
            // all-zero object produces bytes for each field.
            protoWriter.writeInt32(1, value1);
            int value2 = message.bought;
            protoWriter.writeInt32(2, value2);
            int value3 = message.given;
            protoWriter.writeInt32(3, value3);
            int value4 = message.remaining;
            protoWriter.writeInt32(4, value4);
            int value5 = message.received;
            protoWriter.writeInt32(5, value5);
            int value6 = message.pending;
            protoWriter.writeInt32(6, value6);
            double value7 = message.revenue;
            protoWriter.writeDouble(7, value7);
            int value8 = message.givenLimit;
            protoWriter.writeInt32(8, value8);
            int value9 = message.newGiftMatching;
            protoWriter.writeInt32(9, value9);
        }

        @Override
        public Object read(ProtoReader2 protoReader) {
            GiftItemStats message = new GiftItemStats();
            while (true) {
                // Tags 8 to 72 in steps of 8 are the varint fields 1 to 6, 8 and 9. 57 is 7 × 8 +
                // 1, field 7 with the fixed64 wire type.
                int tag = protoReader.readTag();
                switch (tag) {
                    case 0:
                        // Tag 0 ends the loop; unlike GiftConfig, no defaults need filling because
                        // every field is primitive.
                        return message;
                    case 8:
                        int value1 = protoReader.readInt32();
                        message.giftItemId = value1;
                        break;
                    case 16:
                        int value2 = protoReader.readInt32();
                        message.bought = value2;
                        break;
                    case 24:
                        int value3 = protoReader.readInt32();
                        message.given = value3;
                        break;
                    case 32:
                        int value4 = protoReader.readInt32();
                        message.remaining = value4;
                        break;
                    case 40:
                        int value5 = protoReader.readInt32();
                        message.received = value5;
                        break;
                    case 48:
                        int value6 = protoReader.readInt32();
                        message.pending = value6;
                        break;
                    case 57:
                        // Reads the raw 64 bits and reinterprets them as a double, the inverse of
                        // writeDouble.
                        double value7 = Double.longBitsToDouble(protoReader.readFixed64());
                        message.revenue = value7;
                        break;
                    case 64:
                        int value8 = protoReader.readInt32();
                        message.givenLimit = value8;
                        break;
                    case 72:
                        int value9 = protoReader.readInt32();
                        message.newGiftMatching = value9;
                        break;
                    default:
                        // An unknown tag is skipped
                        if (protoReader.skipField()) break;
                        // When skipField reports that it could not skip, the loop ends and the
                        // message returns with the fields read so far.
                        return message;
                }
            }
        }
    };
    /**
     * JSON codec; readField ignores any name not listed in its switch.
     */
    public static JsonAdapter<GiftItemStats> jsonCodec = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage target, String field, JsonReader reader, String path) {
            GiftItemStats message = (GiftItemStats) target;
            switch (field) {
                case "giftItemId":
                    // Every int here is read with optInt(0), and revenue with optDouble(0.0D).
                    int value1 = reader.optInt(0);
                    message.giftItemId = value1;
                    break;
                case "bought":
                    int value2 = reader.optInt(0);
                    message.bought = value2;
                    break;
                case "given":
                    int value3 = reader.optInt(0);
                    message.given = value3;
                    break;
                case "remaining":
                    int value4 = reader.optInt(0);
                    message.remaining = value4;
                    break;
                case "received":
                    int value5 = reader.optInt(0);
                    message.received = value5;
                    break;
                case "pending":
                    int value6 = reader.optInt(0);
                    message.pending = value6;
                    break;
                case "revenue":
                    double value7 = reader.optDouble(0.0D);
                    message.revenue = value7;
                    break;
                case "givenLimit":
                    int value8 = reader.optInt(0);
                    message.givenLimit = value8;
                    break;
                case "newGiftMatching":
                    int value9 = reader.optInt(0);
                    message.newGiftMatching = value9;
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage target, JsonWriter writer) throws JsonException {
            GiftItemStats message = (GiftItemStats) target;
            // All nine fields are written, zeros included, mirroring the proto writer.
            int value1 = message.giftItemId;
            writer.name("giftItemId");
            writer.writeInt(value1);
            int value2 = message.bought;
            writer.name("bought");
            writer.writeInt(value2);
            int value3 = message.given;
            writer.name("given");
            writer.writeInt(value3);
            int value4 = message.remaining;
            writer.name("remaining");
            writer.writeInt(value4);
            int value5 = message.received;
            writer.name("received");
            writer.writeInt(value5);
            int value6 = message.pending;
            writer.name("pending");
            writer.writeInt(value6);
            double value7 = message.revenue;
            writer.name("revenue");
            writer.writeDouble(value7);
            int value8 = message.givenLimit;
            writer.name("givenLimit");
            writer.writeInt(value8);
            int value9 = message.newGiftMatching;
            writer.name("newGiftMatching");
            writer.writeInt(value9);
        }

        @Override
        public BaseMessage newMessage() {
            // Gives the base adapter an empty instance to fill; all fields start at 0.
            return new GiftItemStats();
        }
    };

    // the codecs under the names other messages use; declared last, so they take the values set above
    public static ProtoAdapter2<GiftItemStats> schema = protoCodec;
    public static JsonAdapter<GiftItemStats> jsonSchema = jsonCodec;
}
