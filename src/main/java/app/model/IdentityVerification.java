package app.model;

import java.io.Serializable;

/**
 * Where one verification of a user stands (identity, education, avatar, face ...): its status,
 * what the user chose to hide, and the checks it is made of.
 */
public final class IdentityVerification extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<IdentityVerification> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            IdentityVerification message = (IdentityVerification) object;
            int size = 0;
            if (message.status != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + VerificationStatus.codeLookup.computeSizeNoTag(message.status);
            }
            if (message.verified != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 1;
            }
            if (message.hidden != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + 1;
            }
            if (message.hideWork != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + 1;
            }
            if (message.degreePrivate != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + 1;
            }
            if (message.school != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.school)) + ProtoWriter2.encodedLength(message.school);
            }
            if (message.value != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.value)) + ProtoWriter2.encodedLength(message.value);
            }
            if (message.liveness != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.liveness);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.review != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.review);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.verification != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.verification);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.detail != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.detail);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.record != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.record);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            IdentityVerification message = (IdentityVerification) object;
            if (message.status != null) {
                writer.writeTag(1, 0);
                VerificationStatus.codeLookup.write(message.status, writer);
            }
            if (message.verified != null) {
                writer.writeBool(2, message.verified);
            }
            if (message.hidden != null) {
                writer.writeBool(3, message.hidden);
            }
            if (message.hideWork != null) {
                writer.writeBool(4, message.hideWork);
            }
            if (message.degreePrivate != null) {
                writer.writeBool(5, message.degreePrivate);
            }
            if (message.school != null) {
                writer.writeString(6, message.school);
            }
            if (message.value != null) {
                writer.writeString(7, message.value);
            }
            if (message.liveness != null) {
                writer.writeMessage(8, message.liveness, IdentityVerification.PROTO);
            }
            if (message.review != null) {
                writer.writeMessage(9, message.review, IdentityVerification.PROTO);
            }
            if (message.verification != null) {
                writer.writeMessage(10, message.verification, IdentityVerification.PROTO);
            }
            if (message.detail != null) {
                writer.writeMessage(11, message.detail, IdentityVerification.PROTO);
            }
            if (message.record != null) {
                writer.writeMessage(12, message.record, IdentityVerification.PROTO);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            IdentityVerification message = new IdentityVerification();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.status = (VerificationStatus) VerificationStatus.codeLookup.read(reader);
                        break;
                    case 16:
                        message.verified = Boolean.valueOf(reader.readBool());
                        break;
                    case 24:
                        message.hidden = Boolean.valueOf(reader.readBool());
                        break;
                    case 32:
                        message.hideWork = Boolean.valueOf(reader.readBool());
                        break;
                    case 40:
                        message.degreePrivate = Boolean.valueOf(reader.readBool());
                        break;
                    case 50:
                        message.school = reader.readString();
                        break;
                    case 58:
                        message.value = reader.readString();
                        break;
                    case 66:
                        message.liveness = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 74:
                        message.review = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 82:
                        message.verification = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 90:
                        message.detail = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 98:
                        message.record = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<IdentityVerification> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new IdentityVerification();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            IdentityVerification message = (IdentityVerification) object;
            switch (name) {
                case "status":
                    message.status = VerificationStatus.nameLookup.read(reader, path);
                    break;
                case "verified":
                    message.verified = reader.peek() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(reader.nextBoolean());
                    break;
                case "hidden":
                    message.hidden = reader.peek() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(reader.nextBoolean());
                    break;
                case "hideWork":
                    message.hideWork = reader.peek() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(reader.nextBoolean());
                    break;
                case "degreePrivate":
                    message.degreePrivate = reader.peek() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(reader.nextBoolean());
                    break;
                case "school":
                    message.school = reader.nextString();
                    break;
                case "value":
                    message.value = reader.nextString();
                    break;
                case "liveness":
                    message.liveness = IdentityVerification.JSON.read(reader, path);
                    break;
                case "review":
                    message.review = IdentityVerification.JSON.read(reader, path);
                    break;
                case "verification":
                    message.verification = IdentityVerification.JSON.read(reader, path);
                    break;
                case "detail":
                    message.detail = IdentityVerification.JSON.read(reader, path);
                    break;
                case "record":
                    message.record = IdentityVerification.JSON.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            IdentityVerification message = (IdentityVerification) object;
            if (message.status != null) {
                writer.name("status");
                VerificationStatus.nameLookup.write(message.status, writer, true);
            }
            if (message.verified != null) {
                writer.name("verified");
                writer.value(message.verified.booleanValue());
            }
            if (message.hidden != null) {
                writer.name("hidden");
                writer.value(message.hidden.booleanValue());
            }
            if (message.hideWork != null) {
                writer.name("hideWork");
                writer.value(message.hideWork.booleanValue());
            }
            if (message.degreePrivate != null) {
                writer.name("degreePrivate");
                writer.value(message.degreePrivate.booleanValue());
            }
            if (message.school != null) {
                writer.writeStringField("school", message.school);
            }
            if (message.value != null) {
                writer.writeStringField("value", message.value);
            }
            if (message.liveness != null) {
                writer.name("liveness");
                IdentityVerification.JSON.write(message.liveness, writer, true);
            }
            if (message.review != null) {
                writer.name("review");
                IdentityVerification.JSON.write(message.review, writer, true);
            }
            if (message.verification != null) {
                writer.name("verification");
                IdentityVerification.JSON.write(message.verification, writer, true);
            }
            if (message.detail != null) {
                writer.name("detail");
                IdentityVerification.JSON.write(message.detail, writer, true);
            }
            if (message.record != null) {
                writer.name("record");
                IdentityVerification.JSON.write(message.record, writer, true);
            }
        }
    };

    public VerificationStatus status;
    public Boolean verified;
    public Boolean hidden;
    public Boolean hideWork;
    public Boolean degreePrivate;
    public String school;
    public String value;
    /** The liveness check of a face verification. */
    public IdentityVerification liveness;
    /** The review of a verification by the staff. */
    public IdentityVerification review;
    /** The verification of an item such as the avatar or the school. */
    public IdentityVerification verification;
    public IdentityVerification detail;
    public IdentityVerification record;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (status != null ? status.hashCode() : 0);
            result = result * 41 + (verified != null ? verified.hashCode() : 0);
            result = result * 41 + (hidden != null ? hidden.hashCode() : 0);
            result = result * 41 + (hideWork != null ? hideWork.hashCode() : 0);
            result = result * 41 + (degreePrivate != null ? degreePrivate.hashCode() : 0);
            result = result * 41 + (school != null ? school.hashCode() : 0);
            result = result * 41 + (value != null ? value.hashCode() : 0);
            result = result * 41 + (liveness != null ? liveness.hashCode() : 0);
            result = result * 41 + (review != null ? review.hashCode() : 0);
            result = result * 41 + (verification != null ? verification.hashCode() : 0);
            result = result * 41 + (detail != null ? detail.hashCode() : 0);
            result = result * 41 + (record != null ? record.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IdentityVerification)) {
            return false;
        }
        IdentityVerification other = (IdentityVerification) obj;
        return equals2(status, other.status)
                && equals2(verified, other.verified)
                && equals2(hidden, other.hidden)
                && equals2(hideWork, other.hideWork)
                && equals2(degreePrivate, other.degreePrivate)
                && equals2(school, other.school)
                && equals2(value, other.value)
                && equals2(liveness, other.liveness)
                && equals2(review, other.review)
                && equals2(verification, other.verification)
                && equals2(detail, other.detail)
                && equals2(record, other.record);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public IdentityVerification copy() {
        IdentityVerification copy = new IdentityVerification();
        copy.status = status;
        copy.verified = verified;
        copy.hidden = hidden;
        copy.hideWork = hideWork;
        copy.degreePrivate = degreePrivate;
        copy.school = school;
        copy.value = value;
        copy.liveness = liveness;
        copy.review = review;
        copy.verification = verification;
        copy.detail = detail;
        copy.record = record;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON.toJson(this);
    }
}
