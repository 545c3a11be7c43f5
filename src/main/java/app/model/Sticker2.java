package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A sticker by its id and where it comes from (source). Its codecs carry each field under the field's number in the order
 * declared (proto) or under its name (JSON); a field left null is not written.
 */
public final class Sticker2 extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<Sticker2> ADAPTER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            Sticker2 message = (Sticker2) object;
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.id)) + ProtoWriter2.encodedLength(message.id);
            }
            if (message.source != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + StickerSource.byValue.computeSizeNoTag(message.source);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            Sticker2 message = (Sticker2) object;
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            if (message.source != null) {
                writer.writeTag(2, 0);
                StickerSource.byValue.write(message.source, writer);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Sticker2 message = new Sticker2();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.id = reader.readString();
                        break;
                    case 16:
                        message.source = (StickerSource) StickerSource.byValue.read(reader);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };


    public static JsonAdapter<Sticker2> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new Sticker2();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            Sticker2 message = (Sticker2) object;
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "source":
                    message.source = StickerSource.byName.read(reader, path);
                    break;
                case "pictures":
                    message.pictures = message.images = readList(reader, JsonConverters.imageConverter, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            Sticker2 message = (Sticker2) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.source != null) {
                writer.name("source");
                StickerSource.byName.write(message.source, writer, true);
            }
            if (message.pictures != null) {
                writer.writeFieldName("pictures");
                writeList(message.pictures, writer, JsonConverters.imageConverter);
            }
        }
    };


    public String id;
    public StickerSource source;
    /** The sticker's images; images is the same list under the name some views use. */
    public List<ImageInfo> pictures = new ArrayList<>();
    public List<ImageInfo> images = pictures;

    public Sticker2() {
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (id != null ? id.hashCode() : 0);
            result = result * 41 + (source != null ? source.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Sticker2)) {
            return false;
        }
        Sticker2 other = (Sticker2) obj;
        return equals2(id, other.id)
                && equals2(source, other.source);
    }

    /**
     * A shallow copy: nested messages and lists are shared with this one.
     */
    public Sticker2 copy() {
        Sticker2 copy = new Sticker2();
        copy.id = id;
        copy.source = source;
        copy.pictures = copy.images = pictures;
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
