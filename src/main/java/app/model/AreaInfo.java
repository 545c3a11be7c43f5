package app.model;

import java.io.Serializable;

/**
 * A place as a profile shows it: its name, city, district and region, and the province it lies in.
 */
public final class AreaInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<AreaInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            AreaInfo message = (AreaInfo) object;
            int size = 0;
            if (message.name != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.name)) + ProtoWriter2.encodedLength(message.name);
            }
            if (message.city != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.city)) + ProtoWriter2.encodedLength(message.city);
            }
            if (message.district != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.district)) + ProtoWriter2.encodedLength(message.district);
            }
            if (message.region != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.region)) + ProtoWriter2.encodedLength(message.region);
            }
            if (message.province != null) {
                int length = AreaInfo.PROTO.computeSizeNoTag(message.province);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            AreaInfo message = (AreaInfo) object;
            if (message.name != null) {
                writer.writeString(1, message.name);
            }
            if (message.city != null) {
                writer.writeString(2, message.city);
            }
            if (message.district != null) {
                writer.writeString(3, message.district);
            }
            if (message.region != null) {
                writer.writeString(4, message.region);
            }
            if (message.province != null) {
                writer.writeMessage(5, message.province, AreaInfo.PROTO);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            AreaInfo message = new AreaInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.name = reader.readString();
                        break;
                    case 18:
                        message.city = reader.readString();
                        break;
                    case 26:
                        message.district = reader.readString();
                        break;
                    case 34:
                        message.region = reader.readString();
                        break;
                    case 42:
                        message.province = reader.readMessage(AreaInfo.PROTO);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<AreaInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new AreaInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            AreaInfo message = (AreaInfo) object;
            switch (name) {
                case "name":
                    message.name = reader.nextString();
                    break;
                case "city":
                    message.city = reader.nextString();
                    break;
                case "district":
                    message.district = reader.nextString();
                    break;
                case "region":
                    message.region = reader.nextString();
                    break;
                case "province":
                    message.province = AreaInfo.JSON.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            AreaInfo message = (AreaInfo) object;
            if (message.name != null) {
                writer.writeStringField("name", message.name);
            }
            if (message.city != null) {
                writer.writeStringField("city", message.city);
            }
            if (message.district != null) {
                writer.writeStringField("district", message.district);
            }
            if (message.region != null) {
                writer.writeStringField("region", message.region);
            }
            if (message.province != null) {
                writer.name("province");
                AreaInfo.JSON.write(message.province, writer, true);
            }
        }
    };

    public String name;
    public String city;
    public String district;
    public String region;
    public AreaInfo province;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (name != null ? name.hashCode() : 0);
            result = result * 41 + (city != null ? city.hashCode() : 0);
            result = result * 41 + (district != null ? district.hashCode() : 0);
            result = result * 41 + (region != null ? region.hashCode() : 0);
            result = result * 41 + (province != null ? province.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AreaInfo)) {
            return false;
        }
        AreaInfo other = (AreaInfo) obj;
        return equals2(name, other.name)
                && equals2(city, other.city)
                && equals2(district, other.district)
                && equals2(region, other.region)
                && equals2(province, other.province);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public AreaInfo copy() {
        AreaInfo copy = new AreaInfo();
        copy.name = name;
        copy.city = city;
        copy.district = district;
        copy.region = region;
        copy.province = province;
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
