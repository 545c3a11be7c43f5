/*
 * Holds one education entry and converts it between objects, protobuf bytes and JSON. parser
 * writes major, school and grade as length-delimited strings in fields 1, 2 and 5, and the two
 * flags as booleans in fields 3 and 4; read decodes the same tags. jsonAdapter handles those five
 * values and a nested SchoolVerification, and also reads schoolLocked and text. Decoding,
 * onEndMessage and createDefault turn a null major, school or grade into an empty string. clone
 * and toMessageNano both return copy().
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class EducationInfo extends BaseMessage implements Cloneable, Serializable {

    /**
     * Protobuf codec whose computeSizeNoTag and write must stay in step: a string is counted only
     * under the same null check that makes write emit it, and both flags are counted every time
     * because write always emits them.
     */
    public static ProtoAdapter2<EducationInfo> parser = new CachedSizeAdapter() {
        {
            // Wire type 2 marks an EducationInfo as length-delimited when it is embedded in
            // another message.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object msg) {
            EducationInfo message = (EducationInfo) msg;
            int size = 0;
            if (message.major != null) {
                int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.utf8Length(message.major);
                // A string costs its tag, the varint size of its UTF-8 byte length, and that
                // length; for major "math" with a one-byte tag this is 1 + 1 + 4 = 6 bytes.
                size += tagSize + (ProtoWriter2.varintSize(length) + length);
            }
            if (message.school != null) {
                int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.utf8Length(message.school);
                size += tagSize + (ProtoWriter2.varintSize(length) + length);
            }
            // Each flag is one tag plus one byte, so even a message with all strings null has a
            // nonzero size.
            size += ProtoWriter2.varintSize(WireFormat.makeTag(3, 0)) + 1;
            size += ProtoWriter2.varintSize(WireFormat.makeTag(4, 0)) + 1;
            if (message.grade != null) {
                int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(5, 0));
                int length = ProtoWriter2.utf8Length(message.grade);
                size += tagSize + (ProtoWriter2.varintSize(length) + length);
            }
            return message.cachedSize = size;
        }

        @Override
        public final void write(Object msg, ProtoWriter2 writer) {
            EducationInfo message = (EducationInfo) msg;
            if (message.major != null) {
                writer.writeString(1, message.major);
            }
            if (message.school != null) {
                writer.writeString(2, message.school);
            }
            // The flags go out even when false, while strings are skipped only when null, so an
            // empty string is still written.
            writer.writeBool(3, message.active);
            writer.writeBool(4, message.verified);
            if (message.grade != null) {
                writer.writeString(5, message.grade);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            EducationInfo msg = new EducationInfo();
            loop:
            while (true) {
                int tag = reader.readTag();
                // A zero tag ends the message; absent strings become empty so callers never see
                // null in these three fields.
                if (tag == 0) {
                    if (msg.major == null) {
                        msg.major = "";
                    }
                    if (msg.school == null) {
                        msg.school = "";
                    }
                    if (msg.grade == null) {
                        msg.grade = "";
                    }
                    return msg;
                }
                // Each tag is field number times 8 plus the wire type: 10 and 18 are fields 1 and
                // 2 as strings, 24 and 32 are fields 3 and 4 as varints, and 42 is field 5 as a
                // string.
                switch (tag) {
                    case 10: msg.major = reader.readString(); break;
                    case 18: msg.school = reader.readString(); break;
                    case 24: msg.active = reader.readBool(); break;
                    case 32: msg.verified = reader.readBool(); break;
                    case 42: msg.grade = reader.readString(); break;
                    default:
                        // an unknown tag ends parsing
                        break loop;
                }
            }
            // Reached only through the unknown-tag break; the same defaults apply, so a message
            // cut short still has non-null strings.
            if (msg.major == null) {
                msg.major = "";
            }
            if (msg.school == null) {
                msg.school = "";
            }
            if (msg.grade == null) {
                msg.grade = "";
            }
            return msg;
        }
    };

    public static JsonAdapter<EducationInfo> jsonAdapter = new MessageJsonAdapter() {
        // Matches fields by JSON name; a name outside the eight cases leaves the message
        // unchanged, and s is passed on only to the nested SchoolVerification adapter.
        @Override
        public final void readField(BaseMessage target, String fieldName, JsonReader reader, String s) {
            EducationInfo msg = (EducationInfo) target;
            switch (fieldName) {
                case "major": msg.major = reader.nextString(); break;
                case "school": msg.school = reader.nextString(); break;
                case "active": msg.active = reader.nextBoolean(); break;
                case "verified": msg.verified = reader.nextBoolean(); break;
                case "grade": msg.grade = reader.nextString(); break;
                case "schoolVerification": msg.schoolVerification = SchoolVerification.jsonAdapter.read(reader, s); break;
                case "schoolLocked": msg.schoolLocked = reader.nextBoolean(); break;
                case "text": msg.text = reader.nextString(); break;
            }
        }

        // Strings and the nested verification are written only when non-null, while active and
        // verified are always written.
        @Override
        public final void writeField(BaseMessage target, JsonWriter writer) throws JsonException {
            EducationInfo msg = (EducationInfo) target;
            if (msg.major != null) {
                writer.writeStringField("major", msg.major);
            }
            if (msg.school != null) {
                writer.writeStringField("school", msg.school);
            }
            boolean active = msg.active;
            writer.name("active");
            writer.writeBoolean(active);
            boolean verified = msg.verified;
            writer.name("verified");
            writer.writeBoolean(verified);
            if (msg.grade != null) {
                writer.writeStringField("grade", msg.grade);
            }
            if (msg.schoolVerification != null) {
                writer.name("schoolVerification");
                SchoolVerification.jsonAdapter.write(msg.schoolVerification, writer, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new EducationInfo();
        }
    };

    /**
     * major, school and grade are null only on a freshly constructed object; read and onEndMessage
     * set missing ones to empty strings.
     */
    public String major;
    public String detail;
    public String school;
    public boolean active;
    public boolean verified;

    public String grade;
    /** The student's proof of the school, as sent for verification. */
    public SchoolVerification schoolVerification;
    /** Set by the server once the school is verified and can no longer be edited. */
    public boolean schoolLocked;
    /** The entry as the profile shows it. */
    public String text;

    /**
     * Returns a new object from copy(), whose nested verification is a clone rather than the same
     * instance.
     */
    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Supplies the same string defaults as read; the booleans already default to false.
     */
    @Override
    public final void onEndMessage() {
        if (major == null) {
            major = "";
        }
        if (school == null) {
            school = "";
        }
        if (grade == null) {
            grade = "";
        }
    }

    /**
     * Computes the hash once and keeps it in the inherited hashCode field, folding the five
     * encoded values with multiplier 41 and the Boolean hashes 1231 and 1237; with every string
     * null, active true and verified false it is (1231 * 41 + 1237) * 41 = 2120028. A result of 0
     * is not kept, so it is recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int code = hashCode;
        if (code == 0) {
            code = ((((code * 41 + (major != null ? major.hashCode() : 0)) * 41
                    + (school != null ? school.hashCode() : 0)) * 41
                    + (active ? 1231 : 1237)) * 41
                    + (verified ? 1231 : 1237)) * 41
                    + (grade != null ? grade.hashCode() : 0);
            hashCode = code;
        }
        return code;
    }

    /**
     * Compares the same five values that feed hashCode, so equal messages hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EducationInfo)) {
            return false;
        }
        EducationInfo message = (EducationInfo) other;
        if (equals2(major, message.major) && equals2(school, message.school) && active == message.active && verified == message.verified && equals2(grade, message.grade)) {
            return true;
        }
        return false;
    }

    /**
     * Strings and primitives are copied directly and the school verification is cloned, so the result is a full copy.
     */
    public final EducationInfo copy() {
        EducationInfo copy = new EducationInfo();
        copy.major = major;
        copy.school = school;
        copy.active = active;
        copy.verified = verified;
        copy.grade = grade;
        copy.schoolVerification = schoolVerification != null ? (SchoolVerification) schoolVerification.clone() : null;
        copy.schoolLocked = schoolLocked;
        copy.text = text;
        return copy;
    }

    /**
     * Returns an instance whose strings are already empty, as if decoded from no bytes.
     */
    public static EducationInfo createDefault() {
        EducationInfo message = new EducationInfo();
        message.onEndMessage();
        return message;
    }

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }
}
