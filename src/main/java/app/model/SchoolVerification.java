/*
 * Holds a school-verification record: a school, a list of Media pictures, start and end times, a
 * status, a list of rejection reasons and an optional hideSchoolName flag. parser encodes these as
 * protobuf fields 1 to 7, and jsonAdapter maps them to named JSON fields through converters and
 * enum name lookups. Decoding, onEndMessage and createDefault replace nulls in these seven fields
 * with an empty string, an empty list, nameLookup.values[0] or false. The list codecs are built
 * lazily and stored on the shared element adapters Media.PARSER and MediaSlot.byValue, so the
 * first use creates them for every later caller.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SchoolVerification
        extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<SchoolVerification> parser = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the message as length-delimited when it is nested, as it is inside
            // EducationInfo.
            wireType = 2;
        }

        // Must count exactly what write emits: each field is counted under the same null check
        // that write applies.
        @Override
        public final int computeSizeNoTag(Object msg) {
            SchoolVerification message = (SchoolVerification) msg;
            int size = 0;
            if (message.school != null) {
                int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.utf8Length(message.school);
                size += tagSize + (ProtoWriter2.varintSize(length) + length);
            }
            if (message.pictures != null) {
                ProtoAdapter2 adapter = Media.PARSER;
                // The list adapter is created on first need and kept in the element adapter's
                // listAdapter field; size, write and read all repeat this same lazy step.
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                int length = adapter.listAdapter.computeSizeNoTag(message.pictures);
                // A repeated field costs the varint size of its byte length, the length itself and
                // one tag.
                size += ProtoWriter2.varintSize(length) + length + ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
            }
            if (message.startTime != null) {
                int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
                int length = ProtoWriter2.utf8Length(message.startTime);
                size += tagSize + (ProtoWriter2.varintSize(length) + length);
            }
            if (message.endTime != null) {
                int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
                int length = ProtoWriter2.utf8Length(message.endTime);
                size += tagSize + (ProtoWriter2.varintSize(length) + length);
            }
            // Status is counted by its code, not its ordinal: verified has code 2, so with a
            // one-byte tag it adds 2 bytes, while unknown_ at -1 adds 1 + 10.
            if (message.status != null) {
                int value = message.status.value;
                // negative values take a full ten-byte varint
                size += ProtoWriter2.varintSize(WireFormat.makeTag(5, 0)) + (value >= 0 ? ProtoWriter2.varintSize(value) : 10);
            }
            if (message.rejectionReasons != null) {
                ProtoAdapter2 adapter = MediaSlot.byValue;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                int length = adapter.listAdapter.computeSizeNoTag(message.rejectionReasons);
                size += ProtoWriter2.varintSize(length) + length + ProtoWriter2.varintSize(WireFormat.makeTag(6, 0));
            }
            // hideSchoolName is a Boolean, so null means absent and costs nothing; a set value,
            // true or false, costs a tag plus one byte.
            if (message.hideSchoolName != null) {
                size += ProtoWriter2.varintSize(WireFormat.makeTag(7, 0)) + 1;
            }
            return message.cachedSize = size;
        }

        // Writes in field order 1 to 7 under the same null checks computeSizeNoTag uses, so the
        // counted size matches the output.
        @Override
        public final void write(Object msg, ProtoWriter2 writer) {
            SchoolVerification message = (SchoolVerification) msg;
            if (message.school != null) {
                writer.writeString(1, message.school);
            }
            if (message.pictures != null) {
                ProtoAdapter2 adapter = Media.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                writer.writeRepeatedMessage(2, message.pictures, adapter.listAdapter);
            }
            if (message.startTime != null) {
                writer.writeString(3, message.startTime);
            }
            if (message.endTime != null) {
                writer.writeString(4, message.endTime);
            }
            if (message.status != null) {
                // The code is written rather than the ordinal, which is why read adds 1 to turn it
                // back into an index.
                writer.writeInt32(5, message.status.value);
            }
            if (message.rejectionReasons != null) {
                ProtoAdapter2 adapter = MediaSlot.byValue;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                writer.writeRepeatedMessage(6, message.rejectionReasons, adapter.listAdapter);
            }
            if (message.hideSchoolName != null) {
                writer.writeBool(7, message.hideSchoolName);
            }
        }

        // Tags are field number times 8 plus wire type, so 40 and 56 are the varint fields 5 and 7
        // and the rest are length-delimited; a zero tag returns the message with defaults filled.
        @Override
        public final Object read(ProtoReader2 reader) {
            SchoolVerification msg = new SchoolVerification();
            loop:
            while (true) {
                int tag = reader.readTag();
                if (tag == 0) {
                    if (msg.school == null) {
                        msg.school = "";
                    }
                    if (msg.pictures == null) {
                        msg.pictures = new ArrayList();
                    }
                    if (msg.startTime == null) {
                        msg.startTime = "";
                    }
                    if (msg.endTime == null) {
                        msg.endTime = "";
                    }
                    if (msg.status == null) {
                        msg.status = VerificationStatus.nameLookup.values[0];
                    }
                    if (msg.rejectionReasons == null) {
                        msg.rejectionReasons = new ArrayList();
                    }
                    if (msg.hideSchoolName == null) {
                        msg.hideSchoolName = false;
                    }
                    return msg;
                }
                switch (tag) {
                    case 10: msg.school = reader.readString(); break;
                    case 18: {
                        ProtoAdapter2 adapter = Media.PARSER;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new StringListAdapter(adapter);
                        }
                        // The decoded list replaces whatever an earlier tag 18 stored.
                        msg.pictures = (List) reader.readRepeated(adapter.listAdapter);
                        break;
                    }
                    case 26: msg.startTime = reader.readString(); break;
                    case 34: msg.endTime = reader.readString(); break;
                    // Codes run from -1 upward in declaration order, so code c sits at constants[c
                    // + 1]; for example, 2 gives constants[3], verified. A code outside -1..6
                    // gets the default status.
                    case 40: {
                        int index = reader.readInt32() + 1;
                        msg.status = index >= 0 && index < VerificationStatus.constants.length
                                ? VerificationStatus.constants[index] : VerificationStatus.nameLookup.values[0];
                        break;
                    }
                    case 50: {
                        ProtoAdapter2 adapter = MediaSlot.byValue;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new StringListAdapter(adapter);
                        }
                        // Uses MediaSlot.byValue as the element adapter, the same one write uses
                        // for field 6.
                        msg.rejectionReasons = (List) reader.readRepeated(adapter.listAdapter);
                        break;
                    }
                    case 56: msg.hideSchoolName = reader.readBool(); break;
                    default:
                        // an unknown tag ends parsing
                        break loop;
                }
            }
            // Reached only via an unknown tag; the same defaults as the zero-tag path keep the
            // result free of nulls in the encoded fields.
            if (msg.school == null) {
                msg.school = "";
            }
            if (msg.pictures == null) {
                msg.pictures = new ArrayList();
            }
            if (msg.startTime == null) {
                msg.startTime = "";
            }
            if (msg.endTime == null) {
                msg.endTime = "";
            }
            if (msg.status == null) {
                msg.status = VerificationStatus.nameLookup.values[0];
            }
            if (msg.rejectionReasons == null) {
                msg.rejectionReasons = new ArrayList();
            }
            if (msg.hideSchoolName == null) {
                msg.hideSchoolName = false;
            }
            return msg;
        }
    };

    /** The proto codec under the name StudiesMessage uses. */
    public static ProtoAdapter2<SchoolVerification> protoParser = parser;

    public static JsonAdapter<SchoolVerification> jsonAdapter = new MessageJsonAdapter() {
        // Each field uses its own converter; status and rejection reasons are read by name rather
        // than by code, and a name outside the seven cases leaves the message unchanged.
        @Override
        public final void readField(BaseMessage target, String fieldName, JsonReader reader, String s) {
            SchoolVerification msg = (SchoolVerification) target;
            switch (fieldName) {
                case "school": msg.school = JsonConverters.schoolConverter.read(reader, s); break;
                case "pictures": msg.pictures = readList(reader, JsonConverters.mediaConverter, s); break;
                case "startTime": msg.startTime = reader.nextString(); break;
                case "endTime": msg.endTime = reader.nextString(); break;
                case "status": msg.status = VerificationStatus.nameLookup.readValue(reader, s); break;
                case "rejectionReasons": msg.rejectionReasons = readList(reader, MediaSlot.byName, s); break;
                // A JSON null keeps hideSchoolName null, meaning absent, rather than turning it
                // into false.
                case "hideSchoolName": msg.hideSchoolName = reader.peek() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(reader.nextBoolean()); break;
            }
        }

        // Writes only non-null fields; status and rejection reasons go out as names through the
        // same lookups readField uses.
        @Override
        public final void writeField(BaseMessage target, JsonWriter writer) throws JsonException {
            SchoolVerification msg = (SchoolVerification) target;
            if (msg.school != null) {
                writer.name("school");
                JsonConverters.schoolConverter.write(msg.school, writer, true);
            }
            if (msg.pictures != null) {
                writer.name("pictures");
                writeList(msg.pictures, writer, JsonConverters.mediaConverter);
            }
            if (msg.startTime != null) {
                writer.writeStringField("startTime", msg.startTime);
            }
            if (msg.endTime != null) {
                writer.writeStringField("endTime", msg.endTime);
            }
            if (msg.status != null) {
                writer.name("status");
                VerificationStatus.nameLookup.writeValue(msg.status, writer, true);
            }
            if (msg.rejectionReasons != null) {
                writer.name("rejectionReasons");
                writeList(msg.rejectionReasons, writer, MediaSlot.byName);
            }
            if (msg.hideSchoolName != null) {
                boolean value = msg.hideSchoolName.booleanValue();
                writer.name("hideSchoolName");
                writer.writeBoolean(value);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new SchoolVerification();
        }
    };

    public String school;
    public List<Media> pictures;
    public String startTime;
    public String endTime;
    /**
     * Null only before decoding or onEndMessage; afterwards at least nameLookup.values[0].
     */
    public VerificationStatus status;
    public List<MediaSlot> rejectionReasons;
    /**
     * Boxed so that null can mean not sent, separate from false.
     */
    public Boolean hideSchoolName;
    /** The note shown with the status; the form clears it when it takes the server's status. */
    public String message;

    /**
     * Returns copy(), so the lists in the result are new lists.
     */
    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onEndMessage() {
        if (school == null) {
            school = "";
        }
        if (pictures == null) {
            pictures = new ArrayList();
        }
        if (startTime == null) {
            startTime = "";
        }
        if (endTime == null) {
            endTime = "";
        }
        if (status == null) {
            status = VerificationStatus.nameLookup.values[0];
        }
        if (rejectionReasons == null) {
            rejectionReasons = new ArrayList();
        }
        if (hideSchoolName == null) {
            hideSchoolName = false;
        }
    }

    /**
     * Computes the hash once and keeps a nonzero result in the inherited hashCode field, folding
     * the seven encoded fields with multiplier 41; with every field null except hideSchoolName
     * false, it equals Boolean.FALSE's hash, 1237.
     */
    @Override
    public final int hashCode() {
        int code = hashCode;
        if (code == 0) {
            code = ((((((code * 41 + (school != null ? school.hashCode() : 0)) * 41
                    + (pictures != null ? pictures.hashCode() : 0)) * 41
                    + (startTime != null ? startTime.hashCode() : 0)) * 41
                    + (endTime != null ? endTime.hashCode() : 0)) * 41
                    + (status != null ? status.hashCode() : 0)) * 41
                    + (rejectionReasons != null ? rejectionReasons.hashCode() : 0)) * 41
                    + (hideSchoolName != null ? hideSchoolName.hashCode() : 0);
            hashCode = code;
        }
        return code;
    }

    /**
     * Compares the same seven fields that feed hashCode, each list as a whole.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SchoolVerification)) {
            return false;
        }
        SchoolVerification message = (SchoolVerification) other;
        if (equals2(school, message.school) && equals2(pictures, message.pictures) && equals2(startTime, message.startTime) && equals2(endTime, message.endTime) && equals2(status, message.status) && equals2(rejectionReasons, message.rejectionReasons) && equals2(hideSchoolName, message.hideSchoolName)) {
            return true;
        }
        return false;
    }

    /**
     * Strings, status and hideSchoolName are shared because they are immutable. Both lists become
     * new lists: pictures elements are mapped through MediaConverter, and rejection reasons are enum
     * values kept as they are. A null list stays null.
     */
    public final SchoolVerification copy() {
        SchoolVerification copy = new SchoolVerification();
        copy.school = school;
        if (pictures != null) {
            copy.pictures = mapList(pictures, MediaConverter.INSTANCE);
        }
        copy.startTime = startTime;
        copy.endTime = endTime;
        copy.status = status;
        if (rejectionReasons != null) {
            copy.rejectionReasons = mapList(rejectionReasons, RejectionReasonCopier.instance);
        }
        copy.hideSchoolName = hideSchoolName;
        return copy;
    }

    /** Copies one picture, for copy(). */
    static Media access$9000(Media media) {
        return media.copy();
    }

    /**
     * The result carries the defaults onEndMessage sets: empty strings and lists,
     * nameLookup.values[0] as status and hideSchoolName false.
     */
    public static SchoolVerification createDefault() {
        SchoolVerification message = new SchoolVerification();
        message.onEndMessage();
        return message;
    }

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }
}
