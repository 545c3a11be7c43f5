/*
 * Holds one entry of a payment's records, with two user strings, a status, an amount, two times
 * and a type, and converts it to and from a protobuf-style binary form and JSON. It is the element
 * type of RedPacketDetail.recordsList, which sizes, writes and reads that list through this
 * binarySchema and jsonSchema. computeSizeNoTag and write cover the same seven fields under the
 * same null checks. Binary decoding and onStartObject fill in missing strings and status with the
 * same defaults, and copy() assigns every field directly.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class RedPacketRecord extends BaseMessage implements Cloneable, Serializable {
    /**
     * In JSON this and otherUser go through userConverter, but in binary form they are plain
     * strings.
     */
    public String owner;
    public String otherUser;
    public PaymentStatus status;
    public double amount;
    public double redPacketGivenTime;
    public double redPacketReceivedTime;
    public String type;

    /**
     * Binary codec over fields 1 to 7.
     */
    public static ProtoAdapter2<RedPacketRecord> binarySchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // Adds tag, varint length and UTF-8 bytes for each present string, tag and code for a
        // present status, and tag plus 8 bytes for each double; it must stay in step with write.
        @Override
        public final int computeSizeNoTag(Object obj) {
            RedPacketRecord message = (RedPacketRecord) obj;
            int size = 0;
            if (!(message.owner == null)) {
                String str = message.owner;
                int length = ProtoWriter2.computeUtf8Length(str);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (!(message.otherUser == null)) {
                String str = message.otherUser;
                int length = ProtoWriter2.computeUtf8Length(str);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (!(message.status == null)) {
                int code = message.status.code;
                // negative ints are encoded as ten-byte varints
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0))
                        + (code >= 0 ? ProtoWriter2.computeVarintSize(code) : 10);
            }
            // The three doubles are always counted, 3 × (1 + 8) = 27 bytes for fields 4 to 6 even
            // when all of them are zero.
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0)) + 8;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0)) + 8;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0)) + 8;
            if (!(message.type == null)) {
                String str = message.type;
                int length = ProtoWriter2.computeUtf8Length(str);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            // The total is kept in cachedSize as well as returned.
            message.cachedSize = size;
            return size;
        }

        // Writes fields 1 to 7 in order, skipping a null string or status; the three doubles are
        // always written.
        @Override
        public final void write(Object obj, ProtoWriter2 writer) {
            RedPacketRecord message = (RedPacketRecord) obj;
            if (!(message.owner == null)) {
                writer.writeString(1, message.owner);
            }
            if (!(message.otherUser == null)) {
                writer.writeString(2, message.otherUser);
            }
            if (!(message.status == null)) {
                int val = message.status.code;
                writer.writeInt32(3, val);
            }
            writer.writeDouble(4, message.amount);
            writer.writeDouble(5, message.redPacketGivenTime);
            writer.writeDouble(6, message.redPacketReceivedTime);
            if (!(message.type == null)) {
                writer.writeString(7, message.type);
            }
        }

        // Reads until tag 0 or an unrecognized tag; both endings apply the same defaults before
        // returning.
        @Override
        public final Object read(ProtoReader2 reader) {
            RedPacketRecord instance = new RedPacketRecord();
            while (true) {
                // Tags are the field number times 8 plus the wire type: 10 and 18 are string
                // fields 1 and 2, 24 is varint field 3, 33, 41 and 49 are the fixed64 doubles 4 to
                // 6, and 58 is string field 7.
                int tag = reader.readTag();
                if (tag == 0) {
                    // A missing owner, otherUser or type becomes an empty string and a missing
                    // status becomes constants[0]; the doubles stay 0.
                    if (instance.owner == null) {
                        instance.owner = "";
                    }
                    if (instance.otherUser == null) {
                        instance.otherUser = "";
                    }
                    if (instance.status == null) {
                        instance.status = PaymentStatus.protoEnumAdapter.constants[0];
                    }
                    if (instance.type == null) {
                        instance.type = "";
                    }
                    return instance;
                } else if (tag == 10) {
                    instance.owner = reader.readString();
                } else if (tag == 18) {
                    instance.otherUser = reader.readString();
                } else if (tag == 24) {
                    // The raw varint is shifted by one to index PaymentStatus.values, so 0 selects
                    // values[1]; an index out of range keeps the current status.
                    int statusIndex = reader.readRawVarint32() + 1;
                    if (statusIndex >= 0 && statusIndex < PaymentStatus.values.length) {
                        instance.status = PaymentStatus.values[statusIndex];
                    }
                } else if (tag == 33) {
                    // The 64 raw bits are reinterpreted as a double, matching the 8 bytes counted
                    // for this field.
                    instance.amount = Double.longBitsToDouble(reader.readFixed64());
                } else if (tag == 41) {
                    instance.redPacketGivenTime = Double.longBitsToDouble(reader.readFixed64());
                } else if (tag != 49) {
                    if (tag != 58) {
                        // unknown tag ends reading
                        if (instance.owner == null) {
                            instance.owner = "";
                        }
                        if (instance.otherUser == null) {
                            instance.otherUser = "";
                        }
                        if (instance.status == null) {
                            instance.status = PaymentStatus.protoEnumAdapter.constants[0];
                        }
                        if (instance.type == null) {
                            instance.type = "";
                        }
                        return instance;
                    } else {
                        // A repeated field 7 replaces the earlier value.
                        instance.type = reader.readString();
                    }
                } else {
                    // Tag 49 is field 6, the received time.
                    instance.redPacketReceivedTime = Double.longBitsToDouble(reader.readFixed64());
                }
            }
        }
    };

    /**
     * Returns copy(), a new record with the same field values.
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
     * The same defaults as binary decoding, applied only to fields that are null.
     */
    @Override
    public final void onStartObject() {
        if (owner == null) {
            owner = "";
        }
        if (otherUser == null) {
            otherUser = "";
        }
        if (status == null) {
            status = PaymentStatus.protoEnumAdapter.constants[0];
        }
        if (type == null) {
            type = "";
        }
    }

    /**
     * Folds fields in declaration order with multiplier 41; each double adds its bit pattern's
     * high half XOR low half.
     */
    @Override
    public final int hashCode() {
        int result = hashCode;
        // computed once and cached
        if (result == 0) {
            result = 0;

            result = result * 41 + ((owner != null) ? owner.hashCode() : 0);
            result = result * 41 + ((otherUser != null) ? otherUser.hashCode() : 0);
            result = result * 41 + ((status != null) ? status.hashCode() : 0);

            long doubleHash = Double.doubleToLongBits(amount);
            result = result * 41 + (int) (doubleHash ^ (doubleHash >>> 32));

            doubleHash = Double.doubleToLongBits(redPacketGivenTime);
            result = result * 41 + (int) (doubleHash ^ (doubleHash >>> 32));

            doubleHash = Double.doubleToLongBits(redPacketReceivedTime);
            result = result * 41 + (int) (doubleHash ^ (doubleHash >>> 32));

            result = result * 41 + ((type != null) ? type.hashCode() : 0);

            // Cached for later calls; a result of 0 looks uncached and is recomputed on every
            // call.
            hashCode = result;
        }

        return result;
    }

    /**
     * Compares field by field, doubles with == and the other fields through equals2.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RedPacketRecord)) {
            return false;
        }
        RedPacketRecord someObject = (RedPacketRecord) obj;
        return (equals2(owner, someObject.owner)) &&
                (equals2(otherUser, someObject.otherUser)) &&
                (equals2(status, someObject.status)) &&
                (amount == someObject.amount) &&
                (redPacketGivenTime == someObject.redPacketGivenTime) &&
                (redPacketReceivedTime == someObject.redPacketReceivedTime) &&
                (equals2(type, someObject.type));
    }

    /**
     * All seven fields are assigned directly, so the copy shares strings and status with the
     * source.
     */
    public final RedPacketRecord copy() {
        RedPacketRecord clone = new RedPacketRecord();
        clone.owner = owner;
        clone.otherUser = otherUser;
        clone.status = status;
        clone.amount = amount;
        clone.redPacketGivenTime = redPacketGivenTime;
        clone.redPacketReceivedTime = redPacketReceivedTime;
        clone.type = type;
        return clone;
    }

    /**
     * JSON codec for a single record, also used by RedPacketDetail for each element of
     * recordsList.
     */
    public static JsonAdapter<RedPacketRecord> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new RedPacketRecord();
        }

        @Override
        public final void readField(BaseMessage message, String prop, JsonReader reader, String key) {
            RedPacketRecord message2 = ((RedPacketRecord) message);

            // Keys match case-sensitively; with no default branch, an unlisted key leaves the
            // record unchanged.
            switch (prop) {
                case "owner":
                    // Both user fields are read through userConverter, and writeField writes them
                    // back through it.
                    message2.owner = JsonConverters.userConverter.read(reader, key);
                    return;
                case "otherUser":
                    message2.otherUser = JsonConverters.userConverter.read(reader, key);
                    return;
                case "status":
                    message2.status = PaymentStatus.protoEnumAdapter.readValue(reader, key);
                    return;
                case "amount":
                    message2.amount = reader.nextDouble(0.0);
                    return;
                case "redPacketGivenTime":
                    // Both times pass through isoDateTimeConverter and are stored as doubles.
                    message2.redPacketGivenTime = JsonConverters.isoDateTimeConverter.read(reader, key).doubleValue();
                    return;
                case "redPacketReceivedTime":
                    message2.redPacketReceivedTime = JsonConverters.isoDateTimeConverter.read(reader, key).doubleValue();
                    return;
                case "type":
                    message2.type = reader.nextString();
                    return;
            }
        }

        // Leaves out a null owner, otherUser, status or type; amount and both times are always
        // written, zero times included.
        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            RedPacketRecord msg = (RedPacketRecord) message;
            if (!(msg.owner == null)) {
                String owner = msg.owner;
                writer.writeName("owner");
                JsonConverters.userConverter.write(owner, writer, true);
            }
            if (!(msg.otherUser == null)) {
                String otherUser = msg.otherUser;
                writer.writeName("otherUser");
                JsonConverters.userConverter.write(otherUser, writer, true);
            }
            if (!(msg.status == null)) {
                PaymentStatus status = msg.status;
                writer.writeName("status");
                PaymentStatus.protoEnumAdapter.writeValue(status, writer, true);
            }

            double amount = msg.amount;
            writer.writeName("amount");
            writer.writeDouble(amount);

            double givenTime = msg.redPacketGivenTime;
            writer.writeName("redPacketGivenTime");
            JsonConverters.isoDateTimeConverter.write(givenTime, writer, true);

            double receivedTime = msg.redPacketReceivedTime;
            writer.writeName("redPacketReceivedTime");
            JsonConverters.isoDateTimeConverter.write(receivedTime, writer, true);
            if (!(msg.type == null)) {
                String type = msg.type;
                writer.writeStringField("type", type);
            }
        }
    };

    /**
     * Serializes through jsonSchema, so the names are the ones writeField uses.
     */
    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }
}
