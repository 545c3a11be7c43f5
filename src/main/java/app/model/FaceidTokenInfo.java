/*
 * Holds a token string, a second string value and a double expiry time, and converts them to and
 * from protobuf wire format through protoCodec and to and from JSON through jsonCodec. Both codecs
 * work directly on the public fields, so protobuf numbers 1, 2 and 3 must stay the same across
 * computeSizeNoTag, write and read. Decoding and onStartObject turn absent strings into empty
 * strings, while encoding skips null strings and always emits expiredTime. clone and toMessageNano
 * both return copy, and hashCode caches its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class FaceidTokenInfo extends BaseMessage
        implements Cloneable, Serializable
{
    public static ProtoAdapter2<FaceidTokenInfo> protoCodec = new CachedSizeAdapter()
    {
        {
            // Wire type 2 is protobuf's length-delimited type, the form a message takes when it is
            // embedded in another.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object)
        {
            FaceidTokenInfo info = (FaceidTokenInfo)object;
            int size;
            if (info.faceidToken != null)
            {
                String faceidToken = info.faceidToken;
                // Tags for field numbers 1 to 15 take one byte whatever their wire type, so a
                // token whose encoded length is 3 adds 1 + 1 + 3 = 5 bytes.
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.encodedLength(faceidToken);
                size = tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            else
            {
                // With both strings null the total ends as 0 + 0 + 1 + 8 = 9 bytes.
                size = 0;
            }
            if (info.value != null)
            {
                String value = info.value;
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.encodedLength(value);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // The double field always takes eight bytes after its tag.
            return info.cachedSize = size + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + 8);
        }

        @Override
        public final void write(Object object, ProtoWriter2 output)
        {
            FaceidTokenInfo info = (FaceidTokenInfo)object;
            if (info.faceidToken != null) {
                output.writeString(1, info.faceidToken);
            }
            if (info.value != null) {
                output.writeString(2, info.value);
            }
            // The double is written even when it is 0.0, matching the eight bytes that
            // computeSizeNoTag counts for it in every case.
            output.writeDouble(3, info.expiredTime);
        }

        @Override
        public final Object read(ProtoReader2 input)
        {
            // Fields missing from the input keep their defaults: the strings stay null until a
            // return path fills them, and expiredTime stays 0.0.
            FaceidTokenInfo info = new FaceidTokenInfo();
            while (true)
            {
                int tag = input.readTag();
                // A tag of 0 ends the message, and absent strings become empty strings before
                // returning.
                if (tag == 0)
                {
                    if (info.faceidToken == null) {
                        info.faceidToken = "";
                    }
                    if (info.value == null) {
                        info.value = "";
                    }
                    return info;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), and 18 is field 2 with the same
                // type.
                if (tag == 10)
                {
                    info.faceidToken = input.readString();
                    continue;
                }
                if (tag == 18)
                {
                    info.value = input.readString();
                    continue;
                }
                // Any other tag is skipped, and reading goes on.
                if (tag != 25) {
                    // When skipField returns false the loop stops, and the same empty-string
                    // defaults below are applied to what was read so far.
                    if (input.skipField()) continue;
                    break;
                }
                // Tag 25 is field 3 with wire type 1, a fixed eight-byte little-endian value whose
                // bits are reinterpreted as a double.
                info.expiredTime = Double.longBitsToDouble(input.readRawLittleEndian64());
            }
            if (info.faceidToken == null) {
                info.faceidToken = "";
            }
            if (info.value == null) {
                info.value = "";
            }
            return info;
        }
    };
    public static JsonAdapter<FaceidTokenInfo> jsonCodec = new MessageJsonAdapter()
    {
        @Override
        public final void readField(BaseMessage message, String field, JsonReader reader, String path)
        {
            FaceidTokenInfo info = (FaceidTokenInfo)message;
            // Dispatch on the field name's hash before comparing the string itself.
            int hashCode = field.hashCode();
            // index maps the name to a field: 0 for faceidToken, 1 for value, 2 for expiredTime,
            // and -1 for any other name, which the switch ignores without reading from reader.
            int index;
            if (hashCode != -1759023967)
            {
                if (hashCode != -92515438)
                {
                    if (hashCode == 111972721 && field.equals("value")) {
                        index = 1;
                    } else {
                        index = -1;
                    }
                }
                else if (field.equals("expiredTime")) {
                    index = 2;
                } else {
                    index = -1;
                }
            }
            else if (field.equals("faceidToken")) {
                index = 0;
            } else {
                index = -1;
            }
            switch (index)
            {
            case 0:
                // The token and the expiry go through shared converters in JsonConverters instead
                // of plain reader calls, and expiredTime keeps only the double value of what the
                // date-time converter returns.
                info.faceidToken = JsonConverters.faceidTokenConverter.read(reader, path);
                break;
            case 1:
                info.value = reader.nextString();
                break;
            case 2:
                info.expiredTime = JsonConverters.isoDateTimeConverter.read(reader, path).doubleValue();
                break;
            default:
                break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer)
            throws JsonException
        {
            FaceidTokenInfo info = (FaceidTokenInfo)message;
            // Null strings are left out of the JSON, while expiredTime is written every time.
            if (info.faceidToken != null)
            {
                writer.name("faceidToken");
                JsonConverters.faceidTokenConverter.write(info.faceidToken, writer, true);
            }
            if (info.value != null) {
                writer.stringField("value", info.value);
            }
            writer.name("expiredTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(info.expiredTime), writer, true);
        }

        @Override
        public final BaseMessage newMessage()
        {
            return new FaceidTokenInfo();
        }
    };
    public double expiredTime;
    public String faceidToken;
    public String value;

    @Override
    public final MessageNano clone()
    {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano()
    {
        return copy();
    }

    @Override
    public final void onStartObject()
    {
        // Applies the same empty-string defaults that read applies, so strings left unset are
        // empty rather than null.
        if (faceidToken == null) {
            faceidToken = "";
        }
        if (value == null) {
            value = "";
        }
    }

    @Override
    public final int hashCode()
    {
        // A value of 0 marks the hash as not yet computed, so a hash that really comes out as 0 is
        // recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0)
        {
            // Fields are folded in with multiplier 41 and null strings count as 0; the double
            // contributes the XOR of the high and low halves of its bits, so 0.0 adds 0.
            int partial = (hashCode * 41 + (faceidToken != null ? faceidToken.hashCode() : 0)) * 41 + (value != null ? value.hashCode() : 0);
            long bits = Double.doubleToLongBits(expiredTime);
            hashCode = partial * 41 + (int) (bits ^ bits >>> 32);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object == this) {
            return true;
        }
        if (!(object instanceof FaceidTokenInfo)) {
            return false;
        }
        FaceidTokenInfo other = (FaceidTokenInfo)object;
        return equals2(faceidToken, other.faceidToken) && equals2(value, other.value) && expiredTime == other.expiredTime;
    }

    /**
     * Builds a new instance that shares the same String references, which String's immutability
     * allows; the cached hash is not set, so the copy computes its own.
     */
    public final FaceidTokenInfo copy()
    {
        FaceidTokenInfo info = new FaceidTokenInfo();
        info.faceidToken = faceidToken;
        info.value = value;
        info.expiredTime = expiredTime;
        return info;
    }

    @Override
    public final String toJson()
    {
        return jsonCodec.toJsonString(this);
    }
}
