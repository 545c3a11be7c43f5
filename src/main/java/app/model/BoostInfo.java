/*
 * Holds a multiplier, two long counts, two int counts and a double time value, and converts them
 * to and from protobuf wire bytes and JSON. The static protoSchema adapter sizes, writes and reads
 * the six fields under field numbers 1 to 6, and computeSizeNoTag also stores its total in
 * cachedSize. The static jsonMapper uses the Java field names as keys and passes expiresTime
 * through an ISO date-time converter. copy backs both clone and toMessageNano, and hashCode
 * memoizes its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class BoostInfo extends BaseMessage implements Cloneable, Serializable {
    public float multiplier;
    public long duration;
    public int remaining;
    public int total;
    public long reset;
    public double expiresTime;

    public BoostInfo() {
    }

    /**
     * Builds a new instance field by field. All six fields are primitives, so later changes to
     * either object never show in the other.
     */
    public final BoostInfo copy() {
        BoostInfo c = new BoostInfo();
        c.multiplier = this.multiplier;
        c.duration = this.duration;
        c.remaining = this.remaining;
        c.total = this.total;
        c.reset = this.reset;
        c.expiresTime = this.expiresTime;
        return c;
    }

    @Override
    public final BaseMessage clone() {
        return this.copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.copy();
    }

    @Override
    public final int hashCode() {
        // A stored 0 means the hash is not yet computed, so a hash that itself comes out as 0 is
        // recomputed on every call. Once a hash is stored, fields set later do not change it.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Folds the fields in declaration order with multiplier 41. Each long becomes an int
            // by XOR of its high and low halves: duration 0x1_0000_0002 gives 1 ^ 2 = 3.
            hashCode = (((((hashCode * 41 + Float.floatToIntBits(this.multiplier)) * 41 + (int) (this.duration ^ this.duration >>> 32)) * 41 + this.remaining) * 41 + this.total) * 41 + (int) (this.reset ^ this.reset >>> 32)) * 41;
            // expiresTime is hashed through its raw bit pattern and added after the final multiply
            // by 41.
            long expiresBits = Double.doubleToLongBits(this.expiresTime);
            hashCode += (int) (expiresBits ^ expiresBits >>> 32);
            this.hashCode = hashCode;
        }

        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BoostInfo)) {
            return false;
        } else {
            BoostInfo other = (BoostInfo) o;
            // Fields are checked in declaration order, and the first difference returns false. The
            // float and double use ==, so a NaN value never matches the NaN in another instance.
            if (this.multiplier != other.multiplier) {
                return false;
            } else if (this.duration != other.duration) {
                return false;
            } else if (this.remaining != other.remaining) {
                return false;
            } else if (this.total != other.total) {
                return false;
            } else if (this.reset != other.reset) {
                return false;
            } else {
                return this.expiresTime == other.expiresTime;
            }
        }
    }

    public static ProtoAdapter2<BoostInfo> protoSchema = new CachedSizeAdapter() {
        {
            // Wire type 2 is protobuf's length-delimited type, the form a BoostInfo takes when
            // nested in another message.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object) {
            BoostInfo info = (BoostInfo) object;
            int size = 0;
            // Field 1 is fixed-width, so it costs one tag plus exactly 4 bytes whatever its value.
            // Every field is counted even when it is zero, which matches write emitting all six.
            int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0));
            size += tagSize + 4;
            size += ProtoWriter2.computeInt64Size(2, info.duration);
            int value = info.remaining;
            tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0));
            int valueSize;
            // negative varints always take ten bytes
            if (value >= 0) {
                // For example, remaining = 300 needs 9 bits, so its varint takes 2 bytes; with the
                // 1-byte tag for field 3, the field adds 3.
                valueSize = ProtoWriter2.computeUInt32Size(value);
            } else {
                valueSize = 10;
            }

            size += tagSize + valueSize;
            value = info.total;
            tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(4, 0));
            if (value >= 0) {
                valueSize = ProtoWriter2.computeUInt32Size(value);
            } else {
                valueSize = 10;
            }

            size += tagSize + valueSize;
            size += ProtoWriter2.computeInt64Size(5, info.reset);
            tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(6, 0));
            // Field 6 is a fixed-width double, so it costs one tag plus 8 bytes.
            size += tagSize + 8;
            info.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object object, ProtoWriter2 writer) {
            BoostInfo info = (BoostInfo) object;
            float multiplier = info.multiplier;
            // Fields go out in number order, 1 to 6, and none is skipped for holding zero, which
            // is the set computeSizeNoTag counts.
            writer.writeFloat(1, multiplier);
            long longValue = info.duration;
            writer.writeInt64(2, longValue);
            int intValue = info.remaining;
            writer.writeInt32(3, intValue);
            intValue = info.total;
            writer.writeInt32(4, intValue);
            longValue = info.reset;
            writer.writeInt64(5, longValue);
            double expiresTime = info.expiresTime;
            writer.writeDouble(6, expiresTime);
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            BoostInfo info = new BoostInfo();

            while (true) {
                int tag = reader.readTag();
                // Each case is field number × 8 + wire type: 13 = 1 × 8 + 5 for the fixed32 float,
                // 49 = 6 × 8 + 1 for the fixed64 double, and 16, 24, 32 and 40 are varint fields 2
                // to 5. Tag 0 marks the end of input.
                switch (tag) {
                    case 0:
                        return info;
                    case 13:
                        // The float travels as its raw 32 bits and is rebuilt with intBitsToFloat.
                        info.multiplier = Float.intBitsToFloat(reader.readFixed32());
                        break;
                    case 16:
                        info.duration = reader.readInt64();
                        break;
                    case 24:
                        info.remaining = reader.readInt32();
                        break;
                    case 32:
                        info.total = reader.readInt32();
                        break;
                    case 40:
                        info.reset = reader.readInt64();
                        break;
                    case 49:
                        info.expiresTime = Double.longBitsToDouble(reader.readFixed64());
                        break;
                    // An unlisted tag is skipped, and the fields after it are read.
                    default:
                        // If skipField returns false, decoding stops and the fields read so far
                        // are returned.
                        if (reader.skipField()) break;
                        return info;
                }
            }
        }
    };

    @Override
    public final String toJson() {
        return jsonMapper.toJson(this);
    }

    /**
     * Left empty because there are no reference fields to default; every field already starts at
     * zero.
     */
    @Override
    public final void onStartObject() {
    }

    public static BoostInfo create() {
        return new BoostInfo();
    }

    public static JsonAdapter<BoostInfo> jsonMapper = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
            BoostInfo info = (BoostInfo) message;
            // Any other key reaches the default branch, and nothing is assigned for it.
            switch (fieldName) {
                case "multiplier":
                    // The JSON number is read as a double and narrowed, so digits beyond float
                    // precision are dropped.
                    info.multiplier = (float) reader.nextDouble(0.0D);
                    break;
                case "duration":
                    info.duration = reader.nextLong(0L);
                    break;
                case "remaining":
                    info.remaining = reader.nextInt(0);
                    break;
                case "total":
                    info.total = reader.nextInt(0);
                    break;
                case "reset":
                    info.reset = reader.nextLong(0L);
                    break;
                case "expiresTime":
                    // expiresTime goes through the ISO date-time converter instead of a plain
                    // number read, and the Number it returns is taken as a double.
                    info.expiresTime = JsonConverters.isoDateTimeConverter.read(reader, path).doubleValue();
                    break;
                default:
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            BoostInfo info = (BoostInfo) message;
            // All six keys are written on every call, using the names readField switches on.
            float multiplier = info.multiplier;
            writer.name("multiplier");
            writer.value(multiplier);
            long longValue = info.duration;
            writer.name("duration");
            writer.value(longValue);
            int intValue = info.remaining;
            writer.name("remaining");
            writer.value(intValue);
            intValue = info.total;
            writer.name("total");
            writer.value(intValue);
            longValue = info.reset;
            writer.name("reset");
            writer.value(longValue);
            writer.name("expiresTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(info.expiresTime), writer, true);
        }

        @Override
        public final BaseMessage newMessage() {
            return new BoostInfo();
        }
    };
}
