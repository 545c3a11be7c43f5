/*
 * Holds an id, a type and a datingMode flag, and moves them between protobuf bytes, JSON and
 * in-memory copies. PARSER reads fields 1 to 3 by tag, writes them back and computes their byte
 * size into cachedSize. JSON_ADAPTER maps the same fields by name. PARSER.read and onStartObject
 * both turn null id and type into empty strings. hashCode caches its result in the inherited
 * hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class DatingSetting extends BaseMessage implements Cloneable, Serializable {
    public DatingSetting() {
    }

    /**
     * Builds a new instance with only the three data fields copied; clone and toMessageNano both
     * return this.
     */
    public final DatingSetting copy() {
        DatingSetting copy = new DatingSetting();
        copy.id = id;
        copy.type = type;
        copy.datingMode = datingMode;
        return copy;
    }


    public String id;
    public String type;
    public boolean datingMode;

    @Override
    public final String toJson() {
        return JSON_ADAPTER.toJson(this);
    }

    public static ProtoAdapter2<DatingSetting> PARSER = new CachedSizeAdapter() {
        {
            // Wire type 2 is protobuf's length-delimited type.
            wireType = 2;
        }

        @Override
        public final Object read(ProtoReader2 input) {
            DatingSetting result = new DatingSetting();
            boolean done = false;
            while (!done) {
                // Each tag packs field number and wire type as number*8+type: 10 is field 1 and 18
                // is field 2, both length-delimited strings, and 24 is field 3 as a varint; 0
                // marks the end of input.
                int key = input.readTag();
                switch (key) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        result.id = input.readString();
                        continue;
                    case 18:
                        result.type = input.readString();
                        continue;
                    case 24:
                        result.datingMode = input.readBool();
                        continue;
                }

                // A tag not listed above also reaches here and stops the loop, so any bytes after
                // it are not read.
                done = true;
            }

            // Absent strings become empty, so a parsed message never holds a null id or type.
            if (result.id == null) result.id = "";
            if (result.type == null) result.type = "";
            return result;
        }

        @Override
        public final void write(Object o, ProtoWriter2 output) {
            DatingSetting msg = (DatingSetting) o;
            // Null strings are skipped, while datingMode is written even when false.
            if (msg.id != null) output.writeString(1, msg.id);
            if (msg.type != null) output.writeString(2, msg.type);
            output.writeBool(3, msg.datingMode);
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            DatingSetting msg = (DatingSetting) o;
            int size = 0;
            if (msg.id != null) {
                // Each string costs its tag bytes, a varint length prefix and the encoded bytes;
                // if encodedLength gives 3, field 1 adds 1 + 1 + 3 = 5.
                int length = ProtoWriter2.encodedLength(msg.id);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }

            if (msg.type != null) {
                int length = ProtoWriter2.encodedLength(msg.type);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }

            // a bool is its tag plus one byte
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + 1;
            // The total is stored in cachedSize as well as returned.
            return msg.cachedSize = size;
        }
    };

    public static JsonAdapter<DatingSetting> JSON_ADAPTER = new MessageJsonAdapter() {

        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String tag) {
            // Assigns the field whose JSON name matches; any other name leaves the message
            // unchanged.
            DatingSetting msg = (DatingSetting) message;
            switch (fieldName) {
                case "id":
                    msg.id = reader.nextString();
                    break;
                case "type":
                    msg.type = reader.nextString();
                    break;
                case "datingMode":
                    msg.datingMode = reader.nextBoolean();
                    break;
                default:
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            DatingSetting msg = (DatingSetting) message;
            if (msg.id != null) {
                writer.nameValue("id", msg.id);
            }
            if (msg.type != null) {
                writer.nameValue("type", msg.type);
            }
            // datingMode is emitted on every call, unlike the null-checked strings above.
            boolean v = msg.datingMode;
            writer.name("datingMode");
            writer.writeBoolean(v);
        }

        @Override
        public final BaseMessage newMessage() {
            return new DatingSetting();
        }
    };

    @Override
    public final void onStartObject() {
        // Applies the same empty-string defaults that PARSER.read uses.
        if (id == null) id = "";
        if (type == null) type = "";
    }

    @Override
    public final int hashCode() {
        // A nonzero cached value is returned as is; a hash that works out to 0 is recomputed on
        // every call.
        if (hashCode != 0) {
            return hashCode;
        }
        hashCode = hashCode * 41 + (id != null ? id.hashCode() : 0);
        hashCode = hashCode * 41 + (type != null ? type.hashCode() : 0);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hashCode = hashCode * 41 + (datingMode ? 1231 : 1237);
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DatingSetting)) {
            return false;
        }

        DatingSetting msg = (DatingSetting) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!equals2(id, msg.id)) {
            return false;
        }

        if (!equals2(type, msg.type)) {
            return false;
        }

        if (datingMode != msg.datingMode) {
            return false;
        }

        return true;
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }
}
