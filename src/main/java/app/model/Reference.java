/*
 * Points at another item through an id, a ReferenceType, a MediaType action, and optional parent
 * and section references. The binary codec stores id, type and action as fields 1 to 3, writes
 * each enum as its numeric value and maps it back through constantIndex. The JSON codec writes the
 * enums by name. Of the methods shown, only copy reads parent and section; the codecs, hashCode
 * and equals ignore them. onStartObject, newDefaultInstance and the binary reader give a missing
 * id an empty string and a missing enum the first entry of its nameLookup values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Reference extends BaseMessage implements Cloneable, Serializable {
    public String id;
    public ReferenceType type;
    public MediaType action;
    /** The item the referred one belongs to, and the section it stands in. */
    public Reference parent;
    public Reference section;


    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.type == null) {
            this.type = ReferenceType.nameLookup.values[0];
        }
        if (this.action == null) {
            this.action = MediaType.nameLookup.values[0];
        }
    }

    /**
     * Shallow copy: parent and section are shared with the original, not copied.
     */
    public final Reference copy() {
        Reference clone = new Reference();
        clone.id = this.id;
        clone.type = this.type;
        clone.action = this.action;
        clone.parent = this.parent;
        clone.section = this.section;
        return clone;
    }

    /**
     * Runs onStartObject on a fresh instance, so id is empty and type and action hold their first
     * nameLookup entries.
     */
    public static Reference newDefaultInstance() {
        Reference msg = new Reference();
        msg.onStartObject();
        return msg;
    }

    // constants are shifted by one so that unknown_ (-1) maps to index 0
    private static int constantIndex(int value, int count) {
        // Out-of-range wire values fall back to index 0 instead of throwing. For MediaType, value
        // 3 gives index 4 (video), while 9 gives 10, past the six constants, so index 0
        // (unknown_).
        int index = value + 1;
        return index >= 0 && index < count ? index : 0;
    }

    public static ProtoAdapter2<Reference> protoSchema =
            new CachedSizeAdapter() {
                {
                    // length-delimited
                    wireType = 2;
                }

                @Override
                public final int computeSizeNoTag(Object message) {
                    int size = 0;
                    Reference msg = (Reference) message;
                    if (msg.id != null) {
                        String value = msg.id;
                        int tag = WireFormat.makeTag(1, 0);
                        int valLen = ProtoWriter2.computeStringSizeNoTag(value);
                        int len = valLen + ProtoWriter2.computeRawVarint32Size(valLen);
                        len += ProtoWriter2.computeRawVarint32Size(tag);
                        size += len;
                    }
                    if (msg.type != null) {
                        int value = msg.type.value;
                        int tag = WireFormat.makeTag(2, 0);
                        // Enums go out as int32 varints. unknown_ is -1, which sign-extends to 10
                        // bytes, so a type of unknown_ costs 11 bytes with its tag, against 2 for
                        // moment.
                        int len = value >= 0 ? ProtoWriter2.computeRawVarint32Size(value) : 10;
                        len += ProtoWriter2.computeRawVarint32Size(tag);
                        size += len;
                    }
                    if (msg.action != null) {
                        int value = msg.action.value;
                        int tag = WireFormat.makeTag(3, 0);
                        int len = value >= 0 ? ProtoWriter2.computeRawVarint32Size(value) : 10;
                        len += ProtoWriter2.computeRawVarint32Size(tag);
                        size += len;
                    }
                    msg.cachedSize = size;
                    return size;
                }

                @Override
                public final void write(Object message, ProtoWriter2 output) {
                    Reference msg = (Reference) message;
                    if (msg.id != null) {
                        String value = msg.id;
                        output.writeString(1, value);
                    }
                    if (msg.type != null) {
                        // Writes each enum's numeric value, not its ordinal or name.
                        int value = msg.type.value;
                        output.writeInt32(2, value);
                    }
                    if (msg.action != null) {
                        int value = msg.action.value;
                        output.writeInt32(3, value);
                    }
                }

                @Override
                public final Object read(ProtoReader2 input) {
                    Reference msg = new Reference();
                    // stops at the end of input or at an unknown tag
                    while (true) {
                        // Tags 10, 16 and 24 are fields 1, 2 and 3: 1 × 8 + 2 for the string id,
                        // and 2 × 8 and 3 × 8 for the two varint enums.
                        int fieldTag = input.readTag();
                        if (fieldTag == 0) {
                            break;
                        } else if (fieldTag == 10) {
                            msg.id = input.readString();
                        } else if (fieldTag == 16) {
                            // The decoded int goes through constantIndex, so an unexpected value
                            // becomes unknown_ rather than an index error.
                            msg.type = ReferenceType.constants[constantIndex(input.readInt32(), ReferenceType.constants.length)];
                        } else if (fieldTag != 24) {
                            break;
                        } else {
                            // Reached only for tag 24, because any other unmatched tag ends the
                            // loop.
                            msg.action = MediaType.constants[constantIndex(input.readInt32(), MediaType.constants.length)];
                        }
                    }

                    if (msg.id == null) {
                        msg.id = "";
                    }
                    // Only values still null get the defaults, so an explicit unknown_ from the
                    // input is kept.
                    if (msg.type == null) {
                        msg.type = ReferenceType.nameLookup.values[0];
                    }
                    if (msg.action == null) {
                        msg.action = MediaType.nameLookup.values[0];
                    }
                    return msg;
                }
            };

    public static JsonAdapter<Reference> jsonSchema =
            new MessageJsonAdapter() {
                @Override
                public final void readField(BaseMessage message, String
                        fieldName, JsonReader input, String path) {
                    Reference msg = (Reference) message;
                    switch (fieldName) {
                        case "id":
                            msg.id = input.nextString();
                            break;
                        case "type":
                            // Enums are read by name through nameLookup rather than by number.
                            msg.type = ReferenceType.nameLookup.readValue(input, path);
                            break;
                        case "action":
                            msg.action = MediaType.nameLookup.readValue(input, path);
                            break;
                    }
                }

                @Override
                public final BaseMessage newMessage() {
                    return new Reference();
                }

                @Override
                public final void writeField(BaseMessage message, JsonWriter output) throws JsonException {
                    Reference msg = (Reference) message;
                    if (msg.id != null) {
                        String field = msg.id;
                        output.writeStringField("id", field);
                    }
                    // Null fields are left out of the JSON output.
                    if (msg.type != null) {
                        ReferenceType field = msg.type;
                        output.name("type");
                        ReferenceType.nameLookup.writeValue(field, output, true);
                    }
                    if (msg.action != null) {
                        MediaType field = msg.action;
                        output.name("action");
                        MediaType.nameLookup.writeValue(field, output, true);
                    }
                }
            };

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final int hashCode() {
        // Only id, type and action feed the hash, matching equals. Enum hashes come from Object's
        // identity hash, so the result can differ between runs and should not be stored.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = (hashCode * 41) + (this.id != null ? this.id.hashCode() : 0);
            hashCode = (hashCode * 41) + (this.type != null ? this.type.hashCode() : 0);
            hashCode = (hashCode * 41) + (this.action != null ? this.action.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            equal = true;
        } else if (!(obj instanceof Reference)) {
            equal = false;
        } else {
            Reference other = (Reference) obj;
            // parent and section play no part in equality.
            equal = equals2(this.id, other.id)
                    && equals2(this.type, other.type)
                    && equals2(this.action, other.action);
        }
        return equal;
    }

    @Override
    public final MessageNano toMessageNano() {
        // Returns the same shallow copy as copy.
        return copy();
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }
}
