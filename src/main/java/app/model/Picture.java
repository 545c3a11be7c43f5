package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A picture by its url, kind (type) and size. Its codecs carry each field under the field's number in the order
 * declared (proto) or under its name (JSON); a field left null is not written.
 */
public final class Picture extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<Picture> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            Picture message = (Picture) object;
            int size = 0;
            if (message.url != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.url)) + ProtoWriter2.encodedLength(message.url);
            }
            if (message.type != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + MediaType.valueLookup.computeSizeNoTag(message.type);
            }
            if (message.size != null) {
                int length = Size2.protoSerializer.computeSizeNoTag(message.size);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            Picture message = (Picture) object;
            if (message.url != null) {
                writer.writeString(1, message.url);
            }
            if (message.type != null) {
                writer.writeTag(2, 0);
                MediaType.valueLookup.write(message.type, writer);
            }
            if (message.size != null) {
                writer.writeMessage(3, message.size, Size2.protoSerializer);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Picture message = new Picture();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.url = reader.readString();
                        break;
                    case 16:
                        message.type = (MediaType) MediaType.valueLookup.read(reader);
                        break;
                    case 26:
                        message.size = reader.readMessage(Size2.protoSerializer);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };


    public static JsonAdapter<Picture> jsonCodec = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new Picture();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            Picture message = (Picture) object;
            switch (name) {
                case "url":
                    message.url = reader.nextString();
                    break;
                case "type":
                    message.type = MediaType.nameLookup.read(reader, path);
                    break;
                case "size":
                    message.size = Size2.jsonSerializer.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            Picture message = (Picture) object;
            if (message.url != null) {
                writer.writeStringField("url", message.url);
            }
            if (message.type != null) {
                writer.name("type");
                MediaType.nameLookup.write(message.type, writer, true);
            }
            if (message.size != null) {
                writer.name("size");
                Size2.jsonSerializer.write(message.size, writer, true);
            }
        }
    };


    public String url;
    public MediaType type;
    public Size2 size;

    public Picture() {
    }

    public static Picture createDefault() {
        return new Picture();
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (url != null ? url.hashCode() : 0);
            result = result * 41 + (type != null ? type.hashCode() : 0);
            result = result * 41 + (size != null ? size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Picture)) {
            return false;
        }
        Picture other = (Picture) obj;
        return equals2(url, other.url)
                && equals2(type, other.type)
                && equals2(size, other.size);
    }

    /**
     * A shallow copy: nested messages and lists are shared with this one.
     */
    public Picture copy() {
        Picture copy = new Picture();
        copy.url = url;
        copy.type = type;
        copy.size = size;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    /**
     * The picture at the given width, as the image loader takes it (mode 2, as ImageInfo.webpUrl).
     */
    public ImageInfo.ImageUrl urlForWidth(int width, String suffix) {
        return new ImageInfo.ImageUrl(url, size, suffix, 2, width, false);
    }

    /**
     * The key that pairs a picture's thumbnail with its zoomed view: the url without its query.
     */
    public static String zoomKeyFor(String url) {
        int query = url == null ? -1 : url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }
}
