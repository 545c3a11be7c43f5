/*
 * Wraps a single Photo2 as field 1 of a length-delimited binary message and as the JSON key
 * "data". The binary adapter hands sizing, writing and reading of the nested message to
 * Photo2.binaryType, and the JSON adapter hands its value to Photo2.jsonType. Decoding, newEmpty
 * and onStartObject replace a missing item with Photo2.createDefault(), while toMessageNano and
 * clone put the item through deepCopy into a new wrapper.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ItemWrapper extends BaseMessage implements Cloneable, Serializable {
    public Photo2 item;

    public static ProtoAdapter2<ItemWrapper> schema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            int size = 0;
            ItemWrapper message = (ItemWrapper) value;
            if (message.item != null) {
                Photo2 item = message.item;
                ProtoAdapter2<Photo2> binaryType = Photo2.binaryType;
                int binarySize = binaryType.computeSerializedSize(item);
                // Size is the tag's varint size, plus the length prefix's varint size, plus the
                // nested Photo2's size; it is also kept in cachedSize.
                size = 0 + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + binarySize + ProtoWriter2.computeVarintSize(binarySize);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            ItemWrapper message = (ItemWrapper) value;
            if (message.item != null) {
                Object item = message.item;
                ProtoAdapter2<Photo2> binaryType = Photo2.binaryType;
                // Written as a nested message under field 1, and only when an item is present.
                writer.writeMessage(1, item, binaryType);
            }
        }

        @Override
        public final Object read(ProtoReader2 message) {
            ItemWrapper pojo = new ItemWrapper();
            while (true) {
                int tag = message.readTag();
                // Nonzero tags other than 10 (field 1, wire type 2) end the loop; tag 0 means
                // input is exhausted.
                if (tag != 0) {
                    if (tag != 10) {
                        break;
                    }
                    ProtoAdapter2<Photo2> itemAdapter = Photo2.binaryType;
                    // A repeated field 1 overwrites the earlier item rather than merging into it.
                    pojo.item = message.readMessage(itemAdapter);
                } else {
                    // An absent item becomes a default Photo2, so the decoded wrapper holds one
                    // even when field 1 was missing.
                    if (pojo.item == null) {
                        pojo.item = Photo2.createDefault();
                    }
                    return pojo;
                }
            }
            if (pojo.item == null) {
                pojo.item = Photo2.createDefault();
            }
            return pojo;
        }
    };
    public static JsonAdapter<ItemWrapper> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String fieldName, JsonReader json, String elementName) {
            ItemWrapper message = (ItemWrapper) baseMessage;
            // Only "data" is read; the hash comparison is a pre-check ahead of equals, and other
            // names return without reading.
            if ((fieldName.hashCode() != 3076010 || !fieldName.equals("data")) ? true : false) {
                return;
            }
            JsonAdapter<Photo2> jsonSchema = Photo2.jsonType;
            message.item = jsonSchema.read(json, elementName);
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            ItemWrapper message = (ItemWrapper) baseMessage;
            if (message.item != null) {
                json.name("data");
                Photo2 photo2 = message.item;
                JsonAdapter<Photo2> jsonSchema = Photo2.jsonType;
                jsonSchema.write(photo2, json, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ItemWrapper();
        }
    };

    @Override
    public final void onStartObject() {
        if (this.item == null) {
            this.item = Photo2.createDefault();
        }
    }

    @Override
    public final int hashCode() {
        int m = this.hashCode;
        if (m != 0) {
            return m;
        }
        // With m starting at 0 this is the item's hash, or 0 when item is null; a result of 0 is
        // recomputed on each call.
        m = m * 41 + (this.item != null ? this.item.hashCode() : 0);
        this.hashCode = m;
        return m;
    }

    @Override
    public final boolean equals(Object value) {
        ItemWrapper message;
        if (value == this) {
            return true;
        }
        if (!(value instanceof ItemWrapper) || !equals2(this.item, (message = (ItemWrapper) value).item)) {
            return false;
        }
        return true;
    }

    /**
     * Gives the same state decoding yields for empty input: a wrapper holding a default Photo2.
     */
    public static ItemWrapper newEmpty() {
        ItemWrapper itemWrapper = new ItemWrapper();
        if (itemWrapper.item == null) {
            itemWrapper.item = Photo2.createDefault();
        }
        return itemWrapper;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        ItemWrapper message = new ItemWrapper();
        if (this.item != null) {
            // The item goes through deepCopy rather than being assigned directly.
            message.item = this.item.deepCopy();
        }
        return message;
    }

    @Override
    public final BaseMessage clone() {
        // Builds the same copy as toMessageNano, typed as BaseMessage.
        ItemWrapper message = new ItemWrapper();
        if (this.item != null) {
            message.item = this.item.deepCopy();
        }
        return message;
    }
}
