/*
 * Holds a provider string and a nested ValidateMessage, and converts them to and from the protobuf
 * wire format and JSON. The static proto adapter sizes, writes and reads field 1 (provider) and
 * field 2 (code), and hands the nested message to ValidateMessage.protoParser. The static json
 * adapter maps the same two fields by name through ValidateMessage.jsonAdapter. The binary read
 * fills absent fields with empty defaults, and onStartObject applies the same defaults to an
 * existing instance. copy backs both clone and toMessageNano, and hashCode caches its result in
 * the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ProviderCode extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<ProviderCode> proto = new CachedSizeAdapter() {
        {
            // Wire type 2 is protobuf's length-delimited type, the one nested messages use.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            // The size covers only the non-null fields and leaves out this message's own tag and
            // length prefix; a null provider and a null code give 0.
            int size = 0;
            ProviderCode message = (ProviderCode) o;
            if (message.provider != null) {
                int length = ProtoWriter2.encodedLength(message.provider);
                // Each present string costs its tag varint, a length varint and its bytes:
                // provider "abc" gives 1 + 1 + 3 = 5.
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.code != null) {
                // The nested message's body size comes from its own parser, and its length prefix
                // and field-2 tag are added on top.
                int codeSize = ValidateMessage.protoParser.computeSizeNoTag(message.code);
                size += ProtoWriter2.computeRawVarint32Size(codeSize) + codeSize
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            // cachedSize is overwritten on every computation, so it reflects the fields as they
            // were at the last size call.
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 protoWriter) {
            ProviderCode message = (ProviderCode) o;
            // Null fields are skipped here exactly as computeSizeNoTag skips them; if the two
            // checks disagreed, the size would not match the bytes written.
            if (message.provider != null) {
                protoWriter.writeString(1, message.provider);
            }
            if (message.code != null) {
                protoWriter.writeMessage(2, message.code, ValidateMessage.protoParser);
            }
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            ProviderCode message = new ProviderCode();
            while (true) {
                // A tag is the field number shifted left three bits, ORed with the wire type, so
                // 10 is field 1 and 18 is field 2, both length-delimited; tag 0 ends the loop.
                switch (protoReader2.readTag()) {
                    case 0:
                        // A field absent from the input comes back as "" or a default
                        // ValidateMessage rather than null.
                        if (message.provider == null) {
                            message.provider = "";
                        }
                        if (message.code == null) {
                            message.code = ValidateMessage.createDefault();
                        }
                        return message;
                    case 10:
                        message.provider = protoReader2.readString();
                        break;
                    case 18:
                        message.code = protoReader2.readMessage(ValidateMessage.protoParser);
                        break;
                    default:
                        // Any other tag also ends reading, with the same defaults filled in first.
                        if (message.provider == null) {
                            message.provider = "";
                        }
                        if (message.code == null) {
                            message.code = ValidateMessage.createDefault();
                        }
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<ProviderCode> json = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
            ProviderCode target = (ProviderCode) message;
            // A name matching neither case assigns nothing.
            switch (name) {
                case "provider":
                    target.provider = reader.nextString();
                    break;
                case "code":
                    target.code = ValidateMessage.jsonAdapter.read(reader, path);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            ProviderCode source = (ProviderCode) message;
            // Null fields are left out of the JSON object entirely rather than written as null.
            if (source.provider != null)
                writer.writeStringField("provider", source.provider);
            if (source.code != null) {
                writer.writeFieldName("code");
                ValidateMessage.jsonAdapter.write(source.code, writer, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ProviderCode();
        }
    };

    public String provider;
    public ValidateMessage code;

    @Override
    public final void onStartObject() {
        // These are the same defaults the binary read applies.
        if (provider == null) {
            provider = "";
        }
        if (code == null) {
            code = ValidateMessage.createDefault();
        }
    }

    @Override
    public final String toJson() {
        return json.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    public final ProviderCode copy() {
        // The provider string is shared, while code gets a fresh ValidateMessage that copies only
        // its validate field, so the copy never shares that nested object with this instance.
        ProviderCode message = new ProviderCode();
        message.provider = provider;
        if (code != null) {
            ValidateMessage codeCopy = new ValidateMessage();
            codeCopy.validate = code.validate;
            message.code = codeCopy;
        }
        return message;
    }

    @Override
    public final int hashCode() {
        // A stored 0 means no cached value, so a hash that works out to 0 is recomputed on every
        // call. For provider "a" (hash 97) and a null code: 41*0+97 = 97, then 41*97+0 = 3977.
        int hash = hashCode;
        if (hash == 0) {
            hash = 41 * hash + (provider != null ? provider.hashCode() : 0);
            hash = 41 * hash + (code != null ? code.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // instanceof also rejects null, and the class is final, so only another ProviderCode can
        // compare equal.
        if (!(obj instanceof ProviderCode)) return false;
        ProviderCode that = (ProviderCode) obj;
        return equals(this.provider, that.provider) && equals(this.code, that.code);
    }

}
