/*
 * Holds a gallery record: an activated flag, a list of ImageInfo pictures, an id and a list of
 * sticker strings. Two static codecs move it to and from protobuf fields 1 to 4 and JSON.
 * protoCodec's computeSizeNoTag and write skip the same null fields, so the counted size matches
 * the written bytes. All three protobuf methods share list adapters that are built lazily on
 * ImageInfo.schema and ProtoAdapter2.stringAdapter. copy() backs both clone() and toMessageNano().
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Gallery extends BaseMessage implements Cloneable, Serializable {

    public boolean activated;
    public List<ImageInfo> pictures;
    public String id;
    /**
     * Stickers are protobuf field 4 but use the JSON key "objects", not "stickers"; writeField and
     * readField both use that key, so renaming it means changing both.
     */
    public List<String> stickers;

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        // The result is a separate Gallery, so reassigning its fields leaves this instance
        // untouched.
        return copy();
    }

    @Override
    public final void onStartObject() {
        // Only null references are replaced, with the same defaults read() applies at end of
        // input; activated is a primitive and needs no default.
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        if (id == null) {
            id = "";
        }
        if (stickers == null) {
            stickers = new ArrayList<>();
        }
    }

    @Override
    public final int hashCode() {
        // The inherited hashCode field acts as a cache in which 0 means not yet computed, so a
        // gallery whose hash really is 0 recomputes on every call, and fields changed after the
        // first call are not reflected.
        int hash = hashCode;
        if (hash == 0) {
            int result = 0;
            // Each step multiplies by 41 and adds the next field's hash, with true as 1231 and
            // false as 1237; with activated true and every reference null the result is 1231 *
            // 41^3 = 84841751.
            result = 41 * result + (activated ? 1231 : 1237);
            result = 41 * result + (pictures != null ? pictures.hashCode() : 0);
            result = 41 * result + (id != null ? id.hashCode() : 0);
            result = 41 * result + (stickers != null ? stickers.hashCode() : 0);
            hash = result;
            hashCode = result;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof Gallery)) return false;
        Gallery o = (Gallery) other;
        // These are the same four fields hashCode mixes, which keeps equal galleries at equal
        // hashes.
        if (this.activated != o.activated)
            return false;
        if (!equals(this.pictures, o.pictures))
            return false;
        if (!equals(this.id, o.id))
            return false;
        if (!equals(this.stickers, o.stickers))
            return false;
        return true;
    }

    public final Gallery copy() {
        Gallery result = new Gallery();
        result.activated = activated;
        if (pictures != null) {
            // Each ImageInfo goes through PictureCopier2, which calls copy3; a null list stays
            // null in the result rather than becoming empty.
            result.pictures = copyList(pictures, PictureCopier2.INSTANCE);
        }
        result.id = id;
        if (stickers != null) {
            // StringCopier3 returns each element itself, so the new list holds the same String
            // objects.
            result.stickers = copyList(stickers, StringCopier3.INSTANCE);
        }
        return result;
    }

    public static ProtoAdapter2<Gallery> protoCodec = new CachedSizeAdapter() {

        {
            // Wire type 2 is protobuf's length-delimited type, the one used for embedded messages.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message0) {
            int size = 0;
            Gallery message = (Gallery) message0;
            // A bool value always takes one byte.
            size += ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + 1;
            if (message.pictures != null) {
                ProtoAdapter2 imageSchema = ImageInfo.schema;
                // The adapter is stored on the shared ImageInfo.schema, so whichever of
                // computeSizeNoTag, write or read runs first creates it and the others reuse it.
                if (imageSchema.listAdapter == null) {
                    imageSchema.listAdapter = new ProtoAdapter2.StringListAdapter(imageSchema);
                }
                int listSize = imageSchema.listAdapter.computeSizeNoTag(message.pictures);
                // A list costs its tag, a varint of its byte length and the bytes; e.g. pictures
                // totalling 300 bytes add 1 + 2 + 300 = 303, since tags of fields 1 to 15 fit in
                // one byte.
                size += ProtoWriter2.varintSize(listSize) + listSize + ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
            }
            if (message.id != null) {
                int length = ProtoWriter2.utf8Length(message.id);
                // A string costs tag + varint(length) + its UTF-8 byte count, not its char count;
                // "héllo" is 6 bytes, so it adds 1 + 1 + 6 = 8.
                size += ProtoWriter2.varintSize(WireFormat.makeTag(3, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            if (message.stickers != null) {
                ProtoAdapter2 strings = ProtoAdapter2.stringAdapter;
                if (strings.listAdapter == null) {
                    strings.listAdapter = new ProtoAdapter2.StringListAdapter(strings);
                }
                int listSize = strings.listAdapter.computeSizeNoTag(message.stickers);
                size += ProtoWriter2.varintSize(listSize) + listSize + ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
            }
            // The total is kept on the message as well as returned, so a field edited afterwards
            // leaves cachedSize out of step until the size is computed again.
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message0, ProtoWriter2 writer) {
            Gallery message = (Gallery) message0;
            // activated is written even when false, matching the unconditional byte counted in
            // computeSizeNoTag.
            writer.writeBool(1, message.activated);
            if (message.pictures != null) {
                ProtoAdapter2 imageSchema = ImageInfo.schema;
                if (imageSchema.listAdapter == null) {
                    imageSchema.listAdapter = new ProtoAdapter2.StringListAdapter(imageSchema);
                }
                writer.writeWithAdapter(2, message.pictures, imageSchema.listAdapter);
            }
            if (message.id != null) {
                writer.writeString(3, message.id);
            }
            if (message.stickers != null) {
                ProtoAdapter2 strings = ProtoAdapter2.stringAdapter;
                if (strings.listAdapter == null) {
                    strings.listAdapter = new ProtoAdapter2.StringListAdapter(strings);
                }
                writer.writeWithAdapter(4, message.stickers, strings.listAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            Gallery message = new Gallery();
            while (true) {
                // A tag is (field << 3) | wire type: 8 is field 1 as a varint, and 18, 26 and 34
                // are fields 2, 3 and 4 as length-delimited values.
                int tag = reader.readTag();
                switch (tag) {
                    // End of input or an unknown field: fill in defaults and stop.
                    case 0:
                    default:
                        if (message.pictures == null) {
                            message.pictures = new ArrayList<>();
                        }
                        if (message.id == null) {
                            message.id = "";
                        }
                        if (message.stickers == null) {
                            message.stickers = new ArrayList<>();
                        }
                        return message;
                    case 8:
                        message.activated = reader.readBool();
                        break;
                    case 18: {
                        ProtoAdapter2 imageSchema = ImageInfo.schema;
                        if (imageSchema.listAdapter == null) {
                            imageSchema.listAdapter = new ProtoAdapter2.StringListAdapter(imageSchema);
                        }
                        // A later occurrence of the same tag replaces the earlier list rather than
                        // appending to it.
                        message.pictures = (List) reader.readWithAdapter(imageSchema.listAdapter);
                        break;
                    }
                    case 26:
                        message.id = reader.readString();
                        break;
                    case 34: {
                        ProtoAdapter2 strings = ProtoAdapter2.stringAdapter;
                        if (strings.listAdapter == null) {
                            strings.listAdapter = new ProtoAdapter2.StringListAdapter(strings);
                        }
                        message.stickers = (List) reader.readWithAdapter(strings.listAdapter);
                        break;
                    }
                }
            }
        }
    };

    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }

    public static JsonAdapter<Gallery> jsonCodec = new MessageJsonAdapter() {

        @Override
        public final void writeField(BaseMessage message0, JsonWriter writer) throws JsonException {
            Gallery message = (Gallery) message0;
            final boolean activated = message.activated;
            // activated is always emitted, even when false; each of the other keys is left out
            // when its field is null.
            writer.writeFieldName("activated");
            writer.writeBoolean(activated);
            if (message.pictures != null) {
                writer.writeFieldName("pictures");
                writeList(message.pictures, writer, JsonConverters.imageConverter);
            }
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.stickers != null) {
                writer.writeFieldName("objects");
                writeList(message.stickers, writer, JsonConverters.stickerConverter);
            }
        }

        @Override
        public final void readField(BaseMessage message0, String property, JsonReader reader, String containerName) {
            Gallery message = (Gallery) message0;
            // Names match writeField's keys; any other property falls through the switch and is
            // ignored, leaving the field as it was.
            switch (property) {
                case "activated":
                    message.activated = reader.nextBoolean();
                    break;
                case "pictures":
                    message.pictures = readList(reader, JsonConverters.imageConverter, containerName);
                    break;
                case "id":
                    message.id = reader.nextString();
                    break;
                case "objects":
                    message.stickers = readList(reader, JsonConverters.stickerConverter, containerName);
                    break;
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new Gallery();
        }
    };
}
