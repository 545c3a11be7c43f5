/*
 * Message with three string fields, id, type and value, plus a binary adapter and a JSON adapter.
 * PROTO_SCHEMA writes each non-null field as a length-delimited string under field numbers 1 to 3.
 * It reads fields back into a fresh instance and sets any missing field to "". It also computes
 * the encoded size and stores it in cachedSize. JSON_SCHEMA writes and reads the same fields by
 * name. hashCode caches its result, and copy, clone and toMessageNano all return a new instance
 * that shares the same strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PairMessage extends BaseMessage implements Cloneable, Serializable
{
    public String id;
    public String type;
    public String value;

    public static ProtoAdapter2<PairMessage> PROTO_SCHEMA = new CachedSizeAdapter()
    {
        {
            // Marks the message as length-delimited, protobuf wire type 2.
            wireType = 2;
        }

        @Override
        public final void write(Object o, ProtoWriter2 output)
        {
            PairMessage message = (PairMessage) o;
            // Only null fields are skipped; an empty string is still written. A message built by
            // read therefore writes all three fields back out.
            if (message.id != null)
            {
                output.writeString(1, message.id);
            }
            if (message.type != null)
            {
                output.writeString(2, message.type);
            }
            if (message.value != null)
            {
                output.writeString(3, message.value);
            }
        }

        @Override
        public final Object read(ProtoReader2 input)
        {
            PairMessage message = new PairMessage();
            while (true)
            {
                int tag = input.readTag();
                if (tag == 0)
                {
                    break;
                }
                // A protobuf tag is field number << 3 | wire type, so 10, 18 and 26 are fields 1,
                // 2 and 3 with wire type 2 (for example 1 << 3 | 2 = 10).
                if (tag == 10)
                {
                    message.id = input.readString();
                }
                else if (tag == 18)
                {
                    message.type = input.readString();
                }
                else if (tag != 26)
                {
                    // An unrecognized tag ends reading rather than being skipped. Any fields after
                    // it keep their defaults.
                    break;
                }
                else
                {
                    message.value = input.readString();
                }
            }
            
            // A field that was never seen gets "", so a message returned by read has no null
            // fields.
            if (message.id == null)
            {
                message.id = "";
            }
            if (message.type == null)
            {
                message.type = "";
            }
            if (message.value == null)
            {
                message.value = "";
            }
            return message;
        }

        @Override
        public final int computeSizeNoTag(Object o)
        {
            PairMessage message = (PairMessage) o;
            int size;
            if (message.id != null)
            {
                String id = message.id;
                // Each field adds its tag bytes, the varint size of the string length, and the
                // string bytes. For example, a one-byte tag and a valueSize of 3 with a one-byte
                // length give 1 + 1 + 3 = 5.
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0));
                int valueSize = ProtoWriter2.computeStringSizeNoTag(id);
                size = tagSize + (ProtoWriter2.computeUInt32Size(valueSize) + valueSize) + 0;
            }
            else
            {
                size = 0;
            }
            if (message.type != null)
            {
                String type = message.type;
                int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0));
                int valueSize = ProtoWriter2.computeStringSizeNoTag(type);
                size += tagSize + (ProtoWriter2.computeUInt32Size(valueSize) + valueSize);
            }
            if (message.value != null)
            {
                String value = message.value;
                int	tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0));
                int	valueSize = ProtoWriter2.computeStringSizeNoTag(value);
                size += tagSize + (ProtoWriter2.computeUInt32Size(valueSize) + valueSize);
            }
            message.cachedSize = size;
            return size;
        }
    };

    public static JsonAdapter<PairMessage> JSON_SCHEMA = new MessageJsonAdapter()
    {

        @Override
        public final BaseMessage newMessage()
        {
            return new PairMessage();
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter writer) throws JsonException
        {
            PairMessage message = (PairMessage) baseMessage;
            if (message.id != null)
            {
                writer.writeString("id", message.id);
            }
            if (message.type != null)
            {
                writer.writeString("type", message.type);
            }
            if (message.value != null)
            {
                writer.writeString("value", message.value);
            }
        }

        @Override
        public final void readField(BaseMessage baseMessage, String fieldName, JsonReader reader, String text)
        {
            PairMessage message = (PairMessage) baseMessage;
            int obj = -1;
            // Switches on hashCode first, then confirms the name with equals, because different
            // strings can share a hash. An unknown name leaves obj at -1, and no value is read
            // into the message.
            switch (fieldName.hashCode())
            {
                case 3355:
                    if (fieldName.equals("id"))
                    {
                        obj = 0;
                    }
                    break;
                case 111972721:
                    if (fieldName.equals("value"))
                    {
                        obj = 2;
                    }
                    break;
                case 3575610:
                    if (fieldName.equals("type"))
                    {
                        obj = 1;
                    }
                    break;
                default:
                    break;
            }
            switch (obj)
            {
                case 0:
                    message.id = reader.nextString();
                    break;
                case 1:
                    message.type = reader.nextString();
                    break;
                case 2:
                    message.value = reader.nextString();
                    break;
                default:
                    break;
            }
        }
        
    };

    public PairMessage() {}

    @Override
    public final MessageNano toMessageNano()
    {
        // Returns a fresh copy, not this instance.
        return copy();
    }

    @Override
    public final String toJson()
    {
        return PairMessage.JSON_SCHEMA.toJson(this);
    }

    @Override
    public final void onStartObject()
    {
        // Replaces null fields with "", the same defaults that PROTO_SCHEMA.read applies.
        if (id == null)
        {
            id = "";
        }
        if (type == null)
        {
            type = "";
        }
        if (value == null)
        {
            value = "";
        }
    }

    @Override
    public final int hashCode()
    {
        // 0 means "not yet computed". A message whose fields hash to 0, such as one with all
        // fields null, recomputes on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0)
        {
            String id = this.id;
            int i = 0;
            // For example, with id and value null and type hashing to t, the result is (0 * 41 +
            // t) * 41 + 0 = 41t.
            hashCode = (((id != null ? id.hashCode() : 0) * 41) + (type != null? type.hashCode() : 0)) * 41;
            if (value != null)
            {
                i = value.hashCode();
            }
            hashCode += i;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean equal = true;
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof PairMessage))
        {
            return false;
        }
        PairMessage message = (PairMessage) obj;
        // Compares the same three fields that hashCode mixes. Any one difference makes the
        // messages unequal.
        if (!equals(id, message.id) || !equals(type, message.type) || !equals(value, message.value))
        {
            equal = false;
        }
        return equal;
    }

    /**
     * Shallow copy. The new message shares the original's String references, which is enough
     * because strings are immutable.
     */
    public final PairMessage copy()
    {
        PairMessage message = new PairMessage();
        message.id = id;
        message.type = type;
        message.value = value;
        return message;
    }

    @Override
    public final BaseMessage clone()
    {
        // Builds the result through copy rather than Object.clone, so there is no
        // CloneNotSupportedException path.
        return copy();
    }
}
