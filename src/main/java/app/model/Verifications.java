package app.model;

import java.io.Serializable;

/**
 * A user's verifications, one for each thing that can be verified.
 */
public final class Verifications extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<Verifications> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            Verifications message = (Verifications) object;
            int size = 0;
            if (message.avatar != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.avatar);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.face != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.face);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.education != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.education);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.identity != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.identity);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.verification != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.verification);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.student != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.student);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            Verifications message = (Verifications) object;
            if (message.avatar != null) {
                writer.writeMessage(1, message.avatar, IdentityVerification.PROTO);
            }
            if (message.face != null) {
                writer.writeMessage(2, message.face, IdentityVerification.PROTO);
            }
            if (message.education != null) {
                writer.writeMessage(3, message.education, IdentityVerification.PROTO);
            }
            if (message.identity != null) {
                writer.writeMessage(4, message.identity, IdentityVerification.PROTO);
            }
            if (message.verification != null) {
                writer.writeMessage(5, message.verification, IdentityVerification.PROTO);
            }
            if (message.student != null) {
                writer.writeMessage(6, message.student, IdentityVerification.PROTO);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Verifications message = new Verifications();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.avatar = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 18:
                        message.face = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 26:
                        message.education = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 34:
                        message.identity = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 42:
                        message.verification = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 50:
                        message.student = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<Verifications> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new Verifications();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            Verifications message = (Verifications) object;
            switch (name) {
                case "avatar":
                    message.avatar = IdentityVerification.JSON.read(reader, path);
                    break;
                case "face":
                    message.face = IdentityVerification.JSON.read(reader, path);
                    break;
                case "education":
                    message.education = IdentityVerification.JSON.read(reader, path);
                    break;
                case "identity":
                    message.identity = IdentityVerification.JSON.read(reader, path);
                    break;
                case "verification":
                    message.verification = IdentityVerification.JSON.read(reader, path);
                    break;
                case "student":
                    message.student = IdentityVerification.JSON.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            Verifications message = (Verifications) object;
            if (message.avatar != null) {
                writer.name("avatar");
                IdentityVerification.JSON.write(message.avatar, writer, true);
            }
            if (message.face != null) {
                writer.name("face");
                IdentityVerification.JSON.write(message.face, writer, true);
            }
            if (message.education != null) {
                writer.name("education");
                IdentityVerification.JSON.write(message.education, writer, true);
            }
            if (message.identity != null) {
                writer.name("identity");
                IdentityVerification.JSON.write(message.identity, writer, true);
            }
            if (message.verification != null) {
                writer.name("verification");
                IdentityVerification.JSON.write(message.verification, writer, true);
            }
            if (message.student != null) {
                writer.name("student");
                IdentityVerification.JSON.write(message.student, writer, true);
            }
        }
    };

    public IdentityVerification avatar;
    public IdentityVerification face;
    public IdentityVerification education;
    public IdentityVerification identity;
    public IdentityVerification verification;
    public IdentityVerification student;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 41 + (face != null ? face.hashCode() : 0);
            result = result * 41 + (education != null ? education.hashCode() : 0);
            result = result * 41 + (identity != null ? identity.hashCode() : 0);
            result = result * 41 + (verification != null ? verification.hashCode() : 0);
            result = result * 41 + (student != null ? student.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Verifications)) {
            return false;
        }
        Verifications other = (Verifications) obj;
        return equals2(avatar, other.avatar)
                && equals2(face, other.face)
                && equals2(education, other.education)
                && equals2(identity, other.identity)
                && equals2(verification, other.verification)
                && equals2(student, other.student);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public Verifications copy() {
        Verifications copy = new Verifications();
        copy.avatar = avatar;
        copy.face = face;
        copy.education = education;
        copy.identity = identity;
        copy.verification = verification;
        copy.student = student;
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
