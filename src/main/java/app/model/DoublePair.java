/*
 * Holds two doubles with value equality and a cached hash, and serializes them two ways: JSON
 * through the static jsonAdapter and protobuf through the static protoAdapter. On the protobuf
 * side, computeSizeNoTag measures the body and stores it in cachedSize, write emits fields 1 and 2
 * as fixed 64-bit values, and read rebuilds a new instance tag by tag.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class DoublePair extends BaseMessage implements Cloneable, Serializable {

    public static DoublePair create() {
        DoublePair result = new DoublePair();
        return result;
    }

    public DoublePair() {}

    public DoublePair(double first, double second) {
        this.first = first;
        this.second = second;
    }

    public double first;
    public double second;
    public boolean flag = false;

    @Override
    public final void onStartObject() {
    }

    @Override
    public final int hashCode() {
        // The hash lives in the inherited hashCode field, where 0 means not yet computed, so a
        // pair whose hash really is 0 is recomputed on every call. A stored value is never
        // refreshed, so first and second should not change after the first call.
        int result = hashCode;
        if (result == 0) {
            // Each double is folded to an int by XOR of the high and low halves of its bit
            // pattern, as Double.hashCode does, then mixed in with multiplier 41.
            result = 41 * result + (int) (Double.doubleToLongBits(this.first) ^ (Double.doubleToLongBits(this.first) >>> 32));
            result = 41 * result + (int) (Double.doubleToLongBits(this.second) ^ (Double.doubleToLongBits(this.second) >>> 32));
            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DoublePair)) {
            return false;
        }
        DoublePair m = (DoublePair) o;
        // Primitive == comparison: a NaN field makes two distinct instances unequal, even when one
        // is a copy of the other.
        return (this.first) == (m.first) && (this.second) == (m.second);
    }

    @Override
    public final String toJson() {
        return DoublePair.jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        DoublePair result = new DoublePair();
        result.first = this.first;
        result.second = this.second;
        return result;
    }

    @Override
    public final MessageNano clone() {
        DoublePair result = new DoublePair();
        result.first = this.first;
        result.second = this.second;
        return result;
    }

    public static JsonAdapter<DoublePair> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public final void readField(BaseMessage message, String name,
                                    JsonReader reader, String caseName) {
            DoublePair object = (DoublePair) message;
            // Names other than first and second fall through and are ignored.
            switch (name) {
                case "first":
                    object.first = reader.nextDouble(0.0);
                    break;
                case "second":
                    object.second = reader.nextDouble(0.0);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter result) throws JsonException {
            DoublePair object = (DoublePair) message;
            // Both fields are written every time, zeros included.
            result.name("first");
            result.value(object.first);
            result.name("second");
            result.value(object.second);
        }

        @Override
        public final BaseMessage newMessage() {
            return new DoublePair();
        }
    };

    public static ProtoAdapter2<DoublePair> protoAdapter = new CachedSizeAdapter() {

        {
            // Wire type 2 is protobuf's length-delimited type.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            DoublePair message = (DoublePair) o;
            int size = 0;
            // Each double costs one tag byte plus eight fixed bytes, so the body is always 1 + 8 +
            // 1 + 8 = 18 bytes whatever the values.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 8;
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 output) {
            DoublePair message = (DoublePair) o;
            output.writeDouble(1, message.first);
            output.writeDouble(2, message.second);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            DoublePair message = new DoublePair();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag gives 0 at end of input, which ends the loop with the fields read so
                    // far.
                    case 0:
                        return message;
                    // Tag 9 is (1 << 3) | 1, field 1 with the fixed 64-bit wire type; the eight
                    // little-endian bytes are the double's IEEE bit pattern. Tag 17 is (2 << 3) |
                    // 1 for field 2.
                    case 9: message.first = Double.longBitsToDouble(input.readRawLittleEndian64()); break;
                    case 17: message.second = Double.longBitsToDouble(input.readRawLittleEndian64()); break;
                    // Any other tag stops reading and returns what was read so far, leaving the
                    // rest of the input unread.
                    default:
                        return message;
                }
            }
        }

    };

}
