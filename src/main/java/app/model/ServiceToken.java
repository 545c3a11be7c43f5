/*
 * A message pairing a service string with a token string, kept free of nulls by createDefault,
 * onStartObject and the protobuf read, which each put empty strings in their place. JSON is
 * handled by jsonAdapter and protobuf by protoAdapter; both skip a null field on write, and the
 * protobuf size counts only the fields that write emits. Equality and the cached hash use both
 * strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ServiceToken extends BaseMessage implements Cloneable, Serializable {

    public static ServiceToken createDefault() {
        ServiceToken result = new ServiceToken();
        // Both fields start null on a new instance, so both branches run and the result holds two
        // empty strings.
        if (result.service == null) {
            result.service = "";
        }
        if (result.token == null) {
            result.token = "";
        }
        return result;
    }

    public String service;
    public String token;

    @Override
    public final void onStartObject() {
        // The same null-to-empty rule is repeated in createDefault and in both return paths of
        // read, so a change to the default belongs in all of them.
        if (this.service == null) {
            this.service = "";
        }
        if (this.token == null) {
            this.token = "";
        }
    }

    @Override
    public final int hashCode() {
        // 0 in the inherited field means not computed; each string adds its own hash, a null adds
        // 0. Example: service "" and token "" give 0, which is why such a message is rehashed on
        // every call. Fields set after the first nonzero hash do not change it.
        int result = hashCode;
        if (result == 0) {
            result = 41 * result + (this.service != null ? service.hashCode() : 0);
            result = 41 * result + (this.token != null ? token.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ServiceToken)) {
            return false;
        }
        ServiceToken m = (ServiceToken) o;
        // Each string is compared through the two-argument equals helper.
        return equals(this.service, m.service) && equals(this.token, m.token);
    }

    @Override
    public final String toJson() {
        return ServiceToken.jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Copies the references; the strings are immutable, so the copy stays independent of the
        // original.
        ServiceToken result = new ServiceToken();
        result.service = this.service;
        result.token = this.token;
        return result;
    }

    @Override
    public final MessageNano clone() {
        ServiceToken result = new ServiceToken();
        result.service = this.service;
        result.token = this.token;
        return result;
    }

    public static JsonAdapter<ServiceToken> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public final void readField(BaseMessage message, String name,
                                    JsonReader reader, String caseName) {
            ServiceToken object = (ServiceToken) message;
            // Other names fall through and are ignored; a name given twice keeps the last value.
            switch (name) {
                case "service":
                    object.service = reader.nextString();
                    break;
                case "token":
                    object.token = reader.nextString();
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter result) throws JsonException {
            ServiceToken object = (ServiceToken) message;
            // Null fields are left out; an empty string is still written.
            if (object.service != null) {
                result.writeString("service", object.service);
            }
            if (object.token != null) {
                result.writeString("token", object.token);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ServiceToken();
        }
    };

    public static ProtoAdapter2<ServiceToken> protoAdapter = new CachedSizeAdapter() {

        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            ServiceToken message = (ServiceToken) o;
            int size = 0;
            // Each present string adds one tag byte, a varint length and the encoded bytes.
            // Example: service "mail" gives 1 + 1 + 4 = 6 bytes, and a token of 300 bytes gives 1
            // + 2 + 300 = 303, since 300 needs a two-byte varint.
            if (message.service != null) {
                int length = ProtoWriter2.encodedLength(message.service);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);

            }
            if (message.token != null) {
                int length = ProtoWriter2.encodedLength(message.token);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);

            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 output) {
            ServiceToken message = (ServiceToken) o;
            // Writes exactly the fields counted in computeSizeNoTag, in field order.
            if (message.service != null) {
                output.writeString(1, message.service);
            }
            if (message.token != null) {
                output.writeString(2, message.token);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            ServiceToken message = new ServiceToken();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    // End of input: any field not read is set to an empty string before returning.
                    case 0:
                        if (message.service == null) {
                            message.service = "";
                        }
                        if (message.token == null) {
                            message.token = "";
                        }
                        return message;
                    // Tag 10 is (1 << 3) | 2, field 1 length-delimited; 18 is (2 << 3) | 2 for
                    // field 2.
                    case 10: message.service = input.readString(); break;
                    case 18: message.token = input.readString(); break;
                    // Any other tag ends decoding early with the same defaults, leaving the rest
                    // of the input unread.
                    default:
                        if (message.service == null) {
                            message.service = "";
                        }
                        if (message.token == null) {
                            message.token = "";
                        }
                        return message;
                }
            }
        }

    };

}
