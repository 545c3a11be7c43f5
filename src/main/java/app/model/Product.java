/*
 * Holds a product record: name, description, price, pictures, id, status, currency and a list of
 * object strings. Static codecs move it to and from protobuf fields 1 to 8 and JSON. protoCodec's
 * computeSizeNoTag and write skip the same null fields, so the counted size matches the written
 * bytes. read() fills any field still null with the defaults onStartObject uses. copy() backs
 * clone() and toMessageNano(), and hashCode() caches its result, so fields should be settled
 * before the first hash.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Product extends BaseMessage implements Cloneable, Serializable {

    public String name;
    public String description;
    /**
     * price is a primitive int: it has no null state, is always written to protobuf field 3 and to
     * JSON, and stays 0 when input lacks it.
     */
    public int price;
    public List<ImageInfo> pictures;
    public String id;
    /**
     * A fresh Product has a null status; onStartObject and read() replace null with
     * OrderStatus.nameLookup.constants[0].
     */
    public OrderStatus status;
    public String currency;
    /**
     * Carried as protobuf field 8 and as the JSON key "objects", converted with
     * JsonConverters.packageConverter.
     */
    public List<String> objects;

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        // The returned object is a separate Product, so reassigning its fields leaves this one
        // untouched.
        return copy();
    }

    @Override
    public final void onStartObject() {
        // Only null references are replaced, with the same defaults read() uses at end of input;
        // price needs none, and a status already set is kept.
        if (name == null) {
            name = "";
        }
        if (description == null) {
            description = "";
        }
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        if (id == null) {
            id = "";
        }
        if (status == null) {
            status = OrderStatus.nameLookup.constants[0];
        }
        if (currency == null) {
            currency = "";
        }
        if (objects == null) {
            objects = new ArrayList<>();
        }
    }

    @Override
    public final int hashCode() {
        // The inherited hashCode field acts as a cache in which 0 means not yet computed, so a
        // hash that really is 0 is recomputed on every call, and fields changed after the first
        // call are not reflected.
        int hash = hashCode;
        if (hash == 0) {
            int result = 0;
            result = 41 * result + (name != null ? name.hashCode() : 0);
            result = 41 * result + (description != null ? description.hashCode() : 0);
            // price is added as its own value; e.g. with every reference null and price 5, the
            // five later steps give 5 * 41^5 = 579281005.
            result = 41 * result + price;
            result = 41 * result + (pictures != null ? pictures.hashCode() : 0);
            result = 41 * result + (id != null ? id.hashCode() : 0);
            result = 41 * result + (status != null ? status.hashCode() : 0);
            result = 41 * result + (currency != null ? currency.hashCode() : 0);
            result = 41 * result + (objects != null ? objects.hashCode() : 0);
            hash = result;
            hashCode = result;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof Product)) return false;
        Product o = (Product) other;
        // All eight fields are compared, the same ones hashCode mixes, so equal products hash
        // alike.
        if (!equals(this.name, o.name))
            return false;
        if (!equals(this.description, o.description))
            return false;
        if (this.price != o.price)
            return false;
        if (!equals(this.pictures, o.pictures))
            return false;
        if (!equals(this.id, o.id))
            return false;
        if (!equals(this.status, o.status))
            return false;
        if (!equals(this.currency, o.currency))
            return false;
        if (!equals(this.objects, o.objects))
            return false;
        return true;
    }

    public final Product copy() {
        Product result = new Product();
        result.name = name;
        result.description = description;
        result.price = price;
        if (pictures != null) {
            // A null list stays null in the copy instead of becoming empty; each ImageInfo goes
            // through ImageInfoCopier.
            result.pictures = copyList(pictures, ImageInfoCopier.INSTANCE);
        }
        result.id = id;
        // The status reference is shared, as are the name, description, id and currency strings.
        result.status = status;
        result.currency = currency;
        if (objects != null) {
            // StringCopier3 returns each element itself, so the new list holds the same String
            // objects.
            result.objects = copyList(objects, StringCopier3.INSTANCE);
        }
        return result;
    }

    public static ProtoAdapter2<Product> protoCodec = new CachedSizeAdapter() {

        {
            // Wire type 2 is protobuf's length-delimited type, the one used for embedded messages.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message0) {
            // Price is always counted: 300 adds 1 tag byte + 2 varint bytes = 3, 0 still adds 1 +
            // 1 = 2, and -1 adds 1 + 10 = 11.
            int size = 0;
            Product message = (Product) message0;
            if (message.name != null) {
                int length = ProtoWriter2.utf8Length(message.name);
                // A string costs tag + varint(length) + its UTF-8 byte count; e.g. name "Tea" adds
                // 1 + 1 + 3 = 5.
                size += ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            if (message.description != null) {
                int length = ProtoWriter2.utf8Length(message.description);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(2, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            // A negative int32 is always written as a 10-byte varint.
            size += ProtoWriter2.varintSize(WireFormat.makeTag(3, 0))
                    + (message.price >= 0 ? ProtoWriter2.varintSize(message.price) : 10);
            if (message.pictures != null) {
                ProtoAdapter2 imageSchema = ImageInfo.schema;
                // The adapter is stored on the shared ImageInfo.schema, so whichever of
                // computeSizeNoTag, write or read runs first builds it and the others reuse it.
                if (imageSchema.listAdapter == null) {
                    imageSchema.listAdapter = new ProtoAdapter2.StringListAdapter(imageSchema);
                }
                int listSize = imageSchema.listAdapter.computeSizeNoTag(message.pictures);
                // A list costs its tag, a varint of its byte length and the bytes; e.g. 200 bytes
                // of pictures add 1 + 2 + 200 = 203.
                size += ProtoWriter2.varintSize(listSize) + listSize + ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
            }
            if (message.id != null) {
                int length = ProtoWriter2.utf8Length(message.id);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(5, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            if (message.status != null) {
                // Status is sized from its numeric value by the same int32 rule as price, so a
                // negative value also takes 10 bytes.
                int value = message.status.value;
                size += ProtoWriter2.varintSize(WireFormat.makeTag(6, 0))
                        + (value >= 0 ? ProtoWriter2.varintSize(value) : 10);
            }
            if (message.currency != null) {
                int length = ProtoWriter2.utf8Length(message.currency);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(7, 0)) + (ProtoWriter2.varintSize(length) + length);
            }
            if (message.objects != null) {
                ProtoAdapter2 strings = ProtoAdapter2.stringAdapter;
                if (strings.listAdapter == null) {
                    strings.listAdapter = new ProtoAdapter2.StringListAdapter(strings);
                }
                int listSize = strings.listAdapter.computeSizeNoTag(message.objects);
                size += ProtoWriter2.varintSize(listSize) + listSize + ProtoWriter2.varintSize(WireFormat.makeTag(8, 0));
            }
            // The total is kept on the message as well as returned, so a field edited afterwards
            // leaves cachedSize out of step until the size is computed again.
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message0, ProtoWriter2 writer) {
            Product message = (Product) message0;
            if (message.name != null) {
                writer.writeString(1, message.name);
            }
            if (message.description != null) {
                writer.writeString(2, message.description);
            }
            // Written even when 0, matching the unconditional price term in computeSizeNoTag.
            writer.writeInt32(3, message.price);
            if (message.pictures != null) {
                ProtoAdapter2 imageSchema = ImageInfo.schema;
                if (imageSchema.listAdapter == null) {
                    imageSchema.listAdapter = new ProtoAdapter2.StringListAdapter(imageSchema);
                }
                writer.writeWithAdapter(4, message.pictures, imageSchema.listAdapter);
            }
            if (message.id != null) {
                writer.writeString(5, message.id);
            }
            if (message.status != null) {
                // The status goes out as its numeric value, the same number computeSizeNoTag
                // sized.
                writer.writeInt32(6, message.status.value);
            }
            if (message.currency != null) {
                writer.writeString(7, message.currency);
            }
            if (message.objects != null) {
                ProtoAdapter2 strings = ProtoAdapter2.stringAdapter;
                if (strings.listAdapter == null) {
                    strings.listAdapter = new ProtoAdapter2.StringListAdapter(strings);
                }
                writer.writeWithAdapter(8, message.objects, strings.listAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            Product message = new Product();
            while (true) {
                // A tag is (field << 3) | wire type: 10, 18, 42 and 58 are string fields 1, 2, 5
                // and 7; 24 and 48 are varint fields 3 and 6; 34 and 66 are list fields 4 and 8.
                int tag = reader.readTag();
                switch (tag) {
                    // An unknown field is skipped. End of input: fill in defaults and stop.
                    case 0:
                    default:
                        // When skipField returns true, the break leaves only the switch and the
                        // loop reads the next tag; only a false result reaches the defaults and
                        // the return.
                        if (reader.skipField()) break;
                        if (message.name == null) {
                            message.name = "";
                        }
                        if (message.description == null) {
                            message.description = "";
                        }
                        if (message.pictures == null) {
                            message.pictures = new ArrayList<>();
                        }
                        if (message.id == null) {
                            message.id = "";
                        }
                        if (message.status == null) {
                            message.status = OrderStatus.nameLookup.constants[0];
                        }
                        if (message.currency == null) {
                            message.currency = "";
                        }
                        if (message.objects == null) {
                            message.objects = new ArrayList<>();
                        }
                        return message;
                    case 10:
                        message.name = reader.readString();
                        break;
                    case 18:
                        message.description = reader.readString();
                        break;
                    case 24:
                        // A later occurrence of a tag overwrites the earlier value, here and in
                        // every other case.
                        message.price = reader.readInt32();
                        break;
                    case 34: {
                        ProtoAdapter2 imageSchema = ImageInfo.schema;
                        if (imageSchema.listAdapter == null) {
                            imageSchema.listAdapter = new ProtoAdapter2.StringListAdapter(imageSchema);
                        }
                        message.pictures = (List) reader.readWithAdapter(imageSchema.listAdapter);
                        break;
                    }
                    case 42:
                        message.id = reader.readString();
                        break;
                    case 48: {
                        // The number read plus one indexes OrderStatus.values; e.g. a read of 2
                        // selects values[3] when the array has at least four entries.
                        int index = reader.readInt32() + 1;
                        // An index outside the array leaves status unchanged, so a status never
                        // set this way ends as constants[0] when input ends.
                        if (index >= 0 && index < OrderStatus.values.length) {
                            message.status = OrderStatus.values[index];
                        }
                        break;
                    }
                    case 58:
                        message.currency = reader.readString();
                        break;
                    case 66: {
                        ProtoAdapter2 strings = ProtoAdapter2.stringAdapter;
                        if (strings.listAdapter == null) {
                            strings.listAdapter = new ProtoAdapter2.StringListAdapter(strings);
                        }
                        message.objects = (List) reader.readWithAdapter(strings.listAdapter);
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

    public static JsonAdapter<Product> jsonCodec = new MessageJsonAdapter() {

        @Override
        public final void writeField(BaseMessage message0, JsonWriter writer) throws JsonException {
            Product message = (Product) message0;
            // Each string key is left out when its field is null, while price below is always
            // emitted.
            if (message.name != null) {
                writer.writeStringField("name", message.name);
            }
            if (message.description != null) {
                writer.writeStringField("description", message.description);
            }
            final int price = message.price;
            writer.writeFieldName("price");
            writer.writeNumber(price);
            if (message.pictures != null) {
                writer.writeFieldName("pictures");
                writeList(message.pictures, writer, JsonConverters.imageConverter);
            }
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.status != null) {
                writer.writeFieldName("status");
                // Status is written through the OrderStatus name lookup rather than as the number
                // used on the wire.
                OrderStatus.nameLookup.write(message.status, writer, true);
            }
            if (message.currency != null) {
                writer.writeStringField("currency", message.currency);
            }
            if (message.objects != null) {
                writer.writeFieldName("objects");
                writeList(message.objects, writer, JsonConverters.packageConverter);
            }
        }

        @Override
        public final void readField(BaseMessage message0, String property, JsonReader reader, String containerName) {
            Product message = (Product) message0;
            // Names match writeField's keys; any other property falls through the switch and is
            // ignored, leaving the field as it was.
            switch (property) {
                case "name":
                    message.name = reader.nextString();
                    break;
                case "description":
                    message.description = reader.nextString();
                    break;
                case "price":
                    message.price = reader.nextInt(0);
                    break;
                case "pictures":
                    message.pictures = readList(reader, JsonConverters.imageConverter, containerName);
                    break;
                case "id":
                    message.id = reader.nextString();
                    break;
                case "status":
                    // The name lookup turns the JSON value back into an OrderStatus, given
                    // containerName as well.
                    message.status = OrderStatus.nameLookup.readValue(reader, containerName);
                    break;
                case "currency":
                    message.currency = reader.nextString();
                    break;
                case "objects":
                    message.objects = readList(reader, JsonConverters.packageConverter, containerName);
                    break;
            }
        }

        @Override
        public final BaseMessage newMessage() {
            // Gives the JSON adapter a blank Product to fill; its references start null.
            return new Product();
        }
    };

    /** The element copiers of copy(): a picture is copied, a string is shared. */
    static ImageInfo access$9000(ImageInfo imageInfo) {
        // Calls the same copy3 that PictureCopier2 uses for each of Gallery's pictures.
        return imageInfo.copy3();
    }

    /**
     * Returns its argument unchanged, like StringCopier3.call.
     */
    static String access$10500(String value) {
        return value;
    }
}
