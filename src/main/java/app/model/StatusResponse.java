/*
 * Holds one optional status string and converts it to and from JSON and the protobuf wire form
 * through two static adapters. JSON_PARSER uses the key status, while PARSER sizes, writes and
 * reads it as field 1. Protobuf reading and onStartObject both replace a null status with an empty
 * string. equals and hashCode depend only on status.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class StatusResponse extends BaseMessage implements Cloneable, Serializable {

    public String status;

    public static JsonAdapter<StatusResponse> JSON_PARSER = new MessageJsonAdapter() {
        @Override
        public BaseMessage newMessage() {
            return new StatusResponse();
        }

        @Override
        public void writeField(BaseMessage value, JsonWriter out) throws JsonException {
            StatusResponse message = (StatusResponse) value;

            // A null status is left out of the JSON rather than written as null.
            if (message.status != null) {
                out.writeString("status", message.status);
            }
        }

        @Override
        public void readField(BaseMessage value, String name, JsonReader in, String fieldInfo) {
            StatusResponse message = (StatusResponse) value;

            // Any name other than status matches no case and leaves the message unchanged.
            switch (name) {
                case "status":
                    message.status = in.nextString();
                    break;
            }
        }
    };

    @Override
    public BaseMessage clone() {
        StatusResponse message = new StatusResponse();
        message.status = status;
        return message;
    }

    @Override
    public void onStartObject() {
        if (status == null) {
            status = "";
        }
    }

    @Override
    public MessageNano toMessageNano() {
        StatusResponse message = new StatusResponse();
        message.status = status;
        return message;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a later change to status is not reflected and a hash of 0 is recomputed on each call.
        // With one field the result is just status.hashCode(), because 0 * 41 adds nothing.
        int hashCode = this.hashCode;
        if (hashCode == 0)
        {
            hashCode = hashCode * 41 + (status != null ? status.hashCode() : 0);

            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StatusResponse)) {
            return false;
        }

        StatusResponse that = (StatusResponse) other;
        return equals2(this.status, that.status);
    }

    @Override
    public String toJson() {
        return JSON_PARSER.toJson(this);
    }

    public static ProtoAdapter2<StatusResponse> PARSER = new CachedSizeAdapter() {
        {
            // Sets wireType to 2, protobuf's length-delimited wire type, which is the encoding for
            // an embedded message.
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object value) {
            StatusResponse message = (StatusResponse) value;
    
            int size = 0;
            // size2 is treated as the payload length, so its varint size is added as the length
            // prefix. makeTag(1, 0) gives the right tag length because the wire type only occupies
            // the low three bits. If size2 is 2, the field costs 2 + 1 + 1 = 4 bytes.
            if (message.status != null) {
                int size2 = ProtoWriter2.computeStringSizeNoTag(message.status);
                size += size2 + ProtoWriter2.computeUInt32SizeNoTag(size2)
                        + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            }
    
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object value, ProtoWriter2 output) {
            StatusResponse message = (StatusResponse) value;
    
            if (message.status != null) {
                output.writeString(1, message.status);
            }
        }

        @Override
        public Object read(ProtoReader2 input) {
            StatusResponse message = new StatusResponse();
    
            int tag;
            reading:
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // Tag 10 is field 1 with wire type 2 (length-delimited), from the protobuf
                    // rule field << 3 | type.
                    case 10:
                        message.status = input.readString();
                        break;
                    default:
                        // an unknown tag ends parsing
                        break reading;
                }
            }
    
            // An absent status is read as an empty string, so a parsed message never holds null
            // here.
            if (message.status == null) {
                message.status = "";
            }
    
            return message;
        }
    };

}
