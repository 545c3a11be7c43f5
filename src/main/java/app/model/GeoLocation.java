/*
 * Stores a longitude, a latitude and an updatedTime as doubles, and converts them to protobuf
 * bytes, JSON and copies. PARSER reads and writes each value as a little-endian 64-bit field, with
 * longitude as field 1 and latitude as field 2, the reverse of the two-argument constructor's
 * order. JSON_ADAPTER writes the coordinates as plain numbers and passes updatedTime through the
 * ISO date-time converter. hashCode folds each double's bits and caches the sum in the inherited
 * hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class GeoLocation extends BaseMessage implements Cloneable, Serializable {
    public GeoLocation() {
    }

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    /**
     * Copies all three values; clone and toMessageNano return this copy.
     */
    public final GeoLocation copy() {
        GeoLocation copy = new GeoLocation();
        copy.longitude = longitude;
        copy.latitude = latitude;
        copy.updatedTime = updatedTime;
        return copy;
    }


    public double longitude;
    public double latitude;
    public double updatedTime;

    @Override
    public final String toJson() {
        return JSON_ADAPTER.toJson(this);
    }

    public static GeoLocation newInstance() {
        return new GeoLocation();
    }


    public static ProtoAdapter2<GeoLocation> PARSER = new CachedSizeAdapter() {
        {
            // Wire type 2 is protobuf's length-delimited type.
            wireType = 2;
        }

        @Override
        public final Object read(ProtoReader2 input) {
            GeoLocation result = new GeoLocation();
            while (true) {
                // Tags 9, 17 and 25 are fields 1, 2 and 3 with wire type 1 (number*8+1), the fixed
                // 64-bit form. A tag of 0 ends the input, and any other tag also returns what was
                // read so far.
                int key = input.readTag();
                switch (key) {
                    case 0:
                        return result;
                    case 9:
                        // The eight raw bytes are taken as IEEE 754 bits and turned into a double
                        // by longBitsToDouble.
                        result.longitude = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 17:
                        result.latitude = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 25:
                        result.updatedTime = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    default:
                        return result;
                }
            }

        }

        @Override
        public final void write(Object o, ProtoWriter2 output) {
            GeoLocation msg = (GeoLocation) o;
            // All three fields are written on every call, zeros included.
            output.writeDouble(1, msg.longitude);
            output.writeDouble(2, msg.latitude);
            output.writeDouble(3, msg.updatedTime);
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            GeoLocation msg = (GeoLocation) o;
            // With field numbers 1 to 3, each tag fits in one varint byte, so the size is always 3
            // × (1 + 8) = 27.
            int size = 0;
            // each double field is its tag plus eight bytes
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + 8;
            return msg.cachedSize = size;
        }
    };

    public static JsonAdapter<GeoLocation> JSON_ADAPTER = new MessageJsonAdapter() {

        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String tag) {
            GeoLocation msg = (GeoLocation) message;
            switch (fieldName) {
                case "longitude":
                    msg.longitude = reader.nextDouble(0.0d);
                    break;
                case "latitude":
                    msg.latitude = reader.nextDouble(0.0d);
                    break;
                case "updatedTime":
                    // updatedTime comes through the ISO date-time converter, and its numeric
                    // result is kept as a double.
                    msg.updatedTime = JsonConverters.isoDateTimeConverter.read(reader, tag).doubleValue();
                    break;
                default:
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            GeoLocation msg = (GeoLocation) message;
            // The coordinates are written as plain numbers; updatedTime goes back through the same
            // converter that reading uses.
            double longitude = msg.longitude;
            writer.name("longitude");
            writer.value(longitude);
            double latitude = msg.latitude;
            writer.name("latitude");
            writer.value(latitude);
            writer.name("updatedTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(msg.updatedTime), writer, true);
        }

        @Override
        public final BaseMessage newMessage() {
            return new GeoLocation();
        }
    };

    /**
     * No defaults are needed here because every field is a primitive double.
     */
    @Override
    public final void onStartObject() {
    }

    @Override
    public final int hashCode() {
        // A cached nonzero hash is reused; a result of 0 is recomputed on each call.
        if (hashCode != 0) {
            return hashCode;
        }
        long bits;
        // Each double is folded as Double.hashCode does it, by xoring its high and low 32 bits,
        // before the ×41 step.
        bits = Double.doubleToLongBits(longitude);
        hashCode = hashCode * 41 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(latitude);
        hashCode = hashCode * 41 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(updatedTime);
        hashCode = hashCode * 41 + (int) (bits ^ bits >>> 32);
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GeoLocation)) {
            return false;
        }

        GeoLocation msg = (GeoLocation) obj;
        // The doubles are compared with != in declaration order, and the first mismatch returns
        // false.
        if (longitude != msg.longitude) {
            return false;
        }

        if (latitude != msg.latitude) {
            return false;
        }

        if (updatedTime != msg.updatedTime) {
            return false;
        }

        return true;
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }
}
