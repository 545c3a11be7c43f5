/*
 * Models an optional int value with allowed maximum and minimum bounds, serialized as protobuf
 * varint fields 1, 2 and 3 through PARSER and as JSON objects through JSON_PARSER. Both adapters
 * read and write the public boxed fields directly, where null means absent and is skipped on
 * output. Wire parsing and createDefault replace each absent field with 0, while copy, equals and
 * hashCode treat all three fields alike. PARSER's size pass also stores its result in the
 * inherited cachedSize field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class IntRange extends BaseMessage implements Cloneable, Serializable
{
    public Integer value;

    public Integer allowedMaximum;

    public Integer allowedMinimum;

    public static ProtoAdapter2<IntRange> PARSER = new CachedSizeAdapter() {
        {
            // Wire type 2 is the protobuf length-delimited type, the form a nested message takes
            // inside its parent.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object arg)
        {
            // Each present field costs one tag varint plus its value varint; for value = 300 that
            // is 1 byte for tag 8 and 2 bytes for 300, so 3 bytes.
            int size = 0;
            IntRange msg = (IntRange)arg;
            // negative values are written as ten-byte varints
            if (msg.value != null)
            {
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
                int v = msg.value;
                size += v >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(v) : 10;
            }
            if (msg.allowedMaximum != null)
            {
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
                int v = msg.allowedMaximum;
                size += v >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(v) : 10;
            }
            if (msg.allowedMinimum != null)
            {
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
                int v = msg.allowedMinimum;
                size += v >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(v) : 10;
            }
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object arg, ProtoWriter2 output)
        {
            IntRange msg = (IntRange)arg;
            if (msg.value != null)
            {
                output.writeInt32(1, msg.value.intValue());
            }
            if (msg.allowedMaximum != null)
            {
                output.writeInt32(2, msg.allowedMaximum.intValue());
            }
            if (msg.allowedMinimum != null)
            {
                output.writeInt32(3, msg.allowedMinimum.intValue());
            }
        }

        @Override
        public final Object read(ProtoReader2 input)
        {
            IntRange msg = new IntRange();
            for (;;)
            {
                // Tags are the field number shifted left by three with wire type 0, so 8, 16 and
                // 24 select fields 1, 2 and 3, each read as a varint.
                switch (input.readTag())
                {
                // end of input or an unknown field finishes the message
                case 0:
                default:
                    // Fields not seen on the wire come back as 0 rather than null, so a parsed
                    // IntRange has all three set and writing it back emits all three.
                    if (msg.value == null)
                    {
                        msg.value = Integer.valueOf(0);
                    }
                    if (msg.allowedMaximum == null)
                    {
                        msg.allowedMaximum = Integer.valueOf(0);
                    }
                    if (msg.allowedMinimum == null)
                    {
                        msg.allowedMinimum = Integer.valueOf(0);
                    }
                    return msg;

                case 8:
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    msg.value = Integer.valueOf(input.readInt32());
                    break;

                case 16:
                    msg.allowedMaximum = Integer.valueOf(input.readInt32());
                    break;

                case 24:
                    msg.allowedMinimum = Integer.valueOf(input.readInt32());
                    break;
                }
            }
        }

    };
    public static JsonAdapter<IntRange> JSON_PARSER = new MessageJsonAdapter() {

        @Override
        public final void readField(BaseMessage jsonmessage, String fieldName, JsonReader reader, String typeName)
        {
            IntRange msg = (IntRange)jsonmessage;
            switch (fieldName)
            {
            case "value":
                // An explicit JSON null stores null in the field; any other token is read as an
                // int.
                msg.value = reader.peek() != JsonToken.VALUE_NULL ? Integer.valueOf(reader.nextInt(0)) : null;
                break;

            case "allowedMaximum":
                msg.allowedMaximum = reader.peek() != JsonToken.VALUE_NULL ? Integer.valueOf(reader.nextInt(0)) : null;
                break;

            case "allowedMinimum":
                msg.allowedMinimum = reader.peek() != JsonToken.VALUE_NULL ? Integer.valueOf(reader.nextInt(0)) : null;
                break;

            // Unrecognized names change no field.
            default:
                break;
            }
        }

        @Override
        public final void writeField(BaseMessage jsonmessage, JsonWriter writer)
            throws JsonException
        {
            IntRange msg = (IntRange)jsonmessage;
            // Null fields are left out of the JSON object entirely rather than written as null.
            if (msg.value != null)
            {
                int v = msg.value.intValue();
                writer.name("value");
                writer.value(v);
            }
            if (msg.allowedMaximum != null)
            {
                int v = msg.allowedMaximum.intValue();
                writer.name("allowedMaximum");
                writer.value(v);
            }
            if (msg.allowedMinimum != null)
            {
                int v = msg.allowedMinimum.intValue();
                writer.name("allowedMinimum");
                writer.value(v);
            }
        }

        @Override
        public final BaseMessage newMessage()
        {
            return new IntRange();
        }

    };

    @Override
    public final MessageNano clone()
    {
        // Both clone and toMessageNano return a fresh IntRange holding the same three references;
        // Integer is immutable, so assigning a field on the copy never changes the original.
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
        // Fills only missing fields with 0, matching the defaults wire parsing applies; fields
        // already set keep their values.
        if (value == null)
        {
            value = Integer.valueOf(0);
        }
        if (allowedMaximum == null)
        {
            allowedMaximum = Integer.valueOf(0);
        }
        if (allowedMinimum == null)
        {
            allowedMinimum = Integer.valueOf(0);
        }
    }

    @Override
    public final int hashCode()
    {
        // The hash is computed once and stored in the inherited hashCode field, with 0 meaning not
        // yet computed; for value 1, maximum 2 and minimum 3 the steps give 1, then 2 + 1 * 41 =
        // 43, then 3 + 43 * 41 = 1766.
        int i = hashCode;
        if (i == 0)
        {
            int j = 0;
            int k;
            if (value != null)
            {
                k = value.hashCode();
            } else
            {
                k = 0;
            }
            j = k + j * 41;
            if (allowedMaximum != null)
            {
                k = allowedMaximum.hashCode();
            } else
            {
                k = 0;
            }
            j = k + j * 41;
            if (allowedMinimum != null)
            {
                k = allowedMinimum.hashCode();
            } else
            {
                k = 0;
            }
            i = k + j * 41;
            hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof IntRange))
        {
            return false;
        }
        IntRange other = (IntRange)obj;
        // Equality compares the three fields pairwise through the inherited equals2 helper, in the
        // same order hashCode combines them.
        return equals2(value, other.value) && equals2(allowedMaximum, other.allowedMaximum) && equals2(allowedMinimum, other.allowedMinimum);
    }

    public final IntRange copy()
    {
        IntRange result = new IntRange();
        result.value = value;
        result.allowedMaximum = allowedMaximum;
        result.allowedMinimum = allowedMinimum;
        return result;
    }

    public static IntRange createDefault()
    {
        // The result has all three fields set to 0.
        IntRange result = new IntRange();
        result.onStartObject();
        return result;
    }

    @Override
    public final String toJson()
    {
        return JSON_PARSER.toJson(this);
    }

}
