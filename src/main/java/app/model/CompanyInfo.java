/*
 * Holds industry, department and company strings plus an active flag, and converts them to and
 * from protobuf bytes and JSON. The parser adapter sizes, writes and reads fields 1 to 4, and
 * jsonCodec maps them to the names industry, department, company and active. Reading bytes,
 * onStartObject and create all turn missing strings into "". The fields verified, type and detail
 * take no part in either codec, nor in hashCode, equals or copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class CompanyInfo extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<CompanyInfo> parser = new CachedSizeAdapter() {
        {
            // length-delimited
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            int i = 0;
            CompanyInfo companyInfo = (CompanyInfo) obj;
            // Null strings add nothing to the size. For industry "IT", with encodedLength giving
            // 2, the field takes a one-byte tag, a one-byte length and 2 bytes, so 4.
            if (companyInfo.industry != null) {
                int length = ProtoWriter2.encodedLength(companyInfo.industry);
                i = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + (ProtoWriter2.computeRawVarint32Size(length) + length) + 0;
            }
            if (companyInfo.department != null) {
                int length = ProtoWriter2.encodedLength(companyInfo.department);
                i += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (companyInfo.company != null) {
                int length = ProtoWriter2.encodedLength(companyInfo.company);
                i += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // The flag is always counted, as a one-byte tag and one byte of bool; with only
            // industry "IT" set the total is 4 + 2 = 6, which is kept in cachedSize.
            int size = i + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + 1);
            companyInfo.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            CompanyInfo companyInfo = (CompanyInfo) obj;
            if (companyInfo.industry != null) {
                protoWriter2.writeString(1, companyInfo.industry);
            }
            if (companyInfo.department != null) {
                protoWriter2.writeString(2, companyInfo.department);
            }
            if (companyInfo.company != null) {
                protoWriter2.writeString(3, companyInfo.company);
            }
            // Strings are skipped when null, matching the size above, but active is written even
            // when false.
            protoWriter2.writeBool(4, companyInfo.active);
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            CompanyInfo companyInfo = new CompanyInfo();
            loop:
            while (true) {
                int tag = protoReader2.readTag();
                if (tag == 0) {
                    break;
                }
                // Tags 10, 18 and 26 are fields 1 to 3 as length-delimited strings, and 32 is
                // field 4 as a varint bool; a repeated tag overwrites the earlier value.
                switch (tag) {
                    case 10:
                        companyInfo.industry = protoReader2.readString();
                        break;
                    case 18:
                        companyInfo.department = protoReader2.readString();
                        break;
                    case 26:
                        companyInfo.company = protoReader2.readString();
                        break;
                    case 32:
                        companyInfo.active = protoReader2.readBool();
                        break;
                    // Any other tag leaves the loop without skipping its bytes, so later fields
                    // stay unread, but the defaults below are still applied.
                    default:
                        break loop;
                }
            }
            // A parsed message never holds a null string: absent fields become "", the same as
            // onStartObject does.
            if (companyInfo.industry == null) {
                companyInfo.industry = "";
            }
            if (companyInfo.department == null) {
                companyInfo.department = "";
            }
            if (companyInfo.company == null) {
                companyInfo.company = "";
            }
            return companyInfo;
        }
    };
    public static JsonAdapter<CompanyInfo> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new CompanyInfo();
        }

        @Override
        public final void readField(BaseMessage jsonMessage, String str, JsonReader jsonReader, String str2) {
            CompanyInfo companyInfo = (CompanyInfo) jsonMessage;
            int index = -1;
            // The switch on hashCode narrows to one name and equals rules out a different string
            // with the same hash; unknown names leave the message unchanged.
            switch (str.hashCode()) {
                case -1422950650:
                    if (str.equals("active")) {
                        index = 3;
                    }
                    break;
                case 127156702:
                    if (str.equals("industry")) {
                        index = 0;
                    }
                    break;
                case 848184146:
                    if (str.equals("department")) {
                        index = 1;
                    }
                    break;
                case 950484093:
                    if (str.equals("company")) {
                        index = 2;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    companyInfo.industry = jsonReader.readString();
                    return;
                case 1:
                    companyInfo.department = jsonReader.readString();
                    return;
                case 2:
                    companyInfo.company = jsonReader.readString();
                    return;
                case 3:
                    companyInfo.active = jsonReader.readBoolean();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
            CompanyInfo companyInfo = (CompanyInfo) jsonMessage;
            // Null strings, as on a message built with new and not through create, are left out of
            // the JSON; active is always written.
            if (companyInfo.industry != null) {
                jsonWriter.writeString("industry", companyInfo.industry);
            }
            if (companyInfo.department != null) {
                jsonWriter.writeString("department", companyInfo.department);
            }
            if (companyInfo.company != null) {
                jsonWriter.writeString("company", companyInfo.company);
            }
            boolean z = companyInfo.active;
            jsonWriter.writeName("active");
            jsonWriter.writeBoolean(z);
        }
    };
    public boolean active;
    /** Whether the work was verified; carried by neither codec, so false until set. */
    public boolean verified;
    /** The kind of work; carried by neither codec, so null until set. */
    public WorkType type;
    public String company;
    public String department;
    public String industry;
    /**
     * Not carried by either codec, nor counted by hashCode, equals or copy.
     */
    public String detail;

    @Override
    public final void onStartObject() {
        // Only nulls are replaced, so calling this again, or on a parsed message, changes nothing.
        if (this.industry == null) {
            this.industry = "";
        }
        if (this.department == null) {
            this.department = "";
        }
        if (this.company == null) {
            this.company = "";
        }
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // With all strings empty and active false, the three string steps leave 0 and the flag
            // adds 1237, giving 1237.
            i = (i * 41) + (this.industry != null ? this.industry.hashCode() : 0);
            i = (i * 41) + (this.department != null ? this.department.hashCode() : 0);
            i = (i * 41) + (this.company != null ? this.company.hashCode() : 0);
            i = (i * 41) + (this.active ? 1231 : 1237);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompanyInfo)) {
            return false;
        }
        CompanyInfo companyInfo = (CompanyInfo) obj;
        // Compares only the four coded fields, so two messages that differ only in verified, type
        // or detail are equal.
        return objectsEqual(this.industry, companyInfo.industry) && objectsEqual(this.department, companyInfo.department) && objectsEqual(this.company, companyInfo.company) && this.active == companyInfo.active;
    }

    public static CompanyInfo create() {
        CompanyInfo companyInfo = new CompanyInfo();
        companyInfo.onStartObject();
        return companyInfo;
    }

    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Copies the four coded fields, and the copy shares the same String objects; verified, type
     * and detail stay at their defaults.
     */
    public final CompanyInfo copy() {
        CompanyInfo companyInfo = new CompanyInfo();
        companyInfo.industry = this.industry;
        companyInfo.department = this.department;
        companyInfo.company = this.company;
        companyInfo.active = this.active;
        return companyInfo;
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }
}
