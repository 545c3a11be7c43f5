/*
 * Holds one gift or transaction record and converts it to and from protobuf binary through
 * protoCodec and a JSON object through jsonCodec. Binary decoding and onStartObject turn each null
 * string into empty text and each null enum into the first entry of its adapter's defaultValues,
 * while the five doubles stay 0 when absent. computeSizeNoTag measures the encoded body and
 * records it in cachedSize. extraAmount is copied, compared, hashed and sent in JSON, but it has
 * no binary field number.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class GiftRecord2 extends BaseMessage implements Cloneable, Serializable {

    /**
     * Encoded in binary as field 2 through its numeric code, and in JSON through the
     * TransactionType name adapter.
     */
    public TransactionType operation;

    /**
     * Binary field 3, written as eight bytes; unlike the object fields it is always written, even
     * when 0.
     */
    public double amount;

    /**
     * Binary field 4, with the same eight-byte layout as amount.
     */
    public double actualAmount;

    /** The bonus paid on top of amount for a withdrawal; sent in the JSON body only. */
    public double extraAmount;

    public AwardStatus status;

    /**
     * Binary field 6 as a raw double; in JSON the same value goes through the ISO date-time
     * converter instead of being written as a plain number.
     */
    public double createdTime;

    /**
     * Binary field 7; JSON handling matches createdTime.
     */
    public double updatedTime;

    /**
     * Binary field 8; becomes empty text, not null, after binary decoding or onStartObject.
     */
    public String failedReason;

    /**
     * Binary field 9, with the same empty-text default as failedReason.
     */
    public String otherUserName;

    /**
     * Binary field 10 by code; decoding indexes PlantKind.values, while the other two enums index
     * valueArray.
     */
    public PlantKind giftType;

    /**
     * Binary field 1 and the first key written to JSON.
     */
    public String id;

    /**
     * Copies all eleven fields one by one into a new record; strings and enum values are shared
     * references, not duplicated.
     */
    public GiftRecord2 copy() {
        GiftRecord2 dup = new GiftRecord2();
        dup.id = this.id;
        dup.operation = this.operation;
        dup.amount = this.amount;
        dup.actualAmount = this.actualAmount;
        dup.extraAmount = this.extraAmount;
        dup.status = this.status;
        dup.createdTime = this.createdTime;
        dup.updatedTime = this.updatedTime;
        dup.failedReason = this.failedReason;
        dup.otherUserName = this.otherUserName;
        dup.giftType = this.giftType;
        return dup;
    }

    @Override
    public MessageNano toMessageNano() {
        // Returns a copy rather than this object, so the caller gets a separate record.
        return copy();
    }

    @Override
    public MessageNano clone() {
        // Delegates to copy, so clone and toMessageNano give equal but separate records.
        return copy();
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result and 0 counts as not yet computed, so a
        // record whose hash really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result != 0)
            return result;
        // Each field is folded in as 41 * result + fieldHash, with null counting as 0; starting
        // from 0, an id of "a" (hash 97) leaves result at 97 before operation is mixed in.
        result = 41 * result + (id != null ? id.hashCode() : 0);
        result = 41 * result + (operation != null ? operation.hashCode() : 0);
        {
            // The 64 bits of the double are folded into an int by XOR-ing the high half onto the
            // low half, the same mix Double.hashCode uses.
            final long bits = Double.doubleToLongBits(amount);
            result = 41 * result + (int) (bits ^ (bits >>> 32));
        }
        {
            final long bits = Double.doubleToLongBits(actualAmount);
            result = 41 * result + (int) (bits ^ (bits >>> 32));
        }
        {
            final long bits = Double.doubleToLongBits(extraAmount);
            result = 41 * result + (int) (bits ^ (bits >>> 32));
        }
        result = 41 * result + (status != null ? status.hashCode() : 0);
        {
            final long bits = Double.doubleToLongBits(createdTime);
            result = 41 * result + (int) (bits ^ (bits >>> 32));
        }
        {
            final long bits = Double.doubleToLongBits(updatedTime);
            result = 41 * result + (int) (bits ^ (bits >>> 32));
        }
        result = 41 * result + (failedReason != null ? failedReason.hashCode() : 0);
        result = 41 * result + (otherUserName != null ? otherUserName.hashCode() : 0);
        result = 41 * result + (giftType != null ? giftType.hashCode() : 0);
        // Stores the value in the cache as well as returning it.
        return hashCode = result;
    }

    @Override
    public void onStartObject() {
        // Applies the same defaults as the end-of-input branch of read, so records from either
        // path have no null strings or enums.
        if (id == null)
            id = "";
        if (operation == null)
            operation = TransactionType.nameAdapter.defaultValues[0];
        if (status == null)
            status = AwardStatus.nameAdapter.defaultValues[0];
        if (failedReason == null)
            failedReason = "";
        if (otherUserName == null)
            otherUserName = "";
        if (giftType == null)
            giftType = PlantKind.nameConverter.defaultValues[0];
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof GiftRecord2))
            return false;
        GiftRecord2 that = (GiftRecord2) o;
        // Compares every field including extraAmount, objects through equals2 and doubles through
        // ==, covering the same fields that hashCode mixes.
        return equals2(this.id, that.id) && equals2(this.operation, that.operation) && this.amount == that.amount && this.actualAmount == that.actualAmount && this.extraAmount == that.extraAmount && equals2(this.status, that.status) && this.createdTime == that.createdTime && this.updatedTime == that.updatedTime && equals2(this.failedReason, that.failedReason) && equals2(this.otherUserName, that.otherUserName) && equals2(this.giftType, that.giftType);
    }

    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    /**
     * The size pass and the write pass must cover the same fields with the same tags, or the
     * length computed here would not match the bytes written.
     */
    private static class ProtoParser extends CachedSizeAdapter {

        {
            // length-delimited wire type
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object message) {
            // For an id of "abc" the first block adds 1 tag byte + 1 length byte + 3 = 5 bytes,
            // and each of the four doubles counted below adds 1 + 8 = 9.
            int size = 0;
            GiftRecord2 value = (GiftRecord2) message;
            if (value.id != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.encodedLength(value.id);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (value.operation != null) {
                int code = value.operation.code;
                // negative values take the full ten varint bytes
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + (code >= 0 ? ProtoWriter2.computeRawVarint32Size(code) : 10);
            }
            // Doubles are counted without a null check because write always emits them.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + 8;
            if (value.status != null) {
                int code = value.status.code;
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + (code >= 0 ? ProtoWriter2.computeRawVarint32Size(code) : 10);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0)) + 8;
            if (value.failedReason != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0));
                int length = ProtoWriter2.encodedLength(value.failedReason);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (value.otherUserName != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0));
                int length = ProtoWriter2.encodedLength(value.otherUserName);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (value.giftType != null) {
                int code = value.giftType.code;
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0)) + (code >= 0 ? ProtoWriter2.computeRawVarint32Size(code) : 10);
            }
            // Records the total in cachedSize as well as returning it.
            value.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object message, ProtoWriter2 writer) {
            GiftRecord2 value = (GiftRecord2) message;
            if (value.id != null) {
                writer.writeString(1, value.id);
            }
            if (value.operation != null) {
                writer.writeInt32(2, value.operation.code);
            }
            writer.writeDouble(3, value.amount);
            writer.writeDouble(4, value.actualAmount);
            if (value.status != null) {
                writer.writeInt32(5, value.status.code);
            }
            writer.writeDouble(6, value.createdTime);
            writer.writeDouble(7, value.updatedTime);
            if (value.failedReason != null) {
                writer.writeString(8, value.failedReason);
            }
            if (value.otherUserName != null) {
                writer.writeString(9, value.otherUserName);
            }
            if (value.giftType != null) {
                writer.writeInt32(10, value.giftType.code);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            // Reads tag by tag until readTag returns 0; each case value is the whole tag, field
            // number times 8 plus wire type.
            GiftRecord2 value = new GiftRecord2();
            for (; ; ) {
                int number = reader.readTag();
                switch (number) {
                    case 0:
                        // At end of input any field the stream never set gets its default, so the
                        // returned record carries no null strings or enums.
                        if (value.id == null) {
                            value.id = "";
                        }
                        if (value.operation == null) {
                            value.operation = TransactionType.nameAdapter.defaultValues[0];
                        }
                        if (value.status == null) {
                            value.status = AwardStatus.nameAdapter.defaultValues[0];
                        }
                        if (value.failedReason == null) {
                            value.failedReason = "";
                        }
                        if (value.otherUserName == null) {
                            value.otherUserName = "";
                        }
                        if (value.giftType == null) {
                            value.giftType = PlantKind.nameConverter.defaultValues[0];
                        }
                        return value;
                    // Tag 10 is field 1 with wire type 2 (1 * 8 + 2), a length-delimited string.
                    case 10:
                        value.id = reader.readString();
                        continue;
                    // Tag 16 is field 2 as a varint (2 * 8 + 0); code c selects entry c + 1 of
                    // valueArray, and a code with no such entry throws
                    // ArrayIndexOutOfBoundsException.
                    case 16:
                        value.operation = TransactionType.valueArray[reader.readInt32() + 1];
                        continue;
                    // Tag 25 is field 3 with wire type 1 (3 * 8 + 1): eight little-endian bytes
                    // turned back into a double.
                    case 25:
                        value.amount = Double.longBitsToDouble(reader.readRawLittleEndian64());
                        continue;
                    case 33:
                        value.actualAmount = Double.longBitsToDouble(reader.readRawLittleEndian64());
                        continue;
                    // Tag 40 is field 5 as a varint, with the same c + 1 indexing.
                    case 40:
                        value.status = AwardStatus.valueArray[reader.readInt32() + 1];
                        continue;
                    // Tags 49 and 57 are fields 6 and 7 as eight-byte values.
                    case 49:
                        value.createdTime = Double.longBitsToDouble(reader.readRawLittleEndian64());
                        continue;
                    case 57:
                        value.updatedTime = Double.longBitsToDouble(reader.readRawLittleEndian64());
                        continue;
                    // Tags 66 and 74 are fields 8 and 9 as strings.
                    case 66:
                        value.failedReason = reader.readString();
                        continue;
                    case 74:
                        value.otherUserName = reader.readString();
                        continue;
                    // Tag 80 is field 10 as a varint, looked up in PlantKind.values with the same
                    // offset of one.
                    case 80:
                        value.giftType = PlantKind.values[reader.readInt32() + 1];
                        continue;
                    // Any tag not listed is skipped and reading goes on.
                    default: {
                        // When skipField returns false, reading stops and the record is completed
                        // with defaults just as at end of input.
                        if (reader.skipField()) {
                            continue;
                        }
                        if (value.id == null) {
                            value.id = "";
                        }
                        if (value.operation == null) {
                            value.operation = TransactionType.nameAdapter.defaultValues[0];
                        }
                        if (value.status == null) {
                            value.status = AwardStatus.nameAdapter.defaultValues[0];
                        }
                        if (value.failedReason == null) {
                            value.failedReason = "";
                        }
                        if (value.otherUserName == null) {
                            value.otherUserName = "";
                        }
                        if (value.giftType == null) {
                            value.giftType = PlantKind.nameConverter.defaultValues[0];
                        }
                        return value;
                    }
                }
            }
        }
    }

    /**
     * JSON keys here match the field names one for one.
     */
    private static class JsonSchemaImpl extends MessageJsonAdapter {

        @Override
        public BaseMessage newMessage() {
            // Supplies the empty record that readField then fills key by key.
            return new GiftRecord2();
        }

        @Override
        public void readField(BaseMessage message, String tag, JsonReader reader, String name) {
            GiftRecord2 value = (GiftRecord2) message;
            // The default branch ignores unknown keys and leaves the record unchanged.
            switch (tag) {
                case "id":
                    value.id = reader.nextString();
                    break;
                case "operation":
                    value.operation = TransactionType.nameAdapter.read(reader, name);
                    break;
                case "amount":
                    value.amount = reader.nextDouble(0D);
                    break;
                case "actualAmount":
                    value.actualAmount = reader.nextDouble(0D);
                    break;
                case "extraAmount":
                    value.extraAmount = reader.nextDouble(0D);
                    break;
                case "status":
                    value.status = AwardStatus.nameAdapter.read(reader, name);
                    break;
                case "createdTime":
                    // Read through the ISO date-time converter, whose result is stored as a
                    // double.
                    value.createdTime = JsonConverters.isoDateTimeConverter.read(reader, name);
                    break;
                case "updatedTime":
                    value.updatedTime = JsonConverters.isoDateTimeConverter.read(reader, name);
                    break;
                case "failedReason":
                    value.failedReason = reader.nextString();
                    break;
                case "otherUserName":
                    value.otherUserName = reader.nextString();
                    break;
                case "giftType":
                    value.giftType = PlantKind.nameConverter.read(reader, name);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            GiftRecord2 value = (GiftRecord2) message;
            // Strings and enums are written only when non-null; the three amounts and both times
            // are always written.
            if (value.id != null) {
                writer.keyValue("id", value.id);
            }
            if (value.operation != null) {
                writer.key("operation");
                TransactionType.nameAdapter.write(value.operation, writer, true);
            }
            {
                final double primitive = value.amount;
                writer.key("amount");
                writer.value(primitive);
            }
            {
                final double primitive = value.actualAmount;
                writer.key("actualAmount");
                writer.value(primitive);
            }
            {
                final double primitive = value.extraAmount;
                writer.key("extraAmount");
                writer.value(primitive);
            }
            if (value.status != null) {
                writer.key("status");
                AwardStatus.nameAdapter.write(value.status, writer, true);
            }
            {
                writer.key("createdTime");
                JsonConverters.isoDateTimeConverter.write(value.createdTime, writer, true);
            }
            {
                writer.key("updatedTime");
                JsonConverters.isoDateTimeConverter.write(value.updatedTime, writer, true);
            }
            if (value.failedReason != null) {
                writer.keyValue("failedReason", value.failedReason);
            }
            if (value.otherUserName != null) {
                writer.keyValue("otherUserName", value.otherUserName);
            }
            if (value.giftType != null) {
                writer.key("giftType");
                PlantKind.nameConverter.write(value.giftType, writer, true);
            }
        }
    }

    /**
     * Shared binary codec; sizes are stored on each record, not in the parser.
     */
    public static ProtoAdapter2<GiftRecord2> protoCodec = new ProtoParser();

    /**
     * Shared JSON codec used by toJson.
     */
    public static JsonAdapter<GiftRecord2> jsonCodec = new JsonSchemaImpl();
}
