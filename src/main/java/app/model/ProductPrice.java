/*
 * Holds a product price: two currency strings, four double amounts, three float amounts and an int
 * unitPeriod, with static protoSchema and jsonSchema codecs. computeSizeNoTag counts exactly what
 * write emits, in field-number order, and stores the total in cachedSize; strings are sent only
 * when non-null, while every number is always sent. The binary reader skips tags it has no case
 * for and stops only when a tag cannot be skipped. The binary reader, createDefault and
 * onStartObject fill null strings with empty ones. hashCode is stored in the inherited hashCode
 * field after the first computation.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ProductPrice extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<ProductPrice> protoSchema = new CachedSizeAdapter() {
        {
            // wireType 2 is protobuf's length-delimited wire type.
            super.wireType = 2;
        }

        // Sums field sizes without this message's own tag or length. Each double costs 1 + 8
        // bytes, each float 1 + 4, unitPeriod one tag byte plus its varint, and a string counts
        // only when non-null. With null strings and unitPeriod 0 the total is 4 × 9 + 3 × 5 + 2 =
        // 53 bytes.
        @Override
        public final int computeSizeNoTag(Object instance) {
            ProductPrice model = (ProductPrice) instance;

            int tag__;
            int size__ = 0;


            // -------------------------------------
            // LEN :: currency_code
            // -------------------------------------


            if (model.currencyCode != null) {
                // The tag is built with wire type 0 only to measure it; for field numbers 1 to 10
                // any wire type gives a tag below 128, so each tag is one byte. tag__ is then
                // reused for the string's byte length.
                tag__ = WireFormat.makeTag(1, 0);
                size__ += ProtoWriter2.varintSize(tag__);

                String source__ = model.currencyCode;
                tag__ = ProtoWriter2.encodedLength(source__);
                // Example: if encodedLength reports 3 bytes, this field adds 1 + 1 + 3 = 5.
                size__ += ProtoWriter2.varintSize(tag__) + tag__;
            }


            // -------------------------------------
            // LEN :: currency_symbol
            // -------------------------------------


            if (model.currencySymbol != null) {
                tag__ = WireFormat.makeTag(2, 0);
                size__ += ProtoWriter2.varintSize(tag__);

                String source__ = model.currencySymbol;
                tag__ = ProtoWriter2.encodedLength(source__);
                size__ += ProtoWriter2.varintSize(tag__) + tag__;
            }


            // -------------------------------------
            // I64 :: price
            // -------------------------------------
            tag__ = WireFormat.makeTag(3, 0);
            size__ += ProtoWriter2.varintSize(tag__) + 8;


            // -------------------------------------
            // var_int :: unit_period
            // -------------------------------------

            tag__ = WireFormat.makeTag(4, 0);
            size__ += ProtoWriter2.varintSize(tag__);

            {
                // negative values take ten bytes as a varint
                int source__ = model.unitPeriod;
                // Example: unitPeriod 300 needs two varint bytes, as 300 is at least 128 but below
                // 16384, so the field costs 3 bytes with its tag; 0 costs 2.
                tag__ = source__ >= 0 ? ProtoWriter2.varintSize(source__) : 10;
                size__ += tag__;
            }


            // -------------------------------------
            // I64 :: unit_price
            // -------------------------------------
            tag__ = WireFormat.makeTag(5, 0);
            size__ += ProtoWriter2.varintSize(tag__) + 8;


            // -------------------------------------
            // I64 :: discount_price
            // -------------------------------------
            tag__ = WireFormat.makeTag(6, 0);
            size__ += ProtoWriter2.varintSize(tag__) + 8;


            // -------------------------------------
            // I32 :: discount
            // -------------------------------------
            tag__ = WireFormat.makeTag(7, 0);
            // Fields 7 to 9 are floats, counted as 4 fixed bytes each plus the tag byte.
            size__ += ProtoWriter2.varintSize(tag__) + 4;


            // -------------------------------------
            // I32 :: total_price
            // -------------------------------------
            tag__ = WireFormat.makeTag(8, 0);
            size__ += ProtoWriter2.varintSize(tag__) + 4;


            // -------------------------------------
            // I32 :: promotion_price
            // -------------------------------------
            tag__ = WireFormat.makeTag(9, 0);
            size__ += ProtoWriter2.varintSize(tag__) + 4;


            // -------------------------------------
            // I64 :: non_renewal_price
            // -------------------------------------
            tag__ = WireFormat.makeTag(10, 0);
            size__ += ProtoWriter2.varintSize(tag__) + 8;

            // The total is stored on the model as well as returned, and holds the size as of this
            // call.
            model.cachedSize = size__;
            return size__;
        }

        // Writes in field-number order. Both strings are skipped when null, but every numeric
        // field is written, zeros included, which is why computeSizeNoTag counts them all
        // unconditionally.
        @Override
        public final void write(Object instance, ProtoWriter2 output) {
            ProductPrice model = (ProductPrice) instance;

            // -------------------------------------
            // LEN :: currency_code
            // -------------------------------------
            if (model.currencyCode != null) {
                String target = model.currencyCode;
                output.writeString(1, target);
            }

            // -------------------------------------
            // LEN :: currency_symbol
            // -------------------------------------
            if (model.currencySymbol != null) {
                String target = model.currencySymbol;
                output.writeString(2, target);
            }

            // -------------------------------------
            // I64 :: price
            // -------------------------------------
            double target2 = model.price;
            output.writeDouble(3, target2);

            // -------------------------------------
            // var_int :: unit_period
            // -------------------------------------
            int target3 = model.unitPeriod;
            // The size counted for this field assumes ten bytes for a negative value, so the two
            // methods must agree on how negatives are encoded.
            output.writeInt32(4, target3);

            // -------------------------------------
            // I64 :: unit_price
            // -------------------------------------
            double target4 = model.unitPrice;
            output.writeDouble(5, target4);

            // -------------------------------------
            // I64 :: discount_price
            // -------------------------------------
            double target5 = model.discountPrice;
            output.writeDouble(6, target5);

            // -------------------------------------
            // I32 :: discount
            // -------------------------------------
            float target6 = model.discount;
            // The three floats follow as fixed 32-bit values; the reader expects field 7 under tag
            // (7 << 3) | 5 = 61.
            output.writeFloat(7, target6);

            // -------------------------------------
            // I32 :: total_price
            // -------------------------------------
            float target7 = model.totalPrice;
            output.writeFloat(8, target7);

            // -------------------------------------
            // I32 :: promotion_price
            // -------------------------------------
            float target8 = model.promotionPrice;
            output.writeFloat(9, target8);

            // -------------------------------------
            // I64 :: non_renewal_price
            // -------------------------------------
            double target9 = model.nonRenewalPrice;
            output.writeDouble(10, target9);
        }

        // Reads tags until tag 0, skipping unknown tags. A field seen twice keeps its last value.
        // Numeric fields that never appear stay 0.
        @Override
        public final Object read(ProtoReader2 input) {
            ProductPrice model = new ProductPrice();

            int tag__ = 0;

            READALL:
            while (true) {
                switch (tag__ = input.readTag()) {
                    // Tag 0 ends the message; null strings become empty before the model is
                    // returned.
                    case 0:
                        if (model.currencyCode == null) {
                            model.currencyCode = "";
                        }

                        if (model.currencySymbol == null) {
                            model.currencySymbol = "";
                        }

                        return model;
                    // -------------------------------------
                    // LEN :: currency_code
                    // -------------------------------------
                    case 10: {
                        String target = input.readString();
                        model.currencyCode = target;
                        continue READALL;
                    }

                    // -------------------------------------
                    // LEN :: currency_symbol
                    // -------------------------------------
                    case 18: {
                        String target2 = input.readString();
                        model.currencySymbol = target2;
                        continue READALL;
                    }

                    // -------------------------------------
                    // I64 :: price
                    // -------------------------------------
                    case 25: {
                        double target3 = Double.longBitsToDouble(input.readFixed64());
                        model.price = target3;
                        continue READALL;
                    }

                    // -------------------------------------
                    // var_int :: unit_period
                    // -------------------------------------
                    case 32: {
                        // Tag 32 = (4 << 3) | 0; unitPeriod is the only varint field in this
                        // message.
                        int target4 = input.readInt32();
                        model.unitPeriod = target4;
                        continue READALL;
                    }

                    // -------------------------------------
                    // I64 :: unit_price
                    // -------------------------------------
                    case 41: {
                        double target5 = Double.longBitsToDouble(input.readFixed64());
                        model.unitPrice = target5;
                        continue READALL;
                    }

                    // -------------------------------------
                    // I64 :: discount_price
                    // -------------------------------------
                    case 49: {
                        double target6 = Double.longBitsToDouble(input.readFixed64());
                        model.discountPrice = target6;
                        continue READALL;
                    }

                    // -------------------------------------
                    // I32 :: discount
                    // -------------------------------------
                    case 61: {
                        // Tag 61 = (7 << 3) | 5, the fixed 32-bit wire type; the raw int is
                        // reinterpreted bit for bit as a float.
                        float target7 = Float.intBitsToFloat(input.readFixed32());
                        model.discount = target7;
                        continue READALL;
                    }

                    // -------------------------------------
                    // I32 :: total_price
                    // -------------------------------------
                    case 69: {
                        float target8 = Float.intBitsToFloat(input.readFixed32());
                        model.totalPrice = target8;
                        continue READALL;
                    }

                    // -------------------------------------
                    // I32 :: promotion_price
                    // -------------------------------------
                    case 77: {
                        float target9 = Float.intBitsToFloat(input.readFixed32());
                        model.promotionPrice = target9;
                        continue READALL;
                    }

                    // -------------------------------------
                    // I64 :: non_renewal_price
                    // -------------------------------------
                    case 81: {
                        // Tag 81 = (10 << 3) | 1, the last 64-bit field.
                        double target10 = Double.longBitsToDouble(input.readFixed64());
                        model.nonRenewalPrice = target10;
                        continue READALL;
                    }
                    // Any tag without a case is skipped. One that cannot be skipped ends the read
                    // here, and the string defaults are applied the same way as at end of input.
                    default:
                        if (input.skipField()) continue READALL;
                        if (model.currencyCode == null) {
                            model.currencyCode = "";
                        }

                        if (model.currencySymbol == null) {
                            model.currencySymbol = "";
                        }

                        break READALL;
                }
            }

            return model;
        }
    };

    public static JsonAdapter<ProductPrice> jsonSchema = new MessageJsonAdapter() {

        // Dispatches on the JSON name; a name without a case is ignored. Doubles use nextDouble
        // given 0.0, and unitPeriod uses nextInt given 0.
        @Override
        public final void readField(BaseMessage instance, String name, JsonReader reader, String value) {
            ProductPrice model = (ProductPrice) instance;

            switch (name) {
                // -------------------------------------
                // LEN :: currency_code
                // -------------------------------------
                case "currencyCode": {
                    model.currencyCode = reader.nextString();
                    break;
                }
                // -------------------------------------
                // LEN :: currency_symbol
                // -------------------------------------
                case "currencySymbol": {
                    model.currencySymbol = reader.nextString();
                    break;
                }
                // -------------------------------------
                // I64 :: price
                // -------------------------------------
                case "price": {
                    model.price = reader.nextDouble(0.0);
                    break;
                }
                // -------------------------------------
                // var_int :: unit_period
                // -------------------------------------
                case "unitPeriod": {
                    model.unitPeriod = reader.nextInt(0);
                    break;
                }
                // -------------------------------------
                // I64 :: unit_price
                // -------------------------------------
                case "unitPrice": {
                    model.unitPrice = reader.nextDouble(0.0);
                    break;
                }
                // -------------------------------------
                // I64 :: discount_price
                // -------------------------------------
                case "discountPrice": {
                    model.discountPrice = reader.nextDouble(0.0);
                    break;
                }
                // -------------------------------------
                // I32 :: discount
                // -------------------------------------
                case "discount": {
                    // The three float fields are read as doubles and narrowed by a cast, so 0.1 is
                    // stored as the nearest float, about 0.1000000015.
                    model.discount = (float) reader.nextDouble(0.0);
                    break;
                }
                // -------------------------------------
                // I32 :: total_price
                // -------------------------------------
                case "totalPrice": {
                    model.totalPrice = (float) reader.nextDouble(0.0);
                    break;
                }
                // -------------------------------------
                // I32 :: promotion_price
                // -------------------------------------
                case "promotionPrice": {
                    model.promotionPrice = (float) reader.nextDouble(0.0);
                    break;
                }
                // -------------------------------------
                // I64 :: non_renewal_price
                // -------------------------------------
                case "nonRenewalPrice": {
                    model.nonRenewalPrice = reader.nextDouble(0.0);
                    break;
                }
            }
        }


        // Emits currency keys only for non-null strings; all eight numeric fields are written
        // every time, floats through writeFloat and unitPeriod through writeInt.
        @Override
        public final void writeField(BaseMessage instance, JsonWriter writer) throws JsonException {
            ProductPrice model = (ProductPrice) instance;
            {
                if (model.currencyCode != null) {
                    String target = model.currencyCode;
                    writer.writeString("currencyCode", target);
                }


            }

            {
                if (model.currencySymbol != null) {
                    String target2 = model.currencySymbol;
                    writer.writeString("currencySymbol", target2);
                }


            }

            {
                double target3 = model.price;
                writer.writeName("price");
                writer.writeDouble(target3);

            }

            {
                int target4 = model.unitPeriod;
                writer.writeName("unitPeriod");
                writer.writeInt(target4);

            }

            {
                double target5 = model.unitPrice;
                writer.writeName("unitPrice");
                writer.writeDouble(target5);

            }

            {
                double target6 = model.discountPrice;
                writer.writeName("discountPrice");
                writer.writeDouble(target6);

            }

            {
                float target7 = model.discount;
                writer.writeName("discount");
                writer.writeFloat(target7);

            }

            {
                float target8 = model.totalPrice;
                writer.writeName("totalPrice");
                writer.writeFloat(target8);

            }

            {
                float target9 = model.promotionPrice;
                writer.writeName("promotionPrice");
                writer.writeFloat(target9);

            }

            {
                double target10 = model.nonRenewalPrice;
                writer.writeName("nonRenewalPrice");
                writer.writeDouble(target10);

            }

        }


        // Returns a bare instance with null strings and zero numbers; onStartObject's defaults are
        // not applied here.
        @Override
        public final BaseMessage newMessage() {
            ProductPrice model = new ProductPrice();

            return model;
        }
    };

    /**
     * Null on a fresh instance; the binary reader, createDefault and onStartObject replace null
     * with an empty string.
     */
    public String currencyCode;

    public String currencySymbol;

    public double price;

    /**
     * May be negative, in which case its binary size is counted as ten bytes plus the tag.
     */
    public int unitPeriod;

    public double unitPrice;

    public double discountPrice;

    /**
     * discount, totalPrice and promotionPrice are floats, unlike the double amounts; JSON input
     * for them is narrowed from double.
     */
    public float discount;

    public float totalPrice;

    public float promotionPrice;

    public double nonRenewalPrice;

    /**
     * clone and toMessageNano both return a fresh shallow copy; the string references are shared,
     * and String is immutable.
     */
    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {

        if (currencyCode == null) {
            currencyCode = "";
        }

        if (currencySymbol == null) {
            currencySymbol = "";
        }

    }

    /**
     * Combines all ten fields with multiplier 41 and stores the result in the inherited hashCode
     * field; a result of 0 counts as not yet stored and is recomputed. Doubles fold the high and
     * low halves of their bits with XOR, floats use floatToIntBits directly, and unitPeriod is
     * added as it is. Nothing here clears the stored value, so fields changed after the first call
     * are not reflected.
     */
    @Override
    public final int hashCode() {
        int h = hashCode;
        if (h == 0) {
            h = h * 41 + (currencyCode != null ? currencyCode.hashCode() : 0);
            h = h * 41 + (currencySymbol != null ? currencySymbol.hashCode() : 0);
            long v = Double.doubleToLongBits(price);
            h = h * 41 + ((int) (v ^ (v >>> 32)));
            h = h * 41 + unitPeriod;
            v = Double.doubleToLongBits(unitPrice);
            h = h * 41 + ((int) (v ^ (v >>> 32)));
            v = Double.doubleToLongBits(discountPrice);
            h = h * 41 + ((int) (v ^ (v >>> 32)));
            h = h * 41 + Float.floatToIntBits(discount);
            h = h * 41 + Float.floatToIntBits(totalPrice);
            h = h * 41 + Float.floatToIntBits(promotionPrice);
            v = Double.doubleToLongBits(nonRenewalPrice);
            h = h * 41 + ((int) (v ^ (v >>> 32)));
            hashCode = h;
        }

        return h;
    }

    /**
     * Numeric fields are compared with ==, so two distinct instances holding NaN in the same field
     * are not equal, and 0.0 matches -0.0.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ProductPrice == false) return false;

        ProductPrice o = (ProductPrice) other;
        if (!equals2(currencyCode, o.currencyCode)) {
            return false;
        }
        if (!equals2(currencySymbol, o.currencySymbol)) {
            return false;
        }
        if (price != o.price) {
            return false;
        }
        if (unitPeriod != o.unitPeriod) {
            return false;
        }
        if (unitPrice != o.unitPrice) {
            return false;
        }
        if (discountPrice != o.discountPrice) {
            return false;
        }
        if (discount != o.discount) {
            return false;
        }
        if (totalPrice != o.totalPrice) {
            return false;
        }
        if (promotionPrice != o.promotionPrice) {
            return false;
        }
        if (nonRenewalPrice != o.nonRenewalPrice) {
            return false;
        }

        return true;
    }

    /**
     * Copies all ten declared fields into a new instance; the strings are shared references.
     */
    public final ProductPrice copy() {
        ProductPrice target = new ProductPrice();
        target.currencyCode = currencyCode;
        target.currencySymbol = currencySymbol;
        target.price = price;
        target.unitPeriod = unitPeriod;
        target.unitPrice = unitPrice;
        target.discountPrice = discountPrice;
        target.discount = discount;
        target.totalPrice = totalPrice;
        target.promotionPrice = promotionPrice;
        target.nonRenewalPrice = nonRenewalPrice;
        return target;
    }

    /**
     * A new instance always has null strings, so the result has empty strings and every number at
     * zero.
     */
    public static ProductPrice createDefault() {
        ProductPrice target = new ProductPrice();

        if (target.currencyCode == null) {
            target.currencyCode = "";
        }

        if (target.currencySymbol == null) {
            target.currencySymbol = "";
        }

        return target;
    }

    /**
     * Delegates to jsonSchema, so the output follows writeField's rules, including skipping null
     * strings.
     */
    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

}
