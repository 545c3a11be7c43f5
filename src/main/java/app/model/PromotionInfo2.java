/*
 * Holds a promotion's type, price and begin and end times, and converts it to and from a
 * protobuf-style binary form and JSON. The static initializer builds two shared adapters:
 * protoFactory sizes, writes and reads the binary form, and jsonSchema maps the four named JSON
 * fields and supplies fresh instances to fill. Both writers leave out a null promotionType, while
 * the binary reader, createDefault and onStartObject turn null into "". The hash is computed once
 * and kept in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PromotionInfo2 extends BaseMessage
        implements Cloneable, Serializable {
    /**
     * Shared by all instances and assigned once in the static initializer; its size, write and
     * read methods must agree on field numbers 1 to 4.
     */
    public static ProtoAdapter2<PromotionInfo2> protoFactory;
    /**
     * Shared JSON adapter, also assigned in the static initializer; toJson delegates to it.
     */
    public static JsonAdapter<PromotionInfo2> jsonSchema;
    /**
     * Field 2 on the wire as a fixed 8-byte double; in JSON it goes through isoDateTimeConverter
     * instead of being written as a bare number.
     */
    public double beginTime;
    /**
     * Field 3, encoded the same way as beginTime in both forms.
     */
    public double endTime;
    /**
     * Field 1; may be null, in which case both writers omit it.
     */
    public String promotionType;
    /**
     * Field 4; a fixed 8-byte double in binary and a plain number in JSON.
     */
    public double promotionPrice;

    static {
        protoFactory = new CachedSizeAdapter() {
            {
                // Wire type 2 is the one protobuf uses for length-delimited data.
                this.wireType = 2;
            }

            @Override
            public final int computeSizeNoTag(final Object o) {
                final PromotionInfo2 infServ = (PromotionInfo2) o;
                int size;
                if (infServ.promotionType != null) {
                    final String promotionType = infServ.promotionType;
                    // The tag size is computed with wire type 0; for field numbers 1 to 15 a tag
                    // is one byte whatever its wire type, so the count holds for fields 1 to 4.
                    final int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                    final int length = ProtoWriter2.encodedLength(promotionType);
                    // A string costs tag + length varint + its bytes, e.g. "abc" gives 1 + 1 + 3 =
                    // 5; with the three 9-byte doubles below the total is 32, or 27 when
                    // promotionType is null.
                    size = tagSize + (ProtoWriter2.computeVarintSize(length) + length);
                } else {
                    size = 0;
                }
                // each double is a fixed 8 bytes after its tag
                size = size + (ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + 8)
                        + (ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0)) + 8)
                        + (ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0)) + 8);
                // Kept on the message in the inherited cachedSize field as well as returned.
                infServ.cachedSize = size;
                return size;
            }

            @Override
            public final void write(final Object o, final ProtoWriter2 protoWriter2) {
                final PromotionInfo2 infServ = (PromotionInfo2) o;
                // Skipped when null, matching the zero bytes computeSizeNoTag counts for it.
                if (infServ.promotionType != null) {
                    protoWriter2.writeString(1, infServ.promotionType);
                }
                // The doubles are written even when 0.0 because computeSizeNoTag always counts 9
                // bytes for each; a change here has to be mirrored there.
                protoWriter2.writeDouble(2, infServ.beginTime);
                protoWriter2.writeDouble(3, infServ.endTime);
                protoWriter2.writeDouble(4, infServ.promotionPrice);
            }

            @Override
            public final Object read(final ProtoReader2 protoReader2) {
                // Starts from a fresh instance, so fields absent from the input keep 0.0.
                final PromotionInfo2 infServ = new PromotionInfo2();
                // reads until the end of input or the first unknown tag
                for (;;) {
                    final int tag = protoReader2.readTag();
                    switch (tag) {
                        default:
                            // Both exits replace a missing promotionType with "", so a message
                            // decoded without field 1 holds "" rather than null.
                            if (infServ.promotionType == null) {
                                infServ.promotionType = "";
                            }
                            return infServ;
                        // Tag 0 marks the end of input.
                        case 0:
                            if (infServ.promotionType == null) {
                                infServ.promotionType = "";
                            }
                            return infServ;
                        // Each tag is field number << 3 | wire type: 10 = 1 << 3 | 2, the
                        // length-delimited string.
                        case 10:
                            infServ.promotionType = protoReader2.readString();
                            break;
                        // 17, 25 and 33 are fields 2, 3 and 4 with wire type 1, a 64-bit value
                        // whose raw bits are turned back into a double.
                        case 17:
                            infServ.beginTime = Double.longBitsToDouble(protoReader2.readFixed64());
                            break;
                        case 25:
                            infServ.endTime = Double.longBitsToDouble(protoReader2.readFixed64());
                            break;
                        case 33:
                            infServ.promotionPrice = Double.longBitsToDouble(protoReader2.readFixed64());
                            break;
                    }
                }
            }
        };

        jsonSchema = new MessageJsonAdapter() {

            @Override
            public final void readField(final BaseMessage baseMessage, final String fieldName, final JsonReader jsonReader, final String parameter) {
                final PromotionInfo2 infServ = (PromotionInfo2) baseMessage;
                // -1 means no match and makes the second switch ignore the field.
                int n = -1;
                // Each case label is the hashCode of the name tested inside it; the equals check
                // turns away another name with the same hash, leaving n at -1.
                switch (fieldName.hashCode()) {
                    case -1607243192: {
                        if (fieldName.equals("endTime")) {
                            n = 2;
                            break;
                        }
                        break;
                    }
                    case -1072839914: {
                        if (fieldName.equals("beginTime")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                    case 690172518: {
                        if (fieldName.equals("promotionPrice")) {
                            n = 3;
                            break;
                        }
                        break;
                    }
                    case 715126397: {
                        if (fieldName.equals("promotionType")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                }
                // n is one less than the field's binary number, e.g. promotionType is 0 and field
                // 1.
                switch (n) {
                    case 0: {
                        infServ.promotionType = jsonReader.nextString();
                        break;
                    }
                    case 1: {
                        // Times are read through isoDateTimeConverter with the caller's parameter
                        // and stored as the double it returns; writeField writes them with the
                        // same converter.
                        infServ.beginTime = JsonConverters.isoDateTimeConverter.read(jsonReader, parameter).doubleValue();
                        break;
                    }
                    case 2: {
                        infServ.endTime = JsonConverters.isoDateTimeConverter.read(jsonReader, parameter).doubleValue();
                        break;
                    }
                    case 3: {
                        // The price is read as a bare number, matching writeDouble in writeField.
                        infServ.promotionPrice = jsonReader.nextDouble(0.0);
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public final void writeField(final BaseMessage baseMessage, final JsonWriter jsonwriter) throws JsonException {
                final PromotionInfo2 infServ = (PromotionInfo2) baseMessage;

                // A null promotionType is left out of the JSON entirely; the other three fields
                // are always written, in the order beginTime, endTime, promotionPrice.
                if (infServ.promotionType != null) {
                    jsonwriter.writeStringField("promotionType", infServ.promotionType);
                }

                jsonwriter.writeFieldName("beginTime");
                JsonConverters.isoDateTimeConverter.write(Double.valueOf(infServ.beginTime), jsonwriter, true);
                jsonwriter.writeFieldName("endTime");
                JsonConverters.isoDateTimeConverter.write(Double.valueOf(infServ.endTime), jsonwriter, true);
                final double promotionPrice = infServ.promotionPrice;
                jsonwriter.writeFieldName("promotionPrice");
                jsonwriter.writeDouble(promotionPrice);
            }

            @Override
            public final BaseMessage newMessage() {
                // Supplies the empty instance that readField then fills.
                return new PromotionInfo2();
            }
        };
    }

    public PromotionInfo2() {
        super();
    }

    @Override
    public final BaseMessage clone() {
        // clone and toMessageNano both hand back a new instance built by copy().
        return this.copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.copy();
    }

    @Override
    public final void onStartObject() {
        // Gives promotionType the same "" default as createDefault and the binary reader.
        if (this.promotionType == null) {
            this.promotionType = "";
        }
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that comes out 0 is never cached; createDefault()
        // gives "" and three 0.0 values, which all contribute 0, so its hash is recomputed on
        // every call.
        final int hashCode = super.hashCode;
        if (hashCode == 0) {
            final int n = hashCode * 41 + ((this.promotionType == null) ? 0 : this.promotionType.hashCode());
            final long beginBits = Double.doubleToLongBits(this.beginTime);
            final long endBits = Double.doubleToLongBits(this.endTime);
            final long priceBits = Double.doubleToLongBits(this.promotionPrice);
            // Each double is folded to an int as its 64 bits XOR their upper 32 bits, as
            // Double.hashCode does; int overflow wraps.
            final int n2 = ((n * 41 + (int) (beginBits ^ beginBits >>> 32)) * 41
                    + (int) (endBits ^ endBits >>> 32)) * 41
                    + (int) (priceBits ^ priceBits >>> 32);
            super.hashCode = n2;
            return n2;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (!(o instanceof PromotionInfo2)) {
                return false;
            }
            final PromotionInfo2 infServ = (PromotionInfo2) o;
            // Doubles are compared with !=, so they must match as numbers, while the string goes
            // through BaseMessage.equals.
            if (!BaseMessage.equals(this.promotionType, infServ.promotionType) || this.beginTime != infServ.beginTime || this.endTime != infServ.endTime || this.promotionPrice != infServ.promotionPrice) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shallow copy into a new instance: the promotionType reference is shared, and the cached hash
     * and size are not carried over.
     */
    public final PromotionInfo2 copy() {
        final PromotionInfo2 infServ = new PromotionInfo2();
        infServ.promotionType = this.promotionType;
        infServ.beginTime = this.beginTime;
        infServ.endTime = this.endTime;
        infServ.promotionPrice = this.promotionPrice;
        return infServ;
    }

    /**
     * Unlike the bare constructor, returns an instance whose promotionType is "" instead of null;
     * the doubles stay 0.0.
     */
    public static PromotionInfo2 createDefault() {
        final PromotionInfo2 infServ = new PromotionInfo2();
        if (infServ.promotionType == null) {
            infServ.promotionType = "";
        }
        return infServ;
    }

    @Override
    public final String toJson() {
        return PromotionInfo2.jsonSchema.toJson(this);
    }
}
