/*
 * Holds string, enum and primitive fields plus a map of string lists, and converts them to
 * protobuf through parser and to JSON through schema. Protobuf uses field numbers 1 to 9 in
 * declaration order. computeSizeNoTag and write both skip null reference fields but always include
 * age and vip, and the size is stored in cachedSize. read decodes into a new instance and, on
 * every return, replaces each null reference field with a default, as onStartObject also does.
 * Both formats build the department map's list adapter lazily on a shared static string adapter.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UserInfo3 extends BaseMessage implements Cloneable, Serializable {

    public String id;
    public String name;
    public String url;
    /**
     * Written to protobuf as gender.value, while zodiac uses its code; read maps the number back
     * into Gender.all with an offset of one.
     */
    public Gender gender;
    public int age;
    /**
     * JSON reads and writes this under the key "isVip"; protobuf field 6.
     */
    public boolean vip;             //是否vip
    public ZodiacSign zodiac;
    /**
     * A plain string in both formats, protobuf field 8.
     */
    public String occupation;       //职业
    /**
     * read and onStartObject default this to Collections.emptyMap(), which throws on put, so code
     * that adds entries must first replace the map.
     */
    public Map<String, List<String>> department;

    public static ProtoAdapter2<UserInfo3> parser = new CachedSizeAdapter() {
        { wireType = 2; }
        @Override
        public int computeSizeNoTag(Object message) {
            UserInfo3 self = (UserInfo3)message;
            int computeSize = 0;
            // Each string field costs its key's varint, a length prefix and the encoded length; a
            // null field costs nothing, as write skips it too.
            if (self.id != null) {
                int key = WireFormat.makeTag(1, 0);
                int length = ProtoWriter2.encodedLength(self.id);
                computeSize += ProtoWriter2.varintSize(key) + (ProtoWriter2.varintSize(length) + length);
            }
            if (self.name != null) {
                int key = WireFormat.makeTag(2, 0);
                int length = ProtoWriter2.encodedLength(self.name);
                computeSize += ProtoWriter2.varintSize(key) + (ProtoWriter2.varintSize(length) + length);
            }
            if (self.url != null) {
                int key = WireFormat.makeTag(3, 0);
                int length = ProtoWriter2.encodedLength(self.url);
                computeSize += ProtoWriter2.varintSize(key) + (ProtoWriter2.varintSize(length) + length);
            }
            if (self.gender != null) {
                int key = WireFormat.makeTag(4, 0);
                int value = self.gender.value;
                // A negative enum value is counted as 10 bytes, the width of a negative int32
                // varint.
                computeSize += ProtoWriter2.varintSize(key) + (value >= 0 ? ProtoWriter2.varintSize(value) : 10);
            }
            // age is always counted because write always emits it; age -1 adds the key plus 10
            // bytes.
            if (true) {
                int key = WireFormat.makeTag(5, 0);
                computeSize += ProtoWriter2.varintSize(key) + (self.age >= 0 ? ProtoWriter2.varintSize(self.age) : 10);
            }
            // The bool always takes one byte after its key, whether vip is true or false.
            if (true) {
                int key = WireFormat.makeTag(6, 0);
                computeSize += ProtoWriter2.varintSize(key) + 1;
            }
            if (self.zodiac != null) {
                int key = WireFormat.makeTag(7, 0);
                int value = self.zodiac.code;
                computeSize += ProtoWriter2.varintSize(key) + (value >= 0 ? ProtoWriter2.varintSize(value) : 10);
            }
            if (self.occupation != null) {
                int key = WireFormat.makeTag(8, 0);
                int length = ProtoWriter2.encodedLength(self.occupation);
                computeSize += ProtoWriter2.varintSize(key) + (ProtoWriter2.varintSize(length) + length);
            }
            if (self.department != null) {
                // The list adapter is created once on the shared ProtoAdapter2.stringAdapter and
                // then reused here, in write and in read.
                ProtoAdapter2 stringAdapter = ProtoAdapter2.stringAdapter;
                if (stringAdapter.listAdapter == null) {
                    stringAdapter.listAdapter = stringAdapter.newListAdapter();
                }
                int size = stringAdapter.listAdapter.mapAdapter().computeSizeNoTag(self.department);
                int key = WireFormat.makeTag(9, 0);
                // The map payload size comes first, then its length prefix and the key are added
                // as for any length-delimited field; a 20-byte payload adds the key plus a
                // one-byte prefix plus 20.
                computeSize += ProtoWriter2.varintSize(size) + size + ProtoWriter2.varintSize(key);
            }
            self.cachedSize = computeSize;
            return computeSize;
        }
        @Override
        public void write(Object message, ProtoWriter2 writer) {
            UserInfo3 self = (UserInfo3)message;
            // Fields go out in field-number order; only the null checks here and in
            // computeSizeNoTag decide which appear, and the two must stay in step.
            if (self.id != null) writer.writeString(1, self.id);
            if (self.name != null) writer.writeString(2, self.name);
            if (self.url != null) writer.writeString(3, self.url);
            if (self.gender != null) writer.writeInt32(4, self.gender.value);
            // age and vip are emitted unconditionally, even at 0 and false.
            writer.writeInt32(5, self.age);
            writer.writeBool(6, self.vip);
            if (self.zodiac != null) writer.writeInt32(7, self.zodiac.code);
            if (self.occupation != null) writer.writeString(8, self.occupation);
            if (self.department != null) {
                ProtoAdapter2 stringAdapter = ProtoAdapter2.stringAdapter;
                if (stringAdapter.listAdapter == null) {
                    stringAdapter.listAdapter = stringAdapter.newListAdapter();
                }
                // department is written through the map adapter built on the string list adapter,
                // the same one used for sizing.
                writer.writeWithAdapter(9, self.department, stringAdapter.listAdapter.mapAdapter());
            }
        }
        @Override
        public Object read(ProtoReader2 reader) {
            // Fields that never arrive keep their Java defaults until an exit path fills the
            // reference fields.
            UserInfo3 self = new UserInfo3();
            while (true) {
                int tag = reader.readTag();
                // The field number is tag >> 3 and the low three bits are the wire type; each case
                // accepts only one exact tag.
                switch (tag >> 3) {
                    case 1: {
                        // Tag 10 is field 1, length-delimited; any other tag for this field stops
                        // the read. Every exit fills null strings with "", gender and zodiac with
                        // the first entry of their values tables, and department with an empty
                        // map.
                        if (tag != 10) {
                            if (self.id == null) {
                                self.id = "";
                            }
                            if (self.name == null) {
                                self.name = "";
                            }
                            if (self.url == null) {
                                self.url = "";
                            }
                            if (self.gender == null) {
                                self.gender = Gender.byName.values[0];
                            }
                            if (self.zodiac == null) {
                                self.zodiac = ZodiacSign.nameByCode.values[0];
                            }
                            if (self.occupation == null) {
                                self.occupation = "";
                            }
                            if (self.department == null) {
                                self.department = Collections.emptyMap();
                            }
                            return self;
                        }
                        self.id = reader.readString();
                        break;
                    }
                    case 2: {
                        // Tag 18 is field 2, length-delimited; the exit block matches every other
                        // case.
                        if (tag != 18) {
                            if (self.id == null) {
                                self.id = "";
                            }
                            if (self.name == null) {
                                self.name = "";
                            }
                            if (self.url == null) {
                                self.url = "";
                            }
                            if (self.gender == null) {
                                self.gender = Gender.byName.values[0];
                            }
                            if (self.zodiac == null) {
                                self.zodiac = ZodiacSign.nameByCode.values[0];
                            }
                            if (self.occupation == null) {
                                self.occupation = "";
                            }
                            if (self.department == null) {
                                self.department = Collections.emptyMap();
                            }
                            return self;
                        }
                        self.name = reader.readString();
                        break;
                    }
                    case 3: {
                        // Tag 26 is field 3, length-delimited.
                        if (tag != 26) {
                            if (self.id == null) {
                                self.id = "";
                            }
                            if (self.name == null) {
                                self.name = "";
                            }
                            if (self.url == null) {
                                self.url = "";
                            }
                            if (self.gender == null) {
                                self.gender = Gender.byName.values[0];
                            }
                            if (self.zodiac == null) {
                                self.zodiac = ZodiacSign.nameByCode.values[0];
                            }
                            if (self.occupation == null) {
                                self.occupation = "";
                            }
                            if (self.department == null) {
                                self.department = Collections.emptyMap();
                            }
                            return self;
                        }
                        self.url = reader.readString();
                        break;
                    }
                    case 4: {
                        // Tag 32 is field 4 as a varint.
                        if (tag != 32) {
                            if (self.id == null) {
                                self.id = "";
                            }
                            if (self.name == null) {
                                self.name = "";
                            }
                            if (self.url == null) {
                                self.url = "";
                            }
                            if (self.gender == null) {
                                self.gender = Gender.byName.values[0];
                            }
                            if (self.zodiac == null) {
                                self.zodiac = ZodiacSign.nameByCode.values[0];
                            }
                            if (self.occupation == null) {
                                self.occupation = "";
                            }
                            if (self.department == null) {
                                self.department = Collections.emptyMap();
                            }
                            return self;
                        }
                        // The array index is the wire value plus one, so -1 maps to slot 0. A
                        // value outside the array leaves gender null for the default to fill.
                        int genderIndex = reader.readInt32() + 1;
                        if (genderIndex >= 0 && genderIndex < Gender.all.length) {
                            self.gender = Gender.all[genderIndex];
                        }
                        break;
                    }
                    case 5: {
                        // Tag 40 is field 5 as a varint; age keeps 0 if absent, since the exit
                        // defaults only touch reference fields.
                        if (tag != 40) {
                            if (self.id == null) {
                                self.id = "";
                            }
                            if (self.name == null) {
                                self.name = "";
                            }
                            if (self.url == null) {
                                self.url = "";
                            }
                            if (self.gender == null) {
                                self.gender = Gender.byName.values[0];
                            }
                            if (self.zodiac == null) {
                                self.zodiac = ZodiacSign.nameByCode.values[0];
                            }
                            if (self.occupation == null) {
                                self.occupation = "";
                            }
                            if (self.department == null) {
                                self.department = Collections.emptyMap();
                            }
                            return self;
                        }
                        self.age = reader.readInt32();
                        break;
                    }
                    case 6: {
                        // Tag 48 is field 6 as a varint; vip stays false if absent.
                        if (tag != 48) {
                            if (self.id == null) {
                                self.id = "";
                            }
                            if (self.name == null) {
                                self.name = "";
                            }
                            if (self.url == null) {
                                self.url = "";
                            }
                            if (self.gender == null) {
                                self.gender = Gender.byName.values[0];
                            }
                            if (self.zodiac == null) {
                                self.zodiac = ZodiacSign.nameByCode.values[0];
                            }
                            if (self.occupation == null) {
                                self.occupation = "";
                            }
                            if (self.department == null) {
                                self.department = Collections.emptyMap();
                            }
                            return self;
                        }
                        self.vip = reader.readBool();
                        break;
                    }
                    case 7: {
                        // Tag 56 is field 7 as a varint.
                        if (tag != 56) {
                            if (self.id == null) {
                                self.id = "";
                            }
                            if (self.name == null) {
                                self.name = "";
                            }
                            if (self.url == null) {
                                self.url = "";
                            }
                            if (self.gender == null) {
                                self.gender = Gender.byName.values[0];
                            }
                            if (self.zodiac == null) {
                                self.zodiac = ZodiacSign.nameByCode.values[0];
                            }
                            if (self.occupation == null) {
                                self.occupation = "";
                            }
                            if (self.department == null) {
                                self.department = Collections.emptyMap();
                            }
                            return self;
                        }
                        // Looks up ZodiacSign.all at the wire code plus one, the same offset
                        // gender uses; wire code 0 selects all[1].
                        self.zodiac = ZodiacSign.all[reader.readInt32() + 1];
                        break;
                    }
                    case 8: {
                        // Tag 66 is field 8, length-delimited.
                        if (tag != 66) {
                            if (self.id == null) {
                                self.id = "";
                            }
                            if (self.name == null) {
                                self.name = "";
                            }
                            if (self.url == null) {
                                self.url = "";
                            }
                            if (self.gender == null) {
                                self.gender = Gender.byName.values[0];
                            }
                            if (self.zodiac == null) {
                                self.zodiac = ZodiacSign.nameByCode.values[0];
                            }
                            if (self.occupation == null) {
                                self.occupation = "";
                            }
                            if (self.department == null) {
                                self.department = Collections.emptyMap();
                            }
                            return self;
                        }
                        self.occupation = reader.readString();
                        break;
                    }
                    case 9: {
                        // Tag 74 is field 9, length-delimited.
                        if (tag != 74) {
                            if (self.id == null) {
                                self.id = "";
                            }
                            if (self.name == null) {
                                self.name = "";
                            }
                            if (self.url == null) {
                                self.url = "";
                            }
                            if (self.gender == null) {
                                self.gender = Gender.byName.values[0];
                            }
                            if (self.zodiac == null) {
                                self.zodiac = ZodiacSign.nameByCode.values[0];
                            }
                            if (self.occupation == null) {
                                self.occupation = "";
                            }
                            if (self.department == null) {
                                self.department = Collections.emptyMap();
                            }
                            return self;
                        }
                        // Creates the shared list adapter if needed before reading, so decoding
                        // works even when no sizing or write call came first.
                        ProtoAdapter2 stringAdapter = ProtoAdapter2.stringAdapter;
                        if (stringAdapter.listAdapter == null) {
                            stringAdapter.listAdapter = stringAdapter.newListAdapter();
                        }
                        // A second field 9 entry replaces the map read earlier rather than merging
                        // into it.
                        self.department = (Map) reader.readWithAdapter(stringAdapter.listAdapter.mapAdapter());
                        break;
                    }
                    // An unhandled field number, including 0, ends decoding with the same defaults
                    // applied.
                    default:
                        if (self.id == null) {
                            self.id = "";
                        }
                        if (self.name == null) {
                            self.name = "";
                        }
                        if (self.url == null) {
                            self.url = "";
                        }
                        if (self.gender == null) {
                            self.gender = Gender.byName.values[0];
                        }
                        if (self.zodiac == null) {
                            self.zodiac = ZodiacSign.nameByCode.values[0];
                        }
                        if (self.occupation == null) {
                            self.occupation = "";
                        }
                        if (self.department == null) {
                            self.department = Collections.emptyMap();
                        }
                        return self;
                }
            }
        }
    };

    public static JsonAdapter<UserInfo3> schema = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage message, String key, JsonReader reader, String field) {
            UserInfo3 self = (UserInfo3)message;
            // Keys match the field names except vip, which is read from "isVip"; unknown keys are
            // ignored.
            switch (key) {
                case "id": {
                    self.id = reader.readString();
                    break;
                }
                case "name": {
                    self.name = reader.readString();
                    break;
                }
                case "url": {
                    self.url = reader.readString();
                    break;
                }
                case "gender": {
                    // gender and zodiac go through their byName and nameByCode helpers, the same
                    // ones writeField uses.
                    self.gender = Gender.byName.readValue(reader, field);
                    break;
                }
                case "age": {
                    self.age = reader.readInt(0);
                    break;
                }
                case "isVip": {
                    self.vip = reader.readBoolean();
                    break;
                }
                case "zodiac": {
                    self.zodiac = ZodiacSign.nameByCode.readValue(reader, field);
                    break;
                }
                case "occupation": {
                    self.occupation = reader.readString();
                    break;
                }
                case "department": {
                    // The JSON string adapter also gets its list adapter lazily, shared with
                    // writeField; readMap uses it for each value list.
                    JsonAdapter stringAdapter = JsonAdapter.stringAdapter;
                    if (stringAdapter.listAdapter == null) {
                        stringAdapter.listAdapter = stringAdapter.newListAdapter();
                    }
                    self.department = readMap(reader, stringAdapter.listAdapter, field);
                    break;
                }
                default: break;
            }
        }
        @Override
        public void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            UserInfo3 self = (UserInfo3)message;
            // Null reference fields are left out of the output; age and isVip are always written.
            if (self.id != null) {
                writer.writeString("id", self.id);
            }
            if (self.name != null) {
                writer.writeString("name", self.name);
            }
            if (self.url != null) {
                writer.writeString("url", self.url);
            }
            if (self.gender != null) {
                writer.name("gender");
                Gender.byName.writeValue(self.gender, writer, true);
            }
            writer.name("age");
            writer.writeInt(self.age);
            writer.name("isVip");
            writer.writeBoolean(self.vip);
            if (self.zodiac != null) {
                writer.name("zodiac");
                ZodiacSign.nameByCode.writeValue(self.zodiac, writer, true);
            }
            if (self.occupation != null) {
                writer.writeString("occupation", self.occupation);
            }
            if (self.department != null) {
                writer.name("department");
                JsonAdapter stringAdapter = JsonAdapter.stringAdapter;
                if (stringAdapter.listAdapter == null) {
                    stringAdapter.listAdapter = stringAdapter.newListAdapter();
                }
                // department is written through writeMap with the same list adapter that readField
                // uses.
                writeMap(self.department, writer, stringAdapter.listAdapter);
            }
        }
        @Override
        public BaseMessage newMessage() {
            return new UserInfo3();
        }
    };

    @Override
    public void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.name == null) {
            this.name = "";
        }
        if (this.url == null) {
            this.url = "";
        }
        if (this.gender == null) {
            this.gender = Gender.byName.values[0];
        }
        if (this.zodiac == null) {
            this.zodiac = ZodiacSign.nameByCode.values[0];
        }
        if (this.occupation == null) {
            this.occupation = "";
        }
        if (this.department == null) {
            this.department = Collections.emptyMap();
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as hash * 41 plus each field's hash, with nulls as
        // 0 and vip as 1231 or 1237. A computed 0 is not kept and is recomputed on each call, and
        // a cached value is not cleared when a public field changes.
        int hash = this.hashCode;
        if (hash == 0) {
            hash = hash * 41 + (this.id == null ? 0 : this.id.hashCode());
            hash = hash * 41 + (this.name == null ? 0 : this.name.hashCode());
            hash = hash * 41 + (this.url == null ? 0 : this.url.hashCode());
            hash = hash * 41 + (this.gender == null ? 0 : this.gender.hashCode());
            hash = hash * 41 + this.age;
            hash = hash * 41 + (this.vip ? 1231 : 1237);
            hash = hash * 41 + (this.zodiac == null ? 0 : this.zodiac.hashCode());
            hash = hash * 41 + (this.occupation == null ? 0 : this.occupation.hashCode());
            hash = hash * 41 + (this.department == null ? 0 : this.department.hashCode());
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public boolean equals(Object message) {
        // Compares the same nine fields that hashCode folds in, in the same order.
        if (message == this) return true;
        if (!(message instanceof UserInfo3)) return false;
        UserInfo3 other = (UserInfo3)message;
        if (!equals(this.id, other.id)) return false;
        if (!equals(this.name, other.name)) return false;
        if (!equals(this.url, other.url)) return false;
        if (!equals(this.gender, other.gender)) return false;
        if (this.age != other.age) return false;
        if (this.vip != other.vip) return false;
        if (!equals(this.zodiac, other.zodiac)) return false;
        if (!equals(this.occupation, other.occupation)) return false;
        if (!equals(this.department, other.department)) return false;
        return true;
    }

    @Override
    public String toJson() {
        return schema.toJson(this);
    }

    @Override
    public MessageNano toMessageNano() {
    	// All other fields are assigned directly; only department goes through mapValues with
    	// StringListCopier, which passes each list through mapList.
    	UserInfo3 msg = new UserInfo3();
        msg.id = this.id;
        msg.name = this.name;
        msg.url = this.url;
        msg.gender = this.gender;
        msg.age = this.age;
        msg.vip = this.vip;
        msg.zodiac = this.zodiac;
        msg.occupation = this.occupation;
        if (this.department != null) {
            msg.department = mapValues(this.department, StringListCopier.INSTANCE);
        }
        return msg;
    }

    @Override
    public BaseMessage clone() {
    	// Same body as toMessageNano and copy; a change to how department is duplicated must be
    	// made in all three.
    	UserInfo3 msg = new UserInfo3();
        msg.id = this.id;
        msg.name = this.name;
        msg.url = this.url;
        msg.gender = this.gender;
        msg.age = this.age;
        msg.vip = this.vip;
        msg.zodiac = this.zodiac;
        msg.occupation = this.occupation;
        if (this.department != null) {
            msg.department = mapValues(this.department, StringListCopier.INSTANCE);
        }
        return msg;
    }

    public UserInfo3 copy() {
        // Returns UserInfo3 rather than clone's BaseMessage, so callers need no cast.
        UserInfo3 msg = new UserInfo3();
        msg.id = this.id;
        msg.name = this.name;
        msg.url = this.url;
        msg.gender = this.gender;
        msg.age = this.age;
        msg.vip = this.vip;
        msg.zodiac = this.zodiac;
        msg.occupation = this.occupation;
        if (this.department != null) {
            msg.department = mapValues(this.department, StringListCopier.INSTANCE);
        }
        return msg;
    }
}
