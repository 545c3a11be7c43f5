/*
 * A message of two strings, name and token, that sets no defaults: create, onStartObject and the
 * protobuf read all leave absent fields null. Null fields are left out of JSON output, protobuf
 * output and the protobuf size, so a null is carried as an absent field in both forms. Equality
 * and the cached hash cover both strings, with a null counting as 0 in the hash.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class NamedToken extends BaseMessage implements Cloneable, Serializable {

    public static NamedToken create() {
        // Both fields stay null.
        NamedToken result = new NamedToken();
        return result;
    }

    public String name;
    public String token;

    /**
     * Sets no defaults, so fields not supplied stay null.
     */
    @Override
    public final void onStartObject() {
    }

    @Override
    public final int hashCode() {
        // 0 in the inherited field means not computed; with both fields null the hash is 0 and is
        // recomputed each call. Set fields before the first call, since a stored hash is not
        // refreshed.
        int result = hashCode;
        if (result == 0) {
            result = 41 * result + (this.name != null ? name.hashCode() : 0);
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
        if (!(o instanceof NamedToken)) {
            return false;
        }
        NamedToken m = (NamedToken) o;
        // Compares each string through the two-argument equals helper.
        return equals(this.name, m.name) && equals(this.token, m.token);
    }

    @Override
    public final String toJson() {
        return NamedToken.jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Shares the string references, which is enough since strings cannot change.
        NamedToken result = new NamedToken();
        result.name = this.name;
        result.token = this.token;
        return result;
    }

    @Override
    public final MessageNano clone() {
        NamedToken result = new NamedToken();
        result.name = this.name;
        result.token = this.token;
        return result;
    }

    public static JsonAdapter<NamedToken> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public final void readField(BaseMessage message, String name,
                                    JsonReader reader, String caseName) {
            NamedToken object = (NamedToken) message;
            // Unrecognised names are skipped; a repeated name keeps its last value.
            switch (name) {
                case "name":
                    object.name = reader.nextString();
                    break;
                case "token":
                    object.token = reader.nextString();
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter result) throws JsonException {
            NamedToken object = (NamedToken) message;
            // A null field is simply not written, so reading the JSON back gives null again.
            if (object.name != null) {
                result.writeString("name", object.name);
            }
            if (object.token != null) {
                result.writeString("token", object.token);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new NamedToken();
        }
    };

    public static ProtoAdapter2<NamedToken> protoAdapter = new CachedSizeAdapter() {

        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            NamedToken message = (NamedToken) o;
            int size = 0;
            if (message.name != null) {
                int length = ProtoWriter2.encodedLength(message.name);
                // Tag byte, varint length prefix, then the bytes. Example: a 20-byte token costs 1
                // + 1 + 20 = 22; a 128-byte one needs a two-byte prefix, 1 + 2 + 128 = 131.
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
            NamedToken message = (NamedToken) o;
            // Writes only the fields counted in computeSizeNoTag.
            if (message.name != null) {
                output.writeString(1, message.name);
            }
            if (message.token != null) {
                output.writeString(2, message.token);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            NamedToken message = new NamedToken();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    // At end of input, fields never seen are returned as null.
                    case 0:
                        return message;
                    // Tag 10 is (1 << 3) | 2, field 1 length-delimited; 18 is field 2.
                    case 10: message.name = input.readString(); break;
                    case 18: message.token = input.readString(); break;
                    // Any other tag ends decoding early and returns what was read, leaving the
                    // rest unread.
                    default:
                        return message;
                }
            }
        }

    };

}
