/*
 * Describes a product by an id, a type string, a beginTime double and two enums, ProductType and
 * ProductStatus. PROTO_CODER writes the enums as their int codes and maps a code c back to
 * VALUES[c + 1]. JSON_MAPPER goes through each enum's NAME_MAPPER and sends beginTime through
 * JsonConverters.isoDateTimeConverter. The proto reader and onStartObject fill null strings with
 * "" and null enums with NAME_MAPPER.values[0]. equals, hashCode and copy cover all five fields,
 * and hashCode caches its result in the inherited field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ProductInfo extends BaseMessage implements Cloneable, Serializable {
    /**
     * Stored as a double in memory and on the wire. The JSON side routes it through the date-time
     * converter.
     */
    public double beginTime;
    /**
     * A null status counts as absent and is left out of both the proto and the JSON output.
     */
    public ProductStatus status;
    public ProductType productType;
    public String id;
    public String type;

    /**
     * Writes id and type as fields 1 and 2, beginTime as the 64-bit field 3, and the two enum
     * codes as fields 4 and 5.
     */
    public static ProtoAdapter2<ProductInfo> PROTO_CODER = new CachedSizeAdapter<ProductInfo>() {
        {
            wireType = 2;
        }

        @Override
        public final void write(ProductInfo message, ProtoWriter2 writer) {
            if (message.id != null)
                writer.writeString(1, message.id);
            if (message.type != null)
                writer.writeString(2, message.type);
            // beginTime is written every time, 0.0 included, as 8 fixed bytes.
            writer.writeDouble(3, message.beginTime);
            if (message.productType != null)
                writer.writeInt32(4, message.productType.code);
            if (message.status != null)
                writer.writeInt32(5, message.status.code);
        }

        @Override
        public final int computeSizeNoTag(ProductInfo message) {
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                int rawBytes = ProtoWriter2.utf8Length(message.id);
                size += ProtoWriter2.computeVarintSize(rawBytes);
                size += rawBytes;
            }
            if (message.type != null) {
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
                int rawBytes = ProtoWriter2.utf8Length(message.type);
                size += ProtoWriter2.computeVarintSize(rawBytes);
                size += rawBytes;
            }
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
            // A fixed64 value always takes exactly Double.BYTES, 8 bytes, so field 3 costs 9 bytes
            // with its 1-byte tag.
            size += Double.BYTES;
            if (message.productType != null) {
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
                int rawValue = message.productType.code;
                // unknown_ has code -1, so a status of unknown_ costs 1 tag byte plus 10 value
                // bytes, 11 in all. notCreated through expired take 1 + 1 = 2.
                size += rawValue >= 0 ? ProtoWriter2.computeVarintSize(rawValue) : 10;
            }
            if (message.status != null) {
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
                int rawValue = message.status.code;
                size += rawValue >= 0 ? ProtoWriter2.computeVarintSize(rawValue) : 10;
            }
            return message.cachedSize = size;
        }

        @Override
        public final ProductInfo read(ProtoReader2 reader) {
            ProductInfo message = new ProductInfo();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    // At end of input, null strings become "" and null enums become
                    // NAME_MAPPER.values[0], the same defaults onStartObject sets.
                    case 0:
                        if (message.id == null)
                            message.id = "";
                        if (message.type == null)
                            message.type = "";
                        if (message.productType == null)
                            message.productType = ProductType.NAME_MAPPER.values[0];
                        if (message.status == null)
                            message.status = ProductStatus.NAME_MAPPER.values[0];
                        return message;
                    case 10:
                        message.id = reader.readString();
                        continue;
                    case 18:
                        message.type = reader.readString();
                        continue;
                    // 25 is (3 << 3) | 1, the fixed64 wire type. Its 8 bytes are turned back into
                    // the double bit for bit.
                    case 25:
                        message.beginTime = Double.longBitsToDouble(reader.readFixed64());
                        continue;
                    case 32:
                        // The code selects VALUES[code + 1]. A code whose index falls outside
                        // VALUES yields NAME_MAPPER.values[0] rather than throwing an exception.
                        int code = reader.readInt32();
                        message.productType = code + 1 >= 0 && code + 1 < ProductType.VALUES.length
                                ? ProductType.VALUES[code + 1]
                                : ProductType.NAME_MAPPER.values[0];
                        continue;
                    case 40:
                        // For status, code 2 gives VALUES[3], which is used. Code 4 gives index 5,
                        // past the five constants, so NAME_MAPPER.values[0] is taken.
                        code = reader.readInt32();
                        message.status = code + 1 >= 0 && code + 1 < ProductStatus.VALUES.length
                                ? ProductStatus.VALUES[code + 1]
                                : ProductStatus.NAME_MAPPER.values[0];
                        continue;
                    // Any other tag is skipped. One that cannot be skipped ends reading with the
                    // same defaults as end of input.
                    default:
                        if (reader.skipField())
                            continue;
                        if (message.id == null)
                            message.id = "";
                        if (message.type == null)
                            message.type = "";
                        if (message.productType == null)
                            message.productType = ProductType.NAME_MAPPER.values[0];
                        if (message.status == null)
                            message.status = ProductStatus.NAME_MAPPER.values[0];
                        return message;
                }
            }
        }
    };

    /**
     * JSON form under the keys "id", "type", "beginTime", "productType" and "status". beginTime is
     * always written, and the others only when non-null.
     */
    public static JsonAdapter<ProductInfo> JSON_MAPPER = new MessageJsonAdapter<ProductInfo>() {
        @Override
        public final void writeField(ProductInfo message, JsonWriter writer) throws JsonException {
            if (message.id != null)
                writer.putString("id", message.id);
            if (message.type != null)
                writer.putString("type", message.type);
            writer.name("beginTime");
            // The double is boxed and handed to isoDateTimeConverter, which decides how it appears
            // in the text.
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(message.beginTime), writer, true);
            if (message.productType != null) {
                writer.name("productType");
                ProductType.NAME_MAPPER.writeValue(message.productType, writer, true);
            }
            if (message.status != null) {
                writer.name("status");
                ProductStatus.NAME_MAPPER.writeValue(message.status, writer, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ProductInfo();
        }

        // Assigns the field named by fieldName and passes over any other name. beginTime and both
        // enums are decoded with the data argument handed on to their readers.
        @Override
        public final void readField(ProductInfo message, String fieldName, JsonReader reader, String data) {
            switch (fieldName) {
                case "id":
                    message.id = reader.readString();
                    break;
                case "type":
                    message.type = reader.readString();
                    break;
                case "beginTime":
                    message.beginTime = JsonConverters.isoDateTimeConverter.read(reader, data).doubleValue();
                    break;
                case "status":
                    message.status = ProductStatus.NAME_MAPPER.readValue(reader, data);
                    break;
                case "productType":
                    message.productType = ProductType.NAME_MAPPER.readValue(reader, data);
                    break;
            }
        }
    };

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }

    /**
     * Applies the same defaults the proto reader uses; beginTime is left as it is.
     */
    @Override
    public final void onStartObject() {
        if (this.id == null)
            this.id = "";
        if (this.type == null)
            this.type = "";
        if (this.productType == null)
            this.productType = ProductType.NAME_MAPPER.values[0];
        if (this.status == null)
            this.status = ProductStatus.NAME_MAPPER.values[0];
    }

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = hashCode * 41 + (this.id != null ? this.id.hashCode() : 0);
            hashCode = hashCode * 41 + (this.type != null ? this.type.hashCode() : 0);
            // Folds the 64 bits of beginTime into an int by XOR of the upper and lower halves, the
            // same mix Double.hashCode uses. For 1.0 the bits are 0x3FF0000000000000, so this step
            // adds 0x3FF00000, or 1072693248.
            long longFloat = Double.doubleToLongBits(this.beginTime);
            hashCode = hashCode * 41 + (int) (longFloat ^ (longFloat >>> 32));
            hashCode = hashCode * 41 + (this.productType != null ? this.productType.hashCode() : 0);
            hashCode = hashCode * 41 + (this.status != null ? this.status.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ProductInfo))
            return false;
        ProductInfo other = (ProductInfo) o;
        // beginTime is compared with ==, so an instance whose beginTime is NaN equals only itself,
        // through the identity check.
        return equals2(this.id, other.id)
                && equals2(this.type, other.type)
                && this.beginTime == other.beginTime
                && equals2(this.productType, other.productType)
                && equals2(this.status, other.status);
    }

    /**
     * The enum constants and strings are shared as references, and beginTime is copied by value.
     */
    public final ProductInfo copy() {
        ProductInfo result = new ProductInfo();
        result.id = this.id;
        result.type = this.type;
        result.beginTime = this.beginTime;
        result.productType = this.productType;
        result.status = this.status;
        return result;
    }

    /**
     * Delegates to copy, so the result holds all five fields.
     */
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }
}
