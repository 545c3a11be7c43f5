/*
 * Holds a phone entry of two int32 fields, countryCode and code, and two strings, mobileNumber and
 * isNew, numbered 1 to 4 in that order on the wire. protoCodec sizes, writes and reads those
 * numbers, and jsonCodec maps the fields to the snake_case names country_code, mobile_number, code
 * and new. Both int fields are always emitted, while null strings are skipped on output, and
 * decoding and onStartObject turn absent strings into empty strings. clone and toMessageNano both
 * return copy, and hashCode caches its result.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PhoneNumber2
        extends BaseMessage
        implements Cloneable, Serializable
{
    public static ProtoAdapter2<PhoneNumber2> protoCodec = new CachedSizeAdapter()
    {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object)
        {
            PhoneNumber2 phone = (PhoneNumber2)object;
            int countryCode = phone.countryCode;
            // Negative int32 values are encoded as ten-byte varints.
            int size = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + (countryCode >= 0 ? ProtoWriter2.computeRawVarint32Size(countryCode) : 10);
            // A string adds a tag byte, a varint length prefix and its encoded bytes.
            if (phone.mobileNumber != null)
            {
                String mobileNumber = phone.mobileNumber;
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.encodedLength(mobileNumber);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            int code = phone.code;
            // code is counted like countryCode: one tag byte plus its varint, or 10 bytes when it
            // is negative.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + (code >= 0 ? ProtoWriter2.computeRawVarint32Size(code) : 10);
            if (phone.isNew != null)
            {
                String isNew = phone.isNew;
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
                int length = ProtoWriter2.encodedLength(isNew);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // For countryCode 44, a mobileNumber of encoded length 10, code 0 and isNew null, the
            // size is (1 + 1) + (1 + 1 + 10) + (1 + 1) = 16.
            phone.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object object, ProtoWriter2 output)
        {
            PhoneNumber2 phone = (PhoneNumber2)object;
            // Fields are written in field-number order, and the two ints are written even when 0,
            // matching their share of the computed size.
            output.writeInt32(1, phone.countryCode);
            if (phone.mobileNumber != null) {
                output.writeString(2, phone.mobileNumber);
            }
            output.writeInt32(3, phone.code);
            if (phone.isNew != null) {
                output.writeString(4, phone.isNew);
            }
        }

        @Override
        public final Object read(ProtoReader2 input)
        {
            PhoneNumber2 phone = new PhoneNumber2();
            while (true)
            {
                int tag = input.readTag();
                // Tag 0 ends the message: absent strings become empty strings, and absent ints
                // stay 0.
                if (tag == 0)
                {
                    if (phone.mobileNumber == null) {
                        phone.mobileNumber = "";
                    }
                    if (phone.isNew == null) {
                        phone.isNew = "";
                    }
                    return phone;
                }
                // Tags 8 and 24 are fields 1 and 3 as varints, and 18 and 34 are fields 2 and 4 as
                // length-delimited strings (field << 3 | wire type).
                if (tag == 8)
                {
                    phone.countryCode = input.readInt32();
                    continue;
                }
                if (tag == 18)
                {
                    phone.mobileNumber = input.readString();
                    continue;
                }
                if (tag == 24)
                {
                    phone.code = input.readInt32();
                    continue;
                }
                // Any other tag stops reading instead of being skipped, and the same defaults
                // below then apply to what was read.
                if (tag != 34) {
                    break;
                }
                phone.isNew = input.readString();
            }
            if (phone.mobileNumber == null) {
                phone.mobileNumber = "";
            }
            if (phone.isNew == null) {
                phone.isNew = "";
            }
            return phone;
        }
    };
    public static JsonAdapter<PhoneNumber2> jsonCodec = new MessageJsonAdapter()
    {
        @Override
        public final void readField(BaseMessage message, String field, JsonReader reader, String path)
        {
            PhoneNumber2 phone = (PhoneNumber2)message;
            // Dispatch on the field name's hash before comparing the string itself.
            int hashCode = field.hashCode();
            int index;
            // index is 0 for country_code, 1 for mobile_number, 2 for code, 3 for new, and -1 for
            // any other name, which the switch ignores.
            if (hashCode != 108960)
            {
                if (hashCode != 3059181)
                {
                    if (hashCode != 33205638)
                    {
                        if (hashCode == 1481071862 && field.equals("country_code")) {
                            index = 0;
                        } else {
                            index = -1;
                        }
                    }
                    else if (field.equals("mobile_number")) {
                        index = 1;
                    } else {
                        index = -1;
                    }
                }
                else if (field.equals("code")) {
                    index = 2;
                } else {
                    index = -1;
                }
            }
            else if (field.equals("new")) {
                index = 3;
            } else {
                index = -1;
            }
            switch (index)
            {
            case 0:
                phone.countryCode = reader.nextInt(0);
                break;
            case 1:
                phone.mobileNumber = reader.nextString();
                break;
            case 2:
                phone.code = reader.nextInt(0);
                break;
            case 3:
                phone.isNew = reader.nextString();
                break;
            default:
                break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer)
            throws JsonException
        {
            PhoneNumber2 phone = (PhoneNumber2)message;
            int countryCode = phone.countryCode;
            // The JSON keys are the snake_case forms that readField matches, so renaming one side
            // alone breaks round trips.
            writer.name("country_code");
            writer.value(countryCode);
            if (phone.mobileNumber != null) {
                writer.stringField("mobile_number", phone.mobileNumber);
            }
            int code = phone.code;
            writer.name("code");
            writer.value(code);
            if (phone.isNew != null) {
                writer.stringField("new", phone.isNew);
            }
        }

        @Override
        public final BaseMessage newMessage()
        {
            return new PhoneNumber2();
        }
    };
    public int code;
    public int countryCode;
    public String isNew;
    public String mobileNumber;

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
        // Applies the same empty-string defaults as read, so strings left unset are empty rather
        // than null.
        if (mobileNumber == null) {
            mobileNumber = "";
        }
        if (isNew == null) {
            isNew = "";
        }
    }

    @Override
    public final int hashCode()
    {
        int hashCode = this.hashCode;
        if (hashCode == 0)
        {
            // Each field is folded in with multiplier 41 in the order countryCode, mobileNumber,
            // code, isNew, with null strings counting as 0; a result of 0 counts as not cached.
            hashCode = (((hashCode * 41 + countryCode) * 41 + (mobileNumber != null ? mobileNumber.hashCode() : 0)) * 41 + code) * 41
                    + (isNew != null ? isNew.hashCode() : 0);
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
        if (!(object instanceof PhoneNumber2)) {
            return false;
        }
        PhoneNumber2 other = (PhoneNumber2)object;
        return countryCode == other.countryCode && equals2(mobileNumber, other.mobileNumber) && code == other.code && equals2(isNew, other.isNew);
    }

    /**
     * Copies all four fields into a new instance; the strings are shared references, and the
     * cached hash is left unset.
     */
    public final PhoneNumber2 copy()
    {
        PhoneNumber2 phone = new PhoneNumber2();
        phone.countryCode = countryCode;
        phone.mobileNumber = mobileNumber;
        phone.code = code;
        phone.isNew = isNew;
        return phone;
    }

    @Override
    public final String toJson()
    {
        return jsonCodec.toJsonString(this);
    }
}
