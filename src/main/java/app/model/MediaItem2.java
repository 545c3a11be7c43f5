/*
 * Holds five strings for one media item (id, name, icon, category and type) and converts them to
 * and from a tagged binary form, fields 51 to 55, and JSON. copy, toMessageNano and clone return a
 * field-by-field copy. onStartObject and the binary reader both turn each null string into "".
 * hashCode and equals use all five fields, and hashCode caches its result; the binary size method
 * stores its total in cachedSize. Both writers skip null fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MediaItem2 extends BaseMessage implements Cloneable, Serializable {
    public String category;
    public String icon;
    public String id;
    public String name;
    public String type;

    /**
     * Strings are immutable, so sharing the references is enough for an independent copy.
     */
    public final MediaItem2 copy() {
        MediaItem2 copy = new MediaItem2();
        copy.id = this.id;
        copy.name = this.name;
        copy.icon = this.icon;
        copy.category = this.category;
        copy.type = this.type;
        return copy;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    /**
     * Replaces each null field with ""; a non-null value is kept as it is.
     */
    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.name == null) {
            this.name = "";
        }
        if (this.icon == null) {
            this.icon = "";
        }
        if (this.category == null) {
            this.category = "";
        }
        if (this.type == null) {
            this.type = "";
        }
    }

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    /**
     * Each field enters as result*41 plus its hash, with null as 0. Example: with all five fields
     * null every step adds 0, so the hash is 0; because 0 marks an empty cache, such an item is
     * rehashed on every call.
     */
    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash != 0) {
            return hash;
        }
        int i;
        int result = (this.id != null ? this.id.hashCode() : 0);
        if (this.name != null) {
            i = this.name.hashCode();
        } else {
            i = 0;
        }
        result = (result * 41) + i;
        if (this.icon != null) {
            i = this.icon.hashCode();
        } else {
            i = 0;
        }
        result = (result * 41) + i;
        if (this.category != null) {
            i = this.category.hashCode();
        } else {
            i = 0;
        }
        result = (result * 41) + i;
        if (this.type != null) {
            i = this.type.hashCode();
        } else {
            i = 0;
        }
        hash = (result * 41) + i;
        this.hashCode = hash;
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MediaItem2)) {
            return false;
        }
        MediaItem2 other = (MediaItem2) obj;
        // Checks the same five fields hashCode uses, each through equals2.
        if (equals2(this.id, other.id) && equals2(this.name, other.name) && equals2(this.icon, other.icon) && equals2(this.category, other.category) && equals2(this.type, other.type)) {
            return true;
        } else {
            return false;
        }
    }

    public static ProtoAdapter2<MediaItem2> parser = new CachedSizeAdapter() {
        {
            // Wire type 2: an embedded MediaItem2 is length-delimited.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object) {
            MediaItem2 value = (MediaItem2) object;
            int totalSize = 0;
            if (value.id != null) {
                int length = ProtoWriter2.encodedLength(value.id);
                // Each present string adds its tag, a varint length and its encoded bytes; the
                // first uses = because totalSize is still 0. Field 51 gives tag 408, which takes
                // two varint bytes, so an id of 4 encoded bytes adds 2 + 1 + 4 = 7.
                totalSize = (0 + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(51, 0))) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            if (value.name != null) {
                int length = ProtoWriter2.encodedLength(value.name);
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(52, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            if (value.icon != null) {
                int length = ProtoWriter2.encodedLength(value.icon);
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(53, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            if (value.category != null) {
                int length = ProtoWriter2.encodedLength(value.category);
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(54, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            if (value.type != null) {
                int length = ProtoWriter2.encodedLength(value.type);
                totalSize += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(55, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(length) + length);
            }
            value.cachedSize = totalSize;
            return totalSize;
        }

        @Override
        public final void write(Object object, ProtoWriter2 output) {
            MediaItem2 value = (MediaItem2) object;
            // Null fields are left out; the field numbers 51 to 55 here must match the tags that
            // read checks.
            if (value.id != null) {
                output.writeString(51, value.id);
            }
            if (value.name != null) {
                output.writeString(52, value.name);
            }
            if (value.icon != null) {
                output.writeString(53, value.icon);
            }
            if (value.category != null) {
                output.writeString(54, value.category);
            }
            if (value.type != null) {
                output.writeString(55, value.type);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            MediaItem2 mediaItem2 = new MediaItem2();
            // Reading stops at the end of input; an unknown tag is skipped.
            while (true) {
                // Tags are field<<3 | 2 for strings: 410 = 51*8 + 2 for id, up to 442 = 55*8 + 2
                // for type. A repeated field overwrites the earlier value.
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 410) {
                    mediaItem2.id = input.readString();
                } else if (tag == 418) {
                    mediaItem2.name = input.readString();
                } else if (tag == 426) {
                    mediaItem2.icon = input.readString();
                } else if (tag == 434) {
                    mediaItem2.category = input.readString();
                } else if (tag == 442) {
                    mediaItem2.type = input.readString();
                } else if (!input.skipField()) {
                    // The unknown tag could not be skipped.
                    break;
                }
            }
            // Any field missing from the input ends as "", so read never returns a null string,
            // the same as after onStartObject.
            if (mediaItem2.id == null) {
                mediaItem2.id = "";
            }
            if (mediaItem2.name == null) {
                mediaItem2.name = "";
            }
            if (mediaItem2.icon == null) {
                mediaItem2.icon = "";
            }
            if (mediaItem2.category == null) {
                mediaItem2.category = "";
            }
            if (mediaItem2.type == null) {
                mediaItem2.type = "";
            }
            return mediaItem2;
        }
    };
    /**
     * newMessage supplies the empty target that readField fills; writeField emits id, name, icon,
     * category and type in that order, each only when non-null.
     */
    public static JsonAdapter<MediaItem2> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new MediaItem2();
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            MediaItem2 value = (MediaItem2) message;
            if (value.id != null) {
                writer.writeString("id", value.id);
            }
            if (value.name != null) {
                writer.writeString("name", value.name);
            }
            if (value.icon != null) {
                writer.writeString("icon", value.icon);
            }
            if (value.category != null) {
                writer.writeString("category", value.category);
            }
            if (value.type != null) {
                writer.writeString("type", value.type);
            }
        }

        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
            // The name is mapped in two steps: the first switch turns it into an index 0 to 4 by
            // its hashCode, with equals confirming the exact name, and the second reads the string
            // into that field. A name not listed keeps -1, and the default case returns without
            // reading from reader.
            byte fieldIndex = -1;
            MediaItem2 mediaItem = (MediaItem2) message;
            switch (fieldName.hashCode()) {
                case 3355:
                    if (fieldName.equals("id")) {
                        fieldIndex = (byte) 0;
                        break;
                    }
                    break;
                case 3226745:
                    if (fieldName.equals("icon")) {
                        fieldIndex = (byte) 2;
                        break;
                    }
                    break;
                case 3373707:
                    if (fieldName.equals("name")) {
                        fieldIndex = (byte) 1;
                        break;
                    }
                    break;
                case 3575610:
                    if (fieldName.equals("type")) {
                        fieldIndex = (byte) 4;
                        break;
                    }
                    break;
                case 50511102:
                    if (fieldName.equals("category")) {
                        fieldIndex = (byte) 3;
                        break;
                    }
                    break;
            }
            switch (fieldIndex) {
                case 0:
                    mediaItem.id = reader.nextString();
                    return;
                case 1:
                    mediaItem.name = reader.nextString();
                    return;
                case 2:
                    mediaItem.icon = reader.nextString();
                    return;
                case 3:
                    mediaItem.category = reader.nextString();
                    return;
                case 4:
                    mediaItem.type = reader.nextString();
                    return;
                default:
                    return;
            }
        }
    };
}
