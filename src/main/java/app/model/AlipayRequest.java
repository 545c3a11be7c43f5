/*
 * Holds two request strings and converts them between a protobuf-style binary form and JSON. The
 * binary adapter writes each non-null string as a numbered field and rebuilds a message from tags
 * 10 and 18. The JSON adapter maps the same fields to the names alipayAuthRequest and
 * alipayCertificationRequest. Binary reading, createDefault and onStartObject turn a missing
 * string into an empty string. hashCode caches its result in the inherited hashCode field, and
 * equals compares both strings through equals2.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class AlipayRequest extends BaseMessage implements Cloneable, Serializable
{
	/**
	 * Field 1 on the wire and "alipayAuthRequest" in JSON.
	 */
	public String authRequest;
	/**
	 * Field 2 on the wire and "alipayCertificationRequest" in JSON.
	 */
	public String certificationRequest;

	public AlipayRequest(){}
	/**
	 * Both encoders skip null fields, so after this call both strings appear in any later binary
	 * or JSON output.
	 */
	@Override public void onStartObject() {
		if (this.authRequest == null) {
			this.authRequest = "";
		}
		if (this.certificationRequest == null) {
			this.certificationRequest = "";
		}
	}


    @Override
    public int hashCode()
    {
        // A stored 0 means no hash has been computed yet, so a message whose fields hash to 0,
        // such as two empty strings, is recomputed on every call.
        int var_value = hashCode;
        if (var_value == 0)
        {
            // Null counts as 0 and each step multiplies by 41: for authRequest "a" (hash 97) and
            // an empty certificationRequest, the first step gives 97 and the second gives 41 * 97
            // + 0 = 3977.
            var_value = (41 * var_value) + ((authRequest == null) ? (0) : (authRequest.hashCode()));
            var_value = (41 * var_value) + ((certificationRequest == null) ? (0) : (certificationRequest.hashCode()));
            return hashCode = var_value;
        }
        return var_value;
    }

    @Override
    public boolean equals(Object other)
    {
        if(other == this) return true;
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if(!(other instanceof AlipayRequest)) return false;
        AlipayRequest that =  (AlipayRequest)other;
        if(!this.equals2(this.authRequest, that.authRequest)) return false;
        if(!this.equals2(this.certificationRequest, that.certificationRequest)) return false;
        return true;
    }

    public static AlipayRequest createDefault()
    {
        // The constructor leaves both fields null, so both checks below always assign an empty
        // string.
        AlipayRequest c = new AlipayRequest();
        if(c.authRequest == null)
            c.authRequest = ""; // default value, has not been initialized.
        if(c.certificationRequest == null)
            c.certificationRequest = ""; // default value, has not been initialized.
        return c;
    }

    public String toJson()
    {
        return jsonSchema.toJson(this);
    }

    @Override
    public MessageNano toMessageNano()
    {
        // The new instance shares the same immutable String objects, and reassigning a field on
        // either message leaves the other unchanged.
        AlipayRequest var_copy = new AlipayRequest();
        var_copy.authRequest = this.authRequest;
        var_copy.certificationRequest = this.certificationRequest;
        return var_copy;
    }

    public MessageNano clone()
    {
        // Builds the copy the same way as toMessageNano, without calling Object.clone.
        AlipayRequest var_copy = new AlipayRequest();
        var_copy.authRequest = this.authRequest;
        var_copy.certificationRequest = this.certificationRequest;
        return var_copy;
    }

    public static ProtoAdapter2<AlipayRequest> schema = new CachedSizeAdapter()
    {
    	{
            // Wire type 2 is protobuf's length-delimited type.
            this.wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object msg)
        {
            AlipayRequest message = (AlipayRequest)msg;
            // Each non-null field costs a tag varint, a varint length prefix and the size from
            // computeStringSizeNoTag, and a null field costs nothing.
            int cs = 0;
            if(message.authRequest != null)
            {
                String authRequest = (String)message.authRequest;
                int tag = WireFormat.makeTag(1, 0) ;
                cs += ProtoWriter2.computeUInt32SizeNoTag(tag);
                int ssize = ProtoWriter2.computeStringSizeNoTag(authRequest);
                // Example: if computeStringSizeNoTag gives 3, the field adds 1 tag byte, 1 prefix
                // byte (varints under 128 take one byte) and 3 bytes, 5 in all.
                cs += ProtoWriter2.computeUInt32SizeNoTag(ssize) + ssize;
            }
            if(message.certificationRequest != null)
            {
                String certificationRequest = (String)message.certificationRequest;
                int tag = WireFormat.makeTag(2, 0) ;
                cs += ProtoWriter2.computeUInt32SizeNoTag(tag);
                int ssize = ProtoWriter2.computeStringSizeNoTag(certificationRequest);
                cs += ProtoWriter2.computeUInt32SizeNoTag(ssize) + ssize;
            }
            // The total is stored on the message as cachedSize and is also returned.
            message.cachedSize = cs;
            return cs;
        }

        @Override
        public void write(Object msg, ProtoWriter2 output)
        {
            AlipayRequest message = (AlipayRequest)msg;
            // Null fields are skipped here just as in computeSizeNoTag, so the bytes written and
            // the computed size cover the same fields.
            if(message.authRequest != null)
            {
                String authRequest = (String)message.authRequest;
                output.writeString(1, authRequest);
            }
            if(message.certificationRequest != null)
            {
                String certificationRequest = (String)message.certificationRequest;
                output.writeString(2, certificationRequest);
            }
        }

        @Override
        public Object read(ProtoReader2 input)
        {
        	AlipayRequest message = new AlipayRequest();
            loop:
            while(true)
            {
                // A tag is field number * 8 + wire type: 10 is field 1 and 18 is field 2, both
                // length-delimited, and 0 ends the loop.
                int number = input.readTag();
                switch(number)
                {
                    case 0:
                        break loop;
                    case 10:
                    {
                        message.authRequest = input.readString();
                        break;
                    }
                    case 18:
                    {
                        message.certificationRequest = input.readString();
                        break;
                    }
                    // Any other tag stops reading, so fields that follow an unrecognized tag are
                    // not read.
                    default:
                    {
                        break loop;
                    }
                }
            }
            // A field absent from the input ends up as an empty string, not null.
            if(message.authRequest == null) message.authRequest = "";
            if(message.certificationRequest == null) message.certificationRequest = "";
            return message;
        }
    };

    public static JsonAdapter<AlipayRequest> jsonSchema = new MessageJsonAdapter()
    {
        @Override
        public void readField(BaseMessage __msg,String field,JsonReader reader, String arg)
        {
        	AlipayRequest message = (AlipayRequest)__msg;
            // The JSON names differ from the Java field names, and any other name leaves the
            // message unchanged here.
            switch(field)
            {
                case "alipayAuthRequest":
                    message.authRequest = reader.nextString();
                    break;
                case "alipayCertificationRequest":
                    message.certificationRequest = reader.nextString();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage msg,JsonWriter writer) throws JsonException
        {
        	AlipayRequest message = (AlipayRequest)msg;
            // A null field is left out of the JSON object entirely.
            if(message.authRequest != null)
            {
                String authRequest = (String)message.authRequest;
                writer.name("alipayAuthRequest", authRequest);
            }
            if(message.certificationRequest != null)
            {
                String certificationRequest = (String)message.certificationRequest;
                writer.name("alipayCertificationRequest", certificationRequest);
            }
        }


        // Returns a fresh instance with both fields null.
        @Override
        public BaseMessage newMessage() { return new AlipayRequest(); }
    };


}
