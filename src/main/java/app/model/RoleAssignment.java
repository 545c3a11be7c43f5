/*
 * Holds one assignment of a RoomRole to an id, with a reference and a type string, and converts it
 * to and from the protobuf wire format and JSON. PROTO_SCHEMA writes fields 51 to 54 and reads
 * them back, stopping at the first tag it does not know. JSON_SCHEMA maps the names id, reference,
 * role and type onto the same fields. After a protobuf read, and in onStartObject, unset strings
 * become empty and an unset role becomes the first value of RoomRole.NAME_CODEC. clone and
 * toMessageNano both hand back a field-by-field copy, and hashCode caches its result in the
 * inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class RoleAssignment extends BaseMessage implements Cloneable, Serializable {
    public int id;
    public String reference;

    /**
     * Null until set; onStartObject and the protobuf reader replace null with the first value held
     * by RoomRole.NAME_CODEC.
     */
    public RoomRole role;

    public String type;

    /**
     * Replaces null fields with defaults: empty strings for reference and type, and the codec's
     * first value for role. id is a primitive and keeps its value.
     */
    @Override
    public void onStartObject() {
        if (reference == null) {
            reference = "";
        }
        if (role == null) {
            role = RoomRole.NAME_CODEC.values[0];
        }
        if (type == null) {
            type = "";
        }
    }

    public RoleAssignment() {
    }

    /**
     * Returns copy(), whose fields are assigned directly, so the new object shares the same String
     * and enum instances.
     */
    @Override
    public BaseMessage clone() {
        return copy();
    }

    /**
     * Also returns copy(), so the caller gets a separate RoleAssignment typed as MessageNano, not
     * this instance.
     */
    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON_SCHEMA.toJson(this);
    }

    /**
     * Zero in the cached field means the hash has not been computed yet, so a hash that really is
     * zero is recomputed on every call. The cached value is reused as it stands, so the public
     * fields must not change once the object has been hashed.
     */
    @Override
    public int hashCode() {
        int code = hashCode;
        if (code != 0) {
            return code;
        }
        code = 0;
        // Each field is folded in with multiplier 41. For id 3 and all other fields null: 3, then
        // 41 * 3 = 123, 41 * 123 = 5043, 41 * 5043 = 206763.
        code = 41 * code + id;
        code = 41 * code + (reference != null ? reference.hashCode() : 0);
        code = 41 * code + (role != null ? role.hashCode() : 0);
        code = 41 * code + (type != null ? type.hashCode() : 0);
        hashCode = code;
        return code;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RoleAssignment)) {
            return false;
        }
        // Covers id, reference, role and type, the same fields that hashCode folds in, so objects
        // that compare equal also agree on them for hashing.
        RoleAssignment that = (RoleAssignment) object;
        return id == that.id
                && equals2(reference, that.reference)
                && equals2(role, that.role)
                && equals2(type, that.type);
    }

    /**
     * Shallow copy: the String and enum references are shared, which is enough because neither can
     * be changed through those references.
     */
    public RoleAssignment copy() {
        RoleAssignment copy = new RoleAssignment();
        copy.id = id;
        copy.reference = reference;
        copy.role = role;
        copy.type = type;
        return copy;
    }

    /**
     * Binary adapter for fields 51 (id), 52 (reference), 53 (role, written as its numeric code)
     * and 54 (type).
     */
    public static ProtoAdapter2<RoleAssignment> PROTO_SCHEMA = new CachedSizeAdapter() {
        {
            // Marks the message as length-delimited, protobuf wire type 2, when it is embedded in
            // another message.
            wireType = 2;
        }

        // Adds tag size plus payload size for each field that write emits, skipping the same null
        // fields. With varint sizes, id 5 costs 2 bytes for the tag of field 51 and 1 byte for the
        // value, while id -1 costs 2 + 10 = 12.
        @Override
        public int computeSizeNoTag(Object object) {
            RoleAssignment message = (RoleAssignment) object;
            int size = 0;

            // a negative int32 is written as a ten-byte varint
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0))
                    + (message.id >= 0 ? ProtoWriter2.computeRawVarint32Size(message.id) : 10);
            if (message.reference != null) {
                // Length in encoded bytes, not characters, so it matches what writeString emits.
                // For example, "ab" takes 2 bytes of tag, 1 byte of length and 2 bytes of text, 5
                // in all.
                int referenceLength = ProtoWriter2.encodedLength(message.reference);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(52, 0))
                        + ProtoWriter2.computeRawVarint32Size(referenceLength) + referenceLength;
            }
            if (message.role != null) {
                // The role's code, -1 to 2, is sized like an int32, so unknown_ costs ten bytes of
                // value and each other role costs one.
                int roleValue = message.role.code;
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(53, 0))
                        + (roleValue >= 0 ? ProtoWriter2.computeRawVarint32Size(roleValue) : 10);
            }
            if (message.type != null) {
                int typeLength = ProtoWriter2.encodedLength(message.type);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(54, 0))
                        + ProtoWriter2.computeRawVarint32Size(typeLength) + typeLength;
            }

            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            RoleAssignment message = (RoleAssignment) object;

            // id is written even when it is zero; the other fields are skipped only when they are
            // null.
            writer.writeInt32(51, message.id);
            if (message.reference != null) {
                writer.writeString(52, message.reference);
            }
            if (message.role != null) {
                // The wire carries RoomRole.code, not the ordinal; the reader turns it back into a
                // role by indexing VALUES at code + 1.
                int roleValue = message.role.code;
                writer.writeInt32(53, roleValue);
            }
            if (message.type != null) {
                writer.writeString(54, message.type);
            }
        }

        // Builds a fresh message, fills the fields whose tags it recognises, then applies the same
        // defaults as onStartObject.
        @Override
        public Object read(ProtoReader2 reader) {
            RoleAssignment message = new RoleAssignment();
            int tag;

            // parsing stops at the end of input or at the first unknown tag
            parse:
            while ((tag = reader.readTag()) != 0) {
                switch (tag) {
                // Case labels are full tags, the field number shifted left three bits plus the
                // wire type: 51 << 3 | 0 = 408, 52 << 3 | 2 = 418, 53 << 3 | 0 = 424, 54 << 3 | 2
                // = 434.
                case 408 /* id */: {
                    message.id = reader.readInt32();
                    break;
                }
                case 418 /* reference */: {
                    message.reference = reader.readString();
                    break;
                }
                case 424 /* role */: {
                    int roleValue = reader.readInt32();
                    // Only codes -1 to VALUES.length - 2 map to a role. Code 2 picks VALUES[3],
                    // audience, while a code such as 7 leaves role null, and the default below
                    // then applies.
                    if (roleValue >= -1 && roleValue < RoomRole.VALUES.length - 1) {
                        message.role = RoomRole.VALUES[roleValue + 1];
                    }
                    break;
                }
                case 434 /* type */: {
                    message.type = reader.readString();
                    break;
                }
                default: {
                    break parse;
                }
                }
            }

            // Missing string fields become empty rather than null, so users of the result see the
            // same defaults as after onStartObject.
            if (message.reference == null) {
                message.reference = "";
            }
            if (message.role == null) {
                message.role = RoomRole.NAME_CODEC.values[0];
            }
            if (message.type == null) {
                message.type = "";
            }

            return message;
        }
    };

    /**
     * readField first turns the JSON name into a local number, then assigns only that one field.
     */
    public static JsonAdapter<RoleAssignment> JSON_SCHEMA = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage message, String name, JsonReader reader, String sourceSlug) {
            int fieldNumber;
            switch (name) {
            case "id": {
                fieldNumber = 1;
                break;
            }
            case "reference": {
                fieldNumber = 2;
                break;
            }
            case "role": {
                fieldNumber = 3;
                break;
            }
            case "type": {
                fieldNumber = 4;
                break;
            }
            default: {
                // Unknown names get 0, which reaches the empty default branch below and leaves the
                // message unchanged.
                fieldNumber = 0;
            }
                break;
            }
            RoleAssignment typedMessage = (RoleAssignment) message;
            switch (fieldNumber) {
            default: {
                break;
            }
            case 1: {
                // id
                typedMessage.id = reader.nextInt(0);
                break;
            }
            // reference is read through JsonConverters.userConverter with sourceSlug, not through
            // plain nextString as type is.
            case 2: {
                // reference
                typedMessage.reference = JsonConverters.userConverter.read(reader, sourceSlug);
                break;
            }
            // role is read by name through NAME_CODEC, so JSON carries names such as admin where
            // protobuf carries the numeric code.
            case 3: {
                // role
                typedMessage.role = RoomRole.NAME_CODEC.readValue(reader, sourceSlug);
                break;
            }
            case 4: {
                // type
                typedMessage.type = reader.nextString();
                break;
            }
            }
        }

        // id is always written. The other three fields are written only when non-null, each with
        // the converter its reader uses, so the output can be read back.
        @Override
        public void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            RoleAssignment typedMessage = (RoleAssignment) message;
            writer.writeName("id");
            writer.writeInt(typedMessage.id);
            if (typedMessage.reference != null) {
                writer.writeName("reference");
                JsonConverters.userConverter.write(typedMessage.reference, writer, true);
            }
            if (typedMessage.role != null) {
                writer.writeName("role");
                RoomRole.NAME_CODEC.write(typedMessage.role, writer, true);
            }
            if (typedMessage.type != null) {
                writer.writeStringField("type", typedMessage.type);
            }
        }

        @Override
        public BaseMessage newMessage() {
            return new RoleAssignment();
        }
    };
}
