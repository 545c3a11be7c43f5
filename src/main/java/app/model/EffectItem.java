/*
 * Describes one downloadable effect (identity, resource, version, ordering and timestamps) and
 * converts it to and from protobuf bytes and JSON through static adapters. The same ten fields, id
 * through category, take part in equals, hashCode, copy and both encodings. state, visible and
 * filePath stay in memory only. onStartObject, and the protobuf read at its end, replace null
 * strings with "", so a decoded item has non-null string fields. isReady and isBeauty are simple
 * checks on state and category, used by code that decides what to show or apply.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class EffectItem extends BaseMessage implements Cloneable, Serializable {
    public String     id;
    public String     name;
    public String     icon;
    public String     resource;
    public String     resourceMD5;
    public String     minVersion;
    public int        index;
    public String     extra;
    /**
     * Starts at 1, so a newly built item reports not ready until something sets state to 0.
     */
    public int        state  = 1;
    public double     createdTime;
    public double     updateTime;
    /**
     * 当前美颜的分类("beauty"是美颜)
     */
    public String     category;
    public boolean    visible;

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /** The effect's resource on the device, once it is downloaded (DataHub sets it with the state). */
    public String filePath;

    /** An effect whose file is downloaded already is ready (state 0). */
    public final boolean isReady() {
        return state == 0;
    }

    //是否是美颜的分类
    public final boolean isBeauty() {
        // The literal is the receiver, so a null category gives false instead of throwing.
        return "beauty".equals(category);
    }

    @Override
    public final void onStartObject() {
        // Each string field that arrived null becomes "", so later calls such as equals, JSON
        // output and string checks see a value. index, the times, state and visible are left as
        // they are.
        if (this.id == null) {
            this.id = "";
        }
        if (this.name == null) {
            this.name = "";
        }
        if (this.icon == null) {
            this.icon = "";
        }
        if (this.resource == null) {
            this.resource = "";
        }
        if (this.resourceMD5 == null) {
            this.resourceMD5 = "";
        }
        if (this.minVersion == null) {
            this.minVersion = "";
        }
        if (this.category == null) {
            this.category = "";
        }
    }

    @Override
    public final int hashCode() {
        // Caches in the inherited field, with 0 meaning not yet computed. Only the ten serialized
        // fields are folded in, in declaration order, each one multiplying the running value by
        // 41.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = this.hashCode;
            hashCode = 41 * hashCode + (this.id != null ? this.id.hashCode() : 0);
            hashCode = 41 * hashCode + (this.name != null ? this.name.hashCode() : 0);
            hashCode = 41 * hashCode + (this.icon != null ? this.icon.hashCode() : 0);
            hashCode = 41 * hashCode + (this.resource != null ? this.resource.hashCode() : 0);
            hashCode = 41 * hashCode + (this.resourceMD5 != null ? this.resourceMD5.hashCode() : 0);
            hashCode = 41 * hashCode + (this.minVersion != null ? this.minVersion.hashCode() : 0);
            hashCode = 41 * hashCode + this.index;
            // The double is hashed through its raw bit pattern, and the two halves are XOR-ed
            // together as in Double.hashCode. This is needed because a double cannot be added to
            // an int hash directly.
            long c = Double.doubleToLongBits(this.createdTime);
            hashCode = 41 * hashCode + (int) (c ^ c >>> 32);
            c = Double.doubleToLongBits(this.updateTime);
            hashCode = 41 * hashCode + (int) (c ^ c >>> 32);
            hashCode = 41 * hashCode + (this.category != null ? this.category.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EffectItem)) {
            return false;
        }

        final EffectItem EffectItem = (EffectItem) o;
        return equals2(this.id, EffectItem.id) && equals2(this.name, EffectItem.name) && equals2(this.icon, EffectItem.icon) && equals2(this.resource, EffectItem.resource) && equals2(this.resourceMD5, EffectItem.resourceMD5) && equals2(this.minVersion, EffectItem.minVersion) && this.index == EffectItem.index && this.createdTime == EffectItem.createdTime && this.updateTime == EffectItem.updateTime && equals2(this.category, EffectItem.category);
    }

    /**
     * Only the ten serialized fields are carried over. The strings are shared with the source and
     * not duplicated.
     */
    public final EffectItem copy() {
        final EffectItem EffectItem = new EffectItem();
        EffectItem.id = this.id;
        EffectItem.name = this.name;
        EffectItem.icon = this.icon;
        EffectItem.resource = this.resource;
        EffectItem.resourceMD5 = this.resourceMD5;
        EffectItem.minVersion = this.minVersion;
        EffectItem.index = this.index;
        EffectItem.createdTime = this.createdTime;
        EffectItem.updateTime = this.updateTime;
        EffectItem.category = this.category;
        return EffectItem;
    }

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    //proto --> EffectItem
    public static ProtoAdapter2<EffectItem> protoAdapter = new CachedSizeAdapter() {

        {
            // Marks the encoded effect as length-delimited when it is nested in another message.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            EffectItem value = (EffectItem) message;
            int size = 0;
            if (value.id != null) {
                int length = ProtoWriter2.utf8Length(value.id);
                // Field numbers run from 51 to 60. Any tag above 15 needs a two-byte varint, so
                // each string here costs 2 bytes of tag, plus its length prefix and its bytes.
                size += ProtoWriter2.varintSize(WireFormat.makeTag(51, 0)) + (ProtoWriter2.varintSize(length) + length);  //string
            }
            if (value.name != null) {
                int length = ProtoWriter2.utf8Length(value.name);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(52, 0)) + (ProtoWriter2.varintSize(length) + length);  //string
            }
            if (value.icon != null) {
                int length = ProtoWriter2.utf8Length(value.icon);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(53, 0)) + (ProtoWriter2.varintSize(length) + length);  //string
            }
            if (value.resource != null) {
                int length = ProtoWriter2.utf8Length(value.resource);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(54, 0)) + (ProtoWriter2.varintSize(length) + length);  //string
            }
            if (value.resourceMD5 != null) {
                int length = ProtoWriter2.utf8Length(value.resourceMD5);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(55, 0)) + (ProtoWriter2.varintSize(length) + length);  //string
            }
            if (value.minVersion != null) {
                int length = ProtoWriter2.utf8Length(value.minVersion);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(56, 0)) + (ProtoWriter2.varintSize(length) + length);  //string
            }
            // a negative int is written as a ten-byte varint
            size += ProtoWriter2.varintSize(WireFormat.makeTag(57, 0)) + (value.index >= 0 ? ProtoWriter2.varintSize(value.index) : 10);  //int
            // A double is always a fixed 8 bytes on the wire whatever its value, so only the tag
            // size varies. For field 58 the tag is 2 bytes, giving 10 bytes in total.
            size += ProtoWriter2.varintSize(WireFormat.makeTag(58, 0)) + 8;  //double
            size += ProtoWriter2.varintSize(WireFormat.makeTag(59, 0)) + 8;  //double
            if (value.category != null) {
                int length = ProtoWriter2.utf8Length(value.category);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(60, 0)) + (ProtoWriter2.varintSize(length) + length);  //string
            }
            // Saved on the item for the write framing, and computed from the same null checks that
            // write uses.
            value.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 output) {
            EffectItem value = (EffectItem) message;
            if (value.id != null) {
                output.writeString(51, value.id);
            }
            if (value.name != null) {
                output.writeString(52, value.name);
            }
            if (value.icon != null) {
                output.writeString(53, value.icon);
            }
            if (value.resource != null) {
                output.writeString(54, value.resource);
            }
            if (value.resourceMD5 != null) {
                output.writeString(55, value.resourceMD5);
            }
            if (value.minVersion != null) {
                output.writeString(56, value.minVersion);
            }
            // index and both times are primitives, so they are written even when they are zero.
            // This matches the unconditional size terms.
            output.writeInt32(57, value.index);
            output.writeDouble(58, value.createdTime);
            output.writeDouble(59, value.updateTime);
            if (value.category != null) {
                output.writeString(60, value.category);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            EffectItem message = new EffectItem();
            while (true) {
                // The cases are precomputed tags. Strings use wire type 2, so field 51 gives (51
                // << 3) | 2 = 410. The int index uses type 0, giving 456, and the doubles use
                // fixed64 type 1, so field 58 gives 465.
                switch (input.readTag()) {
                    // At the end of the input the same "" defaults as in onStartObject are
                    // applied, so protobuf decoding also yields non-null strings.
                    case 0:
                        if (message.id == null) {
                            message.id = "";
                        }
                        if (message.name == null) {
                            message.name = "";
                        }
                        if (message.icon == null) {
                            message.icon = "";
                        }
                        if (message.resource == null) {
                            message.resource = "";
                        }
                        if (message.resourceMD5 == null) {
                            message.resourceMD5 = "";
                        }
                        if (message.minVersion == null) {
                            message.minVersion = "";
                        }
                        if (message.category == null) {
                            message.category = "";
                        }
                        return message;
                    case 410:
                        message.id = input.readString(); //string
                        continue;
                    case 418:
                        message.name = input.readString(); //string
                        continue;
                    case 426:
                        message.icon = input.readString(); //string
                        continue;
                    case 434:
                        message.resource = input.readString(); //string
                        continue;
                    case 442:
                        message.resourceMD5 = input.readString(); //string
                        continue;
                    case 450:
                        message.minVersion = input.readString(); //string
                        continue;
                    case 456:
                        message.index = input.readInt32(); //int32
                        continue;
                    case 465:
                        // The fixed64 value holds the IEEE 754 bits of the double, so converting
                        // the bits back recovers the exact value that writeDouble stored.
                        message.createdTime = Double.longBitsToDouble(input.readFixed64()); //double
                        continue;
                    case 473:
                        message.updateTime = Double.longBitsToDouble(input.readFixed64()); //double
                        continue;
                    case 482:
                        message.category = input.readString(); //string
                        continue;
                    // Any other tag ends decoding with the same "" defaults as the end-of-input
                    // case.
                    default:
                        if (message.id == null) {
                            message.id = "";
                        }
                        if (message.name == null) {
                            message.name = "";
                        }
                        if (message.icon == null) {
                            message.icon = "";
                        }
                        if (message.resource == null) {
                            message.resource = "";
                        }
                        if (message.resourceMD5 == null) {
                            message.resourceMD5 = "";
                        }
                        if (message.minVersion == null) {
                            message.minVersion = "";
                        }
                        if (message.category == null) {
                            message.category = "";
                        }
                        return message;
                }
            }
        }
    };

    /**
     * newMessage supplies the blank item that readField fills member by member. Member names match
     * the field names.
     */
    public static JsonAdapter<EffectItem> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public final BaseMessage newMessage() {
            return new EffectItem();
        }

        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
            EffectItem model = (EffectItem) message;
            switch (fieldName) {
                case "id": {
                    model.id = reader.nextString();
                    break;
                }
                case "name": {
                    model.name = reader.nextString();
                    break;
                }
                case "icon": {
                    model.icon = reader.nextString();
                    break;
                }
                case "resource": {
                    model.resource = reader.nextString();
                    break;
                }
                case "resourceMD5": {
                    model.resourceMD5 = reader.nextString();
                    break;
                }
                case "minVersion": {
                    model.minVersion = reader.nextString();
                    break;
                }
                case "index": {
                    model.index = reader.nextInt(0);
                    break;
                }
                case "createdTime": {
                    // Timestamps are read through the shared ISO date-time converter, and its
                    // numeric result is kept as a double.
                    model.createdTime = JsonConverters.isoDateTimeConverter.read(reader, path).doubleValue();
                    break;
                }
                case "updateTime": {
                    model.updateTime = JsonConverters.isoDateTimeConverter.read(reader, path).doubleValue();
                    break;
                }
                case "category": {
                    model.category = reader.nextString();
                    break;
                }
                // Unknown members are ignored, including the fields that have no protobuf form.
                default: {
                    break;
                }
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            EffectItem model = (EffectItem) message;

            if (model.id != null) {
                writer.writeStringMember("id", model.id);
            }
            if (model.name != null) {
                writer.writeStringMember("name", model.name);
            }
            if (model.icon != null) {
                writer.writeStringMember("icon", model.icon);
            }
            if (model.resource != null) {
                writer.writeStringMember("resource", model.resource);
            }
            if (model.resourceMD5 != null) {
                writer.writeStringMember("resourceMD5", model.resourceMD5);
            }
            if (model.minVersion != null) {
                writer.writeStringMember("minVersion", model.minVersion);
            }
            writer.writeKey("index");
            writer.writeIntValue(model.index);
            writer.writeKey("createdTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(model.createdTime), writer, true);
            writer.writeKey("updateTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(model.updateTime), writer, true);
            if (model.category != null) {
                writer.writeStringMember("category", model.category);
            }
        }
    };
}
