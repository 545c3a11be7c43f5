/*
 * Wraps a meta part (an ErrorResponse) and a data part (a Model) and converts the pair to and from
 * a protobuf-style binary form and JSON. Each nested part goes through its own type's adapter.
 * Binary reading and onStartObject fill a missing part with an empty value. hashCode, equals and
 * copy cover only meta and data, and the Result values are outside both encodings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Envelope with meta (field 1, an ErrorResponse) and data (field 2, the Model payload), both nested
 * as length-delimited messages.
 */
public final class ApiResponse  extends BaseMessage  implements Cloneable, Serializable
{
	/** JSON property "meta" */
	public ErrorResponse meta;

	/** JSON property "data" */
	public Model data;

	/**
	 * The two values an account answer carries (AuthRepository reads them); no codec fills them,
	 * so they stay null until something sets them.
	 */
	public final Result result = new Result();

	/**
	 * Declares no equals or hashCode of its own, so two Result objects compare by identity.
	 */
	public static final class Result implements Serializable
	{
		public String primaryValue;
		public String secondaryValue;
	}

	public ApiResponse(){}

	@Override
	public void onStartObject()
    {
        // Missing parts are filled with ErrorResponse.emptyInstance() and
        // Model.createEmpty(), so neither is left null.
        if(meta == null)
        	meta = ErrorResponse.emptyInstance();
        if(data == null)
        	data = Model.createEmpty();
    }

    public int hashCode()
    {
        // A stored 0 means uncomputed, so a response whose parts hash to 0, such as two null
        // parts, is recomputed each call; result is not part of the hash.
        if (hashCode == 0)
        {
            int var_value = 0;
            // Order matters: with a meta hash of 2 and a data hash of 5, the first step gives 2
            // and the second gives 41 * 2 + 5 = 87.
            var_value = (41 * var_value) + ((meta == null) ? (0) : (meta.hashCode()));
            var_value = (41 * var_value) + ((data == null) ? (0) : (data.hashCode()));
            hashCode = var_value;
        }
        return hashCode;
    }

    public boolean equals(Object other)
    {
        if(other == this) return true;
        if(!(other instanceof ApiResponse)) return false;
        ApiResponse that =  (ApiResponse)other;
        // Only meta and data are compared; the result values play no part in equality.
        if(!this.equals2(this.meta, that.meta)) return false;
        if(!this.equals2(this.data, that.data)) return false;
        return true;
    }

    public String toJson()
    {
        return jsonSchema.toJson(this);
    }

    /**
     * Deep copy: meta is copied through its own copy() and data through Model.copy(), so
     * neither nested object is shared.
     */
    public ApiResponse copy()
    {
        // A null part stays null in the copy, and the copy's result is a fresh Result with both
        // values null, because copy does not carry them over.
        ApiResponse var_copy = new ApiResponse();
        if (this.meta == null) var_copy.meta = null;
        else
        {
            ErrorResponse b = this.meta;
            var_copy.meta = b.copy();
        }
        if (this.data == null) var_copy.data = null;
        else
        {
            var_copy.data = this.data.copy();
        }
        return var_copy;
    }

    /**
     * Both return the deep copy built by copy().
     */
    public MessageNano toMessageNano() { return copy(); }
    public MessageNano clone() { return copy(); }

    public static ProtoAdapter2<ApiResponse> schema = new CachedSizeAdapter()
    {
    	{
            // Wire type 2 is protobuf's length-delimited type.
            this.wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object msg)
        {
            ApiResponse message = (ApiResponse)msg;
            // Each non-null part costs a tag varint, a varint holding the nested size, and the
            // nested size itself as computed by ErrorResponse.messageSchema or Model.ADAPTER.
            int cs = 0;
            if(message.meta != null)
            {
                ErrorResponse meta = message.meta;
                int tag = WireFormat.makeTag(1, 0) ;
                cs += ProtoWriter2.computeUInt32SizeNoTag(tag);
                int ssize = ErrorResponse.messageSchema.computeSizeNoTag(meta);
                // Example: a nested size of 200 needs a two-byte varint prefix because it exceeds
                // 127, so the part costs 1 + 2 + 200 = 203 bytes.
                cs += ProtoWriter2.computeUInt32SizeNoTag(ssize) + ssize;
            }
            if(message.data != null)
            {
                Model data = message.data;
                int tag = WireFormat.makeTag(2, 0) ;
                cs += ProtoWriter2.computeUInt32SizeNoTag(tag);
                int ssize = Model.ADAPTER.computeSizeNoTag(data);
                cs += ProtoWriter2.computeUInt32SizeNoTag(ssize) + ssize;
            }
            // The total is stored on the message as cachedSize and is also returned.
            message.cachedSize = cs;
            return cs;
        }

        @Override
        public void write(Object msg, ProtoWriter2 output)
        {
        	ApiResponse message = (ApiResponse)msg;
            if(message.meta != null)
            {
                ErrorResponse meta = message.meta;
                // Each part is written with the same adapter that computeSizeNoTag used for it.
                output.writeMessage(1, meta, ErrorResponse.messageSchema);
            }
            if(message.data != null)
            {
                Model data = message.data;
                output.writeMessage(2, data, Model.ADAPTER);
            }
        }

        @Override
        public Object read(ProtoReader2 input)
        {
        	ApiResponse message = new ApiResponse();
            loop:
            while(true)
            {
                // Tags 10 and 18 are fields 1 and 2 with wire type 2, each a nested message; 0
                // ends the loop and any other tag stops reading.
                int number = input.readTag();
                switch(number)
                {
                    case 0:
                        break loop;
                    case 10:
                    {
                        message.meta = input.readMessage(ErrorResponse.messageSchema);
                        break;
                    }
                    case 18:
                    {
                        message.data = input.readMessage(Model.ADAPTER);
                        break;
                    }
                    default:
                    {
                        break loop;
                    }
                }
            }
            // A part missing from the input gets the same empty value that onStartObject supplies.
            if(message.meta == null) message.meta = ErrorResponse.emptyInstance();
            if(message.data == null) message.data = Model.createEmpty();
            return message;
        }
    };

    public static JsonAdapter<ApiResponse> jsonSchema = new MessageJsonAdapter()
    {
        public void readField(BaseMessage __msg,String field,JsonReader reader, String arg)
        {
        	ApiResponse message = (ApiResponse)__msg;
            // Each part is parsed by its own type's jsonSchema, with arg passed through unchanged;
            // other names leave the message unchanged here.
            switch(field)
            {
                case "meta":
                    message.meta = ErrorResponse.jsonSchema.read(reader,arg);
                    break;
                case "data":
                    message.data = Model.jsonSchema.read(reader,arg);
                    break;
                default:
                    break;
            }
        }

        public void writeField(BaseMessage msg,JsonWriter writer) throws JsonException
        {
        	ApiResponse message = (ApiResponse)msg;
            // A null part is omitted; for a present part the property name is written before the
            // nested object.
            if(message.meta != null)
            {
                ErrorResponse meta = message.meta;
                writer.field("meta");
                ErrorResponse.jsonSchema.write(meta, writer, true);
            }
            if(message.data != null)
            {
                Model data = message.data;
                writer.field("data");
                Model.jsonSchema.write(data, writer, true);
            }
        }


        public BaseMessage newMessage() { return new ApiResponse(); }
    };

    /**
     * A second name for the same adapter object, not a separate adapter.
     */
    public static JsonAdapter<ApiResponse> jsonAdapter = jsonSchema;


}
