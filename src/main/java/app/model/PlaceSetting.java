package app.model;

import java.io.Serializable;

/**
 * The place a user set for the profile, as coordinates.
 */
public final class PlaceSetting extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<PlaceSetting> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            PlaceSetting message = (PlaceSetting) object;
            int size = 0;
            if (message.coordinates != null) {
                int length = GeoLocation.PARSER.computeSizeNoTag(message.coordinates);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            PlaceSetting message = (PlaceSetting) object;
            if (message.coordinates != null) {
                writer.writeMessage(1, message.coordinates, GeoLocation.PARSER);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            PlaceSetting message = new PlaceSetting();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.coordinates = reader.readMessage(GeoLocation.PARSER);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<PlaceSetting> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new PlaceSetting();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            PlaceSetting message = (PlaceSetting) object;
            switch (name) {
                case "coordinates":
                    message.coordinates = GeoLocation.JSON_ADAPTER.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            PlaceSetting message = (PlaceSetting) object;
            if (message.coordinates != null) {
                writer.name("coordinates");
                GeoLocation.JSON_ADAPTER.write(message.coordinates, writer, true);
            }
        }
    };

    public GeoLocation coordinates;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (coordinates != null ? coordinates.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlaceSetting)) {
            return false;
        }
        PlaceSetting other = (PlaceSetting) obj;
        return equals2(coordinates, other.coordinates);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public PlaceSetting copy() {
        PlaceSetting copy = new PlaceSetting();
        copy.coordinates = coordinates;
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
