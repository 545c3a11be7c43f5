/*
 * Models an error reply: a code and subCode, message and subMessage text, a list of ErrorDetail
 * entries, plus paging and total. messageSchema encodes the first five as protobuf fields 1 to 5
 * and hands list elements to ErrorDetail.messageSchema through a shared list adapter. jsonSchema
 * also carries paging and total, and it uses the JSON key subMsg for subMessage. clone and
 * toMessageNano both go through copy. onStartObject, emptyInstance and the binary reader each
 * default only subMessage, to an empty string.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

public final class ErrorResponse extends BaseMessage implements Cloneable, Serializable
{
    public int code;
    /**
     * Null means absent: the binary writer, the size computation and the JSON output all skip it,
     * and copy leaves the copy's list null too.
     */
    public List<ErrorDetail> errors;
    public String message;
    public int subCode;
    public String subMessage;
    /** The paging and the item count a list response carries beside its status. */
    public PagingInfo paging;
    /**
     * Carried only by the JSON codec, and written only when nonzero.
     */
    public int total;
    public ErrorResponse()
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
        // Only subMessage is defaulted; message and errors stay null if they were never set.
        if(this.subMessage == null)
            this.subMessage = "";
    }

    @Override
    public final int hashCode()
    {
        // Zero means not yet computed; a nonzero result is reused without reading the fields
        // again.
        int result = this.hashCode;
        if(result == 0)
        {
            // The hash folds in code, errors, message, subCode and subMessage with multiplier 41;
            // code 1 with everything else null or zero gives 1, then 41, 1681, 68921 and finally
            // 2825761.
            result = 41 * result + this.code;
            // List hashing follows the List.hashCode contract, so both the element order and each
            // ErrorDetail's own hashCode count.
            result = 41 * result + ((this.errors != null) ? this.errors.hashCode() : 0);
            result = 41 * result + ((this.message != null) ? this.message.hashCode() : 0);
            result = 41 * result + this.subCode;
            result = 41 * result + ((this.subMessage != null) ? this.subMessage.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(final java.lang.Object other)
    {
        if(other == this)
            return true;
        if(!(other instanceof ErrorResponse))
            return false;
        final ErrorResponse that = (ErrorResponse) other;
        // Compares the same five fields the hash uses, so responses that are equal here also hash
        // alike.
        return this.code == that.code
        && equals(this.errors, that.errors)
        && equals(this.message, that.message)
        && this.subCode == that.subCode
        && equals(this.subMessage, that.subMessage);
    }

    public final ErrorResponse copy()
    {
        final ErrorResponse copy = new ErrorResponse();
        copy.code = this.code;
        // The copy gets a list built by mapList with ErrorDetailCopier.INSTANCE, which creates a
        // new ErrorDetail for each element it is applied to.
        if(this.errors != null)
            copy.errors = mapList(this.errors, ErrorDetailCopier.INSTANCE);
        // Strings are immutable, so sharing the same references is enough.
        copy.message = this.message;
        copy.subCode = this.subCode;
        copy.subMessage = this.subMessage;
        // paging is assigned by reference, so the copy and the original point to the same
        // PagingInfo object.
        copy.paging = this.paging;
        copy.total = this.total;
        return copy;
    }

    /**
     * Returns a fresh response in the same state onStartObject leaves: subMessage is an empty
     * string and every other field keeps its Java default.
     */
    public static ErrorResponse emptyInstance()
    {
        ErrorResponse out = new ErrorResponse();
        if(out.subMessage == null)
            out.subMessage = "";
        return out;
    }

    /**
     * Binary codec for fields 1 to 5, marked with wire type 2 like the other message schemas here.
     */
    public static ProtoAdapter2<ErrorResponse> messageSchema = new CachedSizeAdapter()
    {
        { super.wireType = 2; }
        @Override
        public final ErrorResponse read(final ProtoReader2 in)
        {
            final ErrorResponse out = new ErrorResponse();
            for(;;)
            {
                final int tag = in.readTag();
                // Tags are field<<3 | wireType: 8 is code, 18 is errors, 26 is message, 32 is
                // subCode and 42 is subMessage; for example, 26 = 3<<3 | 2.
                switch(tag)
                {
                    case 8:
                        out.code = in.readInt32();
                    break;
                    case 18:
                        ProtoAdapter2 adapter = ErrorDetail.messageSchema;
                        // The list adapter is created on first use and kept in
                        // ErrorDetail.messageSchema.listAdapter, so read, write and size all reuse
                        // that one instance.
                        final ProtoAdapter2 elementAdapter = adapter.listAdapter == null ? (adapter.listAdapter = new StringListAdapter<>(adapter)) : adapter.listAdapter;
                        // The returned list is assigned directly, so a later tag 18 replaces any
                        // list read earlier.
                        out.errors = (List) in.readMessage(elementAdapter);
                    break;
                    case 26:
                        out.message = in.readString();
                    break;
                    case 32:
                        out.subCode = in.readInt32();
                    break;
                    case 42:
                        out.subMessage = in.readString();
                    break;
                    // end of input or an unknown tag: fill defaults and stop
                    case 0:
                    default:
                        if(out.subMessage == null)
                            out.subMessage = "";
                        return out;
                }
            }
        }
        @Override
        public final void write(final Object uncheckedData, final ProtoWriter2 out)
        {
            final ErrorResponse data = (ErrorResponse) uncheckedData;
            // code and subCode are written even at zero; errors, message and subMessage are
            // written only when non-null.
            out.writeInt32(1, data.code);
            if(data.errors != null)
            {
                final List<ErrorDetail> list = data.errors;
                ProtoAdapter2 adapter = ErrorDetail.messageSchema;
                final ProtoAdapter2 elementAdapter = adapter.listAdapter == null ? (adapter.listAdapter = new StringListAdapter<>(adapter)) : adapter.listAdapter;
                out.writeMessage(2, list, elementAdapter);
            }
            if(data.message != null)
                out.writeString(3, data.message);
            out.writeInt32(4, data.subCode);
            if(data.subMessage != null)
                out.writeString(5, data.subMessage);
        }
        @Override
        public final int computeSizeNoTag(final Object uncheckedData)
        {
            final ErrorResponse data = (ErrorResponse) uncheckedData;
            int size = 0;
            int tag = WireFormat.makeTag(1, 0);
            size += ProtoWriter2.computeUInt32SizeNoTag(tag);
            int varint = data.code;
            // A negative code is sized at 10 bytes, so code -1 costs 1 tag byte plus 10.
            if(varint >= 0)
                size += ProtoWriter2.computeUInt32SizeNoTag(varint);
            else
                size += 10;
            if(data.errors != null)
            {
                final Object list = data.errors;
                ProtoAdapter2 adapter = ErrorDetail.messageSchema;
                final ProtoAdapter2 elementAdapter = adapter.listAdapter == null ? (adapter.listAdapter = new StringListAdapter<>(adapter)) : adapter.listAdapter;
                // The nested list costs the tag bytes, plus the varint holding the list's encoded
                // length, plus that length; a 20-byte list body adds 1 + 1 + 20 = 22.
                tag = WireFormat.makeTag(2, 0);
                varint = elementAdapter.computeSizeNoTag(list);
                size += ProtoWriter2.computeUInt32SizeNoTag(varint) + varint + ProtoWriter2.computeUInt32SizeNoTag(tag);
            }
            if(data.message != null)
            {
                final String str = data.message;
                // Same formula as for message in ErrorDetail: tag bytes, then length varint, then
                // the encoded length.
                tag = WireFormat.makeTag(3, 0);
                int str_byte_len = ProtoWriter2.computeUInt32SizeNoTag(tag);
                final int utf_count = ProtoWriter2.computeStringSizeNoTag(str);
                str_byte_len += ProtoWriter2.computeUInt32SizeNoTag(utf_count) + utf_count;
                size += str_byte_len;
            }
            tag = WireFormat.makeTag(4, 0);
            size += ProtoWriter2.computeUInt32SizeNoTag(tag);
            varint = data.subCode;
            if(varint >= 0)
                size += ProtoWriter2.computeUInt32SizeNoTag(varint);
            else
                size += 10;
            if(data.subMessage != null)
            {
                final String str = data.subMessage;
                tag = WireFormat.makeTag(5, 0);
                int str_byte_len = ProtoWriter2.computeUInt32SizeNoTag(tag);
                final int utf_count = ProtoWriter2.computeStringSizeNoTag(str);
                str_byte_len += ProtoWriter2.computeUInt32SizeNoTag(utf_count) + utf_count;
                size += str_byte_len;
            }
            // Stores the total on the message as cachedSize, as well as returning it.
            data.cachedSize = size;
            return size;
        }
    };

    /**
     * JSON codec, which covers paging and total in addition to the binary fields.
     */
    public static JsonAdapter<ErrorResponse> jsonSchema = new MessageJsonAdapter()
    {
        @Override
        public final BaseMessage newMessage()
        {
            return new ErrorResponse();
        }
        @Override
        public final void writeField(final BaseMessage uncheckedMsg, final JsonWriter out) throws JsonException
        {
            final ErrorResponse data = (ErrorResponse) uncheckedMsg;
            // code and subCode are always emitted; errors, message, subMessage and paging only
            // when non-null; total only when nonzero, so a total of 0 never appears.
            out.key("code");
            out.value(data.code);
            if(data.errors != null)
            {
                out.key("errors");
                writeList(data.errors, out, ErrorDetail.jsonSchema);
            }
            if(data.message != null)
                out.field("message", data.message);
            out.key("subCode");
            out.value(data.subCode);
            if(data.subMessage != null)
                out.field("subMsg", data.subMessage);
            if(data.paging != null)
            {
                out.key("paging");
                // The nested object is written through PagingInfo's own JSON schema.
                PagingInfo.jsonSchema.write(data.paging, out, true);
            }
            if(data.total != 0)
            {
                out.key("total");
                out.value(data.total);
            }
        }
        @Override
        public final void readField(final BaseMessage uncheckedMsg, final String fieldName, final JsonReader in, final String exceptionPrefix)
        {
            final ErrorResponse data = (ErrorResponse) uncheckedMsg;
            switch(fieldName)
            {
                case "code":
                    data.code = in.nextInt(0);
                break;
                case "errors":
                    // readList builds the entries through ErrorDetail.jsonSchema, and the result
                    // replaces any earlier list.
                    data.errors = readList(in, ErrorDetail.jsonSchema, exceptionPrefix);
                break;
                case "message":
                    data.message = in.nextString();
                break;
                case "subCode":
                    data.subCode = in.nextInt(0);
                break;
                case "subMsg":
                    data.subMessage = in.nextString();
                break;
                case "paging":
                    data.paging = PagingInfo.jsonSchema.read(in, exceptionPrefix);
                break;
                case "total":
                    data.total = in.nextInt(0);
                break;
            }
        }
    };

    @Override
    public final String toJson()
    {
        return jsonSchema.toJson(this);
    }

    // the codecs under the names other messages use; declared last, so they take the values set above
    public static ProtoAdapter2<ErrorResponse> binarySerializer = messageSchema;
    public static JsonAdapter<ErrorResponse> jsonSerializer = jsonSchema;
    public static JsonAdapter<ErrorResponse> jsonAdapter = jsonSchema;
}
