/*
 * Describes a product by id and type strings plus three nested messages (affiliate products,
 * prices and promotion detail), and converts it to and from a length-delimited binary form and to
 * and from JSON. A binary read fills a fresh instance field by field and hands each nested field
 * to that type's own adapter. Anything absent is then replaced with an empty string or with the
 * nested type's createDefault. The size pass and write walk the same five fields in number order
 * and skip only nulls, so the two must stay in step. copy, clone and toMessageNano copy nested
 * messages deeply but share strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ProductInfo2 extends BaseMessage implements Cloneable, Serializable {
    public PaymentChannels affiliateProducts;
    /**
     * Binary adapter. The field numbers are id 1, type 2, affiliateProducts 3, prices 4 and
     * promotionDetail 5, all with wire type 2, which gives tags 10, 18, 26, 34 and 42.
     */
    public static ProtoAdapter2<ProductInfo2> protoAdapter = new CachedSizeAdapter() {
        {
            // length-delimited
            wireType = 2;
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            ProductInfo2 message = new ProductInfo2();
            loop:
            while(true) {
                int tag = reader.readTag();
                if(tag == 0) {
                    break;
                }

                switch(tag) {
                    case 10: {
                        message.id = reader.readString();
                        break;
                    }
                    case 18: {
                        message.type = reader.readString();
                        break;
                    }
                    case 26: {
                        // Each nested field is decoded by that type's own binary adapter, here
                        // PaymentChannels.schema. A repeated tag replaces the earlier value
                        // instead of merging with it.
                        message.affiliateProducts = reader.readMessage(PaymentChannels.schema);
                        break;
                    }
                    case 34: {
                        message.prices = reader.readMessage(PriceDetail.protoSchema);
                        break;
                    }
                    case 42: {
                        message.promotionDetail = reader.readMessage(PromotionInfo2.protoFactory);
                        break;
                    }
                    default: {
                        // An unknown tag is skipped when skipField reports success, so extra
                        // fields do not stop the decoding of fields after them. When skipField
                        // returns false, reading ends.
                        if(reader.skipField()) {
                            break;
                        }
                        break loop;
                    }
                }
            }

            if(message.id == null) {
                message.id = "";
            }

            if(message.type == null) {
                message.type = "";
            }

            // A missing nested message gets a default instance, so a decoded product never holds a
            // null nested message.
            if(message.affiliateProducts == null) {
                message.affiliateProducts = PaymentChannels.createDefault();
            }

            if(message.prices == null) {
                message.prices = PriceDetail.createDefault();
            }

            if(message.promotionDetail == null) {
                message.promotionDetail = PromotionInfo2.createDefault();
            }

            return message;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            ProductInfo2 message = (ProductInfo2)value;
            int size = 0;
            if(message.id != null) {
                String id = message.id;
                // The cost is one tag byte, plus the varint length prefix, plus the UTF-8 bytes;
                // for an id of "p1" that is 1 + 1 + 2 = 4.
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.utf8Length(id);
                size = tagSize + (ProtoWriter2.varint32Size(length) + length) + 0;
            }

            if(message.type != null) {
                String type = message.type;
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.utf8Length(type);
                size += tagSize + (ProtoWriter2.varint32Size(length) + length);
            }

            if(message.affiliateProducts != null) {
                PaymentChannels affiliateProducts = message.affiliateProducts;
                // A nested message costs its own body size, the varint of that size and one tag
                // byte. A 130-byte body needs a 2-byte length prefix, for 130 + 2 + 1 = 133.
                int fieldSize = PaymentChannels.schema.computeSizeNoTag(affiliateProducts);
                size += ProtoWriter2.varint32Size(fieldSize) + fieldSize + ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0));
            }

            if(message.prices != null) {
                PriceDetail prices = message.prices;
                int fieldSize = PriceDetail.protoSchema.computeSizeNoTag(prices);
                size += ProtoWriter2.varint32Size(fieldSize) + fieldSize + ProtoWriter2.varint32Size(WireFormat.makeTag(4, 0));
            }

            if(message.promotionDetail != null) {
                PromotionInfo2 promotionDetail = message.promotionDetail;
                int fieldSize = PromotionInfo2.protoFactory.computeSizeNoTag(promotionDetail);
                size += ProtoWriter2.varint32Size(fieldSize) + fieldSize + ProtoWriter2.varint32Size(WireFormat.makeTag(5, 0));
            }

            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            ProductInfo2 message = (ProductInfo2)value;
            if(message.id != null) {
                writer.writeString(1, message.id);
            }

            if(message.type != null) {
                writer.writeString(2, message.type);
            }

            // encodeWithTag writes the tag, length and body through the same adapter the size pass
            // used. If you change an adapter reference here, change it in read and
            // computeSizeNoTag as well.
            if(message.affiliateProducts != null) {
                writer.encodeWithTag(3, message.affiliateProducts, PaymentChannels.schema);
            }

            if(message.prices != null) {
                writer.encodeWithTag(4, message.prices, PriceDetail.protoSchema);
            }

            if(message.promotionDetail != null) {
                writer.encodeWithTag(5, message.promotionDetail, PromotionInfo2.protoFactory);
            }
        }
    };
    /**
     * JSON adapter, created in the static block. Its keys match the Java field names.
     */
    public static JsonAdapter<ProductInfo2> jsonAdapter;
    public PromotionInfo2 promotionDetail;
    public PriceDetail prices;
    public String type;
    public String id;

    static {
        ProductInfo2.jsonAdapter = new MessageJsonAdapter() {
            @Override
            public final void readField(BaseMessage target, String name, JsonReader reader, String path) {
                ProductInfo2 message = (ProductInfo2)target;
                switch(name) {
                    case "id": {
                        message.id = reader.nextString();
                        break;
                    }
                    case "type": {
                        message.type = reader.nextString();
                        break;
                    }
                    case "affiliateProducts": {
                        // Nested objects go through each type's jsonSchema rather than through the
                        // binary adapters used above.
                        message.affiliateProducts = PaymentChannels.jsonSchema.read(reader, path);
                        break;
                    }
                    case "prices": {
                        message.prices = PriceDetail.jsonSchema.read(reader, path);
                        break;
                    }
                    case "promotionDetail": {
                        message.promotionDetail = PromotionInfo2.jsonSchema.read(reader, path);
                        break;
                    }
                    // An unknown key leaves the message unchanged.
                    default: {
                        break;
                    }
                }
            }

            @Override
            public final void writeField(BaseMessage target, JsonWriter writer) throws JsonException {
                ProductInfo2 message = (ProductInfo2)target;
                if(message.id != null) {
                    writer.writeString("id", message.id);
                }

                if(message.type != null) {
                    writer.writeString("type", message.type);
                }

                if(message.affiliateProducts != null) {
                    // The key is written first, and then the nested type's JSON adapter writes the
                    // value.
                    writer.name("affiliateProducts");
                    PaymentChannels.jsonSchema.write(message.affiliateProducts, writer, true);
                }

                if(message.prices != null) {
                    writer.name("prices");
                    PriceDetail.jsonSchema.write(message.prices, writer, true);
                }

                if(message.promotionDetail != null) {
                    writer.name("promotionDetail");
                    PromotionInfo2.jsonSchema.write(message.promotionDetail, writer, true);
                }
            }

            @Override
            public final BaseMessage newMessage() {
                return new ProductInfo2();
            }
        };
    }

    @Override
    public final BaseMessage clone() {
        return this.copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.copy();
    }

    /**
     * Sets null strings to "" and null nested messages to their type's createDefault. Values that
     * are not null stay as they are, so a partly filled message keeps its data.
     */
    @Override
    public final void onStartObject() {
        if(this.id == null) {
            this.id = "";
        }

        if(this.type == null) {
            this.type = "";
        }

        if(this.affiliateProducts == null) {
            this.affiliateProducts = PaymentChannels.createDefault();
        }

        if(this.prices == null) {
            this.prices = PriceDetail.createDefault();
        }

        if(this.promotionDetail == null) {
            this.promotionDetail = PromotionInfo2.createDefault();
        }
    }

    @Override
    public final int hashCode() {
        // The cache uses 0 to mean not yet computed. Nested messages contribute their own
        // hashCode, so a change inside a nested message after the first call is not reflected in
        // the cached value.
        int result = this.hashCode;
        if(result == 0) {
            // Fields fold in as result*41 + fieldHash, in the order id, type, affiliateProducts,
            // prices, promotionDetail, and null counts as 0.
            result = ((((result * 41 + (this.id != null ? this.id.hashCode() : 0)) * 41
                    + (this.type != null ? this.type.hashCode() : 0)) * 41
                    + (this.affiliateProducts != null ? this.affiliateProducts.hashCode() : 0)) * 41
                    + (this.prices != null ? this.prices.hashCode() : 0)) * 41
                    + (this.promotionDetail != null ? this.promotionDetail.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            return true;
        }

        if(!(other instanceof ProductInfo2)) {
            return false;
        }

        ProductInfo2 that = (ProductInfo2)other;
        // The products are equal only when all five fields match under fieldEquals.
        if(!fieldEquals(this.id, that.id) || !fieldEquals(this.type, that.type) || !fieldEquals(this.affiliateProducts, that.affiliateProducts) || !fieldEquals(this.prices, that.prices) || !fieldEquals(this.promotionDetail, that.promotionDetail)) {
            result = false;
        }

        return result;
    }

    /**
     * Strings are shared, while each non-null nested message is duplicated with its own copy(). A
     * null nested field stays null in the result and is not replaced with a default.
     */
    public final ProductInfo2 copy() {
        ProductInfo2 result = new ProductInfo2();
        result.id = this.id;
        result.type = this.type;
        if(this.affiliateProducts != null) {
            result.affiliateProducts = this.affiliateProducts.copy();
        }

        if(this.prices != null) {
            result.prices = this.prices.copy();
        }

        if(this.promotionDetail != null) {
            result.promotionDetail = this.promotionDetail.copy();
        }

        return result;
    }

    /**
     * Returns a product with empty strings and with default nested messages built by each nested
     * type's createDefault.
     */
    public static ProductInfo2 createDefault() {
        ProductInfo2 result = new ProductInfo2();
        result.onStartObject();
        return result;
    }

    @Override
    public final String toJson() {
        return ProductInfo2.jsonAdapter.toJson(this);
    }
}
