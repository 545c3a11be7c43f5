/*
 * Holds a pair of strings, id (field 1) and name (field 2), encoded as length-delimited strings in
 * binary and as the JSON keys "id" and "name". Null fields are left out of the size, the binary
 * output and the JSON output, while decoding, newEmpty and onStartObject turn any missing field
 * into an empty string. toMessageNano and clone build a new instance holding the same String
 * references.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class NamedId extends BaseMessage implements Cloneable, Serializable {
    public String id;
    public String name;

    public static ProtoAdapter2<NamedId> schema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            int size = 0;
            NamedId message = (NamedId) value;
            // Field size is tag varint, string payload size and the varint size of its length
            // prefix; the first present field assigns size, the second adds to it.
            if (message.id != null) {
                String id = message.id;
                int idSize = ProtoWriter2.computeStringSizeNoTag(id);
                size = 0 + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + idSize + ProtoWriter2.computeVarintSize(idSize);
            }
            if (message.name != null) {
                String name = message.name;
                int nameSize = ProtoWriter2.computeStringSizeNoTag(name);
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + nameSize + ProtoWriter2.computeVarintSize(nameSize);
            }
            // The total is also stored in cachedSize on the message.
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            NamedId message = (NamedId) value;
            if (message.id != null) {
                // Fields are written in number order, id before name, and null fields are skipped.
                writer.writeString(1, message.id);
            }
            if (message.name != null) {
                writer.writeString(2, message.name);
            }
        }

        @Override
        public final Object read(ProtoReader2 message) {
            NamedId pojo = new NamedId();
            while (true) {
                int tag = message.readTag();
                // Tag 0 ends input; absent strings become "" so the decoded message has no null
                // field.
                if (tag == 0) {
                    if (pojo.id == null) {
                        pojo.id = "";
                    }
                    if (pojo.name == null) {
                        pojo.name = "";
                    }
                    return pojo;
                } else if (tag == 10) {
                    String idValue = message.readString();
                    pojo.id = idValue;
                } else if (tag != 18) {
                    // Any other tag stops parsing; the defaults below still apply to what was
                    // read.
                    break;
                } else {
                    String nameValue = message.readString();
                    pojo.name = nameValue;
                }
            }
            if (pojo.id == null) {
                pojo.id = "";
            }
            if (pojo.name == null) {
                pojo.name = "";
            }
            return pojo;
        }
    };
    public static JsonAdapter<NamedId> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String fieldName, JsonReader json, String elementName) {
            NamedId message = (NamedId) baseMessage;
            // The hash is remapped to 0 for "id", 1 for "name" and -1 otherwise; equals confirms
            // each match, so only exact names are read.
            int hashCode = fieldName.hashCode();
            if (hashCode != 3355) {
                if (hashCode == 3373707 && fieldName.equals("name")) {
                    hashCode = 1;
                } else {
                    hashCode = -1;
                }
            } else if (fieldName.equals("id")) {
                hashCode = 0;
            } else {
                hashCode = -1;
            }
            switch (hashCode) {
                case 0:
                    // Both fields are read as JSON strings; other names return without reading.
                    String idValue = json.nextString();
                    message.id = idValue;
                    return;
                case 1:
                    String nameValue = json.nextString();
                    message.name = nameValue;
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            NamedId message = (NamedId) baseMessage;
            if (message.id != null) {
                json.field("id", message.id);
            }
            if (message.name != null) {
                json.field("name", message.name);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new NamedId();
        }
    };

    @Override
    public final void onStartObject() {
        // Only nulls are replaced, so values set earlier survive.
        if (this.id == null) {
            this.id = "";
        }
        if (this.name == null) {
            this.name = "";
        }
    }

    @Override
    public final int hashCode() {
        int m = this.hashCode;
        if (m != 0) {
            return m;
        }
        // Example: id "a" (hash 97) and a null name give (0*41 + 97)*41 + 0 = 3977, which is then
        // cached.
        m = (m * 41 + (this.id != null ? this.id.hashCode() : 0)) * 41 + (this.name != null ? this.name.hashCode() : 0);
        this.hashCode = m;
        return m;
    }

    @Override
    public final boolean equals(Object value) {
        NamedId message;
        if (value == this) {
            return true;
        }
        // id and then name are compared with equals2; both must match.
        if (!(value instanceof NamedId) || !equals2(this.id, (message = (NamedId) value).id) || !equals2(this.name, message.name)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a message with both fields "", the same state read yields for empty input.
     */
    public static NamedId newEmpty() {
        NamedId namedId = new NamedId();
        if (namedId.id == null) {
            namedId.id = "";
        }
        if (namedId.name == null) {
            namedId.name = "";
        }
        return namedId;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        NamedId message = new NamedId();
        // Strings are immutable, so sharing the references leaves the two messages independent.
        message.id = this.id;
        message.name = this.name;
        return message;
    }

    @Override
    public final BaseMessage clone() {
        // Same field copy as toMessageNano, typed as BaseMessage.
        NamedId message = new NamedId();
        message.id = this.id;
        message.name = this.name;
        return message;
    }
}
