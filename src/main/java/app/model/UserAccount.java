package app.model;

import java.io.Serializable;

/**
 * A user's account: its phone, the verifications of the avatar, the school and the student, and
 * whether it is restricted.
 */
public final class UserAccount extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<UserAccount> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            UserAccount message = (UserAccount) object;
            int size = 0;
            if (message.phone != null) {
                int length = PhoneNumber.ADAPTER.computeSizeNoTag(message.phone);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.verification != null) {
                int length = Verifications.PROTO.computeSizeNoTag(message.verification);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.avatar != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.avatar);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.school != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.school);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.restricted != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + 1;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            UserAccount message = (UserAccount) object;
            if (message.phone != null) {
                writer.writeMessage(1, message.phone, PhoneNumber.ADAPTER);
            }
            if (message.verification != null) {
                writer.writeMessage(2, message.verification, Verifications.PROTO);
            }
            if (message.avatar != null) {
                writer.writeMessage(3, message.avatar, IdentityVerification.PROTO);
            }
            if (message.school != null) {
                writer.writeMessage(4, message.school, IdentityVerification.PROTO);
            }
            if (message.restricted != null) {
                writer.writeBool(5, message.restricted);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            UserAccount message = new UserAccount();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.phone = reader.readMessage(PhoneNumber.ADAPTER);
                        break;
                    case 18:
                        message.verification = reader.readMessage(Verifications.PROTO);
                        break;
                    case 26:
                        message.avatar = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 34:
                        message.school = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    case 40:
                        message.restricted = Boolean.valueOf(reader.readBool());
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<UserAccount> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new UserAccount();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            UserAccount message = (UserAccount) object;
            switch (name) {
                case "phone":
                    message.phone = PhoneNumber.JSON_ADAPTER.read(reader, path);
                    break;
                case "verification":
                    message.verification = Verifications.JSON.read(reader, path);
                    break;
                case "avatar":
                    message.avatar = IdentityVerification.JSON.read(reader, path);
                    break;
                case "school":
                    message.school = IdentityVerification.JSON.read(reader, path);
                    break;
                case "restricted":
                    message.restricted = reader.peek() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(reader.nextBoolean());
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            UserAccount message = (UserAccount) object;
            if (message.phone != null) {
                writer.name("phone");
                PhoneNumber.JSON_ADAPTER.write(message.phone, writer, true);
            }
            if (message.verification != null) {
                writer.name("verification");
                Verifications.JSON.write(message.verification, writer, true);
            }
            if (message.avatar != null) {
                writer.name("avatar");
                IdentityVerification.JSON.write(message.avatar, writer, true);
            }
            if (message.school != null) {
                writer.name("school");
                IdentityVerification.JSON.write(message.school, writer, true);
            }
            if (message.restricted != null) {
                writer.name("restricted");
                writer.value(message.restricted.booleanValue());
            }
        }
    };

    public PhoneNumber phone;
    public Verifications verification;
    public IdentityVerification avatar;
    public IdentityVerification school;
    public Boolean restricted;
    /** The account's password, empty while none is set. */
    public String password;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (phone != null ? phone.hashCode() : 0);
            result = result * 41 + (verification != null ? verification.hashCode() : 0);
            result = result * 41 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 41 + (school != null ? school.hashCode() : 0);
            result = result * 41 + (restricted != null ? restricted.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserAccount)) {
            return false;
        }
        UserAccount other = (UserAccount) obj;
        return equals2(phone, other.phone)
                && equals2(verification, other.verification)
                && equals2(avatar, other.avatar)
                && equals2(school, other.school)
                && equals2(restricted, other.restricted);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public UserAccount copy() {
        UserAccount copy = new UserAccount();
        copy.phone = phone;
        copy.verification = verification;
        copy.avatar = avatar;
        copy.school = school;
        copy.restricted = restricted;
        copy.password = password;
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
