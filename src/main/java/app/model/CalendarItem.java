package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A contact of the phone book as the app uploads it: its name, local id, remark, the user it
 * belongs to and whether it is selected. Its codecs carry each field under the field's number in
 * the order declared (proto) or under its name (JSON); a field left null is not written.
 */
public final class CalendarItem extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<CalendarItem> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            CalendarItem message = (CalendarItem) object;
            int size = 0;
            if (message.name != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.name)) + ProtoWriter2.encodedLength(message.name);
            }
            if (message.localId != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.localId)) + ProtoWriter2.encodedLength(message.localId);
            }
            if (message.userId != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.userId)) + ProtoWriter2.encodedLength(message.userId);
            }
            if (message.remark != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.remark)) + ProtoWriter2.encodedLength(message.remark);
            }
            if (message.selected != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + 1;
            }
            for (PhoneNumber phone : message.phones) {
                int phoneSize = PhoneNumber.ADAPTER.computeSizeNoTag(phone);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 2)) + ProtoWriter2.computeRawVarint32Size(phoneSize) + phoneSize;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            CalendarItem message = (CalendarItem) object;
            if (message.name != null) {
                writer.writeString(1, message.name);
            }
            if (message.localId != null) {
                writer.writeString(2, message.localId);
            }
            if (message.userId != null) {
                writer.writeString(3, message.userId);
            }
            if (message.remark != null) {
                writer.writeString(4, message.remark);
            }
            if (message.selected != null) {
                writer.writeBool(5, message.selected);
            }
            for (PhoneNumber phone : message.phones) {
                writer.writeMessage(6, phone, PhoneNumber.ADAPTER);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            CalendarItem message = new CalendarItem();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.name = reader.readString();
                        break;
                    case 18:
                        message.localId = reader.readString();
                        break;
                    case 26:
                        message.userId = reader.readString();
                        break;
                    case 34:
                        message.remark = reader.readString();
                        break;
                    case 40:
                        message.selected = reader.readBool();
                        break;
                    case 50:
                        message.phones.add(reader.readMessage(PhoneNumber.ADAPTER));
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static ProtoAdapter2<CalendarItem> ADAPTER = parser;

    public static JsonAdapter<CalendarItem> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new CalendarItem();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            CalendarItem message = (CalendarItem) object;
            switch (name) {
                case "name":
                    message.name = reader.nextString();
                    break;
                case "localId":
                    message.localId = reader.nextString();
                    break;
                case "userId":
                    message.userId = reader.nextString();
                    break;
                case "remark":
                    message.remark = reader.nextString();
                    break;
                case "selected":
                    message.selected = reader.peek() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(reader.nextBoolean());
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            CalendarItem message = (CalendarItem) object;
            if (message.name != null) {
                writer.writeStringField("name", message.name);
            }
            if (message.localId != null) {
                writer.writeStringField("localId", message.localId);
            }
            if (message.userId != null) {
                writer.writeStringField("userId", message.userId);
            }
            if (message.remark != null) {
                writer.writeStringField("remark", message.remark);
            }
            if (message.selected != null) {
                writer.name("selected");
                writer.value(message.selected);
            }
        }
    };


    public String name;
    public String localId;
    public String userId;
    public String remark;
    public Boolean selected;
    public List<PhoneNumber> phones = new ArrayList<>();

    public CalendarItem() {
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (name != null ? name.hashCode() : 0);
            result = result * 41 + (localId != null ? localId.hashCode() : 0);
            result = result * 41 + (userId != null ? userId.hashCode() : 0);
            result = result * 41 + (remark != null ? remark.hashCode() : 0);
            result = result * 41 + (selected != null ? selected.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CalendarItem)) {
            return false;
        }
        CalendarItem other = (CalendarItem) obj;
        return equals2(name, other.name)
                && equals2(localId, other.localId)
                && equals2(userId, other.userId)
                && equals2(remark, other.remark)
                && equals2(selected, other.selected);
    }

    /**
     * A shallow copy: nested messages and lists are shared with this one.
     */
    public CalendarItem copy() {
        CalendarItem copy = new CalendarItem();
        copy.name = name;
        copy.localId = localId;
        copy.userId = userId;
        copy.remark = remark;
        copy.selected = selected;
        copy.phones = new ArrayList<>(phones);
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
