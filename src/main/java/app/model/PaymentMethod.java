/*
 * Describes one payment method, with an id, a UserStatus, a double availableTime and a type, and
 * converts it between a protobuf-style binary form and JSON. The status travels as its integer
 * code in binary and through UserStatus.nameLookup in JSON. availableTime is always encoded: as a
 * fixed eight-byte double in binary and through JsonConverters.isoDateTimeConverter in JSON.
 * onStartObject and the binary reader replace null strings with empty ones and a null status with
 * nameLookup.constants[0]. hashCode caches its value in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PaymentMethod extends BaseMessage implements Cloneable, Serializable
{
	/** JSON property "id" */
	public String id;

	/** JSON property "status" */
	public UserStatus status;

	/** JSON property "availableTime" */
	public double availableTime;

	/** JSON property "type" */
	public String type;

	/**
	 * Leaves the reference fields null and availableTime at 0.0.
	 */
	public PaymentMethod(){}

	public void onStartObject()
    {
        if(this.id == null) this.id = "";
        // availableTime is a primitive and is already 0.0, so it needs no default here.
        if(this.status == null) this.status = UserStatus.nameLookup.constants[0];
        if(this.type == null) this.type = "";
    }

    public int hashCode()
    {
        // A stored 0 means uncomputed, so a method whose fields hash to 0 is recomputed on each
        // call.
        if (this.hashCode == 0)
        {
            int var_value = 0;
            var_value = (41 * var_value) + ((id == null) ? (0) : (id.hashCode()));
            var_value = (41 * var_value) + ((status == null) ? (0) : (status.hashCode()));
            // Folds the 64 bits of the double into an int by XORing its two halves, the same
            // formula Double.hashCode uses; 0.0 contributes 0.
            long bits = Double.doubleToLongBits(availableTime);
            var_value = (41 * var_value) + (int)(bits ^ (bits >>> 32));
            var_value = (41 * var_value) + ((type == null) ? (0) : (type.hashCode()));
            hashCode = var_value;
        }
        return hashCode;
    }

    public boolean equals(Object other)
    {
        if(other == this) return true;
        if(!(other instanceof PaymentMethod)) return false;
        PaymentMethod that =  (PaymentMethod)other;
        if(!this.equals2(this.id, that.id)) return false;
        if(!this.equals2(this.status, that.status)) return false;
        // availableTime is compared with the primitive != operator rather than through equals2.
        if(this.availableTime != that.availableTime) return false;
        if(!this.equals2(this.type, that.type)) return false;
        return true;
    }

    public PaymentMethod copy()
    {
        // The copy shares the id, type and status references, so it is a shallow copy.
        PaymentMethod var_copy = new PaymentMethod();
        var_copy.id = this.id;
        var_copy.status = this.status;
        var_copy.availableTime = this.availableTime;
        var_copy.type = this.type;
        return var_copy;
    }

    /**
     * Both delegate to copy().
     */
    public MessageNano toMessageNano() { return copy(); }
    public MessageNano clone() { return copy(); }

    public String toJson()
    {
        return jsonSchema.toJson(this);
    }




    

    public static ProtoAdapter2<PaymentMethod> schema = new CachedSizeAdapter()
    {
    	{
            // Wire type 2 is protobuf's length-delimited type.
            this.wireType = 2;
        }

        public int computeSizeNoTag(Object msg)
        {
            PaymentMethod message = (PaymentMethod)msg;
            int cs = 0;
            if(message.id != null)
            {
                String id = (String)message.id;
                int tag = WireFormat.makeTag(1, 0) ;
                cs += ProtoWriter2.computeUInt32SizeNoTag(tag);
                int ssize = ProtoWriter2.computeStringSizeNoTag(id);
                cs += ProtoWriter2.computeUInt32SizeNoTag(ssize) + ssize;
            }
            if(message.status != null)
            {
                int status = message.status.code;
                int tag = WireFormat.makeTag(2, 0) ;
                cs += ProtoWriter2.computeUInt32SizeNoTag(tag);
                // A negative int32 is sign-extended to 64 bits on the wire and so takes 10 varint
                // bytes; a non-negative code takes its plain varint size, such as 1 byte for code
                // 3.
                cs += (status < 0 ? 10 : ProtoWriter2.computeUInt32SizeNoTag(status));
            }
            // availableTime has no null check: it always costs a one-byte tag for field 3 plus 8
            // fixed bytes, even when it is 0.0.
            cs += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            cs += 8;
            if(message.type != null)
            {
                String type = (String)message.type;
                int tag = WireFormat.makeTag(4, 0) ;
                cs += ProtoWriter2.computeUInt32SizeNoTag(tag);
                int ssize = ProtoWriter2.computeStringSizeNoTag(type);
                cs += ProtoWriter2.computeUInt32SizeNoTag(ssize) + ssize;
            }
            // The total is stored on the message as cachedSize and is also returned.
            message.cachedSize = cs;
            return cs;
        }

        public void write(Object msg, ProtoWriter2 output)
        {
            PaymentMethod message = (PaymentMethod)msg;
            if(message.id != null)
            {
                String id = (String)message.id;
                output.writeString(1, id);
            }
            if(message.status != null)
            {
                int status = message.status.code;
                // Writes the status code, not the UserStatus object, as a signed 32-bit varint.
                output.writeInt32(2, status);
            }
            // Always written, which matches the fixed cost counted in computeSizeNoTag.
            output.writeDouble(3, message.availableTime);
            if(message.type != null)
            {
                String type = (String)message.type;
                output.writeString(4, type);
            }
        }

        public Object read(ProtoReader2 input)
        {
        	PaymentMethod message = new PaymentMethod();
            loop:
            while(true)
            {
                // Tag 10 is field 1 length-delimited, 16 is field 2 varint, 25 is field 3 fixed
                // 64-bit and 34 is field 4 length-delimited; 0 ends the loop.
                int number = input.readTag();
                switch(number)
                {
                    case 0:
                        break loop;
                    case 10:
                    {
                        message.id = input.readString();
                        break;
                    }
                    case 16:
                    {
                        int enumValue = input.readInt32();
                        // A wire value v selects UserStatus.values[v + 1], so code 0 picks index 1
                        // and code -1 picks index 0.
                        message.status = UserStatus.values[enumValue + 1];
                        break;
                    }
                    case 25:
                    {
                        // The eight bytes are read little-endian and their bit pattern is
                        // reinterpreted as a double.
                        message.availableTime = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    }
                    case 34:
                    {
                        message.type = input.readString();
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
            // Missing strings become empty and a missing status becomes nameLookup.constants[0];
            // an absent availableTime stays 0.0.
            if(message.id == null) message.id = "";
            if(message.status == null) message.status = UserStatus.nameLookup.constants[0];
            if(message.type == null) message.type = "";
            return message;
        }
    };

    public static JsonAdapter<PaymentMethod> jsonSchema = new MessageJsonAdapter()
    {
        public void readField(BaseMessage __msg,String field,JsonReader reader, String arg)
        {
        	PaymentMethod message = (PaymentMethod)__msg;
            switch(field)
            {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "status":
                    // The status is parsed through UserStatus.nameLookup, with arg passed through
                    // unchanged.
                    message.status = UserStatus.nameLookup.readValue(reader,arg);
                    break;
                case "availableTime":
                    // The converter's result is turned into the primitive field through
                    // doubleValue().
                    message.availableTime = JsonConverters.isoDateTimeConverter.read(reader,arg).doubleValue();
                    break;
                case "type":
                    message.type = reader.nextString();
                    break;
                default:
                    break;
            }
        }

        public void writeField(BaseMessage msg,JsonWriter writer) throws JsonException
        {
        	PaymentMethod message = (PaymentMethod)msg;
            if(message.id != null)
            {
                String id = (String)message.id;
                writer.name("id", id);
            }
            // A null status is omitted from the JSON object, but availableTime below is written
            // unconditionally.
            if(message.status != null)
            {
                UserStatus status = (UserStatus)message.status;
                writer.field("status");
                UserStatus.nameLookup.write(status, writer, true);
            }
            
            writer.field("availableTime");
            // The primitive is boxed with Double.valueOf because the converter writes an object.
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(message.availableTime), writer, true);
            
            if(message.type != null)
            {
                String type = (String)message.type;
                writer.name("type", type);
            }
        }



        // Returns a fresh instance with null references and availableTime 0.0.
        public BaseMessage newMessage() { return new PaymentMethod(); }
    };


}
