/*
 * Holds one activity record: owner, other user, a nested Reference, a read flag, creation time,
 * media count and note, on top of the rowId and id inherited from BaseRecord. It carries two
 * static codecs. protoSchema sizes, writes and reads the binary form field by field, in the same
 * order, and hands the nested reference to Reference.protoSchema. jsonSchema does the same for
 * JSON through shared converters. The binary reader and onStartObject both replace a missing
 * owner, otherUser or reference with an empty string or a default Reference. copy, clone and
 * toMessageNano all return a fresh instance whose reference is copied separately.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Activity3 extends BaseRecord implements Cloneable, Serializable {
    public String owner;
    public String otherUser;
    public Reference reference;
    public boolean read;
    /**
     * Kept as a double. The binary form stores its raw eight bytes, while JSON converts it through
     * isoDateTimeConverter.
     */
    public double createdTime;
    /**
     * A negative count is still valid on the wire, but it costs ten bytes, as computeSizeNoTag
     * counts.
     */
    public int mediaAmount;
    /**
     * Travels only in the binary form: jsonSchema has no case that reads it and never writes it.
     */
    public String note;

    /**
     * Binary codec whose three methods must agree on field numbers: 1 and 2 for the inherited
     * rowId and id, and 51 to 57 for this class's own fields.
     */
    public static ProtoAdapter2<Activity3> protoSchema =
            new CachedSizeAdapter() {
                {
                    // length-delimited
                    wireType = 2;
                }

                @Override
                public final int computeSizeNoTag(Object message) {
                    // Optional fields count only when non-null, matching the null checks in write.
                    // rowId, read, createdTime and mediaAmount are always counted because write
                    // always emits them.
                    int size = 0;
                    Activity3 msg = (Activity3) message;
                    // rowId is counted even when it is zero.
                    size += ProtoWriter2.computeInt64Size(1, msg.rowId);
                    if (msg.id != null) {
                        String value = msg.id;
                        // The tag is sized with wire type 0. The low three bits never change a
                        // varint's byte count, so this matches the length-delimited tag 18 that
                        // read expects.
                        int tag = WireFormat.makeTag(2, 0);
                        int valLen = ProtoWriter2.computeStringSizeNoTag(value);
                        // A string costs its length, a varint length prefix and the tag bytes.
                        int len = valLen + ProtoWriter2.computeRawVarint32Size(valLen);
                        len += ProtoWriter2.computeRawVarint32Size(tag);
                        size += len;
                    }
                    if (msg.owner != null) {
                        String value = msg.owner;
                        int tag = WireFormat.makeTag(51, 0);
                        int valLen = ProtoWriter2.computeStringSizeNoTag(value);
                        // For example, a value length of 3 gives 3 + 1 + 2 = 6 bytes, because
                        // field 51's tag (410 when read) needs two varint bytes.
                        int len = valLen + ProtoWriter2.computeRawVarint32Size(valLen);
                        len += ProtoWriter2.computeRawVarint32Size(tag);
                        size += len;
                    }
                    if (msg.otherUser != null) {
                        String value = msg.otherUser;
                        int tag = WireFormat.makeTag(52, 0);
                        int valLen = ProtoWriter2.computeStringSizeNoTag(value);
                        int len = valLen + ProtoWriter2.computeRawVarint32Size(valLen);
                        len += ProtoWriter2.computeRawVarint32Size(tag);
                        size += len;
                    }
                    if (msg.reference != null) {
                        Reference value = msg.reference;
                        int tag = WireFormat.makeTag(53, 0);
                        // Reference's own adapter sizes the nested message and also stores that
                        // size in the reference's cachedSize. The same length prefix and tag bytes
                        // are then added as for a string.
                        int valLen = Reference.protoSchema.computeSizeNoTag(value);
                        int len = valLen + ProtoWriter2.computeRawVarint32Size(valLen);
                        len += ProtoWriter2.computeRawVarint32Size(tag);
                        size += len;
                    }
                    // bool: tag plus one byte
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(54, 0)) + 1;
                    // double: tag plus eight bytes
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(55, 0)) + 8;
                    int mediaAmount = msg.mediaAmount;
                    int tag = WireFormat.makeTag(56, 0);
                    // A negative int32 is sign-extended to a 64-bit varint, which always takes 10
                    // bytes. Non-negative values take 1 to 5 bytes; for example, 300 takes 2.
                    int size2 = 10;
                    if (mediaAmount >= 0) {
                        size2 = ProtoWriter2.computeRawVarint32Size(mediaAmount);
                    }
                    size += size2;
                    size += ProtoWriter2.computeRawVarint32Size(tag);
                    if (msg.note != null) {
                        String value = msg.note;
                        int tag2 = WireFormat.makeTag(57, 0);
                        int valLen = ProtoWriter2.computeStringSizeNoTag(value);
                        int len = valLen + ProtoWriter2.computeRawVarint32Size(valLen);
                        len += ProtoWriter2.computeRawVarint32Size(tag2);
                        size += len;
                    }
                    // The total is stored on the message as well as returned.
                    msg.cachedSize = size;
                    return size;
                }

                @Override
                public final void write(Object message, ProtoWriter2 output) {
                    Activity3 msg = (Activity3) message;
                    // Fields are emitted in ascending field-number order, with the same null
                    // checks computeSizeNoTag uses, so the bytes written match the size computed
                    // there.
                    output.writeInt64(1, msg.rowId);
                    if (msg.id != null) {
                        String value = msg.id;
                        output.writeString(2, value);
                    }
                    if (msg.owner != null) {
                        String value = msg.owner;
                        output.writeString(51, value);
                    }
                    if (msg.otherUser != null) {
                        String value = msg.otherUser;
                        output.writeString(52, value);
                    }
                    if (msg.reference != null) {
                        Reference value = msg.reference;
                        output.writeMessage(53, value, Reference.protoSchema);
                    }
                    output.writeBool(54, msg.read);
                    output.writeDouble(55, msg.createdTime);
                    output.writeInt32(56, msg.mediaAmount);
                    if (msg.note != null) {
                        String value = msg.note;
                        output.writeString(57, value);
                    }
                }

                @Override
                public final Object read(ProtoReader2 input) {
                    // Starts from an empty message, so any field missing from the input keeps its
                    // Java default until the defaults after the loop.
                    Activity3 msg = new Activity3();
                    // stops at the end of input or at an unknown tag
                    while (true) {
                        // Each expected tag is the field number times eight plus the wire type.
                        // For example, 410 = 51 × 8 + 2 for owner, 432 = 54 × 8 for read, and 441
                        // = 55 × 8 + 1 for the 64-bit createdTime.
                        int fieldTag = input.readTag();
                        if (fieldTag == 0) {
                            break;
                        } else if (fieldTag == 8) {
                            msg.rowId = input.readInt64();
                        } else if (fieldTag == 18) {
                            msg.id = input.readString();
                        } else if (fieldTag == 410) {
                            msg.owner = input.readString();
                        } else if (fieldTag == 418) {
                            msg.otherUser = input.readString();
                        } else if (fieldTag == 426) {
                            msg.reference = input.readMessage(Reference.protoSchema);
                        } else if (fieldTag == 432) {
                            msg.read = input.readBool();
                        } else if (fieldTag == 441) {
                            // The eight little-endian bytes are reinterpreted as the double's bit
                            // pattern.
                            msg.createdTime = Double.longBitsToDouble(input.readRawLittleEndian64());
                        } else if (fieldTag == 448) {
                            msg.mediaAmount = input.readInt32();
                        } else if (fieldTag != 458) {
                            break;
                        } else {
                            // Reached only for tag 458, field 57, because the branch above breaks
                            // on every other unmatched tag.
                            msg.note = input.readString();
                        }
                    }

                    // Only these three get defaults, the same ones onStartObject applies. id and
                    // note stay null when absent.
                    if (msg.owner == null) {
                        msg.owner = "";
                    }
                    if (msg.otherUser == null) {
                        msg.otherUser = "";
                    }
                    if (msg.reference == null) {
                        msg.reference = Reference.newDefaultInstance();
                    }
                    return msg;
                }
            };

    /**
     * JSON codec keyed by the Java field names. readField assigns nothing for a name it has no
     * case for.
     */
    public static JsonAdapter<Activity3> jsonSchema =
            new MessageJsonAdapter() {
                @Override
                public final void readField(BaseMessage message, String
                        fieldName, JsonReader input, String path) {
                    Activity3 activity = (Activity3) message;
                    switch (fieldName) {
                        case "id":
                            activity.id = input.nextString();
                            break;
                        case "owner":
                            // owner and otherUser go through userConverter in both directions
                            // rather than plain string reads and writes.
                            activity.owner = JsonConverters.userConverter.read(input, path);
                            break;
                        case "otherUser":
                            activity.otherUser = JsonConverters.userConverter.read(input, path);
                            break;
                        case "reference":
                            activity.reference = Reference.jsonSchema.read(input, path);
                            break;
                        case "read":
                            activity.read = input.nextBoolean();
                            break;
                        case "createdTime":
                            activity.createdTime = JsonConverters.isoDateTimeConverter.read(input, path);
                            break;
                        case "mediaAmount":
                            activity.mediaAmount = input.nextInt(0);
                            break;
                    }
                }

                @Override
                public final BaseMessage newMessage() {
                    return new Activity3();
                }

                @Override
                public final void writeField(BaseMessage message, JsonWriter output) throws JsonException {
                    Activity3 activity = (Activity3) message;
                    // id, owner, otherUser and reference are written only when non-null. read,
                    // createdTime and mediaAmount are always written, so a fresh object still
                    // emits false, a createdTime of 0.0 passed through the converter, and 0.
                    if (activity.id != null) {
                        String field = activity.id;
                        output.writeStringField("id", field);
                    }
                    if (activity.owner != null) {
                        String field = activity.owner;
                        output.name("owner");
                        JsonConverters.userConverter.write(field, output, true);
                    }
                    if (activity.otherUser != null) {
                        String field = activity.otherUser;
                        output.name("otherUser");
                        JsonConverters.userConverter.write(field, output, true);
                    }
                    if (activity.reference != null) {
                        Reference field = activity.reference;
                        output.name("reference");
                        Reference.jsonSchema.write(field, output, true);
                    }
                    boolean field = activity.read;
                    output.name("read");
                    output.writeBoolean(field);
                    double field2 = activity.createdTime;
                    output.name("createdTime");
                    JsonConverters.isoDateTimeConverter.write(field2, output, true);
                    int field3 = activity.mediaAmount;
                    output.name("mediaAmount");
                    output.writeInt(field3);
                }
            };

    @Override
    public final void onStartObject() {
        // BaseRecord prepares its own fields first. The same three defaults the binary reader
        // applies are then filled in.
        super.onStartObject();
        if (this.owner == null) {
            this.owner = "";
        }
        if (this.otherUser == null) {
            this.otherUser = "";
        }
        if (this.reference == null) {
            this.reference = Reference.newDefaultInstance();
        }
    }

    /**
     * Strings and scalars are assigned directly. reference is the only field copied separately,
     * through Reference.copy, so replacing the copy's id, type or action leaves the original
     * alone. That inner copy still shares its parent and section, and a null reference stays null.
     */
    public final Activity3 copy() {
        Activity3 clone = new Activity3();
        clone.rowId = this.rowId;
        clone.id = this.id;
        clone.owner = this.owner;
        clone.otherUser = this.otherUser;
        if (this.reference != null) {
            clone.reference = this.reference.copy();
        }
        clone.read = this.read;
        clone.createdTime = this.createdTime;
        clone.mediaAmount = this.mediaAmount;
        clone.note = this.note;
        return clone;
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and kept in the inherited hashCode field. 0 means not yet
        // computed, so a hash that works out to 0 is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Each step multiplies by 41 and adds the next field's hash, starting from
            // BaseRecord's hash. Null fields add 0.
            hashCode = (((super.hashCode() * 41) + (this.owner != null ? this.owner.hashCode() : 0)) * 41) + (this.otherUser != null ? this.otherUser.hashCode() : 0);
            hashCode = (hashCode * 41) + (this.reference != null ? this.reference.hashCode() : 0);
            // 1231 and 1237 are the values Boolean.hashCode uses. The next line folds the double's
            // 64 bits the way Double.hashCode does.
            hashCode = (hashCode * 41) + (this.read ? 1231 : 1237);
            hashCode = (hashCode * 41) + ((int) (Double.doubleToLongBits(this.createdTime) ^ (Double.doubleToLongBits(this.createdTime) >>> 32)));
            hashCode = (((hashCode * 41) + this.mediaAmount) * 41) + (this.note != null ? this.note.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            equal = true;
        } else if (!(obj instanceof Activity3)) {
            equal = false;
        } else {
            Activity3 other = (Activity3) obj;
            // BaseRecord's equals is checked first, then every field that hashCode uses, in the
            // same order.
            equal = super.equals(obj)
                    && equals2(this.owner, other.owner)
                    && equals2(this.otherUser, other.otherUser)
                    && equals2(this.reference, other.reference)
                    && this.read == other.read
                    && this.createdTime == other.createdTime
                    && this.mediaAmount == other.mediaAmount
                    && equals2(this.note, other.note);
        }
        return equal;
    }

    @Override
    public final MessageNano toMessageNano() {
        // Returns a copy rather than this object, so the caller gets a separate instance apart
        // from the shared strings.
        return copy();
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }
}
