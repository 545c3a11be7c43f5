/*
 * Holds one error entry, a message string and an integer internalCode, and converts it to and from
 * a protobuf-style binary form through messageSchema and to and from JSON through jsonSchema. The
 * binary reader and onStartObject both turn a null message into an empty string. The writers leave
 * out a null message but always emit internalCode. clone and toMessageNano each return a new
 * instance with the same field values, and hashCode caches its result in the inherited hashCode
 * field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ErrorDetail extends BaseMessage implements Cloneable, Serializable
{
    public String message;
    public int internalCode;
    public ErrorDetail()
    {
    }

    @Override
    public final BaseMessage clone()
    {
        final ErrorDetail copy = new ErrorDetail();
        copy.message = this.message;
        copy.internalCode = this.internalCode;
        return copy;
    }

    @Override
    public final MessageNano toMessageNano()
    {
        final ErrorDetail that = this;
        final ErrorDetail copy = new ErrorDetail();
        copy.message = that.message;
        copy.internalCode = that.internalCode;
        return copy;
    }

    @Override
    public final void onStartObject()
    {
        // Only message gets a default here; internalCode keeps whatever value it already holds.
        if(this.message == null)
            this.message = "";
    }

    @Override
    public final int hashCode()
    {
        // A stored value of zero means not yet computed; once a nonzero hash is stored it is
        // returned without reading the fields again, while a hash that works out to zero is
        // recomputed on every call.
        int result = this.hashCode;
        if(result == 0)
        {
            // Starting from 0, the first step reduces to the message hash alone; for example, a
            // null message with internalCode 7 gives 41*0 = 0, then 41*0 + 7 = 7.
            result = 41 * result + ((this.message != null) ? this.message.hashCode() : 0);
            result = 41 * result + this.internalCode;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(final java.lang.Object other)
    {
        if(other == this)
            return true;
        if(!(other instanceof ErrorDetail))
            return false;
        final ErrorDetail that = (ErrorDetail) other;
        return equals(this.message, that.message)
        && this.internalCode == that.internalCode;
    }

    /**
     * Binary codec; the instance initializer sets the inherited wireType to 2, which is protobuf's
     * length-delimited wire type.
     */
    public static ProtoAdapter2<ErrorDetail> messageSchema = new CachedSizeAdapter()
    {
        { super.wireType = 2; }
        @Override
        public final ErrorDetail read(final ProtoReader2 in)
        {
            final ErrorDetail out = new ErrorDetail();
            for(;;)
            {
                // Each tag is fieldNumber<<3 | wireType: 10 is field 1 with type 2 (the message
                // string), and 16 is field 2 with type 0 (the internalCode varint).
                final int tag = in.readTag();
                switch(tag)
                {
                    case 10:
                        out.message = in.readString();
                    break;
                    case 16:
                        out.internalCode = in.readInt32();
                    break;
                    // end of input or an unknown tag: fill defaults and stop
                    case 0:
                    default:
                        if(out.message == null)
                            out.message = "";
                        return out;
                }
            }
        }
        @Override
        public final void write(final Object uncheckedData, final ProtoWriter2 out)
        {
            final ErrorDetail data = (ErrorDetail) uncheckedData;
            if(data.message != null)
                out.writeString(1, data.message);
            out.writeInt32(2, data.internalCode);
        }
        @Override
        public final int computeSizeNoTag(final Object uncheckedData)
        {
            final ErrorDetail data = (ErrorDetail) uncheckedData;
            int size = 0;
            if(data.message != null)
            {
                final String str = data.message;
                // The byte total for message is the tag size, plus the varint of the encoded
                // length, plus that length; if computeStringSizeNoTag returns 3, that is 1 + 1 + 3
                // = 5.
                final int tag = WireFormat.makeTag(1, 0);
                int str_byte_len = ProtoWriter2.computeUInt32SizeNoTag(tag);
                final int utf_count = ProtoWriter2.computeStringSizeNoTag(str);
                str_byte_len += ProtoWriter2.computeUInt32SizeNoTag(utf_count) + utf_count;
                size += str_byte_len;
            }
            int tag = WireFormat.makeTag(2, 0);
            size += ProtoWriter2.computeUInt32SizeNoTag(tag);
            int varint = data.internalCode;
            // Negative int32 values are sized as sign-extended 64-bit varints, which take 10
            // bytes; internalCode 300 costs 2 bytes, but -1 costs 10.
            if(varint >= 0)
                size += ProtoWriter2.computeUInt32SizeNoTag(varint);
            else
                size += 10;
            // The total is also stored on the message as cachedSize, so computing the size changes
            // data as a side effect.
            data.cachedSize = size;
            return size;
        }
    };

    /**
     * JSON codec: newMessage creates the instance, writeField emits its fields, and readField
     * assigns one field chosen by its JSON name.
     */
    public static JsonAdapter<ErrorDetail> jsonSchema = new MessageJsonAdapter()
    {
        @Override
        public final BaseMessage newMessage()
        {
            return new ErrorDetail();
        }
        @Override
        public final void writeField(final BaseMessage uncheckedMsg, final JsonWriter out) throws JsonException
        {
            final ErrorDetail data = (ErrorDetail) uncheckedMsg;
            if(data.message != null)
                out.field("message", data.message);
            // internalCode is emitted even at zero, unlike message, which is left out when null.
            out.key("internalCode");
            out.value(data.internalCode);
        }
        @Override
        public final void readField(final BaseMessage uncheckedMsg, final String fieldName, final JsonReader in, final String exceptionPrefix)
        {
            final ErrorDetail data = (ErrorDetail) uncheckedMsg;
            // Names other than message and internalCode match no case and assign nothing.
            switch(fieldName)
            {
                case "message":
                    data.message = in.nextString();
                break;
                case "internalCode":
                    data.internalCode = in.nextInt(0);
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
