package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A gift sent or received: its id, type, name, label, how many (total), when and for how much.
 * Its codecs carry each field under the field's number in the order declared (proto) or under
 * its name (JSON); a field left null is not written.
 */
public final class GiftRecord3 extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<GiftRecord3> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            GiftRecord3 message = (GiftRecord3) object;
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.id)) + ProtoWriter2.encodedLength(message.id);
            }
            if (message.giftType != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.giftType)) + ProtoWriter2.encodedLength(message.giftType);
            }
            if (message.name != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.name)) + ProtoWriter2.encodedLength(message.name);
            }
            if (message.label != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.label)) + ProtoWriter2.encodedLength(message.label);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.total);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 1)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 1)) + 8;
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            GiftRecord3 message = (GiftRecord3) object;
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            if (message.giftType != null) {
                writer.writeString(2, message.giftType);
            }
            if (message.name != null) {
                writer.writeString(3, message.name);
            }
            if (message.label != null) {
                writer.writeString(4, message.label);
            }
            writer.writeInt32(5, message.total);
            writer.writeDouble(6, message.timestamp);
            writer.writeDouble(7, message.amount);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            GiftRecord3 message = new GiftRecord3();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.id = reader.readString();
                        break;
                    case 18:
                        message.giftType = reader.readString();
                        break;
                    case 26:
                        message.name = reader.readString();
                        break;
                    case 34:
                        message.label = reader.readString();
                        break;
                    case 40:
                        message.total = reader.readInt32();
                        break;
                    case 49:
                        message.timestamp = reader.readDouble();
                        break;
                    case 57:
                        message.amount = reader.readDouble();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static ProtoAdapter2<GiftRecord3> ADAPTER = parser;

    public static JsonAdapter<GiftRecord3> JSON_CODEC = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new GiftRecord3();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            GiftRecord3 message = (GiftRecord3) object;
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "giftType":
                    message.giftType = reader.nextString();
                    break;
                case "name":
                    message.name = reader.nextString();
                    break;
                case "label":
                    message.label = reader.nextString();
                    break;
                case "total":
                    message.total = reader.nextInt(0);
                    break;
                case "timestamp":
                    message.timestamp = reader.nextDouble(0.0d);
                    break;
                case "amount":
                    message.amount = reader.nextDouble(0.0d);
                    break;
                case "sender":
                    message.sender = IdTypeMessage.jsonSchema.read(reader, path);
                    break;
                case "receiver":
                    message.receiver = IdTypeMessage.jsonSchema.read(reader, path);
                    break;
                case "items":
                    message.items = readList(reader, GiftItem.JSON_MAPPER, path);
                    break;
                case "status":
                    message.status = OrderStatus2.nameLookup.readValue(reader, path);
                    break;
                case "action":
                    message.direction = ShareState.namesSchema.readValue(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            GiftRecord3 message = (GiftRecord3) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.giftType != null) {
                writer.writeStringField("giftType", message.giftType);
            }
            if (message.name != null) {
                writer.writeStringField("name", message.name);
            }
            if (message.label != null) {
                writer.writeStringField("label", message.label);
            }
            writer.name("total");
            writer.value(message.total);
            writer.name("timestamp");
            writer.value(message.timestamp);
            writer.name("amount");
            writer.value(message.amount);
            if (message.sender != null) {
                writer.name("sender");
                IdTypeMessage.jsonSchema.write(message.sender, writer, true);
            }
            if (message.receiver != null) {
                writer.name("receiver");
                IdTypeMessage.jsonSchema.write(message.receiver, writer, true);
            }
            if (message.items != null) {
                writer.name("items");
                writeList(message.items, writer, GiftItem.JSON_MAPPER);
            }
            if (message.status != null) {
                writer.name("status");
                OrderStatus2.nameLookup.writeValue(message.status, writer, true);
            }
            if (message.direction != null) {
                writer.name("action");
                ShareState.namesSchema.writeValue(message.direction, writer, true);
            }
        }
    };

    public static JsonAdapter<GiftRecord3> jsonSchema = JSON_CODEC;

    public String id;
    public String giftType;
    public String name;
    public String label;
    public int total;
    public double timestamp;
    public double amount;
    /**
     * Who gave the gift, who got it, and the gift items. These have no field number, so the
     * proto codec neither counts nor writes them; the JSON codec carries them.
     */
    public IdTypeMessage sender;
    public IdTypeMessage receiver;
    public List<GiftItem> items;
    /** Where the gift stands as an order: pending until it is taken, then confirmed, refunded or expired. */
    public OrderStatus2 status;
    /** Whether the gift was given or received (the server's "action"). */
    public ShareState direction;

    public GiftRecord3() {
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (id != null ? id.hashCode() : 0);
            result = result * 41 + (giftType != null ? giftType.hashCode() : 0);
            result = result * 41 + (name != null ? name.hashCode() : 0);
            result = result * 41 + (label != null ? label.hashCode() : 0);
            result = result * 41 + total;
            result = result * 41 + Double.valueOf(timestamp).hashCode();
            result = result * 41 + Double.valueOf(amount).hashCode();
            result = result * 41 + (sender != null ? sender.hashCode() : 0);
            result = result * 41 + (receiver != null ? receiver.hashCode() : 0);
            result = result * 41 + (items != null ? items.hashCode() : 0);
            result = result * 41 + (status != null ? status.hashCode() : 0);
            result = result * 41 + (direction != null ? direction.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GiftRecord3)) {
            return false;
        }
        GiftRecord3 other = (GiftRecord3) obj;
        return equals2(id, other.id)
                && equals2(giftType, other.giftType)
                && equals2(name, other.name)
                && equals2(label, other.label)
                && total == other.total
                && timestamp == other.timestamp
                && amount == other.amount
                && equals2(sender, other.sender)
                && equals2(receiver, other.receiver)
                && equals2(items, other.items)
                && equals2(status, other.status)
                && equals2(direction, other.direction);
    }

    /**
     * A shallow copy: nested messages and lists are shared with this one.
     */
    public GiftRecord3 copy() {
        GiftRecord3 copy = new GiftRecord3();
        copy.id = id;
        copy.giftType = giftType;
        copy.name = name;
        copy.label = label;
        copy.total = total;
        copy.timestamp = timestamp;
        copy.amount = amount;
        copy.sender = sender;
        copy.receiver = receiver;
        copy.items = items;
        copy.status = status;
        copy.direction = direction;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON_CODEC.toJson(this);
    }
}
