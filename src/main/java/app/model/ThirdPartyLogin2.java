/*
 * Holds three optional strings for a third-party login (an id, an access token and a grant type)
 * and two static schemas that convert it to and from protobuf bytes and JSON. The protobuf schema
 * computes and stores the encoded size, writes each non-null field as a length-delimited string
 * under field numbers 1 to 3, and on reading builds a fresh message whose unset fields become
 * empty strings. The JSON schema maps snake_case names onto the same fields. copy, clone and
 * toMessageNano each give a field-for-field copy, and createDefault gives an instance with all
 * three strings empty rather than null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ThirdPartyLogin2 extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<ThirdPartyLogin2> protoSchema = new CachedSizeAdapter() {
        {
            // Wire type 2 is protobuf's length-delimited type, the framing an embedded message
            // uses.
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            ThirdPartyLogin2 message = (ThirdPartyLogin2)object;
            int size = 0;

            String value;
            int tagSize;
            // Each present string costs its tag, a varint length prefix and the string's encoded
            // bytes; for thirdPartyId "abc" that is 1 + 1 + 3 = 5 bytes. The first field assigns
            // size rather than adding to it, which gives the same total because size starts at 0.
            if(message.thirdPartyId != null) {
                value = message.thirdPartyId;
                tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(value);
                size = tagSize + length + ProtoWriter2.computeVarintSize(length) + 0;
            }

            if(message.thirdPartyAccessToken != null) {
                value = message.thirdPartyAccessToken;
                tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(value);
                size += tagSize + length + ProtoWriter2.computeVarintSize(length);
            }

            if(message.grantType != null) {
                value = message.grantType;
                tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(value);
                size += tagSize + length + ProtoWriter2.computeVarintSize(length);
            }

            // Storing the total in cachedSize lets the size be read back later without walking the
            // fields again.
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            ThirdPartyLogin2 message = (ThirdPartyLogin2)object;
            // Fields go out in field-number order and only when non-null, so an empty string set
            // by the reader or createDefault is still written, while null is skipped.
            if(message.thirdPartyId != null) {
                writer.writeString(1, message.thirdPartyId);
            }

            if(message.thirdPartyAccessToken != null) {
                writer.writeString(2, message.thirdPartyAccessToken);
            }

            if(message.grantType != null) {
                writer.writeString(3, message.grantType);
            }

        }

        @Override
        public Object read(ProtoReader2 reader) {
            ThirdPartyLogin2 message = new ThirdPartyLogin2();

            while(true) {
                int tag = reader.readTag();
                // Tags are (field number << 3) | wire type, so 10, 18 and 26 are fields 1, 2 and 3
                // as length-delimited strings.
                switch(tag) {
                    // Tag 0 is treated as the end of input; before returning, any field not seen
                    // is set to "" so a decoded message never holds null strings.
                    case 0:
                        if(message.thirdPartyId == null) {
                            message.thirdPartyId = "";
                        }

                        if(message.thirdPartyAccessToken == null) {
                            message.thirdPartyAccessToken = "";
                        }

                        if(message.grantType == null) {
                            message.grantType = "";
                        }

                        return message;
                    case 10:
                        message.thirdPartyId = reader.readString();
                        break;
                    case 18:
                        message.thirdPartyAccessToken = reader.readString();
                        break;
                    case 26:
                        message.grantType = reader.readString();
                        break;
                    // Any other tag also ends the loop with the same empty-string defaults, so
                    // fields after an unrecognised tag are not read.
                    default:
                        if(message.thirdPartyId == null) {
                            message.thirdPartyId = "";
                        }

                        if(message.thirdPartyAccessToken == null) {
                            message.thirdPartyAccessToken = "";
                        }

                        if(message.grantType == null) {
                            message.grantType = "";
                        }

                        return message;
                }
            }
        }
    };
    public static JsonAdapter<ThirdPartyLogin2> jsonSchema = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            ThirdPartyLogin2 message = (ThirdPartyLogin2)object;
            byte index = -1;
            // Switching on the name's hashCode narrows the candidates, and the equals check inside
            // each case guards against a different name with the same hash. A name that matches
            // none leaves index at -1 and no field is set.
            switch(name.hashCode()) {
                case 2006746558:
                    if(name.equals("thirdparty_access_token")) {
                        index = 1;
                    }
                    break;
                case 1068159867:
                    if(name.equals("thirdparty_id")) {
                        index = 0;
                    }
                    break;
                case 849926269:
                    if(name.equals("grant_type")) {
                        index = 2;
                    }
            }

            // Each recognised name reads exactly one string value into its matching field.
            switch(index) {
                case 0:
                    message.thirdPartyId = reader.nextString();
                    break;
                case 1:
                    message.thirdPartyAccessToken = reader.nextString();
                    break;
                case 2:
                    message.grantType = reader.nextString();
            }

        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            ThirdPartyLogin2 message = (ThirdPartyLogin2)object;
            // Null fields are left out of the JSON entirely; empty strings are still written.
            if(message.thirdPartyId != null) {
                writer.stringField("thirdparty_id", message.thirdPartyId);
            }

            if(message.thirdPartyAccessToken != null) {
                writer.stringField("thirdparty_access_token", message.thirdPartyAccessToken);
            }

            if(message.grantType != null) {
                writer.stringField("grant_type", message.grantType);
            }

        }

        @Override
        public BaseMessage newMessage() {
            return new ThirdPartyLogin2();
        }
    };
    /**
     * All three start null; the protobuf reader, onStartObject and createDefault turn null into
     * "".
     */
    public String thirdPartyAccessToken;
    public String thirdPartyId;
    public String grantType;
    @Override
    public BaseMessage clone() {
        return this.copy();
    }
    /**
     * Replaces each null field with an empty string and leaves existing values alone;
     * createDefault relies on this for its all-empty instance.
     */
    @Override
    public void onStartObject() {
        if(this.thirdPartyId == null) {
            this.thirdPartyId = "";
        }

        if(this.thirdPartyAccessToken == null) {
            this.thirdPartyAccessToken = "";
        }

        if(this.grantType == null) {
            this.grantType = "";
        }

    }
    @Override
    public int hashCode() {
        // The hash is computed once and kept in the inherited hashCode field. While that field is
        // 0 it is recomputed, so a message whose fields all hash to 0, such as one with all three
        // null, is rehashed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = result * 41 + (this.thirdPartyId != null?this.thirdPartyId.hashCode():0);
            result = result * 41 + (this.thirdPartyAccessToken != null?this.thirdPartyAccessToken.hashCode():0);
            result = result * 41 + (this.grantType != null?this.grantType.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public boolean equals(Object object) {
        if(object == this) {
            return true;
        } else if(!(object instanceof ThirdPartyLogin2)) {
            return false;
        } else {
            ThirdPartyLogin2 other = (ThirdPartyLogin2)object;
            // Compares thirdPartyId, then thirdPartyAccessToken, then grantType through equals2,
            // stopping at the first difference.
            return !equals2(this.thirdPartyId, other.thirdPartyId)?false:(!equals2(this.thirdPartyAccessToken, other.thirdPartyAccessToken)?false:equals2(this.grantType, other.grantType));
        }
    }

    /**
     * Only the three string references are assigned to the new instance; strings are immutable, so
     * the copy and the source do not affect each other through them.
     */
    public ThirdPartyLogin2 copy() {
        ThirdPartyLogin2 result = new ThirdPartyLogin2();
        result.thirdPartyId = this.thirdPartyId;
        result.thirdPartyAccessToken = this.thirdPartyAccessToken;
        result.grantType = this.grantType;
        return result;
    }

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public MessageNano toMessageNano() {
        return this.copy();
    }

    /**
     * Produces a message whose three strings are "" rather than null by running onStartObject on a
     * new instance.
     */
    public static ThirdPartyLogin2 createDefault() {
        ThirdPartyLogin2 result = new ThirdPartyLogin2();
        result.onStartObject();
        return result;
    }
}
