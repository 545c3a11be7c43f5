/*
 * Holds a city record of four strings, a UserLevel and a nested Address2, and converts it to and
 * from protobuf binary and JSON. binarySchema sizes, writes and reads the binary form field by
 * field, and jsonSchema does the same for JSON keys; both leave null fields out of their output.
 * Binary parsing and onStartObject both turn missing strings into empty strings but leave level
 * and region null. hashCode caches its result in the inherited hashCode field, and copy backs both
 * clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class CityProfile extends BaseMessage implements Cloneable, Serializable {
    public String id;
    public String name;
    public String pinyin;
    public String firstLetter;
    public UserLevel level;
    public Address2 region;
    /**
     * Binary adapter; wireType is set to 2, the protobuf length-delimited type.
     */
    public static ProtoAdapter2<CityProfile> binarySchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            CityProfile msg = (CityProfile) obj;
            int size = 0;
            if (msg.id != null) {
                String s = msg.id;
                int i = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(1, 0));
                int utf8Length = ProtoWriter2.utf8Length(s);
                size = i + (ProtoWriter2.computeVarint32Size(utf8Length) + utf8Length) + 0;
            }
            if (msg.name != null) {
                String s = msg.name;
                int i = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(2, 0));
                int utf8Length = ProtoWriter2.utf8Length(s);
                size += i + (ProtoWriter2.computeVarint32Size(utf8Length) + utf8Length);
            }
            if (msg.pinyin != null) {
                String s = msg.pinyin;
                int i = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(3, 0));
                int utf8Length = ProtoWriter2.utf8Length(s);
                size += i + (ProtoWriter2.computeVarint32Size(utf8Length) + utf8Length);
            }
            if (msg.firstLetter != null) {
                String s = msg.firstLetter;
                int i = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(4, 0));
                int utf8Length = ProtoWriter2.utf8Length(s);
                size += i + (ProtoWriter2.computeVarint32Size(utf8Length) + utf8Length);
            }
            if (msg.level != null) {
                int code = msg.level.code;
                // A negative code is counted as 10 bytes, the length protobuf gives a
                // sign-extended negative int32 varint.
                size += ProtoWriter2.computeVarint32Size(WireFormat.makeTag(5, 0)) + (code >= 0 ? ProtoWriter2.computeVarint32Size(code) : 10);
            }
            if (msg.region != null) {
                Address2 value = msg.region;
                int serializedSize = Address2.protoAdapter.computeSizeNoTag(value);
                // The nested region counts its own size, a varint length prefix holding that size,
                // and the field 6 tag.
                size += (ProtoWriter2.computeVarint32Size(serializedSize) + serializedSize) + ProtoWriter2.computeVarint32Size(WireFormat.makeTag(6, 0));
            }
            // The total is stored on the message as well as returned, and each call recomputes it
            // from the current fields.
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            CityProfile msg = (CityProfile) obj;
            if (msg.id != null) {
                output.writeString(1, msg.id);
            }
            if (msg.name != null) {
                output.writeString(2, msg.name);
            }
            if (msg.pinyin != null) {
                output.writeString(3, msg.pinyin);
            }
            if (msg.firstLetter != null) {
                output.writeString(4, msg.firstLetter);
            }
            if (msg.level != null) {
                // level goes out as its numeric code, not its name.
                output.writeInt32(5, msg.level.code);
            }
            if (msg.region != null) {
                output.writeMessage(6, msg.region, Address2.protoAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            CityProfile msg = new CityProfile();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        if (msg.id == null) {
                            msg.id = "";
                        }
                        if (msg.name == null) {
                            msg.name = "";
                        }
                        if (msg.pinyin == null) {
                            msg.pinyin = "";
                        }
                        if (msg.firstLetter == null) {
                            msg.firstLetter = "";
                        }
                        return msg;
                    case 10:
                        msg.id = input.readString();
                        break;
                    case 18:
                        msg.name = input.readString();
                        break;
                    case 26:
                        msg.pinyin = input.readString();
                        break;
                    case 34:
                        msg.firstLetter = input.readString();
                        break;
                    case 40: {
                        // The wire value is shifted by one before indexing ALL_VALUES, so 0
                        // selects ALL_VALUES[1] and -1 selects ALL_VALUES[0]; an index outside the
                        // array leaves level as it was, null unless an earlier tag set it.
                        int levelIndex = input.readInt32() + 1;
                        if (levelIndex >= 0 && levelIndex < UserLevel.ALL_VALUES.length) {
                            msg.level = UserLevel.ALL_VALUES[levelIndex];
                        }
                        break;
                    }
                    case 50:
                        msg.region = input.readMessage(Address2.protoAdapter);
                        break;
                    // Any other tag is skipped.
                    default:
                        // A true result skips the unrecognised field and keeps reading; false ends
                        // parsing with the same string defaults as tag 0.
                        if (input.skipField()) {
                            break;
                        }
                        if (msg.id == null) {
                            msg.id = "";
                        }
                        if (msg.name == null) {
                            msg.name = "";
                        }
                        if (msg.pinyin == null) {
                            msg.pinyin = "";
                        }
                        if (msg.firstLetter == null) {
                            msg.firstLetter = "";
                        }
                        return msg;
                }
            }
        }
    };
    public static JsonAdapter<CityProfile> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String fieldName, JsonReader input, String dateFormat) {
            CityProfile msg = (CityProfile) baseMessage;
            switch (fieldName) {
                case "id":
                    msg.id = input.nextString();
                    break;
                case "name":
                    msg.name = input.nextString();
                    break;
                case "pinyin":
                    msg.pinyin = input.nextString();
                    break;
                case "firstLetter":
                    msg.firstLetter = input.nextString();
                    break;
                case "level":
                    // level is read by name through UserLevel.nameConverter, whereas the binary
                    // form carries the numeric code.
                    msg.level = UserLevel.nameConverter.readValue(input, dateFormat);
                    break;
                case "region":
                    msg.region = Address2.jsonAdapter.read(input, dateFormat);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter output) throws JsonException {
            CityProfile msg = (CityProfile) baseMessage;
            if (msg.id != null) {
                output.stringField("id", msg.id);
            }
            if (msg.name != null) {
                output.stringField("name", msg.name);
            }
            if (msg.pinyin != null) {
                output.stringField("pinyin", msg.pinyin);
            }
            if (msg.firstLetter != null) {
                output.stringField("firstLetter", msg.firstLetter);
            }
            if (msg.level != null) {
                output.name("level");
                UserLevel.nameConverter.writeValue(msg.level, output, true);
            }
            if (msg.region != null) {
                Address2 value = msg.region;
                output.name("region");
                Address2.jsonAdapter.write(value, output, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new CityProfile();
        }
    };

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        if (id == null) {
            id = "";
        }
        if (name == null) {
            name = "";
        }
        if (pinyin == null) {
            pinyin = "";
        }
        if (firstLetter == null) {
            firstLetter = "";
        }
    }

    @Override
    public final int hashCode() {
        if (hashCode == 0) {
            hashCode = id != null ? id.hashCode() : 0;
            hashCode = (hashCode * 41) + (name != null ? name.hashCode() : 0);
            hashCode = (hashCode * 41) + (pinyin != null ? pinyin.hashCode() : 0);
            hashCode = (hashCode * 41) + (firstLetter != null ? firstLetter.hashCode() : 0);
            hashCode = (hashCode * 41) + (level != null ? level.hashCode() : 0);
            hashCode = (hashCode * 41) + (region != null ? region.hashCode() : 0);
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CityProfile)) {
            return false;
        }
        CityProfile other = (CityProfile) obj;
        // Fields are compared pairwise through equals2 in declaration order, stopping at the first
        // difference.
        if (!(equals2(id, other.id) && equals2(name, other.name) && equals2(pinyin, other.pinyin) && equals2(firstLetter, other.firstLetter) && equals2(level, other.level) && equals2(region, other.region))) {
            z = false;
        }
        return z;
    }

    /**
     * Shares the strings and the level constant with this message, but gives the copy
     * region.copy() rather than the same Address2 reference.
     */
    public final CityProfile copy() {
        CityProfile msg = new CityProfile();
        msg.id = id;
        msg.name = name;
        msg.pinyin = pinyin;
        msg.firstLetter = firstLetter;
        msg.level = level;
        if (region != null) {
            msg.region = region.copy();
        }
        return msg;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }
}
