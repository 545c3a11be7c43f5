package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A notification of what another user did (type): on which moment, when, and whether the
 * user has read it. Its codecs carry each field under the field's number in the order
 * declared (proto) or under its name (JSON); a field left null is not written.
 */
public final class Activity2 extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<Activity2> ADAPTER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            Activity2 message = (Activity2) object;
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.id)) + ProtoWriter2.encodedLength(message.id);
            }
            if (message.type != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + NotificationType.typeAdapter.computeSizeNoTag(message.type);
            }
            if (message.momentId != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.momentId)) + ProtoWriter2.encodedLength(message.momentId);
            }
            if (message.userId != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.userId)) + ProtoWriter2.encodedLength(message.userId);
            }
            if (message.value != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.value)) + ProtoWriter2.encodedLength(message.value);
            }
            if (message.extra != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.extra)) + ProtoWriter2.encodedLength(message.extra);
            }
            if (message.notificationId != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.notificationId)) + ProtoWriter2.encodedLength(message.notificationId);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 1)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0)) + 1;
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            Activity2 message = (Activity2) object;
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            if (message.type != null) {
                writer.writeTag(2, 0);
                NotificationType.typeAdapter.write(message.type, writer);
            }
            if (message.momentId != null) {
                writer.writeString(3, message.momentId);
            }
            if (message.userId != null) {
                writer.writeString(4, message.userId);
            }
            if (message.value != null) {
                writer.writeString(5, message.value);
            }
            if (message.extra != null) {
                writer.writeString(6, message.extra);
            }
            if (message.notificationId != null) {
                writer.writeString(7, message.notificationId);
            }
            writer.writeDouble(8, message.createdTime);
            writer.writeBool(9, message.read);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Activity2 message = new Activity2();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.id = reader.readString();
                        break;
                    case 16:
                        message.type = (NotificationType) NotificationType.typeAdapter.read(reader);
                        break;
                    case 26:
                        message.momentId = reader.readString();
                        break;
                    case 34:
                        message.userId = reader.readString();
                        break;
                    case 42:
                        message.value = reader.readString();
                        break;
                    case 50:
                        message.extra = reader.readString();
                        break;
                    case 58:
                        message.notificationId = reader.readString();
                        break;
                    case 65:
                        message.createdTime = reader.readDouble();
                        break;
                    case 72:
                        message.read = reader.readBool();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };


    public static JsonAdapter<Activity2> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new Activity2();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            Activity2 message = (Activity2) object;
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "type":
                    message.type = NotificationType.typeDescriptor.read(reader, path);
                    break;
                case "momentId":
                    message.momentId = reader.nextString();
                    break;
                case "userId":
                    message.userId = reader.nextString();
                    break;
                case "value":
                    message.value = reader.nextString();
                    break;
                case "extra":
                    message.extra = reader.nextString();
                    break;
                case "notificationId":
                    message.notificationId = reader.nextString();
                    break;
                case "createdTime":
                    message.createdTime = reader.nextDouble(0.0d);
                    break;
                case "read":
                    message.read = reader.nextBoolean();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            Activity2 message = (Activity2) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.type != null) {
                writer.name("type");
                NotificationType.typeDescriptor.write(message.type, writer, true);
            }
            if (message.momentId != null) {
                writer.writeStringField("momentId", message.momentId);
            }
            if (message.userId != null) {
                writer.writeStringField("userId", message.userId);
            }
            if (message.value != null) {
                writer.writeStringField("value", message.value);
            }
            if (message.extra != null) {
                writer.writeStringField("extra", message.extra);
            }
            if (message.notificationId != null) {
                writer.writeStringField("notificationId", message.notificationId);
            }
            writer.name("createdTime");
            writer.value(message.createdTime);
            writer.name("read");
            writer.value(message.read);
        }
    };


    public String id;
    public NotificationType type;
    public String momentId;
    public String userId;
    public String value;
    public String extra;
    public String notificationId;
    public double createdTime;
    public boolean read;

    public Activity2() {
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (id != null ? id.hashCode() : 0);
            result = result * 41 + (type != null ? type.hashCode() : 0);
            result = result * 41 + (momentId != null ? momentId.hashCode() : 0);
            result = result * 41 + (userId != null ? userId.hashCode() : 0);
            result = result * 41 + (value != null ? value.hashCode() : 0);
            result = result * 41 + (extra != null ? extra.hashCode() : 0);
            result = result * 41 + (notificationId != null ? notificationId.hashCode() : 0);
            result = result * 41 + Double.valueOf(createdTime).hashCode();
            result = result * 41 + (read ? 1231 : 1237);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Activity2)) {
            return false;
        }
        Activity2 other = (Activity2) obj;
        return equals2(id, other.id)
                && equals2(type, other.type)
                && equals2(momentId, other.momentId)
                && equals2(userId, other.userId)
                && equals2(value, other.value)
                && equals2(extra, other.extra)
                && equals2(notificationId, other.notificationId)
                && createdTime == other.createdTime
                && read == other.read;
    }

    /** The copy of an activity's notification type, as the list copies take it. */
    static NotificationType copy(NotificationType type) {
        return NotificationType.copyItem(type);
    }

    /**
     * A shallow copy: nested messages and lists are shared with this one.
     */
    public Activity2 copy() {
        Activity2 copy = new Activity2();
        copy.id = id;
        copy.type = type;
        copy.momentId = momentId;
        copy.userId = userId;
        copy.value = value;
        copy.extra = extra;
        copy.notificationId = notificationId;
        copy.createdTime = createdTime;
        copy.read = read;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }
}
