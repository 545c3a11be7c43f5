/*
 * Holds a user's search and profile preferences as 21 nullable fields plus an int profileFlag, and
 * converts them to and from JSON and protobuf. jsonSchema reads a JSON object one named field at a
 * time and writes back only the non-null fields. protoSchema sizes, writes and parses the same 21
 * fields under protobuf field numbers 1 to 21, and fills 18 of them with defaults when parsing
 * stops. onStartField and onEndField keep a schema version and, for "v2", a set of field names
 * seen; mergeFrom then takes every unseen field from another instance. copy, equals, hashCode,
 * isSameAs and diffFrom support comparison and change tracking, and profileFlag takes part in none
 * of them nor in either schema.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A null field means "not set". Both schemas skip null fields on output, and onStartObject or the
 * protobuf parser replace most nulls with defaults, so code reading a fresh instance must expect
 * nulls in any field.
 */
public final class SearchPreferences extends BaseMessage<SearchPreferences> implements Cloneable, Serializable {
    /**
     * JSON codec shared by all instances: newMessage supplies the empty target, readField fills
     * one field per call, and writeField emits the whole object's fields in a fixed order.
     */
    public static JsonAdapter<SearchPreferences> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            // Returns a bare instance with every field null; defaults are not applied here.
            return new SearchPreferences();
        }

        // Dispatches on the JSON key and hands the reader to the nested type's JSON codec, passing
        // schemaVersion on so nested messages read under the same version.
        @Override
        public final void readField(BaseMessage jsonMessage, String fieldName, JsonReader reader, String schemaVersion) {
            SearchPreferences message = (SearchPreferences) jsonMessage;
            // A key that matches no case leaves the message unchanged; this method reads nothing
            // for it.
            switch (fieldName) {
                case "phoneNumber":
                    message.phoneNumber = PhoneNumber3.jsonSerializer.read(reader, schemaVersion);
                    break;
                case "lookingFor":
                    message.lookingFor = Gender.byName.read(reader, schemaVersion);
                    break;
                case "intent":
                    message.intent = RelationType.nameLookup.read(reader, schemaVersion);
                    break;
                case "birthdate":
                    // birthdate is read through the date converter here but carried as a raw
                    // double in protobuf field 4. Both paths fill the same Double.
                    message.birthdate = JsonConverters.dateConverter.read(reader, schemaVersion);
                    break;
                case "searchRadius":
                    message.searchRadius = IntRange.JSON_PARSER.read(reader, schemaVersion);
                    break;
                case "notifications":
                    message.notifications = PreviewPushSetting.jsonMapper.read(reader, schemaVersion);
                    break;
                case "hideContacts":
                    // A JSON null gives a null Boolean, so the field stays "not set" instead of
                    // turning into false; the same check is used for hideMutualContacts and
                    // autoAdjustSuggestRadius.
                    message.hideContacts = reader.peek() == JsonToken.VALUE_NULL ? null : reader.nextBoolean();
                    break;
                case "hideMutualContacts":
                    message.hideMutualContacts = reader.peek() == JsonToken.VALUE_NULL ? null : reader.nextBoolean();
                    break;
                case "searchAge":
                    message.searchAge = Limits.JSON_MAPPER.read(reader, schemaVersion);
                    break;
                case "conversations":
                    message.conversations = MomentLikesSetting.jsonMapper.read(reader, schemaVersion);
                    break;
                case "searchLocation":
                    message.searchLocation = ContactInfo.jsonMapper.read(reader, schemaVersion);
                    break;
                case "boost":
                    message.boost = BoostStatus.jsonMapper.read(reader, schemaVersion);
                    break;
                case "photoTip":
                    message.photoTip = DisplayOption.JSON.read(reader, schemaVersion);
                    break;
                case "privacy":
                    message.privacy = PrivacyInfo.JSON.read(reader, schemaVersion);
                    break;
                case "verification":
                    message.verification = StudiesMessage.jsonAdapter.read(reader, schemaVersion);
                    break;
                case "searchPriorities":
                    // searchPriorities is read as a list whose elements are resolved through
                    // UserType.nameMap, the same map writeField passes to writeList, so names read
                    // and names written match.
                    message.searchPriorities = readList(reader, UserType.nameMap, schemaVersion);
                    break;
                case "moment":
                    message.moment = MomentPrivacy.jsonCodec.read(reader, schemaVersion);
                    break;
                case "autoAdjustSuggestRadius":
                    message.autoAdjustSuggestRadius = reader.peek() == JsonToken.VALUE_NULL ? null : reader.nextBoolean();
                    break;
                case "tbh":
                    message.tbh = StudyList.jsonCodec.read(reader, schemaVersion);
                    break;
                case "greeting":
                    // greeting and email are read with nextString and have no JSON-null branch
                    // like the Boolean fields have.
                    message.greeting = reader.nextString();
                    break;
                case "email":
                    message.email = reader.nextString();
                    break;
            }
        }

        // Writes each non-null field as a name followed by its value; null fields are left out
        // entirely, so absence round-trips as null rather than as a default.
        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter writer) throws JsonException {
            SearchPreferences message = (SearchPreferences) jsonMessage;
            // Each object field is written by the same codec that readField uses for that key, so
            // a value written here can be read back under the same name.
            if (message.phoneNumber != null) {
                writer.name("phoneNumber");
                PhoneNumber3.jsonSerializer.write(message.phoneNumber, writer, true);
            }
            if (message.lookingFor != null) {
                writer.name("lookingFor");
                Gender.byName.write(message.lookingFor, writer, true);
            }
            if (message.intent != null) {
                writer.name("intent");
                RelationType.nameLookup.write(message.intent, writer, true);
            }
            if (message.birthdate != null) {
                writer.name("birthdate");
                JsonConverters.dateConverter.write(message.birthdate, writer, true);
            }
            if (message.searchRadius != null) {
                writer.name("searchRadius");
                IntRange.JSON_PARSER.write(message.searchRadius, writer, true);
            }
            if (message.notifications != null) {
                writer.name("notifications");
                PreviewPushSetting.jsonMapper.write(message.notifications, writer, true);
            }
            if (message.hideContacts != null) {
                // The Boolean is unboxed into a local before writing; the null check above
                // guarantees the unboxing cannot meet null.
                boolean hideContacts = message.hideContacts;
                writer.name("hideContacts");
                writer.writeBoolean(hideContacts);
            }
            if (message.hideMutualContacts != null) {
                boolean hideMutualContacts = message.hideMutualContacts;
                writer.name("hideMutualContacts");
                writer.writeBoolean(hideMutualContacts);
            }
            if (message.searchAge != null) {
                writer.name("searchAge");
                Limits.JSON_MAPPER.write(message.searchAge, writer, true);
            }
            if (message.conversations != null) {
                writer.name("conversations");
                MomentLikesSetting.jsonMapper.write(message.conversations, writer, true);
            }
            if (message.searchLocation != null) {
                writer.name("searchLocation");
                ContactInfo.jsonMapper.write(message.searchLocation, writer, true);
            }
            if (message.boost != null) {
                writer.name("boost");
                BoostStatus.jsonMapper.write(message.boost, writer, true);
            }
            if (message.photoTip != null) {
                writer.name("photoTip");
                DisplayOption.JSON.write(message.photoTip, writer, true);
            }
            if (message.privacy != null) {
                writer.name("privacy");
                PrivacyInfo.JSON.write(message.privacy, writer, true);
            }
            if (message.verification != null) {
                writer.name("verification");
                StudiesMessage.jsonAdapter.write(message.verification, writer, true);
            }
            if (message.searchPriorities != null) {
                writer.name("searchPriorities");
                // The list goes out as one JSON value under "searchPriorities", with each element
                // mapped through UserType.nameMap.
                writeList(message.searchPriorities, writer, UserType.nameMap);
            }
            if (message.moment != null) {
                writer.name("moment");
                MomentPrivacy.jsonCodec.write(message.moment, writer, true);
            }
            if (message.autoAdjustSuggestRadius != null) {
                boolean autoAdjustSuggestRadius = message.autoAdjustSuggestRadius;
                writer.name("autoAdjustSuggestRadius");
                writer.writeBoolean(autoAdjustSuggestRadius);
            }
            if (message.tbh != null) {
                writer.name("tbh");
                StudyList.jsonCodec.write(message.tbh, writer, true);
            }
            if (message.greeting != null) {
                // Strings use writeStringField, which takes the name and value in one call, unlike
                // the other fields that call name first.
                writer.writeStringField("greeting", message.greeting);
            }
            if (message.email != null) {
                writer.writeStringField("email", message.email);
            }
        }
    };
    /**
     * Protobuf codec: computeSizeNoTag sums the bytes of every non-null field, write emits them,
     * and read parses tags until it meets 0 or an unknown tag. Size and write must cover the same
     * fields with the same field numbers, or a nested length prefix would not match the bytes
     * written.
     */
    public static ProtoAdapter2<SearchPreferences> protoSchema = new CachedSizeAdapter() {
        {
            // Sets wireType to 2, the protobuf length-delimited wire type, as a nested message
            // needs a length prefix.
            this.wireType = 2;
        }

        // Adds tag bytes, a length prefix and the body size for each non-null field. The tags are
        // built with wire type 0, but the three low wire-type bits never change a varint's length,
        // so makeTag(n, 0) yields the same tag size as the real tag.
        @Override
        public final int computeSizeNoTag(Object messageNano) {
            int bodySize;
            int size = 0;
            SearchPreferences message = (SearchPreferences) messageNano;
            if (message.phoneNumber != null) {
                bodySize = PhoneNumber3.schema.computeSizeNoTag(message.phoneNumber);
                // Example: a phoneNumber body of 12 bytes costs 12 + 1 (length varint) + 1 (tag 8
                // fits one byte) = 14 bytes.
                size = bodySize + ProtoWriter2.computeUInt32Size(bodySize) + size + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0));
            }
            if (message.lookingFor != null) {
                bodySize = message.lookingFor.value;
                // A negative enum value is sign-extended to 64 bits on the wire, so its varint
                // always takes 10 bytes; a non-negative one takes its plain varint size, for
                // example value 3 takes 1 byte, plus 1 tag byte.
                if (bodySize >= 0) {
                    bodySize = ProtoWriter2.computeUInt32Size(bodySize);
                } else {
                    bodySize = 10;
                }
                size += bodySize + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0));
            }
            if (message.intent != null) {
                bodySize = message.intent.code;
                if (bodySize >= 0) {
                    bodySize = ProtoWriter2.computeUInt32Size(bodySize);
                } else {
                    bodySize = 10;
                }
                size += bodySize + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0));
            }
            if (message.birthdate != null) {
                // birthdate goes out as a fixed 64-bit double, so its body is always 8 bytes
                // however large the number.
                size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(4, 0)) + 8;
            }
            if (message.searchRadius != null) {
                bodySize = IntRange.PARSER.computeSizeNoTag(message.searchRadius);
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(5, 0));
            }
            if (message.notifications != null) {
                bodySize = PreviewPushSetting.parser.computeSizeNoTag(message.notifications);
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(6, 0));
            }
            if (message.hideContacts != null) {
                // A bool is a varint of 0 or 1, so its body is always 1 byte; the same holds for
                // fields 8 and 16.
                size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(7, 0)) + 1;
            }
            if (message.hideMutualContacts != null) {
                size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(8, 0)) + 1;
            }
            if (message.searchAge != null) {
                bodySize = Limits.protoSchema.computeSizeNoTag(message.searchAge);
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(9, 0));
            }
            if (message.conversations != null) {
                bodySize = MomentLikesSetting.parser.computeSizeNoTag(message.conversations);
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(10, 0));
            }
            if (message.searchLocation != null) {
                bodySize = ContactInfo.parser.computeSizeNoTag(message.searchLocation);
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(11, 0));
            }
            if (message.boost != null) {
                bodySize = BoostStatus.parser.computeSizeNoTag(message.boost);
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(12, 0));
            }
            if (message.photoTip != null) {
                bodySize = DisplayOption.PROTO.computeSizeNoTag(message.photoTip);
                // Field numbers from 16 up give a tag of at least 128, which needs 2 varint bytes.
                // Example: a photoTip body of 5 bytes costs 5 + 1 + 2 = 8.
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(20, 0));
            }
            if (message.privacy != null) {
                bodySize = PrivacyInfo.PROTO.computeSizeNoTag(message.privacy);
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(21, 0));
            }
            if (message.verification != null) {
                bodySize = StudiesMessage.protoParser.computeSizeNoTag(message.verification);
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(13, 0));
            }
            if (message.searchPriorities != null) {
                // The list adapter is created on first use and stored on the shared
                // UserType.valueMap, so size, write and read all reuse one StringListAdapter
                // instance.
                ProtoAdapter2 valueMap = UserType.valueMap;
                if (valueMap.listAdapter == null) {
                    valueMap.listAdapter = new StringListAdapter(valueMap);
                }
                bodySize = valueMap.listAdapter.computeSizeNoTag(message.searchPriorities);
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(14, 0));
            }
            if (message.moment != null) {
                bodySize = MomentPrivacy.codec.computeSizeNoTag(message.moment);
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(15, 0));
            }
            if (message.autoAdjustSuggestRadius != null) {
                // Field 16 makes tag 128, the first that needs 2 bytes, so this field costs 3
                // bytes in all.
                size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(16, 0)) + 1;
            }
            if (message.tbh != null) {
                bodySize = StudyList.codec.computeSizeNoTag(message.tbh);
                size += bodySize + ProtoWriter2.computeUInt32Size(bodySize) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(17, 0));
            }
            if (message.greeting != null) {
                bodySize = ProtoWriter2.computeStringSizeNoTag(message.greeting);
                // A string costs its encoded body size, a varint length prefix for that size, and
                // the tag: a 20-byte greeting under field 18 takes 20 + 1 + 2 = 23.
                size += (bodySize + ProtoWriter2.computeUInt32Size(bodySize)) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(18, 0));
            }
            if (message.email != null) {
                bodySize = ProtoWriter2.computeStringSizeNoTag(message.email);
                size += (bodySize + ProtoWriter2.computeUInt32Size(bodySize)) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(19, 0));
            }
            // The total is stored in cachedSize on the message before it is returned.
            message.cachedSize = size;
            return size;
        }

        // Emits fields in the same order computeSizeNoTag counts them. That order puts fields 20
        // and 21 before 13; the parser dispatches by tag, so field order on the wire does not
        // matter for reading.
        @Override
        public final void write(Object messageNano, ProtoWriter2 output) {
            SearchPreferences message = (SearchPreferences) messageNano;
            if (message.phoneNumber != null) {
                output.writeMessage(1, message.phoneNumber, PhoneNumber3.schema);
            }
            if (message.lookingFor != null) {
                // Enum fields are written by their numeric value, lookingFor through value and
                // intent through code; read maps the number back through an index table.
                output.writeInt32(2, message.lookingFor.value);
            }
            if (message.intent != null) {
                output.writeInt32(3, message.intent.code);
            }
            if (message.birthdate != null) {
                // Written as a fixed64 double, the counterpart of tag 33 in read, which rebuilds
                // it from 8 little-endian bytes.
                output.writeDouble(4, message.birthdate);
            }
            if (message.searchRadius != null) {
                output.writeMessage(5, message.searchRadius, IntRange.PARSER);
            }
            if (message.notifications != null) {
                output.writeMessage(6, message.notifications, PreviewPushSetting.parser);
            }
            if (message.hideContacts != null) {
                output.writeBool(7, message.hideContacts);
            }
            if (message.hideMutualContacts != null) {
                output.writeBool(8, message.hideMutualContacts);
            }
            if (message.searchAge != null) {
                output.writeMessage(9, message.searchAge, Limits.protoSchema);
            }
            if (message.conversations != null) {
                output.writeMessage(10, message.conversations, MomentLikesSetting.parser);
            }
            if (message.searchLocation != null) {
                output.writeMessage(11, message.searchLocation, ContactInfo.parser);
            }
            if (message.boost != null) {
                output.writeMessage(12, message.boost, BoostStatus.parser);
            }
            if (message.photoTip != null) {
                // photoTip and privacy go out here, before field 13, matching the order used in
                // computeSizeNoTag.
                output.writeMessage(20, message.photoTip, DisplayOption.PROTO);
            }
            if (message.privacy != null) {
                output.writeMessage(21, message.privacy, PrivacyInfo.PROTO);
            }
            if (message.verification != null) {
                output.writeMessage(13, message.verification, StudiesMessage.protoParser);
            }
            if (message.searchPriorities != null) {
                List searchPriorities = message.searchPriorities;
                ProtoAdapter2 valueMap = UserType.valueMap;
                if (valueMap.listAdapter == null) {
                    valueMap.listAdapter = new StringListAdapter(valueMap);
                }
                // The whole priority list is written as one length-delimited entry under field 14,
                // with the lazily created list adapter encoding the elements.
                output.writeMessage(14, searchPriorities, valueMap.listAdapter);
            }
            if (message.moment != null) {
                output.writeMessage(15, message.moment, MomentPrivacy.codec);
            }
            if (message.autoAdjustSuggestRadius != null) {
                output.writeBool(16, message.autoAdjustSuggestRadius);
            }
            if (message.tbh != null) {
                output.writeMessage(17, message.tbh, StudyList.codec);
            }
            if (message.greeting != null) {
                output.writeString(18, message.greeting);
            }
            if (message.email != null) {
                output.writeString(19, message.email);
            }
        }

        // Builds a new message from the stream. Each tag is (field number << 3) | wire type, so
        // case 10 is field 1 length-delimited, 16 is field 2 varint and 33 is field 4 fixed64. A
        // field that appears twice keeps its last value.
        @Override
        public final Object read(ProtoReader2 input) {
            SearchPreferences message = new SearchPreferences();
            // Loops until a return: tag 0 and any unmatched tag are the only ways out, and both
            // apply defaults first.
            while (true) {
                switch (input.readTag()) {
                    // Tag 0 means no further field. Defaults fill 18 fields; intent, tbh and
                    // greeting stay null when absent, so readers of a parsed message must still
                    // null-check those three.
                    case 0:
                        if (message.phoneNumber == null) {
                            message.phoneNumber = PhoneNumber3.createDefault();
                        }
                        if (message.lookingFor == null) {
                            // lookingFor defaults to the first entry of Gender.byName.enumValues,
                            // not to a table slot chosen by a wire code.
                            message.lookingFor = Gender.byName.enumValues[0];
                        }
                        if (message.birthdate == null) {
                            message.birthdate = 0.0d;
                        }
                        if (message.searchRadius == null) {
                            message.searchRadius = IntRange.createDefault();
                        }
                        if (message.notifications == null) {
                            message.notifications = PreviewPushSetting.newDefault();
                        }
                        if (message.hideContacts == null) {
                            message.hideContacts = false;
                        }
                        if (message.hideMutualContacts == null) {
                            message.hideMutualContacts = false;
                        }
                        if (message.searchAge == null) {
                            message.searchAge = Limits.createDefault();
                        }
                        if (message.conversations == null) {
                            message.conversations = MomentLikesSetting.create();
                        }
                        if (message.searchLocation == null) {
                            message.searchLocation = ContactInfo.createDefault();
                        }
                        if (message.boost == null) {
                            message.boost = BoostStatus.create();
                        }
                        if (message.photoTip == null) {
                            message.photoTip = new DisplayOption();
                        }
                        if (message.privacy == null) {
                            message.privacy = new PrivacyInfo();
                        }
                        if (message.verification == null) {
                            message.verification = StudiesMessage.createDefaultStudies();
                        }
                        if (message.searchPriorities == null) {
                            message.searchPriorities = new ArrayList<>();
                        }
                        if (message.moment == null) {
                            message.moment = MomentPrivacy.createDefault();
                        }
                        if (message.autoAdjustSuggestRadius == null) {
                            message.autoAdjustSuggestRadius = false;
                        }
                        if (message.email == null) {
                            message.email = "";
                        }
                        return message;
                    case 10:
                        // Nested messages are read through the same adapter the writer used for
                        // that field, here PhoneNumber3.schema for field 1.
                        message.phoneNumber = input.readMessage(PhoneNumber3.schema);
                        break;
                    case 16:
                        // The wire code is offset by one into Gender.values, so code 0 selects
                        // values[1]. A code below -1, or one at or past values.length - 1, is
                        // ignored.
                        int lookingForIndex = input.readEnum() + 1;
                        if (lookingForIndex >= 0 && lookingForIndex < Gender.all.length) {
                            message.lookingFor = Gender.all[lookingForIndex];
                        }
                        break;
                    case 24:
                        // RelationType uses the same offset-by-one mapping, values[code + 1], so
                        // the table needs one more entry than the highest code it receives.
                        // A code outside the table is ignored, as for lookingFor.
                        int intentIndex = input.readEnum() + 1;
                        if (intentIndex >= 0 && intentIndex < RelationType.values.length) {
                            message.intent = RelationType.values[intentIndex];
                        }
                        break;
                    case 33:
                        // Tag 33 is field 4 with wire type 1: the 8 raw little-endian bytes are
                        // taken as a long and reinterpreted as the IEEE double, the exact reverse
                        // of writeDouble.
                        message.birthdate = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 42:
                        message.searchRadius = input.readMessage(IntRange.PARSER);
                        break;
                    case 50:
                        message.notifications = input.readMessage(PreviewPushSetting.parser);
                        break;
                    case 56:
                        // Tag 56 is field 7, tag 64 field 8: both are varint bools.
                        message.hideContacts = input.readBool();
                        break;
                    case 64:
                        message.hideMutualContacts = input.readBool();
                        break;
                    case 74:
                        message.searchAge = input.readMessage(Limits.protoSchema);
                        break;
                    case 82:
                        message.conversations = input.readMessage(MomentLikesSetting.parser);
                        break;
                    case 90:
                        message.searchLocation = input.readMessage(ContactInfo.parser);
                        break;
                    case 98:
                        message.boost = input.readMessage(BoostStatus.parser);
                        break;
                    // Tag 162 is field 20 (20 << 3 | 2) and tag 170 below is field 21; they sit
                    // among the lower fields here only in source order.
                    case 162:
                        message.photoTip = input.readMessage(DisplayOption.PROTO);
                        break;
                    case 170:
                        message.privacy = input.readMessage(PrivacyInfo.PROTO);
                        break;
                    // Tag 106 is field 13, the verification studies.
                    case 106:
                        message.verification = input.readMessage(StudiesMessage.protoParser);
                        break;
                    case 114:
                        // The priority list uses the same lazily created adapter as size and
                        // write, and its result replaces any list read earlier rather than
                        // appending to it.
                        ProtoAdapter2 valueMap = UserType.valueMap;
                        if (valueMap.listAdapter == null) {
                            valueMap.listAdapter = new StringListAdapter(valueMap);
                        }
                        message.searchPriorities = (List) input.readMessage(valueMap.listAdapter);
                        break;
                    case 122:
                        message.moment = input.readMessage(MomentPrivacy.codec);
                        break;
                    case 128:
                        // Tag 128 is field 16, the first tag needing two varint bytes.
                        message.autoAdjustSuggestRadius = input.readBool();
                        break;
                    case 138:
                        message.tbh = input.readMessage(StudyList.codec);
                        break;
                    case 146:
                        message.greeting = input.readString();
                        break;
                    case 154:
                        message.email = input.readString();
                        break;
                    // The fields defaulted below and the values given are the same as in case 0
                    // and onStartObject, so both exits yield the same shape.
                    default:
                        // An unrecognised tag ends parsing; defaults are applied as at the end of input.
                        if (message.phoneNumber == null) {
                            message.phoneNumber = PhoneNumber3.createDefault();
                        }
                        if (message.lookingFor == null) {
                            message.lookingFor = Gender.byName.enumValues[0];
                        }
                        if (message.birthdate == null) {
                            message.birthdate = 0.0d;
                        }
                        if (message.searchRadius == null) {
                            message.searchRadius = IntRange.createDefault();
                        }
                        if (message.notifications == null) {
                            message.notifications = PreviewPushSetting.newDefault();
                        }
                        if (message.hideContacts == null) {
                            message.hideContacts = false;
                        }
                        if (message.hideMutualContacts == null) {
                            message.hideMutualContacts = false;
                        }
                        if (message.searchAge == null) {
                            message.searchAge = Limits.createDefault();
                        }
                        if (message.conversations == null) {
                            message.conversations = MomentLikesSetting.create();
                        }
                        if (message.searchLocation == null) {
                            message.searchLocation = ContactInfo.createDefault();
                        }
                        if (message.boost == null) {
                            message.boost = BoostStatus.create();
                        }
                        if (message.photoTip == null) {
                            message.photoTip = new DisplayOption();
                        }
                        if (message.privacy == null) {
                            message.privacy = new PrivacyInfo();
                        }
                        if (message.verification == null) {
                            message.verification = StudiesMessage.createDefaultStudies();
                        }
                        if (message.searchPriorities == null) {
                            message.searchPriorities = new ArrayList<>();
                        }
                        if (message.moment == null) {
                            message.moment = MomentPrivacy.createDefault();
                        }
                        if (message.autoAdjustSuggestRadius == null) {
                            message.autoAdjustSuggestRadius = false;
                        }
                        if (message.email == null) {
                            message.email = "";
                        }
                        return message;
                }
            }
        }
    };
    /**
     * A Double so that null can mean "not set"; on the wire it is a fixed64 double, in JSON it
     * goes through the date converter.
     */
    public Double birthdate;
    public StudyList tbh;
    public StudiesMessage verification;
    /**
     * Boolean rather than boolean so the three states null, false and true can be told apart; both
     * schemas skip the field when null.
     */
    public Boolean autoAdjustSuggestRadius;
    public MomentPrivacy moment;
    /**
     * Order is kept through JSON, protobuf and copy; equals and hashCode use the list's own
     * equality and hash.
     */
    public List<UserType> searchPriorities;
    public String greeting;
    /**
     * Parsed from a wire code through Gender.all[code + 1]; written as lookingFor.value.
     */
    public Gender lookingFor;
    public Boolean hideContacts;
    public IntRange searchRadius;
    public PreviewPushSetting notifications;
    /**
     * Parsed from a wire code through RelationType.values[code + 1]; written as intent.code, and
     * left null by the parser when absent.
     */
    public RelationType intent;
    public BoostStatus boost;
    /** The tip over the photos: whether it is on and was shown. */
    public DisplayOption photoTip;
    /** What the user hides of the profile. */
    public PrivacyInfo privacy;
    public ContactInfo searchLocation;
    public MomentLikesSetting conversations;
    public Boolean hideMutualContacts;
    public Limits searchAge;
    public String email;
    /** The button flag a profile opened on this user starts with (see ProfileAct.intentFor). */
    public int profileFlag;
    public PhoneNumber3 phoneNumber;
    /**
     * Names given to onEndField while the schema version is "v2"; hasField checks it and mergeFrom
     * clears it. It is not copied, compared or hashed.
     */
    private HashSet<String> presentFields = new HashSet<>();
    /**
     * Last version passed to onStartField; isEmpty and onEndField both test it against "v2".
     */
    private String schemaVersion;

    /**
     * Builds a new instance, rebuilding mutable nested messages and sharing immutable values.
     * Example: copying a message whose phoneNumber has countryCode and number gives a new
     * PhoneNumber3 with both fields set, so changing the copy's phoneNumber leaves this one
     * unchanged.
     */
    public final SearchPreferences copy() {
        SearchPreferences copy = new SearchPreferences();
        if (this.phoneNumber != null) {
            // Only countryCode and number are carried over to the new PhoneNumber3.
            PhoneNumber3 phoneNumberCopy = new PhoneNumber3();
            phoneNumberCopy.countryCode = this.phoneNumber.countryCode;
            phoneNumberCopy.number = this.phoneNumber.number;
            copy.phoneNumber = phoneNumberCopy;
        }
        // Enum constants, boxed Double and Boolean values are immutable, so assigning the same
        // reference is enough here.
        copy.lookingFor = this.lookingFor;
        copy.intent = this.intent;
        copy.birthdate = this.birthdate;
        if (this.searchRadius != null) {
            copy.searchRadius = this.searchRadius.copy();
        }
        if (this.notifications != null) {
            // Only previewPushMessage is carried over; conversations and moment below likewise
            // copy their single flag.
            PreviewPushSetting notificationsCopy = new PreviewPushSetting();
            notificationsCopy.previewPushMessage = this.notifications.previewPushMessage;
            copy.notifications = notificationsCopy;
        }
        copy.hideContacts = this.hideContacts;
        copy.hideMutualContacts = this.hideMutualContacts;
        if (this.searchAge != null) {
            copy.searchAge = this.searchAge.copy();
        }
        if (this.conversations != null) {
            MomentLikesSetting conversationsCopy = new MomentLikesSetting();
            conversationsCopy.showMomentLikes = this.conversations.showMomentLikes;
            copy.conversations = conversationsCopy;
        }
        if (this.searchLocation != null) {
            copy.searchLocation = this.searchLocation.deepCopy();
        }
        if (this.boost != null) {
            copy.boost = this.boost.copy();
        }
        if (this.photoTip != null) {
            copy.photoTip = this.photoTip.copy();
        }
        if (this.privacy != null) {
            copy.privacy = this.privacy.copy();
        }
        if (this.verification != null) {
            // The wrapper is always rebuilt, and its studies are copied only when non-null; tbh
            // below follows the same pattern.
            StudiesMessage verificationCopy = new StudiesMessage();
            if (this.verification.studies != null) {
                verificationCopy.studies = this.verification.studies.copy();
            }
            copy.verification = verificationCopy;
        }
        if (this.searchPriorities != null) {
            // Each element goes through ItemCopier7.instance into a new list.
            copy.searchPriorities = BaseMessage.mapList(this.searchPriorities, ItemCopier7.instance);
        }
        if (this.moment != null) {
            MomentPrivacy momentCopy = new MomentPrivacy();
            momentCopy.hidePublicMoments = this.moment.hidePublicMoments;
            copy.moment = momentCopy;
        }
        copy.autoAdjustSuggestRadius = this.autoAdjustSuggestRadius;
        if (this.tbh != null) {
            StudyList tbhCopy = new StudyList();
            if (this.tbh.studies != null) {
                tbhCopy.studies = this.tbh.studies.copy();
            }
            copy.tbh = tbhCopy;
        }
        // Strings are immutable, so greeting and email are shared.
        copy.greeting = this.greeting;
        copy.email = this.email;
        // profileFlag, presentFields and schemaVersion are not carried over: the copy has
        // profileFlag 0, an empty presentFields set and a null version.
        return copy;
    }

    /**
     * Delegates to jsonSchema, so only non-null fields appear in the output.
     */
    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * Returns a copy, so a caller changing the result leaves this instance as it was.
     */
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * True exactly when the last version given to onStartField was "v2", whatever the field values
     * are; mergeFrom relies on this test.
     */
    @Override
    public final boolean isEmpty() {
        return "v2".equals(this.schemaVersion);
    }

    /**
     * Stores the version that onEndField and isEmpty test; a version other than "v2" stops names
     * from being recorded.
     */
    @Override
    public final void onStartField(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * Records the name only under "v2"; a repeated name is stored once since presentFields is a
     * set.
     */
    @Override
    public final void onEndField(String fieldName) {
        if ("v2".equals(this.schemaVersion)) {
            this.presentFields.add(fieldName);
        }
    }

    /**
     * Reports whether the name was recorded by onEndField since the last mergeFrom cleared the
     * set.
     */
    @Override
    public final boolean hasField(String fieldName) {
        return this.presentFields.contains(fieldName);
    }

    /**
     * Fills 18 fields with defaults where they are null and keeps values already set, so calling
     * it twice changes nothing further. intent, tbh and greeting stay null.
     */
    @Override
    public final void onStartObject() {
        if (this.phoneNumber == null) {
            this.phoneNumber = PhoneNumber3.createDefault();
        }
        if (this.lookingFor == null) {
            this.lookingFor = Gender.byName.enumValues[0];
        }
        if (this.birthdate == null) {
            this.birthdate = Double.valueOf(0.0d);
        }
        if (this.searchRadius == null) {
            this.searchRadius = IntRange.createDefault();
        }
        if (this.notifications == null) {
            this.notifications = PreviewPushSetting.newDefault();
        }
        if (this.hideContacts == null) {
            this.hideContacts = Boolean.valueOf(false);
        }
        if (this.hideMutualContacts == null) {
            this.hideMutualContacts = Boolean.valueOf(false);
        }
        if (this.searchAge == null) {
            this.searchAge = Limits.createDefault();
        }
        if (this.conversations == null) {
            this.conversations = MomentLikesSetting.create();
        }
        if (this.searchLocation == null) {
            this.searchLocation = ContactInfo.createDefault();
        }
        if (this.boost == null) {
            this.boost = BoostStatus.create();
        }
        if (this.photoTip == null) {
            this.photoTip = new DisplayOption();
        }
        if (this.privacy == null) {
            this.privacy = new PrivacyInfo();
        }
        if (this.verification == null) {
            this.verification = StudiesMessage.createDefaultStudies();
        }
        if (this.searchPriorities == null) {
            this.searchPriorities = new ArrayList<>();
        }
        if (this.moment == null) {
            this.moment = MomentPrivacy.createDefault();
        }
        if (this.autoAdjustSuggestRadius == null) {
            this.autoAdjustSuggestRadius = Boolean.valueOf(false);
        }
        if (this.email == null) {
            this.email = "";
        }
    }

    /**
     * Same deep copy as copy and toMessageNano.
     */
    @Override
    public final MessageNano clone() {
        return copy();
    }

    /**
     * Folds the 21 fields that equals compares into one int with multiplier 41, a null field
     * adding 0; profileFlag is left out, which matches equals.
     */
    @Override
    public final int hashCode() {
        // A non-zero value in the inherited hashCode field is returned without looking at the
        // fields. A result of 0 is never treated as cached: with every field null each step stays
        // 0 * 41 + 0 = 0, so that case is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Starting from 0, the first three fields give ((0 * 41 + h(phoneNumber)) * 41 +
        // h(lookingFor)) * 41, and each later step adds the next field's hash and multiplies by 41
        // again; int overflow just wraps.
        result = ((result * 41 + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0)) * 41 + (this.lookingFor != null ? this.lookingFor.hashCode() : 0)) * 41;
        if (this.intent != null) {
            hashCode = this.intent.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.birthdate != null) {
            hashCode = this.birthdate.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.searchRadius != null) {
            hashCode = this.searchRadius.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.notifications != null) {
            hashCode = this.notifications.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.hideContacts != null) {
            hashCode = this.hideContacts.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.hideMutualContacts != null) {
            hashCode = this.hideMutualContacts.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.searchAge != null) {
            hashCode = this.searchAge.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.conversations != null) {
            hashCode = this.conversations.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.searchLocation != null) {
            hashCode = this.searchLocation.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.boost != null) {
            hashCode = this.boost.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.photoTip != null) {
            hashCode = this.photoTip.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.privacy != null) {
            hashCode = this.privacy.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.verification != null) {
            hashCode = this.verification.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.searchPriorities != null) {
            hashCode = this.searchPriorities.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.moment != null) {
            hashCode = this.moment.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.autoAdjustSuggestRadius != null) {
            hashCode = this.autoAdjustSuggestRadius.hashCode();
        } else {
            hashCode = 0;
        }
        result = (hashCode + result) * 41;
        if (this.tbh != null) {
            hashCode = this.tbh.hashCode();
        } else {
            hashCode = 0;
        }
        // The tbh hash is added before the multiply, then greeting's hash is added after it, and
        // email's is folded the same way on the next line.
        result = ((result + hashCode) * 41) + (this.greeting != null ? this.greeting.hashCode() : 0);
        result = (result * 41) + (this.email != null ? this.email.hashCode() : 0);
        // Stored so the next call can return it without recomputing.
        this.hashCode = result;
        return result;
    }

    /**
     * Two instances are equal when all 21 fields match through the two-argument equals helper;
     * profileFlag, presentFields and schemaVersion are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchPreferences)) {
            return false;
        }
        SearchPreferences other = (SearchPreferences) obj;
        if (equals(this.phoneNumber, other.phoneNumber) && equals(this.lookingFor, other.lookingFor) && equals(this.intent, other.intent) && equals(this.birthdate, other.birthdate) && equals(this.searchRadius, other.searchRadius) && equals(this.notifications, other.notifications) && equals(this.hideContacts, other.hideContacts) && equals(this.hideMutualContacts, other.hideMutualContacts) && equals(this.searchAge, other.searchAge) && equals(this.conversations, other.conversations) && equals(this.searchLocation, other.searchLocation) && equals(this.boost, other.boost) && equals(this.photoTip, other.photoTip) && equals(this.privacy, other.privacy) && equals(this.verification, other.verification) && equals(this.searchPriorities, other.searchPriorities) && equals(this.moment, other.moment) && equals(this.autoAdjustSuggestRadius, other.autoAdjustSuggestRadius) && equals(this.tbh, other.tbh) && equals(this.greeting, other.greeting) && equals(this.email, other.email)) {
            return true;
        }
        return false;
    }

    /**
     * A narrower comparison over eight fields only: lookingFor, searchLocation, searchRadius,
     * autoAdjustSuggestRadius, searchAge, searchPriorities, birthdate and intent. Differences in
     * notifications, privacy, boost, email and the rest leave the result true; a null argument
     * gives false.
     */
    public final boolean isSameAs(SearchPreferences that) {
        if (that == this) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (equals(this.lookingFor, that.lookingFor) && equals(this.searchLocation, that.searchLocation) && equals(this.searchRadius, that.searchRadius) && equals(this.autoAdjustSuggestRadius, that.autoAdjustSuggestRadius) && equals(this.searchAge, that.searchAge) && equals(this.searchPriorities, that.searchPriorities) && equals(this.birthdate, that.birthdate) && equals(this.intent, that.intent)) {
            return true;
        }
        return false;
    }

    /**
     * Fills in the fields a partial "v2" JSON read did not carry. Example: if only "email" was
     * recorded, every other field takes newValue's value by reference and email keeps this
     * instance's value.
     */
    @Override
    public final void mergeFrom(SearchPreferences newValue) {
        // Nothing happens unless the last schema version was "v2" and newValue differs from this
        // instance; newValue must be non-null for any field to be read.
        if (isEmpty() && !equals(newValue)) {
            if (!hasField("phoneNumber")) {
                this.phoneNumber = newValue.phoneNumber;
            }
            if (!hasField("lookingFor")) {
                this.lookingFor = newValue.lookingFor;
            }
            if (!hasField("intent")) {
                this.intent = newValue.intent;
            }
            if (!hasField("birthdate")) {
                this.birthdate = newValue.birthdate;
            }
            if (!hasField("searchRadius")) {
                this.searchRadius = newValue.searchRadius;
            }
            if (!hasField("notifications")) {
                this.notifications = newValue.notifications;
            }
            if (!hasField("hideContacts")) {
                this.hideContacts = newValue.hideContacts;
            }
            if (!hasField("hideMutualContacts")) {
                this.hideMutualContacts = newValue.hideMutualContacts;
            }
            if (!hasField("searchAge")) {
                this.searchAge = newValue.searchAge;
            }
            if (!hasField("conversations")) {
                this.conversations = newValue.conversations;
            }
            if (!hasField("searchLocation")) {
                this.searchLocation = newValue.searchLocation;
            }
            if (!hasField("boost")) {
                this.boost = newValue.boost;
            }
            if (!hasField("photoTip")) {
                this.photoTip = newValue.photoTip;
            }
            if (!hasField("privacy")) {
                this.privacy = newValue.privacy;
            }
            if (!hasField("verification")) {
                this.verification = newValue.verification;
            }
            if (!hasField("searchPriorities")) {
                this.searchPriorities = newValue.searchPriorities;
            }
            if (!hasField("moment")) {
                this.moment = newValue.moment;
            }
            if (!hasField("autoAdjustSuggestRadius")) {
                this.autoAdjustSuggestRadius = newValue.autoAdjustSuggestRadius;
            }
            if (!hasField("tbh")) {
                this.tbh = newValue.tbh;
            }
            if (!hasField("greeting")) {
                this.greeting = newValue.greeting;
            }
            if (!hasField("email")) {
                this.email = newValue.email;
            }
            // Clearing the recorded names means a later mergeFrom would overwrite every field
            // unless new names are recorded first.
            this.presentFields.clear();
        }
    }

    /**
     * Returns a message holding only this instance's values that differ from that's, or null when
     * none differ. that must be non-null. Fields equal on both sides stay null in the result, so a
     * null field in the diff means "unchanged".
     */
    public final SearchPreferences diffFrom(SearchPreferences that) {
        SearchPreferences m = new SearchPreferences();
        if (!equals(this.phoneNumber, that.phoneNumber)) {
            m.phoneNumber = this.phoneNumber;
        }
        if (!equals(this.lookingFor, that.lookingFor)) {
            m.lookingFor = this.lookingFor;
        }
        if (!equals(this.intent, that.intent)) {
            m.intent = this.intent;
        }
        if (!equals(this.birthdate, that.birthdate)) {
            m.birthdate = this.birthdate;
        }
        // searchRadius is diffed by its value part; when this.searchRadius is set,
        // that.searchRadius must be set too, since it is read directly. When this.searchRadius is
        // null the diff leaves it null even if that has one.
        if (this.searchRadius != null) {
            IntRange radiusDiff = new IntRange();
            if (!IntRange.equals(this.searchRadius.value, that.searchRadius.value)) {
                radiusDiff.value = this.searchRadius.value;
            }
            // An IntRange with nothing different equals a fresh IntRange and is reported as null,
            // not as an empty range.
            m.searchRadius = radiusDiff.equals(new IntRange()) ? null : radiusDiff;
        }
        if (!equals(this.notifications, that.notifications)) {
            m.notifications = this.notifications;
        }
        if (!equals(this.hideContacts, that.hideContacts)) {
            m.hideContacts = this.hideContacts;
        }
        if (!equals(this.hideMutualContacts, that.hideMutualContacts)) {
            m.hideMutualContacts = this.hideMutualContacts;
        }
        // searchAge is diffed per bound. Example: this {minimum 18, maximum 30} against that
        // {minimum 18, maximum 40} gives a Limits with only maximum 30 set; when both bounds match
        // the result equals new Limits() and becomes null.
        if (this.searchAge != null) {
            Limits ageDiff = new Limits();
            if (!Limits.equals(this.searchAge.minimum, that.searchAge.minimum)) {
                ageDiff.minimum = this.searchAge.minimum;
            }
            if (!Limits.equals(this.searchAge.maximum, that.searchAge.maximum)) {
                ageDiff.maximum = this.searchAge.maximum;
            }
            m.searchAge = ageDiff.equals(new Limits()) ? null : ageDiff;
        }
        if (!equals(this.conversations, that.conversations)) {
            m.conversations = this.conversations;
        }
        if (!equals(this.searchLocation, that.searchLocation)) {
            m.searchLocation = this.searchLocation;
        }
        if (!equals(this.boost, that.boost)) {
            m.boost = this.boost;
        }
        if (!equals(this.photoTip, that.photoTip)) {
            m.photoTip = this.photoTip;
        }
        if (!equals(this.privacy, that.privacy)) {
            m.privacy = this.privacy;
        }
        if (!equals(this.verification, that.verification)) {
            m.verification = this.verification;
        }
        if (!equals(this.searchPriorities, that.searchPriorities)) {
            m.searchPriorities = this.searchPriorities;
        }
        if (!equals(this.moment, that.moment)) {
            m.moment = this.moment;
        }
        if (!equals(this.autoAdjustSuggestRadius, that.autoAdjustSuggestRadius)) {
            m.autoAdjustSuggestRadius = this.autoAdjustSuggestRadius;
        }
        if (!equals(this.tbh, that.tbh)) {
            m.tbh = this.tbh;
        }
        if (!equals(this.greeting, that.greeting)) {
            m.greeting = this.greeting;
        }
        if (!equals(this.email, that.email)) {
            m.email = this.email;
        }
        // A fresh instance has all 21 fields null, so equality with it means no field differed.
        if (m.equals(new SearchPreferences())) {
            return null;
        }
        return m;
    }

    /**
     * Creates an instance and runs onStartObject, giving the same 18 defaults the protobuf parser
     * applies, with intent, tbh and greeting still null.
     */
    public static SearchPreferences newWithDefaults() {
        SearchPreferences r = new SearchPreferences();
        r.onStartObject();
        return r;
    }

    /**
     * Same result as diffFrom, including null when nothing differs.
     */
    public final SearchPreferences diff(SearchPreferences that) {
        return diffFrom(that);
    }

    /** A search priority as copy puts it into the new list (ItemCopier7): an enum constant is its own copy. */
    public static UserType mapUserType(UserType type) {
        return type;
    }
}
