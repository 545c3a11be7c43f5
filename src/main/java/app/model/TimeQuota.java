/*
 * Holds a remaining count as an int and an availableTime as a double, with protobuf and JSON
 * adapters. Neither field can be null, so onStartObject does nothing and read applies no defaults.
 * PROTO_SCHEMA writes field 1 as a varint and field 2 as a fixed 64-bit double. JSON_SCHEMA passes
 * availableTime through JsonConverters.isoDateTimeConverter in both directions.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TimeQuota extends BaseMessage implements Cloneable, Serializable {
    public int remaining;
    public double availableTime;

    @Override
    public void onStartObject() {}

    public TimeQuota() {
    }

    /**
     * Returns a new instance on each call, with remaining 0 and availableTime 0.0, so no two
     * callers share an object.
     */
    public static TimeQuota createEmpty() {
        return new TimeQuota();
    }

    /**
     * clone and toMessageNano each build the same two-field copy. Both fields are primitives, so
     * the copy shares nothing with this object.
     */
    @Override
    public BaseMessage clone() {
        TimeQuota copy = new TimeQuota();
        {
            copy.remaining = remaining;
            copy.availableTime = availableTime;
        }
        return copy;
    }

    @Override
    public MessageNano toMessageNano() {
        TimeQuota copy = new TimeQuota();
        {
            copy.remaining = remaining;
            copy.availableTime = availableTime;
        }
        return copy;
    }

    @Override
    public String toJson() {
        return JSON_SCHEMA.toJson(this);
    }

    @Override
    public int hashCode() {
        int code = hashCode;
        if (code != 0) {
            return code;
        }
        code = 0;
        code = 41 * code + remaining;
        // Folds the 64-bit pattern of the double into an int by XOR of its high and low halves,
        // the same fold Double.hashCode uses.
        code = 41 * code + (int) (Double.doubleToLongBits(availableTime) ^ Double.doubleToLongBits(availableTime) >>> 32);
        hashCode = code;
        return code;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TimeQuota)) {
            return false;
        }
        TimeQuota that = (TimeQuota) object;
        return remaining == that.remaining
                && availableTime == that.availableTime;
    }

    public static ProtoAdapter2<TimeQuota> PROTO_SCHEMA = new CachedSizeAdapter() {
        {
            // Marks the message as length-delimited, wire type 2, for embedding.
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            TimeQuota message = (TimeQuota) object;
            int size = 0;

            // a negative int32 is written as a ten-byte varint, a double always takes eight bytes
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))
                    + (message.remaining >= 0 ? ProtoWriter2.computeRawVarint32Size(message.remaining) : 10);
            // The tag of field 2 takes one byte and a double always takes eight, so a quota with
            // remaining 3 totals 2 + 9 = 11 bytes.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 8;

            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            TimeQuota message = (TimeQuota) object;

            writer.writeInt32(1, message.remaining);
            // writeDouble emits the eight-byte fixed64 form that read decodes with
            // longBitsToDouble.
            writer.writeDouble(2, message.availableTime);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            TimeQuota message = new TimeQuota();
            int tag;

            // parsing stops at the end of input or at the first unknown tag
            parse:
            while ((tag = reader.readTag()) != 0) {
                switch (tag) {
                // The case labels are full tags: 8 = 1 << 3 | 0 (varint) and 17 = 2 << 3 | 1
                // (64-bit).
                case 8 /* remaining */: {
                    message.remaining = reader.readInt32();
                    break;
                }
                case 17 /* availableTime */: {
                    // The fixed64 bits are reinterpreted as a double, which reverses writeDouble.
                    message.availableTime = Double.longBitsToDouble(reader.readFixed64());
                    break;
                }
                default: {
                    break parse;
                }
                }
            }

            // No defaults are applied; fields absent from the input stay 0 and 0.0.
            return message;
        }
    };

    /**
     * readField maps remaining and availableTime to 1 and 2. Other names map to 0 and leave the
     * message unchanged.
     */
    public static JsonAdapter<TimeQuota> JSON_SCHEMA = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage message, String name, JsonReader reader, String sourceSlug) {
            int fieldNumber;
            switch (name) {
            case "remaining": {
                fieldNumber = 1;
                break;
            }
            case "availableTime": {
                fieldNumber = 2;
                break;
            }
            default: {
                fieldNumber = 0;
            }
                break;
            }
            TimeQuota typedMessage = (TimeQuota) message;
            switch (fieldNumber) {
            default: {
                break;
            }
            case 1: {
                // remaining
                typedMessage.remaining = reader.nextInt(0);
                break;
            }
            // availableTime is read through isoDateTimeConverter and narrowed with doubleValue().
            // writeField uses the same converter, so the value keeps one JSON form both ways.
            case 2: {
                // JSON field slug: availableTime
                typedMessage.availableTime = JsonConverters.isoDateTimeConverter.read(reader, sourceSlug).doubleValue();
                break;
            }
            }
        }

        // Both fields are always written: remaining as a plain int, and availableTime boxed with
        // Double.valueOf for the converter.
        @Override
        public void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            TimeQuota typedMessage = (TimeQuota) message;
            writer.writeName("remaining");
            writer.writeInt(typedMessage.remaining);
            writer.writeName("availableTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(typedMessage.availableTime), writer, true);
        }

        @Override
        public BaseMessage newMessage() {
            return new TimeQuota();
        }
    };
}
