/*
 * Carries a reaction made of a type string, an id string and a ReactionType action, encoded to a
 * protobuf-style binary form by messageSchema and to JSON by jsonSchema. The binary form stores
 * action as its numeric value, from -1 to 1, and the reader adds one to index ReactionType.values.
 * JSON instead writes and reads action by name through ReactionType.nameLookup. onStartObject and
 * the binary reader replace each null field with a default: empty strings, and the first entry of
 * nameLookup's values for action.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ReactionRequest extends BaseMessage implements Cloneable, Serializable
{
    public String type;
    public String id;
    /**
     * Null means absent: the binary writer, the size computation and the JSON output skip it.
     */
    public ReactionType action;
    public ReactionRequest()
    {
    }

    @Override
    public final BaseMessage clone()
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
        if(this.type == null)
            this.type = "";
        if(this.id == null)
            this.id = "";
        if(this.action == null)
            this.action = ReactionType.nameLookup.values[0];
    }

    @Override
    public final int hashCode()
    {
        int result = this.hashCode;
        if(result == 0)
        {
            // With all three fields null the hash is 0, which the cache treats as not computed, so
            // it is worked out again on every call.
            result = 41 * result + ((this.type != null) ? this.type.hashCode() : 0);
            result = 41 * result + ((this.id != null) ? this.id.hashCode() : 0);
            result = 41 * result + ((this.action != null) ? this.action.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(final java.lang.Object other)
    {
        if(other == this)
            return true;
        if(!(other instanceof ReactionRequest))
            return false;
        final ReactionRequest that = (ReactionRequest) other;
        return equals(this.type, that.type)
        && equals(this.id, that.id)
        && equals(this.action, that.action);
    }

    public final ReactionRequest copy()
    {
        final ReactionRequest copy = new ReactionRequest();
        // A shallow copy is enough here, because String and enum values are immutable.
        copy.type = this.type;
        copy.id = this.id;
        copy.action = this.action;
        return copy;
    }

    public static ProtoAdapter2<ReactionRequest> messageSchema = new CachedSizeAdapter()
    {
        { super.wireType = 2; }
        @Override
        public final ReactionRequest read(final ProtoReader2 in)
        {
            final ReactionRequest out = new ReactionRequest();
            for(;;)
            {
                final int tag = in.readTag();
                // Tags 10 and 18 are fields 1 and 2 as length-delimited strings; 24 is field 3 as
                // a varint (the action).
                switch(tag)
                {
                    case 10:
                        out.type = in.readString();
                    break;
                    case 18:
                        out.id = in.readString();
                    break;
                    case 24:
                        // Wire values start at -1, so adding one turns them into indexes into
                        // ReactionType.values: 0 becomes index 1 (like), and 1 becomes index 2
                        // (comment).
                        final int actionIndex = in.readInt32() + 1;
                        // A value outside the range, such as 5 giving index 6, falls back to
                        // values[0], the first declared constant, unknown_.
                        out.action = (actionIndex >= 0 && actionIndex < ReactionType.values.length) ? ReactionType.values[actionIndex] : ReactionType.values[0];
                    break;
                    // end of input or an unknown tag: fill defaults and stop
                    case 0:
                    default:
                        if(out.type == null)
                            out.type = "";
                        if(out.id == null)
                            out.id = "";
                        if(out.action == null)
                            out.action = ReactionType.nameLookup.values[0];
                        return out;
                }
            }
        }
        @Override
        public final void write(final Object uncheckedData, final ProtoWriter2 out)
        {
            final ReactionRequest data = (ReactionRequest) uncheckedData;
            if(data.type != null)
                out.writeString(1, data.type);
            if(data.id != null)
                out.writeString(2, data.id);
            // Writes the constant's value field, so like goes out as 0 and unknown_ as -1.
            if(data.action != null)
                out.writeInt32(3, data.action.value);
        }
        @Override
        public final int computeSizeNoTag(final Object uncheckedData)
        {
            final ReactionRequest data = (ReactionRequest) uncheckedData;
            int size = 0;
            if(data.type != null)
            {
                final String str = data.type;
                final int tag = WireFormat.makeTag(1, 0);
                int str_byte_len = ProtoWriter2.computeUInt32SizeNoTag(tag);
                final int utf_count = ProtoWriter2.computeStringSizeNoTag(str);
                str_byte_len += ProtoWriter2.computeUInt32SizeNoTag(utf_count) + utf_count;
                size += str_byte_len;
            }
            if(data.id != null)
            {
                final String str = data.id;
                final int tag = WireFormat.makeTag(2, 0);
                int str_byte_len = ProtoWriter2.computeUInt32SizeNoTag(tag);
                final int utf_count = ProtoWriter2.computeStringSizeNoTag(str);
                str_byte_len += ProtoWriter2.computeUInt32SizeNoTag(utf_count) + utf_count;
                size += str_byte_len;
            }
            if(data.action != null)
            {
                // The action costs 1 tag byte plus its value; unknown_'s -1 is negative, so it
                // adds 10 bytes.
                final int tag = WireFormat.makeTag(3, 0);
                size += ProtoWriter2.computeUInt32SizeNoTag(tag);
                final int enum_val = data.action.value;
                if(enum_val >= 0)
                    size += ProtoWriter2.computeUInt32SizeNoTag(enum_val);
                else
                    size += 10;
            }
            // Stores the total on the message as cachedSize, as well as returning it.
            data.cachedSize = size;
            return size;
        }
    };

    public static JsonAdapter<ReactionRequest> jsonSchema = new MessageJsonAdapter()
    {
        @Override
        public final BaseMessage newMessage()
        {
            return new ReactionRequest();
        }
        @Override
        public final void writeField(final BaseMessage uncheckedMsg, final JsonWriter out) throws JsonException
        {
            final ReactionRequest data = (ReactionRequest) uncheckedMsg;
            if(data.type != null)
                out.field("type", data.type);
            if(data.id != null)
                out.field("id", data.id);
            if(data.action != null)
            {
                out.key("action");
                // JSON uses the constant's name through nameLookup, rather than the number the
                // binary form uses.
                ReactionType.nameLookup.writeValue(data.action, out, true);
            }
        }
        @Override
        public final void readField(final BaseMessage uncheckedMsg, final String fieldName, final JsonReader in, final String exceptionPrefix)
        {
            final ReactionRequest data = (ReactionRequest) uncheckedMsg;
            // Names other than type, id and action match no case and assign nothing.
            switch(fieldName)
            {
                case "type":
                    data.type = in.nextString();
                break;
                case "id":
                    data.id = in.nextString();
                break;
                case "action":
                    data.action = ReactionType.nameLookup.readValue(in, exceptionPrefix);
                break;
            }
        }
    };

    @Override
    public final String toJson()
    {
        return jsonSchema.toJson(this);
    }
}
