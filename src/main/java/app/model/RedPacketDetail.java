/*
 * Holds one payment's detail, with counts, amounts, a send time, a status, a list of
 * RedPacketRecord entries and a nested GiftReceipt, and converts it to and from a protobuf-style
 * binary form and JSON. binarySchema sizes, writes and reads the fields by number, and
 * computeSizeNoTag must count exactly what write emits, under the same null checks. Strings,
 * status, list and receipt are optional, while numbers are always present. The record list adapter
 * is built on first use and kept on RedPacketRecord.binarySchema for all three binary paths.
 * Binary decoding and onStartObject share one set of defaults for missing fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class RedPacketDetail extends BaseMessage implements Cloneable, Serializable {
    public String id;
    public String userId;
    public int totalCount;
    public double totalAmount;
    public String content;
    public int receivedCount;
    public double receivedAmount;
    /**
     * Kept as a double; in JSON it passes through isoDateTimeConverter both when read and when
     * written.
     */
    public double redPacketSendTime;
    /**
     * Optional: when null it is left out of both binary and JSON output, and binary decoding fills
     * it with PaymentStatus.protoEnumAdapter.constants[0].
     */
    public PaymentStatus status;
    public int shown;
    public int pendingRead;
    /**
     * copy() gives each record its own copy; decoding and onStartObject replace null with an empty
     * ArrayList.
     */
    public List<RedPacketRecord> recordsList;
    /**
     * copy() carries over only this receipt's receivedAmount and giftType.
     */
    public GiftReceipt grabRedPacketResult;

    /**
     * Binary codec for this message, with fields numbered 1 to 13 in the order the Java fields are
     * declared.
     */
    public static ProtoAdapter2<RedPacketDetail> binarySchema = new CachedSizeAdapter() {
        {
            // Wire type 2 is the protobuf length-delimited type, the one used for embedded
            // messages.
            wireType = 2;
        }

        // Sums tag, length prefix and payload for each field in the same order and under the same
        // null checks as write, so a change to either method needs the same change in the other.
        @Override
        public final int computeSizeNoTag(Object obj) {
            RedPacketDetail message = (RedPacketDetail) obj;
            int size = 0;
            // A string costs its tag, a varint byte count and its UTF-8 bytes: an id of "abc"
            // takes 1 + 1 + 3 = 5 bytes.
            if (!(message.id == null)) {
                String str = message.id;
                int length = ProtoWriter2.computeUtf8Length(str);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            if (!(message.userId == null)) {
                String str = message.userId;
                int length = ProtoWriter2.computeUtf8Length(str);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            // negative ints are encoded as ten-byte varints
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0))
                    + (message.totalCount >= 0 ? ProtoWriter2.computeVarintSize(message.totalCount) : 10);
            // Doubles are fixed64 on the wire, so each costs its tag plus exactly 8 bytes whatever
            // the value, zero included.
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0)) + 8;
            if (!(message.content == null)) {
                String str = message.content;
                int length = ProtoWriter2.computeUtf8Length(str);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0))
                        + (ProtoWriter2.computeVarintSize(length) + length);
            }
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0))
                    + (message.receivedCount >= 0 ? ProtoWriter2.computeVarintSize(message.receivedCount) : 10);
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0)) + 8;
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(8, 0)) + 8;
            // Only the status code is sized, with the same ten-byte rule when the code is
            // negative.
            if (!(message.status == null)) {
                int code = message.status.code;
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(9, 0))
                        + (code >= 0 ? ProtoWriter2.computeVarintSize(code) : 10);
            }
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(10, 0))
                    + (message.shown >= 0 ? ProtoWriter2.computeVarintSize(message.shown) : 10);
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(11, 0))
                    + (message.pendingRead >= 0 ? ProtoWriter2.computeVarintSize(message.pendingRead) : 10);
            if (!(message.recordsList == null)) {
                List<RedPacketRecord> protoList = message.recordsList;
                ProtoAdapter2<RedPacketRecord> schema = RedPacketRecord.binarySchema;
                // The list adapter is built lazily; write and read repeat this check, so whichever
                // path runs first creates it and the others reuse it.
                if (schema.listAdapter == null) {
                    schema.listAdapter = new StringListAdapter<>(schema);
                }
                // The list counts as one length-delimited field: its body size, a varint for that
                // size and the tag, so a 300-byte body adds 300 + 2 + 1.
                int listSize = schema.listAdapter.computeSizeNoTag(protoList);
                size += ProtoWriter2.computeVarintSize(listSize) + listSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(12, 0));
            }
            if (!(message.grabRedPacketResult == null)) {
                GiftReceipt message2 = message.grabRedPacketResult;
                // The receipt is sized the same way, through its own schema.
                int messageSize = GiftReceipt.binarySchema.computeSizeNoTag(message2);
                size += ProtoWriter2.computeVarintSize(messageSize) + messageSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(13, 0));
            }
            // Keeps the total on the message in cachedSize as well as returning it.
            message.cachedSize = size;
            return size;
        }

        // Emits fields in ascending number order; null strings, status, list and receipt are
        // skipped, while the four ints and three doubles are written even when they are zero.
        @Override
        public final void write(Object obj, ProtoWriter2 writer) {
            RedPacketDetail message = (RedPacketDetail) obj;
            if (!(message.id == null)) {
                writer.writeString(1, message.id);
            }
            if (!(message.userId == null)) {
                writer.writeString(2, message.userId);
            }
            writer.writeInt32(3, message.totalCount);
            writer.writeDouble(4, message.totalAmount);
            if (!(message.content == null)) {
                writer.writeString(5, message.content);
            }
            writer.writeInt32(6, message.receivedCount);
            writer.writeDouble(7, message.receivedAmount);
            writer.writeDouble(8, message.redPacketSendTime);
            if (!(message.status == null)) {
                // Only the numeric code goes on the wire, not the status object.
                int val = message.status.code;
                writer.writeInt32(9, val);
            }
            writer.writeInt32(10, message.shown);
            writer.writeInt32(11, message.pendingRead);
            if (!(message.recordsList == null)) {
                List<RedPacketRecord> list = message.recordsList;
                ProtoAdapter2<RedPacketRecord> schema = RedPacketRecord.binarySchema;
                if (schema.listAdapter == null) {
                    schema.listAdapter = new StringListAdapter<>(schema);
                }
                // The whole list goes out under field 12 through the list adapter counted above.
                writer.writeMessage(12, list, schema.listAdapter);
            }
            if (!(message.grabRedPacketResult == null)) {
                GiftReceipt message2 = message.grabRedPacketResult;
                writer.writeMessage(13, message2, GiftReceipt.binarySchema);
            }
        }

        // Reads tags until it meets 0 or a tag not listed below, assigning each known field as it
        // appears; a field seen twice keeps its last value.
        @Override
        public final Object read(ProtoReader2 reader) {
            RedPacketDetail instance = new RedPacketDetail();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    // end of input or an unknown tag
                    default:
                    case 0:
                        // Fields that never appeared get their defaults here, so a missing tag
                        // leaves none of these six null; numeric fields stay 0.
                        if (instance.id == null) {
                            instance.id = "";
                        }
                        if (instance.userId == null) {
                            instance.userId = "";
                        }
                        if (instance.content == null) {
                            instance.content = "";
                        }
                        if (instance.status == null) {
                            instance.status = PaymentStatus.protoEnumAdapter.constants[0];
                        }
                        if (instance.recordsList == null) {
                            instance.recordsList = new ArrayList<>();
                        }
                        if (instance.grabRedPacketResult == null) {
                            instance.grabRedPacketResult = GiftReceipt.createDefault();
                        }
                        return instance;
                    // Each case value is the field number times 8 plus the wire type: 10 is field
                    // 1 with type 2 (length-delimited), 24 is field 3 with type 0 (varint), 33 is
                    // field 4 with type 1 (fixed64).
                    case 10:
                        instance.id = reader.readString();
                        break;
                    case 18:
                        instance.userId = reader.readString();
                        break;
                    case 24:
                        instance.totalCount = reader.readInt32();
                        break;
                    case 33:
                        // The 64 raw bits are reinterpreted as a double, matching the 8 bytes
                        // counted in computeSizeNoTag.
                        instance.totalAmount = Double.longBitsToDouble(reader.readFixed64());
                        break;
                    case 42:
                        instance.content = reader.readString();
                        break;
                    case 48:
                        instance.receivedCount = reader.readInt32();
                        break;
                    case 57:
                        instance.receivedAmount = Double.longBitsToDouble(reader.readFixed64());
                        break;
                    case 65:
                        instance.redPacketSendTime = Double.longBitsToDouble(reader.readFixed64());
                        break;
                    case 72:
                        // The wire value is shifted by one to index PaymentStatus.values, so -1
                        // picks values[0] and 2 picks values[3]; an index outside the array leaves
                        // status as it was, and a null status becomes the default at the end.
                        int statusIndex = reader.readInt32() + 1;
                        if (statusIndex >= 0 && statusIndex < PaymentStatus.values.length) {
                            instance.status = PaymentStatus.values[statusIndex];
                        }
                        break;
                    case 80:
                        instance.shown = reader.readInt32();
                        break;
                    case 88:
                        instance.pendingRead = reader.readInt32();
                        break;
                    case 98:
                        ProtoAdapter2<RedPacketRecord> schema = RedPacketRecord.binarySchema;
                        if (schema.listAdapter == null) {
                            schema.listAdapter = new StringListAdapter<>(schema);
                        }
                        // The assignment replaces any list from an earlier tag 98 instead of
                        // appending to it.
                        instance.recordsList = reader.readMessage(schema.listAdapter);
                        break;
                    case 106:
                        // Without tag 106 the receipt is filled in from
                        // GiftReceipt.createDefault() when reading ends.
                        instance.grabRedPacketResult = reader.readMessage(GiftReceipt.binarySchema);
                        break;
                }
            }
        }
    };

    /**
     * Goes through copy(), so the clone gets its own record list and receipt while sharing strings
     * and status.
     */
    @Override
    public final MessageNano clone() {
        return copy();
    }

    /**
     * Also answered with a new object from copy().
     */
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Applies the same defaults as the end of binary reading, only to fields that are still null;
     * numeric fields are left alone.
     */
    @Override
    public final void onStartObject() {
        if (id == null) {
            id = "";
        }
        if (userId == null) {
            userId = "";
        }
        if (content == null) {
            content = "";
        }
        if (status == null) {
            status = PaymentStatus.protoEnumAdapter.constants[0];
        }
        if (recordsList == null) {
            recordsList = new ArrayList<>();
        }
        if (grabRedPacketResult == null) {
            grabRedPacketResult = GiftReceipt.createDefault();
        }
    }

    /**
     * Combines fields in declaration order with multiplier 41; each double adds its bit pattern's
     * high half XOR low half.
     */
    @Override
    public final int hashCode() {
        int result = hashCode;

        // computed once and cached
        if (result == 0) {
            result = 0;
            result = result * 41 + ((id != null) ? id.hashCode() : 0);
            result = result * 41 + ((userId != null) ? userId.hashCode() : 0);
            result = result * 41 + totalCount;

            long doubleHash = Double.doubleToLongBits(totalAmount);
            result = result * 41 + (int) (doubleHash ^ (doubleHash >>> 32));

            result = result * 41 + ((content != null) ? content.hashCode() : 0);
            result = result * 41 + receivedCount;

            doubleHash = Double.doubleToLongBits(receivedAmount);
            result = result * 41 + (int) (doubleHash ^ (doubleHash >>> 32));

            doubleHash = Double.doubleToLongBits(redPacketSendTime);
            result = result * 41 + (int) (doubleHash ^ (doubleHash >>> 32));

            result = result * 41 + ((status != null) ? status.hashCode() : 0);
            result = result * 41 + shown;
            result = result * 41 + pendingRead;
            result = result * 41 + ((recordsList != null) ? recordsList.hashCode() : 0);
            result = result * 41
                    + ((grabRedPacketResult != null) ? grabRedPacketResult.hashCode() : 0);

            // Stored for later calls, so the result reflects the fields at the first call that
            // gave a nonzero hash; a hash that comes out 0 looks uncached and is recomputed on
            // every call.
            hashCode = result;
        }

        return result;
    }

    /**
     * Compares every field, numbers with == and the rest through equals2; the cached hash plays no
     * part.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RedPacketDetail)) {
            return false;
        }
        RedPacketDetail someObject = (RedPacketDetail) obj;
        return (equals2(id, someObject.id)) &&
                (equals2(userId, someObject.userId)) &&
                (totalCount == someObject.totalCount) &&
                (totalAmount == someObject.totalAmount) &&
                (equals2(content, someObject.content)) &&
                (receivedCount == someObject.receivedCount) &&
                (receivedAmount == someObject.receivedAmount) &&
                (redPacketSendTime == someObject.redPacketSendTime) &&
                (equals2(status, someObject.status)) &&
                (shown == someObject.shown) &&
                (pendingRead == someObject.pendingRead) &&
                (equals2(recordsList, someObject.recordsList)) &&
                (equals2(grabRedPacketResult, someObject.grabRedPacketResult));
    }

    /**
     * Builds a new detail in which strings and status are shared references and numbers are copied
     * by value.
     */
    public final RedPacketDetail copy() {
        RedPacketDetail clone = new RedPacketDetail();
        clone.id = id;
        clone.userId = userId;
        clone.totalCount = totalCount;
        clone.totalAmount = totalAmount;
        clone.content = content;
        clone.receivedCount = receivedCount;
        clone.receivedAmount = receivedAmount;
        clone.redPacketSendTime = redPacketSendTime;
        clone.status = status;
        clone.shown = shown;
        clone.pendingRead = pendingRead;
        if (recordsList != null) {
            // Records are mapped with RecordCopyFunction, whose call returns each record's copy().
            clone.recordsList = mapList(recordsList, RecordCopyFunction.INSTANCE);
        }
        if (grabRedPacketResult != null) {
            GiftReceipt source = grabRedPacketResult;
            // A new receipt that takes only receivedAmount and giftType from the source; its other
            // fields keep the values a new GiftReceipt has.
            GiftReceipt clone2 = new GiftReceipt();
            clone2.receivedAmount = source.receivedAmount;
            clone2.giftType = source.giftType;
            clone.grabRedPacketResult = clone2;
        }
        return clone;
    }

    /**
     * JSON codec: newMessage supplies an empty instance and readField fills in one field per key.
     */
    public static JsonAdapter<RedPacketDetail> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new RedPacketDetail();
        }

        // Names match case-sensitively, and some differ from the Java fields: userId is read from
        // "userID", totalAmount from "totalamount" and receivedAmount from "receivedamount"; a
        // name not listed goes to default and changes nothing.
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String key) {
            RedPacketDetail message2 = ((RedPacketDetail) message);
            switch (fieldName) {
                case "id":
                    message2.id = reader.nextString();
                    return;
                case "userID":
                    message2.userId = reader.nextString();
                    return;
                case "totalCount":
                    message2.totalCount = reader.nextInt(0);
                    return;
                case "totalamount":
                    message2.totalAmount = reader.nextDouble(0.0);
                    return;
                case "content":
                    message2.content = reader.nextString();
                    return;
                case "receivedCount":
                    message2.receivedCount = reader.nextInt(0);
                    return;
                case "receivedamount":
                    message2.receivedAmount = reader.nextDouble(0.0);
                    return;
                case "redPacketSendTime":
                    // The converter's result is stored as a double, and writeField uses the same
                    // converter for this key.
                    message2.redPacketSendTime = JsonConverters.isoDateTimeConverter.read(reader, key).doubleValue();
                    return;
                case "status":
                    message2.status = PaymentStatus.protoEnumAdapter.readValue(reader, key);
                    return;
                case "shown":
                    message2.shown = reader.nextInt(0);
                    return;
                case "pendingRead":
                    message2.pendingRead = reader.nextInt(0);
                    return;
                case "recordsList":
                    // Each element is read with RedPacketRecord.jsonSchema through readList.
                    message2.recordsList = readList(reader, RedPacketRecord.jsonSchema, key);
                    return;
                case "grabRedPacketResult":
                    message2.grabRedPacketResult = GiftReceipt.jsonSchema.read(reader, key);
                    return;
                default:
                    return;
            }
        }

        // Writes the same names that readField accepts, so output reads back into the same fields;
        // null strings, status, list and receipt are left out, while the seven numeric fields are
        // always written.
        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            RedPacketDetail msg = (RedPacketDetail) message;
            if (!(msg.id == null)) {
                String str = msg.id;
                writer.writeStringField("id", str);
            }
            if (!(msg.userId == null)) {
                String str = msg.userId;
                writer.writeStringField("userID", str);
            }
            int totalCount = msg.totalCount;
            writer.writeName("totalCount");
            writer.writeInt(totalCount);

            double totalAmount = msg.totalAmount;
            writer.writeName("totalamount");
            writer.writeDouble(totalAmount);
            if (!(msg.content == null)) {
                String str = msg.content;
                writer.writeStringField("content", str);
            }
            int receivedCount = msg.receivedCount;
            writer.writeName("receivedCount");
            writer.writeInt(receivedCount);

            double receivedAmount = msg.receivedAmount;
            writer.writeName("receivedamount");
            writer.writeDouble(receivedAmount);

            double sendTime = msg.redPacketSendTime;
            writer.writeName("redPacketSendTime");
            // Written through the same converter that readField uses for "redPacketSendTime".
            JsonConverters.isoDateTimeConverter.write(sendTime, writer, true);
            if (!(msg.status == null)) {
                PaymentStatus status = msg.status;
                writer.writeName("status");
                PaymentStatus.protoEnumAdapter.writeValue(status, writer, true);
            }
            int shown = msg.shown;
            writer.writeName("shown");
            writer.writeInt(shown);
            int pendingRead = msg.pendingRead;
            writer.writeName("pendingRead");
            writer.writeInt(pendingRead);
            if (!(msg.recordsList == null)) {
                List<RedPacketRecord> records = msg.recordsList;
                writer.writeName("recordsList");
                // Each record is written by RedPacketRecord.jsonSchema.
                writeList(records, writer, RedPacketRecord.jsonSchema);
            }

            if (!(msg.grabRedPacketResult == null)) {
                GiftReceipt result = msg.grabRedPacketResult;
                writer.writeName("grabRedPacketResult");
                GiftReceipt.jsonSchema.write(result, writer, true);
            }
        }
    };

    /**
     * Delegates to jsonSchema, so the JSON names are the ones writeField uses.
     */
    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }
}
