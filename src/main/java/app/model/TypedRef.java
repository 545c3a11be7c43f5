/*
 * Pairs an id string with a type string and converts them to and from protobuf through schema and
 * to and from JSON through jsonConverter. Each string is sized, written and emitted only when
 * non-null. read, onStartObject and createDefault replace a null id or type with an empty string.
 * clone copies both references into a new instance, and toMessageNano returns such a clone.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TypedRef extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<TypedRef> schema = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the message as length-delimited when it is nested.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            TypedRef source = (TypedRef) message;
            int size = 0;

            // A string field costs its tag, a varint length prefix and its encoded bytes. If
            // stringSize gives 5, id adds 1 + 1 + 5 = 7, assigned directly because size is still
            // 0.
            if (source.id != null) {
                String value = source.id;
                int value2 = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                int value3 = ProtoWriter2.stringSize(value);
                int result = value3 + ProtoWriter2.varintSize(value3) + value2;
                size = result + 0;
            }

            if (source.type != null) {
                String value = source.type;
                int value2 = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
                int value3 = ProtoWriter2.stringSize(value);
                int result = ProtoWriter2.varintSize(value3);
                // type is added to id's share, so with id null only type counts.
                size += value3 + result + value2;
            }

            source.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object source, ProtoWriter2 output) {
            TypedRef message = (TypedRef) source;
            if (message.id != null) {
                // Strings are written in field order and only when non-null, matching the size
                // pass.
                output.writeString(1, message.id);
            }

            if (message.type != null) {
                output.writeString(2, message.type);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            TypedRef message = new TypedRef();

            while (true) {
                // Tag 10 is length-delimited field 1 (id) and tag 18 is length-delimited field 2
                // (type).
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 ends the input, and any field that never appeared becomes an empty
                    // string.
                    case 0:
                        if (message.id == null) message.id = "";
                        if (message.type == null) message.type = "";
                        return message;
                    case 10:
                        // A repeated field replaces the earlier string, so the last occurrence
                        // wins.
                        message.id = input.readString();
                        break;
                    case 18:
                        message.type = input.readString();
                        break;
                    default:
                        // An unknown tag ends reading.
                        if (message.id == null) message.id = "";
                        if (message.type == null) message.type = "";
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<TypedRef> jsonConverter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new TypedRef();
        }

        @Override
        public final void readField(BaseMessage target, String name, JsonReader reader, String path) {
            TypedRef ref = (TypedRef) target;
            int nameHash = name.hashCode();
            // Dispatch is keyed on the hash of the name, and equals confirms each match before
            // index is set.
            byte index = -1;
            // The hash cases fall through to the dispatch under default.
            switch (nameHash) {
                case 3355:
                    if (name.equals("id")) {
                        index = 0;
                    }
                case 3575610:
                    if (name.equals("type")) {
                        index = 1;
                    }
                default:
                    // Index 0 sets id and index 1 sets type. An index of -1 sets nothing and reads
                    // nothing here.
                    switch (index) {
                        case 0:
                            ref.id = reader.nextString();
                            return;
                        case 1:
                            ref.type = reader.nextString();
                            return;
                        default:
                    }
            }
        }

        @Override
        public final void writeField(BaseMessage source, JsonWriter writer) throws JsonException {
            TypedRef ref = (TypedRef) source;
            String value;
            // A null field is left out of the JSON object entirely rather than written as a null
            // value.
            if (ref.id != null) {
                value = ref.id;
                writer.writeStringField("id", value);
            }

            if (ref.type != null) {
                value = ref.type;
                writer.writeStringField("type", value);
            }
        }
    };

    /** field 1 = id (string). */
    public String id;

    /** field 2 = type (string). */
    public String type;

    @Override
    public final void onStartObject() {
        if (this.id == null) this.id = "";
        if (this.type == null) this.type = "";
    }

    /* -------------------- hashCode / equals / deepCopy -------------------- */

    @Override
    public final int hashCode() {
        // The first nonzero result is cached in the hashCode field. With id and type both null,
        // 0*41 twice gives 0, which is recomputed on each call.
        int hash = this.hashCode;
        if (hash == 0) {
            hash = hash * 41 + (id != null ? id.hashCode() : 0);
            hash = hash * 41 + (type != null ? type.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TypedRef)) return false;
        TypedRef other = (TypedRef) obj;
        return equals2(id, other.id)
                && equals2(type, other.type);
    }

    public static TypedRef createDefault() {
        TypedRef inst = new TypedRef();
        // Applies the same defaults as onStartObject, directly on the new instance.
        if (inst.id == null) inst.id = "";
        if (inst.type == null) inst.type = "";
        return inst;
    }
    @Override public final String toJson() { return jsonConverter.toJson(this); }

    @Override
    public final MessageNano clone() {
        // Strings are immutable, so copying the two references gives a copy that changes to the
        // original cannot reach.
        TypedRef deepCopy = new TypedRef();
        deepCopy.id = id;
        deepCopy.type = type;
        return deepCopy;
    }

    @Override
    public final MessageNano toMessageNano() {
        return (TypedRef) clone();
    }
}
