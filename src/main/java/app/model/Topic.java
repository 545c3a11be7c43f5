/*
 * Describes a topic and converts it to and from the protobuf wire format and JSON. A topic has an
 * id, an owner identity, several text fields, a creation time, three counters, a selected flag and
 * a list of LikeInfo options. The proto adapter maps fields 1 to 15 in order. It hands the owner
 * to IdentityInfo2.PROTO_ADAPTER and the options to a list adapter that is built on first use and
 * kept on the shared LikeInfo.SCHEMA. The json adapter maps the same fields by name. Primitive
 * fields are always sized and written, but null reference fields are skipped. copy duplicates the
 * owner and the options for clone and toMessageNano.
 */
package app.model;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

public final class Topic extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<Topic> proto = new CachedSizeAdapter() {
        {
            // Wire type 2 is protobuf's length-delimited type, the one nested messages use.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            // Every primitive field is counted unconditionally, so even an empty topic has a size.
            // With all references null, all counters 0 and one-byte tags, the total is 9 (double)
            // + 2 + 2 (bool) + 2 + 2 = 17.
            int size = 0;
            Topic message = (Topic) o;
            if (message.id != null) {
                // Each present string costs its tag varint, a length varint and its bytes: an id
                // of "t1" gives 1 + 1 + 2 = 4.
                int length = ProtoWriter2.encodedLength(message.id);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.owner != null) {
                // The owner is sized as a nested message: its body size from the IdentityInfo2
                // adapter, plus a length varint and the field-2 tag.
                int ownerSize = IdentityInfo2.PROTO_ADAPTER.computeSizeNoTag(message.owner);
                size += ProtoWriter2.computeRawVarint32Size(ownerSize) + ownerSize
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            if (message.name != null) {
                int length = ProtoWriter2.encodedLength(message.name);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.description != null) {
                int length = ProtoWriter2.encodedLength(message.description);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.icon != null) {
                int length = ProtoWriter2.encodedLength(message.icon);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.topicType != null) {
                int length = ProtoWriter2.encodedLength(message.topicType);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.type != null) {
                int length = ProtoWriter2.encodedLength(message.type);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.priority != null) {
                int length = ProtoWriter2.encodedLength(message.priority);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // a double always takes 8 bytes
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0)) + 8;
            // The same tag-plus-length-plus-bytes rule applies as for the other strings; an empty
            // status still costs 2 bytes.
            if (message.status != null) {
                int length = ProtoWriter2.encodedLength(message.status);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // negative int32 values are written as 10-byte varints
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 0))
                    + (message.momentCounter >= 0 ? ProtoWriter2.computeRawVarint32Size(message.momentCounter) : 10);
            // A bool always takes one byte whether it is true or false.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 0)) + 1;
            // A non-negative count costs its own varint: voteCounter 300 needs 9 bits, so 2 bytes,
            // plus 1 for the tag, 3 in all.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 0))
                    + (message.voteCounter >= 0 ? ProtoWriter2.computeRawVarint32Size(message.voteCounter) : 10);
            // A commentCounter of -1 costs 10 bytes plus its tag, 11 in all.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(14, 0))
                    + (message.commentCounter >= 0 ? ProtoWriter2.computeRawVarint32Size(message.commentCounter) : 10);
            if (message.options != null) {
                ProtoAdapter2 optionAdapter = LikeInfo.SCHEMA;
                // the list adapter is created on first use
                if (optionAdapter.repeatedAdapter == null) {
                    optionAdapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(optionAdapter);
                }
                // The whole options list is sized as one length-delimited field 15: the list
                // adapter's body size plus a length varint and the tag.
                int optionsSize = optionAdapter.repeatedAdapter.computeSizeNoTag(message.options);
                size += ProtoWriter2.computeRawVarint32Size(optionsSize) + optionsSize
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(15, 0));
            }
            // cachedSize is overwritten on every computation, so it reflects the fields as they
            // were at the last size call.
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 protoWriter) {
            // Fields are written in field-number order, and the null checks here must match
            // computeSizeNoTag's, or the size reported for this message would not match the bytes
            // written.
            Topic message = (Topic) o;
            if (message.id != null) {
                protoWriter.writeString(1, message.id);
            }
            if (message.owner != null) {
                protoWriter.writeMessage(2, message.owner, IdentityInfo2.PROTO_ADAPTER);
            }
            if (message.name != null) {
                protoWriter.writeString(3, message.name);
            }
            if (message.description != null) {
                protoWriter.writeString(4, message.description);
            }
            if (message.icon != null) {
                protoWriter.writeString(5, message.icon);
            }
            if (message.topicType != null) {
                protoWriter.writeString(6, message.topicType);
            }
            if (message.type != null) {
                protoWriter.writeString(7, message.type);
            }
            if (message.priority != null) {
                protoWriter.writeString(8, message.priority);
            }
            // createdTime, selected and the three counters are written even when they are zero or
            // false, because the size computation counts them unconditionally.
            protoWriter.writeDouble(9, message.createdTime);
            if (message.status != null) {
                protoWriter.writeString(10, message.status);
            }
            protoWriter.writeInt32(11, message.momentCounter);
            protoWriter.writeBool(12, message.selected);
            protoWriter.writeInt32(13, message.voteCounter);
            protoWriter.writeInt32(14, message.commentCounter);
            if (message.options != null) {
                // This lazy creation is repeated from the size computation. Whichever of the two
                // runs first creates the list adapter, and the other reuses it through the shared
                // LikeInfo.SCHEMA.
                ProtoAdapter2 optionAdapter = LikeInfo.SCHEMA;
                if (optionAdapter.repeatedAdapter == null) {
                    optionAdapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(optionAdapter);
                }
                protoWriter.writeMessage(15, message.options, optionAdapter.repeatedAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            Topic message = new Topic();
            while (true) {
                // A tag is the field number shifted left three bits, ORed with the wire type. So
                // 73 is field 9 as a 64-bit value, 88, 96, 104 and 112 are varint fields 11 to 14,
                // and the remaining cases are length-delimited; tag 0 ends the loop.
                switch (protoReader2.readTag()) {
                    case 0:
                        // Only these eight reference fields get defaults. priority and options
                        // stay null when absent, and the primitives keep their Java defaults of 0,
                        // 0.0 and false.
                        if (message.id == null) {
                            message.id = "";
                        }
                        if (message.owner == null) {
                            message.owner = IdentityInfo2.withDefaults();
                        }
                        if (message.name == null) {
                            message.name = "";
                        }
                        if (message.description == null) {
                            message.description = "";
                        }
                        if (message.icon == null) {
                            message.icon = "";
                        }
                        if (message.topicType == null) {
                            message.topicType = "";
                        }
                        if (message.type == null) {
                            message.type = "";
                        }
                        if (message.status == null) {
                            message.status = "";
                        }
                        return message;
                    case 10:
                        message.id = protoReader2.readString();
                        break;
                    case 18:
                        message.owner = protoReader2.readMessage(IdentityInfo2.PROTO_ADAPTER);
                        break;
                    case 26:
                        message.name = protoReader2.readString();
                        break;
                    case 34:
                        message.description = protoReader2.readString();
                        break;
                    case 42:
                        message.icon = protoReader2.readString();
                        break;
                    case 50:
                        message.topicType = protoReader2.readString();
                        break;
                    case 58:
                        message.type = protoReader2.readString();
                        break;
                    case 66:
                        message.priority = protoReader2.readString();
                        break;
                    case 73:
                        // The eight raw little-endian bytes are reinterpreted as the bits of a
                        // double, the inverse of how a protobuf double is laid out on the wire.
                        message.createdTime = Double.longBitsToDouble(protoReader2.readRawLittleEndian64());
                        break;
                    case 82:
                        message.status = protoReader2.readString();
                        break;
                    case 88:
                        message.momentCounter = protoReader2.readInt32();
                        break;
                    case 96:
                        message.selected = protoReader2.readBool();
                        break;
                    case 104:
                        message.voteCounter = protoReader2.readInt32();
                        break;
                    case 112:
                        message.commentCounter = protoReader2.readInt32();
                        break;
                    case 122: {
                        // The same lazy list-adapter creation as in size and write, so any of the
                        // three may be the first to build it.
                        ProtoAdapter2 optionAdapter = LikeInfo.SCHEMA;
                        if (optionAdapter.repeatedAdapter == null) {
                            optionAdapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(optionAdapter);
                        }
                        // The list adapter's result is stored in options through an unchecked cast
                        // to the raw List type.
                        message.options = (List) protoReader2.readMessage(optionAdapter.repeatedAdapter);
                        break;
                    }
                    default:
                        // Any other tag also ends reading, with the same eight defaults filled in
                        // first.
                        if (message.id == null) {
                            message.id = "";
                        }
                        if (message.owner == null) {
                            message.owner = IdentityInfo2.withDefaults();
                        }
                        if (message.name == null) {
                            message.name = "";
                        }
                        if (message.description == null) {
                            message.description = "";
                        }
                        if (message.icon == null) {
                            message.icon = "";
                        }
                        if (message.topicType == null) {
                            message.topicType = "";
                        }
                        if (message.type == null) {
                            message.type = "";
                        }
                        if (message.status == null) {
                            message.status = "";
                        }
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<Topic> json = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
            Topic target = (Topic) message;
            // A name matching no case assigns nothing, so the target's field keeps its previous
            // value.
            switch (name) {
                case "id":
                    target.id = reader.nextString();
                    break;
                case "owner":
                    target.owner = IdentityInfo2.JSON_ADAPTER.read(reader, path);
                    break;
                case "name":
                    target.name = reader.nextString();
                    break;
                case "description":
                    target.description = reader.nextString();
                    break;
                case "icon":
                    target.icon = reader.nextString();
                    break;
                case "topicType":
                    target.topicType = reader.nextString();
                    break;
                case "type":
                    target.type = reader.nextString();
                    break;
                case "priority":
                    target.priority = reader.nextString();
                    break;
                case "createdTime":
                    // createdTime is held as a double, and this converter produces it from the
                    // JSON value; writeField sends it back through the same converter.
                    target.createdTime = JsonConverters.isoDateTimeConverter.read(reader, path);
                    break;
                case "status":
                    target.status = reader.nextString();
                    break;
                case "momentCounter":
                    target.momentCounter = reader.nextInt(0);
                    break;
                case "selected":
                    target.selected = reader.nextBoolean();
                    break;
                case "voteCounter":
                    target.voteCounter = reader.nextInt(0);
                    break;
                case "commentCounter":
                    target.commentCounter = reader.nextInt(0);
                    break;
                case "options":
                    // The options array is built element by element with LikeInfo.JSON_SCHEMA and
                    // replaces any list already on the target.
                    target.options = readList(reader, LikeInfo.JSON_SCHEMA, path);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            Topic source = (Topic) message;
            // Null reference fields are left out of the JSON object, while createdTime, the
            // counters and selected are always written, even as 0 or false.
            if (source.id != null)
                writer.writeStringField("id", source.id);
            if (source.owner != null) {
                writer.writeFieldName("owner");
                IdentityInfo2.JSON_ADAPTER.write(source.owner, writer, true);
            }
            if (source.name != null)
                writer.writeStringField("name", source.name);
            if (source.description != null)
                writer.writeStringField("description", source.description);
            if (source.icon != null)
                writer.writeStringField("icon", source.icon);
            if (source.topicType != null)
                writer.writeStringField("topicType", source.topicType);
            if (source.type != null)
                writer.writeStringField("type", source.type);
            if (source.priority != null)
                writer.writeStringField("priority", source.priority);
            writer.writeFieldName("createdTime");
            // The double is boxed because the converter is handed an object.
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(source.createdTime), writer, true);
            if (source.status != null)
                writer.writeStringField("status", source.status);
            writer.writeFieldName("momentCounter");
            writer.writeNumber(source.momentCounter);
            writer.writeFieldName("selected");
            writer.writeBoolean(source.selected);
            writer.writeFieldName("voteCounter");
            writer.writeNumber(source.voteCounter);
            writer.writeFieldName("commentCounter");
            writer.writeNumber(source.commentCounter);
            if (source.options != null) {
                writer.writeFieldName("options");
                // Each element is written with LikeInfo.JSON_SCHEMA, the same schema readField
                // uses to read the list back.
                writeList(source.options, writer, LikeInfo.JSON_SCHEMA);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new Topic();
        }
    };

    public String id;
    public IdentityInfo2 owner;
    public String name;
    public String description;
    public String icon;
    public String topicType;
    public String type;
    public String priority;
    public double createdTime;
    public String status;
    public int momentCounter;
    public boolean selected;
    public int voteCounter;
    public int commentCounter;
    public List<LikeInfo> options;

    @Override
    public final void onStartObject() {
        // These are the same eight defaults the binary read applies; priority and options are not
        // touched.
        if (id == null) {
            id = "";
        }
        if (owner == null) {
            owner = IdentityInfo2.withDefaults();
        }
        if (name == null) {
            name = "";
        }
        if (description == null) {
            description = "";
        }
        if (icon == null) {
            icon = "";
        }
        if (topicType == null) {
            topicType = "";
        }
        if (type == null) {
            type = "";
        }
        if (status == null) {
            status = "";
        }
    }

    public final boolean isVote() {
        // TextUtils.equals accepts nulls, so a null topicType gives false; only the exact string
        // "vote" gives true.
        return TextUtils.equals(topicType, "vote");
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

    public final Topic copy() {
        // Strings and primitives are assigned directly, since strings cannot change and primitives
        // are copied by value.
        Topic message = new Topic();
        message.id = id;
        if (owner != null) {
            // The owner is rebuilt from its type and id, so editing the copy's owner never changes
            // this topic's owner.
            IdentityInfo2 ownerCopy = new IdentityInfo2();
            ownerCopy.type = owner.type;
            ownerCopy.id = owner.id;
            message.owner = ownerCopy;
        }
        message.name = name;
        message.description = description;
        message.icon = icon;
        message.topicType = topicType;
        message.type = type;
        message.priority = priority;
        message.createdTime = createdTime;
        message.status = status;
        message.momentCounter = momentCounter;
        message.selected = selected;
        message.voteCounter = voteCounter;
        message.commentCounter = commentCounter;
        if (options != null) {
            // Each option is copied into a new list, so the copy shares neither the list nor its
            // elements with this topic.
            message.options = mapList(options, option -> option.copy());
        }
        return message;
    }

    @Override
    public final int hashCode() {
        // A stored 0 means no cached value, so a hash that works out to 0 is recomputed on every
        // call. Each field folds in as 41 times the running hash plus its own hash: an id of "a"
        // (hash 97) alone gives 97 after the first step.
        int hash = hashCode;
        if (hash == 0) {
            hash = 41 * hash + (id != null ? id.hashCode() : 0);
            hash = 41 * hash + (owner != null ? owner.hashCode() : 0);
            hash = 41 * hash + (name != null ? name.hashCode() : 0);
            hash = 41 * hash + (description != null ? description.hashCode() : 0);
            hash = 41 * hash + (icon != null ? icon.hashCode() : 0);
            hash = 41 * hash + (topicType != null ? topicType.hashCode() : 0);
            hash = 41 * hash + (type != null ? type.hashCode() : 0);
            hash = 41 * hash + (priority != null ? priority.hashCode() : 0);
            // The double is folded by XORing the high and low 32 bits of its bit pattern, as
            // Double.hashCode does.
            long temp = Double.doubleToLongBits(createdTime);
            hash = 41 * hash + (int) (temp ^ (temp >>> 32));
            hash = 41 * hash + (status != null ? status.hashCode() : 0);
            hash = 41 * hash + momentCounter;
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
            hash = 41 * hash + (selected ? 1231 : 1237);
            hash = 41 * hash + voteCounter;
            hash = 41 * hash + commentCounter;
            // A List's hash is built from its elements' hashCode values, so options holding equal
            // elements in the same order hash alike.
            hash = 41 * hash + (options != null ? options.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Topic)) return false;
        Topic that = (Topic) obj;
        // Fields are compared one by one. createdTime uses primitive ==, so it is a numeric
        // comparison of the two doubles rather than a bit-pattern one.
        return equals(this.id, that.id) && equals(this.owner, that.owner) && equals(this.name, that.name) && equals(this.description, that.description) && equals(this.icon, that.icon) && equals(this.topicType, that.topicType) && equals(this.type, that.type) && equals(this.priority, that.priority) && this.createdTime == that.createdTime && equals(this.status, that.status) && this.momentCounter == that.momentCounter && this.selected == that.selected && this.voteCounter == that.voteCounter && this.commentCounter == that.commentCounter && equals(this.options, that.options);
    }

    /** An option as copy puts it into the new list (LikeInfoMapper): through its own copy(). */
    static LikeInfo fromLikeInfo(LikeInfo option) {
        return option.copy();
    }
}
