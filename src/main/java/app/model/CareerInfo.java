package app.model;

import java.io.Serializable;

/**
 * A user's work or schooling as the profile shows it, and whether it is shown and verified.
 */
public final class CareerInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<CareerInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            CareerInfo message = (CareerInfo) object;
            int size = 0;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + 1;
            if (message.company != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.company)) + ProtoWriter2.encodedLength(message.company);
            }
            if (message.position != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.position)) + ProtoWriter2.encodedLength(message.position);
            }
            if (message.school != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.school)) + ProtoWriter2.encodedLength(message.school);
            }
            if (message.major != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.major)) + ProtoWriter2.encodedLength(message.major);
            }
            if (message.degree != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.degree)) + ProtoWriter2.encodedLength(message.degree);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            CareerInfo message = (CareerInfo) object;
            writer.writeBool(1, message.visible);
            writer.writeBool(2, message.enabled);
            writer.writeBool(3, message.verified);
            if (message.company != null) {
                writer.writeString(4, message.company);
            }
            if (message.position != null) {
                writer.writeString(5, message.position);
            }
            if (message.school != null) {
                writer.writeString(6, message.school);
            }
            if (message.major != null) {
                writer.writeString(7, message.major);
            }
            if (message.degree != null) {
                writer.writeString(8, message.degree);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            CareerInfo message = new CareerInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.visible = reader.readBool();
                        break;
                    case 16:
                        message.enabled = reader.readBool();
                        break;
                    case 24:
                        message.verified = reader.readBool();
                        break;
                    case 34:
                        message.company = reader.readString();
                        break;
                    case 42:
                        message.position = reader.readString();
                        break;
                    case 50:
                        message.school = reader.readString();
                        break;
                    case 58:
                        message.major = reader.readString();
                        break;
                    case 66:
                        message.degree = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<CareerInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new CareerInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            CareerInfo message = (CareerInfo) object;
            switch (name) {
                case "visible":
                    message.visible = reader.nextBoolean();
                    break;
                case "enabled":
                    message.enabled = reader.nextBoolean();
                    break;
                case "verified":
                    message.verified = reader.nextBoolean();
                    break;
                case "company":
                    message.company = reader.nextString();
                    break;
                case "position":
                    message.position = reader.nextString();
                    break;
                case "school":
                    message.school = reader.nextString();
                    break;
                case "major":
                    message.major = reader.nextString();
                    break;
                case "degree":
                    message.degree = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            CareerInfo message = (CareerInfo) object;
            writer.name("visible");
            writer.value(message.visible);
            writer.name("enabled");
            writer.value(message.enabled);
            writer.name("verified");
            writer.value(message.verified);
            if (message.company != null) {
                writer.writeStringField("company", message.company);
            }
            if (message.position != null) {
                writer.writeStringField("position", message.position);
            }
            if (message.school != null) {
                writer.writeStringField("school", message.school);
            }
            if (message.major != null) {
                writer.writeStringField("major", message.major);
            }
            if (message.degree != null) {
                writer.writeStringField("degree", message.degree);
            }
        }
    };

    public boolean visible;
    public boolean enabled;
    public boolean verified;
    public String company;
    public String position;
    public String school;
    public String major;
    public String degree;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (visible ? 1231 : 1237);
            result = result * 41 + (enabled ? 1231 : 1237);
            result = result * 41 + (verified ? 1231 : 1237);
            result = result * 41 + (company != null ? company.hashCode() : 0);
            result = result * 41 + (position != null ? position.hashCode() : 0);
            result = result * 41 + (school != null ? school.hashCode() : 0);
            result = result * 41 + (major != null ? major.hashCode() : 0);
            result = result * 41 + (degree != null ? degree.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CareerInfo)) {
            return false;
        }
        CareerInfo other = (CareerInfo) obj;
        return visible == other.visible
                && enabled == other.enabled
                && verified == other.verified
                && equals2(company, other.company)
                && equals2(position, other.position)
                && equals2(school, other.school)
                && equals2(major, other.major)
                && equals2(degree, other.degree);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public CareerInfo copy() {
        CareerInfo copy = new CareerInfo();
        copy.visible = visible;
        copy.enabled = enabled;
        copy.verified = verified;
        copy.company = company;
        copy.position = position;
        copy.school = school;
        copy.major = major;
        copy.degree = degree;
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
