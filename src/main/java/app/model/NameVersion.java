/*
 * A message of two strings, name and version, that createDefault, onStartObject and the protobuf
 * read each leave with empty strings in place of nulls. JSON goes through jsonAdapter and protobuf
 * through protoAdapter; both leave a null field out on write, and computeSizeNoTag counts only the
 * fields write emits. Equality and the cached hash use both strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class NameVersion extends BaseMessage implements Cloneable, Serializable {

    public static NameVersion createDefault() {
        NameVersion result = new NameVersion();
        // On a freshly built instance both fields start null, so both checks pass and the result
        // holds two empty strings.
        if (result.name == null) {
            result.name = "";
        }
        if (result.version == null) {
            result.version = "";
        }
        return result;
    }

    public String name;
    public String version;

    @Override
    public final void onStartObject() {
        // Same null-to-empty rule as createDefault and read; a change to the default belongs in
        // all three.
        if (this.name == null) {
            this.name = "";
        }
        if (this.version == null) {
            this.version = "";
        }
    }

    @Override
    public final int hashCode() {
        // Cached as in other messages: 0 means not computed, and a null string adds 0. Example:
        // two empty strings give 41 * (41 * 0 + 0) + 0 = 0, since the hash of an empty string is
        // 0, so that message is rehashed on every call.
        int result = hashCode;
        if (result == 0) {
            result = 41 * result + (this.name != null ? name.hashCode() : 0);
            result = 41 * result + (this.version != null ? version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NameVersion)) {
            return false;
        }
        NameVersion m = (NameVersion) o;
        // Each string goes through the two-argument equals helper rather than String.equals
        // directly.
        return equals(this.name, m.name) && equals(this.version, m.version);
    }

    @Override
    public final String toJson() {
        return NameVersion.jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Shares the same String references; strings are immutable, so the copy does not change
        // with the original.
        NameVersion result = new NameVersion();
        result.name = this.name;
        result.version = this.version;
        return result;
    }

    @Override
    public final MessageNano clone() {
        NameVersion result = new NameVersion();
        result.name = this.name;
        result.version = this.version;
        return result;
    }

    public static JsonAdapter<NameVersion> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public final void readField(BaseMessage message, String name,
                                    JsonReader reader, String caseName) {
            NameVersion object = (NameVersion) message;
            // Other names are ignored; a name given twice keeps the last value.
            switch (name) {
                case "name":
                    object.name = reader.nextString();
                    break;
                case "version":
                    object.version = reader.nextString();
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter result) throws JsonException {
            NameVersion object = (NameVersion) message;
            // A null field is omitted from the JSON rather than written as null, while an empty
            // string is written.
            if (object.name != null) {
                result.writeString("name", object.name);
            }
            if (object.version != null) {
                result.writeString("version", object.version);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new NameVersion();
        }
    };

    public static ProtoAdapter2<NameVersion> protoAdapter = new CachedSizeAdapter() {

        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            NameVersion message = (NameVersion) o;
            int size = 0;
            if (message.name != null) {
                int length = ProtoWriter2.encodedLength(message.name);
                // A string field costs its tag byte, a varint length prefix and the encoded bytes.
                // Example: name "abc" gives 1 + 1 + 3 = 5 bytes.
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);

            }
            if (message.version != null) {
                int length = ProtoWriter2.encodedLength(message.version);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);

            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 output) {
            NameVersion message = (NameVersion) o;
            // Skips the same null fields that computeSizeNoTag leaves out.
            if (message.name != null) {
                output.writeString(1, message.name);
            }
            if (message.version != null) {
                output.writeString(2, message.version);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            NameVersion message = new NameVersion();
            for (; ; ) {
                int tag = input.readTag();
                switch (tag) {
                    // At end of input, absent fields become empty strings, so a decoded message
                    // has no null name or version.
                    case 0:
                        if (message.name == null) {
                            message.name = "";
                        }
                        if (message.version == null) {
                            message.version = "";
                        }
                        return message;
                    // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited string; 18 is (2 << 3)
                    // | 2 for field 2.
                    case 10: message.name = input.readString(); break;
                    case 18: message.version = input.readString(); break;
                    // Any other tag stops decoding early with the same empty-string defaults,
                    // leaving the rest of the input unread.
                    default:
                        if (message.name == null) {
                            message.name = "";
                        }
                        if (message.version == null) {
                            message.version = "";
                        }
                        return message;
                }
            }
        }

    };

}
