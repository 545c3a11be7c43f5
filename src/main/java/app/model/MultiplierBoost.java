/*
 * Holds a multiplier boost: a float multiplier, a long duration and three int counters (remaining,
 * total and reset). protoCodec sizes, writes and reads these as fields 1 to 5 and writes every
 * field in all cases, even zero. jsonCodec maps the same five names. Every field is a primitive,
 * so no defaults need filling, and copy, clone and toMessageNano give copies that share no state.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MultiplierBoost extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<MultiplierBoost> protoCodec = new CachedSizeAdapter() {
        {
            // Wire type 2 is protobuf's length-delimited type.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object val) {
            MultiplierBoost msg = (MultiplierBoost) val;
            // Field 1 is a float sent as fixed32, always 4 bytes, plus a one-byte tag. The
            // remaining fields are varints, where a negative value costs 10 bytes.
            int size = 4 + (ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + 0);
            long duration = msg.duration;
            int iRet = ((size + ProtoWriter2.int64Size(2, duration)) + (ProtoWriter2.varintSize(WireFormat.makeTag(3, 0)) + (msg.remaining < 0 ? 10 : ProtoWriter2.varintSize(msg.remaining)))) + (ProtoWriter2.varintSize(WireFormat.makeTag(4, 0)) + (msg.total < 0 ? 10 : ProtoWriter2.varintSize(msg.total)));
            int reset = msg.reset;
            // Stores the total in cachedSize and also returns it.
            return msg.cachedSize = iRet + (ProtoWriter2.varintSize(WireFormat.makeTag(5, 0)) + (reset < 0 ? 10 : ProtoWriter2.varintSize(reset)));
        }

        @Override
        public final void write(Object val, ProtoWriter2 writer) {
            MultiplierBoost msg = (MultiplierBoost) val;
            writer.writeFloat(1, msg.multiplier);
            writer.writeInt64(2, msg.duration);
            writer.writeInt32(3, msg.remaining);
            writer.writeInt32(4, msg.total);
            writer.writeInt32(5, msg.reset);
        }

        // Tag 13 is field 1 with wire type 5 (fixed32), since 1 << 3 | 5 = 13. Tags 16, 24, 32 and
        // 40 are fields 2 to 5 as varints. A 0 tag or any other tag ends decoding and returns what
        // has been read so far.
        @Override
        public final Object read(ProtoReader2 reader) {
            MultiplierBoost result = new MultiplierBoost();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 0:
                        return result;
                    case 13:
                        // The fixed32 read yields raw bits, and intBitsToFloat turns them back
                        // into the float.
                        result.multiplier = Float.intBitsToFloat(reader.readFixed32());
                        break;
                    case 16:
                        result.duration = reader.readInt64();
                        break;
                    case 24:
                        result.remaining = reader.readInt32();
                        break;
                    case 32:
                        result.total = reader.readInt32();
                        break;
                    case 40:
                        result.reset = reader.readInt32();
                        break;
                    default:
                        return result;
                }
            }
        }
    };
    public static JsonAdapter<MultiplierBoost> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage val, String fieldName, JsonReader reader, String version) {
            MultiplierBoost msg = (MultiplierBoost) val;
            switch (fieldName) {
                case "multiplier":
                    // JSON numbers are read as double and narrowed to float, so any precision
                    // beyond float is lost.
                    msg.multiplier = (float) reader.nextDouble(0.0);
                    break;
                case "duration":
                    msg.duration = reader.nextLong(0L);
                    break;
                case "remaining":
                    msg.remaining = reader.nextInt(0);
                    break;
                case "total":
                    msg.total = reader.nextInt(0);
                    break;
                case "reset":
                    msg.reset = reader.nextInt(0);
                    break;
            }
        }

        // Writes all five keys unconditionally, zeros included.
        @Override
        public final void writeField(BaseMessage val, JsonWriter writer) throws JsonException {
            MultiplierBoost msg = (MultiplierBoost) val;
            float multiplier = msg.multiplier;
            writer.writeName("multiplier");
            writer.writeFloat(multiplier);
            long duration = msg.duration;
            writer.writeName("duration");
            writer.writeLong(duration);
            int remaining = msg.remaining;
            writer.writeName("remaining");
            writer.writeInt(remaining);
            int count = msg.total;
            writer.writeName("total");
            writer.writeInt(count);
            count = msg.reset;
            writer.writeName("reset");
            writer.writeInt(count);
        }

        @Override
        public final BaseMessage newMessage() {
            return new MultiplierBoost();
        }
    };
    public long duration;
    public float multiplier;
    public int remaining;
    public int reset;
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
     * Nothing needs a default, because every field is a primitive.
     */
    @Override
    public final void onStartObject() {
    }

    /**
     * Folds the float through floatToIntBits and the long by XORing its two halves. It then mixes
     * in the ints with multiplier 41 and caches the result while it is nonzero.
     */
    @Override
    public final int hashCode() {
        int iRet = this.hashCode;
        if (iRet == 0) {
            iRet = Float.floatToIntBits(this.multiplier);
            iRet = (iRet * 41) + ((int) (this.duration ^ (this.duration >>> 32)));
            this.hashCode = ((((iRet * 41) + this.remaining) * 41) + this.total) * 41
                    + this.reset;
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MultiplierBoost)) {
            return false;
        }
        MultiplierBoost other = (MultiplierBoost) object;
        // The multiplier is compared with !=, so a NaN multiplier never matches another record's,
        // not even a copy's.
        return this.multiplier != other.multiplier
                || this.duration != other.duration
                || this.remaining != other.remaining
                || this.total != other.total
                || this.reset != other.reset ? false : true;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Copies all five primitive fields, so later changes to one object never show in the other.
     */
    public final MultiplierBoost copy() {
        MultiplierBoost copy = new MultiplierBoost();
        copy.multiplier = this.multiplier;
        copy.duration = this.duration;
        copy.remaining = this.remaining;
        copy.total = this.total;
        copy.reset = this.reset;
        return copy;
    }
}
