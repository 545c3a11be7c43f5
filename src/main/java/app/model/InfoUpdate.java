/*
 * Holds an update record of four string fields, an integer infoType and a double updateTime, and
 * converts it to and from JSON and protobuf. JSON_SCHEMA maps keys by field name, reading infoType
 * with a fallback of 0 and passing updateTime through the ISO date-time converter in both
 * directions. SCHEMA writes fields 1 to 4 as strings only when non-null, while infoType (field 5,
 * int32) and updateTime (field 6, fixed 64-bit double) are always written, and computeSizeNoTag
 * counts the same set. Protobuf parsing and onStartObject turn null strings into empty ones, and
 * hashCode is cached in an inherited field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class InfoUpdate extends BaseMessage implements Cloneable, Serializable {
    /**
     * Converts to and from a JSON object whose keys match the Java field names.
     */
    public static JsonAdapter<InfoUpdate> JSON_SCHEMA = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
            InfoUpdate update = (InfoUpdate) message;
            // Unknown keys reach the default branch and leave the message unchanged.
            switch (name) {
                case "infoId":
                    update.infoId = reader.nextString();
                    break;
                case "type":
                    update.type = reader.nextString();
                    break;
                case "poiId":
                    update.poiId = reader.nextString();
                    break;
                case "poiName":
                    update.poiName = reader.nextString();
                    break;
                case "infoType":
                    // optInt is given 0 as its fallback value.
                    update.infoType = reader.optInt(0);
                    break;
                case "updateTime":
                    // The converter's result is narrowed to a double with doubleValue(), and
                    // writeField sends the double back through the same converter.
                    update.updateTime = JsonConverters.isoDateTimeConverter.read(reader, path).doubleValue();
                    break;
                default:
                    break;
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new InfoUpdate();
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            InfoUpdate update = (InfoUpdate) message;
            // String fields are omitted when null, but infoType and updateTime below are always
            // written because primitives cannot be null.
            if (update.infoId != null) {
                writer.stringField("infoId", update.infoId);
            }
            if (update.type != null) {
                writer.stringField("type", update.type);
            }
            if (update.poiId != null) {
                writer.stringField("poiId", update.poiId);
            }
            if (update.poiName != null) {
                writer.stringField("poiName", update.poiName);
            }
            int infoType = update.infoType;
            writer.name("infoType");
            writer.value(infoType);
            writer.name("updateTime");
            JsonConverters.isoDateTimeConverter.write(update.updateTime, writer, true);
        }
    };
    /**
     * Protobuf codec; wireType 2 is the protobuf length-delimited type for the message itself.
     */
    public static ProtoAdapter2<InfoUpdate> SCHEMA = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object) {
            // Adds up the sizes of exactly the fields write emits and stores the total in
            // cachedSize.
            InfoUpdate update = (InfoUpdate) object;
            int size = 0;
            int tagSize;
            if (update.infoId != null) {
                String str = update.infoId;
                tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(str);
                size = tagSize + length + ProtoWriter2.computeRawVarint32Size(length) + 0;
            }
            // size and total take turns holding the running sum, so each block adds onto the
            // result of the one before it.
            int total = size;
            if (update.type != null) {
                String str = update.type;
                tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(str);
                total = size + (tagSize + length + ProtoWriter2.computeRawVarint32Size(length));
            }
            size = total;
            if (update.poiId != null) {
                String str = update.poiId;
                tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(str);
                size = total + (tagSize + length + ProtoWriter2.computeRawVarint32Size(length));
            }
            total = size;
            if (update.poiName != null) {
                String str = update.poiName;
                tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(str);
                total = size + (tagSize + length + ProtoWriter2.computeRawVarint32Size(length));
            }
            // infoType and updateTime are counted unconditionally because write always emits them.
            int infoTypeTagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
            int infoType = update.infoType;
            int infoTypeSize;
            // negative values are written as 10-byte varints
            if (infoType >= 0) {
                infoTypeSize = ProtoWriter2.computeRawVarint32Size(infoType);
            } else {
                infoTypeSize = 10;
            }
            int updateTimeTagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0));
            // With every string null, infoType 3 and one-byte tags, this gives 1 + 1 + 1 = 3, and
            // the 8 below makes 11; a negative infoType gives 1 + 10 + 1 + 8 = 20.
            size = infoTypeSize + total + infoTypeTagSize + updateTimeTagSize;
            // the double field takes a fixed 8 bytes
            update.cachedSize = size + 8;
            return update.cachedSize;
        }

        @Override
        public final Object read(ProtoReader2 input) {
            InfoUpdate update = new InfoUpdate();
            // A tag is field number times 8 plus wire type: 10, 18, 26 and 34 are fields 1 to 4 as
            // strings, 40 is field 5 as a varint and 49 is field 6 as a 64-bit value.
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 18) {
                            if (tag != 26) {
                                if (tag != 34) {
                                    if (tag != 40) {
                                        if (tag != 49) {
                                            // Any other tag stops parsing just as tag 0 does,
                                            // after replacing null strings with empty ones.
                                            if (update.infoId == null) {
                                                update.infoId = "";
                                            }
                                            if (update.type == null) {
                                                update.type = "";
                                            }
                                            if (update.poiId == null) {
                                                update.poiId = "";
                                            }
                                            if (update.poiName == null) {
                                                update.poiName = "";
                                            }
                                            return update;
                                        }
                                        // The eight little-endian bytes are reinterpreted as the
                                        // double's IEEE 754 bits.
                                        update.updateTime = Double.longBitsToDouble(input.readRawLittleEndian64());
                                        continue;
                                    }
                                    // If field 5 never appears, infoType keeps Java's default 0,
                                    // since it gets no default on exit.
                                    update.infoType = input.readInt32();
                                    continue;
                                }
                                update.poiName = input.readString();
                                continue;
                            }
                            update.poiId = input.readString();
                            continue;
                        }
                        update.type = input.readString();
                        continue;
                    }
                    update.infoId = input.readString();
                    continue;
                }
                // Tag 0 marks the end of input; strings still null become empty, while infoType
                // and updateTime keep 0 if absent.
                if (update.infoId == null) {
                    update.infoId = "";
                }
                if (update.type == null) {
                    update.type = "";
                }
                if (update.poiId == null) {
                    update.poiId = "";
                }
                if (update.poiName == null) {
                    update.poiName = "";
                }
                return update;
            }
        }

        @Override
        public final void write(Object object, ProtoWriter2 output) {
            InfoUpdate update = (InfoUpdate) object;
            if (update.infoId != null) {
                output.writeString(1, update.infoId);
            }
            if (update.type != null) {
                output.writeString(2, update.type);
            }
            if (update.poiId != null) {
                output.writeString(3, update.poiId);
            }
            if (update.poiName != null) {
                output.writeString(4, update.poiName);
            }
            // Written even when zero, matching the size computed for them.
            output.writeInt32(5, update.infoType);
            output.writeDouble(6, update.updateTime);
        }
    };
    /**
     * Strings are null until set; the codecs treat null as absent.
     */
    public String infoId;
    public String type;
    public String poiId;
    public String poiName;
    public int infoType;

    /**
     * Protobuf carries this value as its raw 64-bit pattern.
     */
    public double updateTime;

    /**
     * Both clone and toMessageNano return copy(), a field-by-field shallow copy.
     */
    @Override
    public final MessageNano clone() {
        return this.copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.copy();
    }

    /**
     * Only the string fields get defaults; infoType and updateTime are primitives and cannot be
     * null.
     */
    @Override
    public final void onStartObject() {
        if (infoId == null) {
            infoId = "";
        }
        if (type == null) {
            type = "";
        }
        if (poiId == null) {
            poiId = "";
        }
        if (poiName == null) {
            poiName = "";
        }
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field with 0 meaning not computed; once
        // nonzero it is returned without looking at the fields, so set them before the first call.
        int result = hashCode;
        if (result == 0) {
            int hash;
            if (infoId != null) {
                hash = infoId.hashCode();
            } else {
                hash = 0;
            }
            // Folds each field in with multiplier 41: (((infoId*41 + type)*41 + poiId)*41 +
            // poiName)*41 + infoType, then times 41 plus the double's hash, with null strings
            // counting as 0.
            result = hash * 41;
            if (type != null) {
                hash = type.hashCode();
            } else {
                hash = 0;
            }
            result = (result + hash) * 41;
            if (poiId != null) {
                hash = poiId.hashCode();
            } else {
                hash = 0;
            }
            result = (result + hash) * 41;
            String name = poiName;
            if (name != null) {
                hash = name.hashCode();
            } else {
                hash = 0;
            }
            result = (result + hash) * 41 + this.infoType;
            long bits = Double.doubleToLongBits(this.updateTime);
            // Folds the 64 bits of updateTime into 32 by XOR of its halves; with every string
            // null, infoType 0 and updateTime 0.0 the result is 0, so it is never cached and is
            // recomputed on each call.
            result = result * 41 + (int) (bits ^ bits >>> 32);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InfoUpdate)) {
            return false;
        }
        InfoUpdate that = (InfoUpdate) other;
        // All six fields must match: the strings under equals2 and the two numbers with ==.
        if (equals2(infoId, that.infoId) && equals2(type, that.type) && equals2(poiId, that.poiId) && equals2(poiName, that.poiName) && infoType == that.infoType && updateTime == that.updateTime) {
            return true;
        }
        return false;
    }

    /**
     * Copies every field into a fresh instance; cachedSize and hashCode are not carried over.
     */
    public final InfoUpdate copy() {
        InfoUpdate update = new InfoUpdate();
        update.infoId = infoId;
        update.type = type;
        update.poiId = poiId;
        update.poiName = poiName;
        update.infoType = infoType;
        update.updateTime = updateTime;
        return update;
    }

    @Override
    public final String toJson() {
        return JSON_SCHEMA.toJson(this);
    }
}
