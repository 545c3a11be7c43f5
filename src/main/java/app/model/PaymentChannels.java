/*
 * Holds three payment channel strings and converts them between a protobuf-style binary form,
 * using fields 1 to 3, and JSON, using the names alipay, wechat and googleplay. onStartObject
 * turns null strings into empty ones, and createDefault builds its result through it. The binary
 * reader applies the same defaults after decoding. hashCode caches its value in the inherited
 * hashCode field, and copy, clone and toMessageNano each return a new instance sharing the same
 * strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PaymentChannels extends BaseMessage implements Cloneable, Serializable
{
		
	/**
	 * Leaves all three fields null until onStartObject or a reader sets them.
	 */
	public PaymentChannels(){}

	/** JSON property "alipay" */
	public String alipay;

	/** JSON property "wechat" */
	public String wechat;
	
	/** JSON property "googleplay" */
	public String googlePlay;


    public int hashCode()
    {
        // A stored 0 means uncomputed, so when all three strings are empty or null the hash is 0
        // and is recomputed on each call.
        if (this.hashCode == 0)
        {
            int var_value = 0;
            // Example: alipay "a" (hash 97) with the other two empty gives 97, then 41 * 97 =
            // 3977, then 41 * 3977 = 163057.
            var_value = (41 * var_value) + ((alipay == null) ? (0) : (alipay.hashCode()));
            var_value = (41 * var_value) + ((wechat == null) ? (0) : (wechat.hashCode()));
            var_value = (41 * var_value) + ((googlePlay == null) ? (0) : (googlePlay.hashCode()));
            hashCode = var_value;
        }
        return hashCode;
    }

    public boolean equals(Object other)
    {
        if(other == this) return true;
        if(!(other instanceof PaymentChannels)) return false;
        PaymentChannels that =  (PaymentChannels)other;
        // Fields are compared in declaration order and the first mismatch returns false.
        if(!this.equals2(this.alipay, that.alipay)) return false;
        if(!this.equals2(this.wechat, that.wechat)) return false;
        if(!this.equals2(this.googlePlay, that.googlePlay)) return false;        
        return true;
    }
   
    public void onStartObject()
    {
        // Both encoders skip null fields, so after this call all three channels appear in any
        // later output.
        if(this.alipay == null) this.alipay = "";
        if(this.wechat == null) this.wechat = "";
        if(this.googlePlay == null) this.googlePlay = "";
    }    
    
    public static PaymentChannels createDefault()
    {
        PaymentChannels c = new PaymentChannels();
        // All three fields become empty strings, and the defaults are kept in onStartObject alone.
        c.onStartObject();
        return c;
    }

    public String toJson()
    {
        return jsonSchema.toJson(this);
    }

    public PaymentChannels copy()
    {
        // The new instance shares the same immutable strings, so reassigning a field on either
        // message leaves the other unchanged.
        PaymentChannels var_copy = new PaymentChannels();
        var_copy.alipay = this.alipay;
        var_copy.wechat = this.wechat;
        var_copy.googlePlay = this.googlePlay;
        return var_copy;
    }

    /**
     * Both delegate to copy().
     */
    public MessageNano toMessageNano() { return copy(); }
    public MessageNano clone() { return copy(); }

    public static ProtoAdapter2<PaymentChannels> schema = new CachedSizeAdapter()
    {
    	{
            // Wire type 2 is protobuf's length-delimited type.
            this.wireType = 2;
        }

        public int computeSizeNoTag(Object msg)
        {
            PaymentChannels message = (PaymentChannels)msg;
            // Each non-null field costs a tag varint, a varint length prefix and the size from
            // computeStringSizeNoTag; for example, a string size of 10 adds 1 + 1 + 10 = 12 bytes.
            int cs = 0;
            if(message.alipay != null)
            {
                String alipay = (String)message.alipay;
                int tag = WireFormat.makeTag(1, 0) ;
                cs += ProtoWriter2.computeUInt32SizeNoTag(tag);
                int ssize = ProtoWriter2.computeStringSizeNoTag(alipay);
                cs += ProtoWriter2.computeUInt32SizeNoTag(ssize) + ssize;
            }
            if(message.wechat != null)
            {
                String wechat = (String)message.wechat;
                int tag = WireFormat.makeTag(2, 0) ;
                cs += ProtoWriter2.computeUInt32SizeNoTag(tag);
                int ssize = ProtoWriter2.computeStringSizeNoTag(wechat);
                cs += ProtoWriter2.computeUInt32SizeNoTag(ssize) + ssize;
            }
            if(message.googlePlay != null)
            {
                String googlePlay = (String)message.googlePlay;
                int tag = WireFormat.makeTag(3, 0) ;
                cs += ProtoWriter2.computeUInt32SizeNoTag(tag);
                int ssize = ProtoWriter2.computeStringSizeNoTag(googlePlay);
                cs += ProtoWriter2.computeUInt32SizeNoTag(ssize) + ssize;
            }
            // The total is stored on the message as cachedSize and is also returned.
            message.cachedSize = cs;
            return cs;
        }

        public void write(Object msg, ProtoWriter2 output)
        {
            PaymentChannels message = (PaymentChannels)msg;
            // Null fields are skipped here just as in computeSizeNoTag, so output and computed
            // size cover the same fields.
            if(message.alipay != null)
            {
                String alipay = (String)message.alipay;
                output.writeString(1, alipay);
            }
            if(message.wechat != null)
            {
                String wechat = (String)message.wechat;
                output.writeString(2, wechat);
            }
            if(message.googlePlay != null)
            {
                String googlePlay = (String)message.googlePlay;
                output.writeString(3, googlePlay);
            }
        }

        public Object read(ProtoReader2 input)
        {
        	PaymentChannels message = new PaymentChannels();
            loop:
            while(true)
            {
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (3 * 8 + 2 = 26); 0
                // ends the loop.
                int number = input.readTag();
                switch(number)
                {
                    case 0:
                        break loop;
                    case 10:
                    {
                        message.alipay = input.readString();
                        break;
                    }
                    case 18:
                    {
                        message.wechat = input.readString();
                        break;
                    }
                    case 26:
                    {
                        message.googlePlay = input.readString();
                        break;
                    }
                    // Any other tag stops reading, so fields after an unrecognized tag are not
                    // read.
                    default:
                    {
                        break loop;
                    }
                }
            }
            // A channel absent from the input ends up as an empty string, never null.
            if(message.alipay == null) message.alipay = "";
            if(message.wechat == null) message.wechat = "";
            if(message.googlePlay == null) message.googlePlay = "";
            return message;
        }
    };

    public static JsonAdapter<PaymentChannels> jsonSchema = new MessageJsonAdapter()
    {
        public void readField(BaseMessage __msg,String field,JsonReader reader, String arg)
        {
        	PaymentChannels message = (PaymentChannels)__msg;
            // The JSON name "googleplay" is all lower case while the Java field is googlePlay;
            // other names leave the message unchanged here.
            switch(field)
            {
                case "alipay":
                    message.alipay = reader.nextString();
                    break;
                case "wechat":
                    message.wechat = reader.nextString();
                    break;
                case "googleplay":
                    message.googlePlay = reader.nextString();
                    break;
                default:
                    break;
            }
        }

        public void writeField(BaseMessage msg,JsonWriter writer) throws JsonException
        {
        	PaymentChannels message = (PaymentChannels)msg;
            // Only non-null fields are written, so a null channel is missing from the JSON object.
            if(message.alipay != null)
            {
                String alipay = (String)message.alipay;
                writer.name("alipay", alipay);
            }
            if(message.wechat != null)
            {
                String wechat = (String)message.wechat;
                writer.name("wechat", wechat);
            }
            
            if(message.googlePlay != null)
            {
                String googlePlay = (String)message.googlePlay;
                writer.name("googleplay", googlePlay);
            }
            
        }



        // Returns a fresh instance with all three fields null.
        public BaseMessage newMessage() { return new PaymentChannels(); }
    };


}
