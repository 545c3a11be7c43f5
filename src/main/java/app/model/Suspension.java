/*
 * Data message for a suspension state: a flag, a reason string, an expiry time held as a double,
 * and a code string. It is encoded in a protobuf-style wire format through protoCodec and as JSON
 * through jsonCodec, and it supports copying, value equality and a cached hash. The proto reader
 * and onStartObject turn null reason and code into empty strings, while both writers skip null
 * strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Suspension extends BaseMessage implements Cloneable, Serializable {

    public boolean active;
    public String reason;
    public double expireTime;
    public String code;
    /**
     * Wire layout: field 1 active, 2 reason, 3 expireTime as a fixed 64-bit double, 4 code.
     */
    public static ProtoAdapter2<Suspension> protoCodec = new CachedSizeAdapter() {

        {
            wireType = 2;
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            Suspension message = new Suspension();
            while (true) {
                // Each tag is the field number times 8 plus the wire type, for example field 3
                // with wire type 1 gives 3 * 8 + 1 = 25; a tag of 0 marks the end of input.
                final int tag = reader.readTag();
                switch (tag) {
                    // At end of input, null strings become empty, so a decoded message holds no
                    // null reason or code.
                    case 0:
                        if (message.reason == null) {
                            message.reason = "";
                        }
                        if (message.code == null) {
                            message.code = "";
                        }
                        return message;
                    case 8:
                        message.active = reader.readBool();
                        break;
                    case 18:
                        message.reason = reader.readString();
                        break;
                    case 25:
                        // The 64 raw bits are reinterpreted as an IEEE double, not converted
                        // numerically.
                        message.expireTime = Double.longBitsToDouble(reader.readFixed64());
                        break;
                    case 34:
                        message.code = reader.readString();
                        break;
                    default:
                        // Unknown tags end reading
                        if (message.reason == null) {
                            // Fields after an unknown tag keep their defaults, and the same
                            // null-to-empty fill as at end of input applies.
                            message.reason = "";
                        }
                        if (message.code == null) {
                            message.code = "";
                        }
                        return message;
                }
            }
        }

        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            final Suspension message = (Suspension) value;
            // active and expireTime are written even when false or 0, while null strings are left
            // out; an empty string is still written.
            writer.writeBool(1, message.active);
            if (message.reason != null) {
                writer.writeString(2, message.reason);
            }
            writer.writeDouble(3, message.expireTime);
            if (message.code != null) {
                writer.writeString(4, message.code);
            }
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            int size = 0;
            Suspension message = (Suspension)value;

            // One byte for the boolean plus its tag; the tags for fields 1 to 4 take one byte
            // each, so with all defaults the two fixed fields give 2 + 9 = 11 bytes.
            size += 1 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            if (message.reason != null) {
                // Tag, length prefix and encoded bytes, for example a two-byte reason costs 1 + 1
                // + 2 = 4 bytes.
                final int reasonLength = ProtoWriter2.encodedLength(message.reason);
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0))
                        + ProtoWriter2.computeUInt32SizeNoTag(reasonLength) + reasonLength;
            }
            // A double always takes 8 bytes on the wire, plus its tag.
            size += 8 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            if (message.code != null) {
                final int codeLength = ProtoWriter2.encodedLength(message.code);
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0))
                        + ProtoWriter2.computeUInt32SizeNoTag(codeLength) + codeLength;
            }
            // The result is stored in cachedSize as well as returned.
            message.cachedSize = size;
            return size;
        }
    };
    public static JsonAdapter<Suspension> jsonCodec = new MessageJsonAdapter() {

        @Override
        public final void readField(BaseMessage message, String key, JsonReader reader, String path) {
            final Suspension suspension = (Suspension) message;
            switch (key) {
                case "active":
                    suspension.active = reader.readBoolean();
                    break;
                case "reason":
                    suspension.reason = reader.readString();
                    break;
                case "expireTime":
                    // expireTime is read through the shared double converter and then unboxed.
                    suspension.expireTime = JsonConverters.doubleConverter.read(reader, path).doubleValue();
                    break;
                case "code":
                    suspension.code = reader.readString();
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter out) throws JsonException {
            final Suspension suspension = (Suspension) message;
            out.writeFieldName("active");
            out.writeBoolean(suspension.active);
            if (suspension.reason != null) {
                out.writeStringField("reason", suspension.reason);
            }
            out.writeFieldName("expireTime");
            JsonConverters.doubleConverter.write(Double.valueOf(suspension.expireTime), out, true);
            if (suspension.code != null) {
                out.writeStringField("code", suspension.code);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new Suspension();
        }
    };

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (reason == null) {
            reason = "";
        }
        if (code == null) {
            code = "";
        }
    }

    @Override
    public final int hashCode() {
        if (hashCode == 0) {
            int hash = 0;
            // Booleans use 1231 and 1237 as Boolean.hashCode does, and the double is folded by
            // XOR-ing its high and low 32 bits; with all defaults the result is ((1237 * 41) * 41)
            // * 41 = 85255277.
            hash = (hash * 41) + (active ? 1231 : 1237);
            hash = (hash * 41) + (reason != null ? reason.hashCode() : 0);
            final long expireTimeBits = Double.doubleToLongBits(expireTime);
            hash = (hash * 41) + (int)(expireTimeBits ^ (expireTimeBits >>> 32));
            hash = (hash * 41) + (code != null ? code.hashCode() : 0);
            hashCode = hash;
        }

        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        // Value equality over all four fields; only another Suspension can match.
        if (o == this) {
            return true;
        }
        if (!(o instanceof Suspension)) {
            return false;
        }

        final Suspension other = (Suspension) o;
        return active == other.active
        && equals2(reason, other.reason)
        && expireTime == other.expireTime
        && equals2(code, other.code);
    }

    public final Suspension copy() {
        // Builds a new message with the four field values; the reason and code String references
        // are shared, and the cached hash is not carried over.
        Suspension message = new Suspension();
        message.active = active;
        message.reason = reason;
        message.expireTime = expireTime;
        message.code = code;
        return message;
    }

    @Override
    public final String toJson() {
        // Delegates to jsonCodec.
        return jsonCodec.toJson(this);
    }

}
