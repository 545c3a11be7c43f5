/*
 * Maps a product entry to three forms: a protobuf-style binary encoding through protoSchema, JSON
 * through jsonSchema, and a flat SQLite row through the column bindings and dbTable. Besides the
 * row id and id it inherits, an entry holds two enum values, a quantity and two nested
 * ProductInfo2 records, whose channel, price and promotion fields are flattened into columns named
 * with a defaultStockKeepUnit_ or promotionStockKeepUnit_ prefix. protoSchema.read, fromCursor and
 * onStartObject each fill a null category, product type or nested record with the same defaults.
 * computeSizeNoTag stores its total in cachedSize, and write emits fields in the same order and
 * under the same null checks that the size sum counts.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Holds the entry's own fields; rowId and id are inherited, and the static members below give the
 * codecs and the column mapping that every storage path shares.
 */
public class ProductEntry extends BaseRecord implements Cloneable, Serializable {

    /**
     * Binary codec for the entry; the size, write and read methods must agree on field numbers 1,
     * 2 and 51 to 55 and on which fields are skipped when null.
     */
    public static ProtoAdapter2<ProductEntry> protoSchema = new CachedSizeAdapter() {
        {
            // Wire type 2 is the length-delimited type, the one used when this entry is carried as
            // a nested message.
            wireType = 2;
        }

        // Sums the encoded size of every field write emits, without this entry's own tag or length
        // prefix, and caches it on the entry.
        @Override
        public final int computeSizeNoTag(Object o) {
            ProductEntry obj = (ProductEntry) o;
            // rowId is counted even when zero, because write puts field 1 unconditionally.
            int size = ProtoWriter2.computeInt64Size(1, obj.rowId) + 0;
            if (obj.id != null) {
                String id = obj.id;
                // makeTag(2, 0) is 16, one varint byte, the same length as the tag 18 that
                // writeString emits, so the tag size comes out right.
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.encodedLength(id);
                // Tag, length prefix and bytes: an id whose encoded length is 3 adds 1 + 1 + 3 = 5
                // bytes.
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // Negative values are written as ten-byte varints.
            if (obj.category != null) {
                // Field 51 gives tag 408, which takes two varint bytes; a code of 1 adds 2 + 1 = 3
                // bytes and a code of -1 adds 2 + 10 = 12.
                int code = obj.category.code;
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0))
                        + (code >= 0 ? ProtoWriter2.computeRawVarint32Size(code) : 10);
            }
            // quantity is counted even when zero, matching the unconditional write; a quantity of
            // 0 adds 2 + 1 = 3 bytes.
            int quantity = obj.quantity;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(52, 0))
                    + (quantity >= 0 ? ProtoWriter2.computeRawVarint32Size(quantity) : 10);
            if (obj.productType != null) {
                // Same sizing as category, under field 53 (tag 424, two bytes).
                int code = obj.productType.code;
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(53, 0))
                        + (code >= 0 ? ProtoWriter2.computeRawVarint32Size(code) : 10);
            }
            if (obj.defaultStockKeepUnit != null) {
                ProductInfo2 defaultStockKeepUnit = obj.defaultStockKeepUnit;
                // The nested record's body size comes from its own adapter; for a body of 20 bytes
                // this adds 1 length byte + 20 + 2 tag bytes (field 54 gives 432) = 23.
                int messageSize = ProductInfo2.protoAdapter.computeSize(defaultStockKeepUnit);
                size += ProtoWriter2.computeRawVarint32Size(messageSize) + messageSize
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(54, 0));
            }
            if (obj.promotionStockKeepUnit != null) {
                ProductInfo2 promotionStockKeepUnit = obj.promotionStockKeepUnit;
                // Same sizing as the default record, under field 55.
                int messageSize = ProductInfo2.protoAdapter.computeSize(promotionStockKeepUnit);
                size += ProtoWriter2.computeRawVarint32Size(messageSize) + messageSize
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(55, 0));
            }
            // cachedSize keeps the total so later code can read it without summing the fields
            // again.
            obj.cachedSize = size;
            return size;
        }

        // Emits the fields in ascending field-number order, skipping exactly the null references
        // that computeSizeNoTag skips, so the bytes written match the cached size.
        @Override
        public final void write(Object o, ProtoWriter2 writer) {
            ProductEntry obj = (ProductEntry) o;
            // Field 1 is written even for a zero row id.
            writer.writeInt64(1, obj.rowId);
            if (obj.id != null) {
                writer.writeString(2, obj.id);
            }

            if (obj.category != null) {
                // The enum goes out as its integer code; a negative code takes the ten bytes that
                // the size sum allows for.
                writer.writeInt32(51, obj.category.code);
            }
            // quantity is written even when zero, as the size sum assumes.
            writer.writeInt32(52, obj.quantity);
            if (obj.productType != null) {
                writer.writeInt32(53, obj.productType.code);
            }
            if (obj.defaultStockKeepUnit != null) {
                // The nested record is framed as field 54 and its body encoded by
                // ProductInfo2.protoAdapter.
                writer.writeMessage(54, obj.defaultStockKeepUnit, ProductInfo2.protoAdapter);
            }
            if (obj.promotionStockKeepUnit != null) {
                writer.writeMessage(55, obj.promotionStockKeepUnit, ProductInfo2.protoAdapter);
            }
        }

        // Builds an entry from tags until the input ends or an unknown tag appears; each tag is
        // field number shifted left by three plus the wire type.
        @Override
        public final Object read(ProtoReader2 reader) {
            // A fresh entry, so any field not seen in the input keeps its Java default or gets a
            // fallback below.
            ProductEntry obj = new ProductEntry();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    // Stops at the end of input or at the first unknown tag.
                    case 0:
                    default: {
                        // Fallbacks run on both exits, so a returned entry has a non-null
                        // category, product type and both nested records even when the input omits
                        // them.
                        if (obj.category == null) {
                            obj.category = ProductType.NAME_CONVERTER.constants[0];
                        }
                        if (obj.productType == null) {
                            obj.productType = SubscriptionType.NAME_CONVERTER.constants[0];
                        }
                        if (obj.defaultStockKeepUnit == null) {
                            // createDefault supplies the record used when field 54 was absent.
                            obj.defaultStockKeepUnit = ProductInfo2.createDefault();
                        }
                        if (obj.promotionStockKeepUnit == null) {
                            obj.promotionStockKeepUnit = ProductInfo2.createDefault();
                        }
                        return obj;
                    }
                    // Tag 8 is field 1 as a varint; if a tag repeats, the later value overwrites
                    // the earlier one.
                    case 8: obj.rowId = reader.readInt64(); break;
                    // Tag 18 is field 2, length-delimited.
                    case 18: obj.id = reader.readString(); break;
                    // Tag 408 is field 51; the read code is shifted by one into VALUES, so code 0
                    // picks VALUES[1], and a code below -1 or past the array's end throws
                    // ArrayIndexOutOfBoundsException.
                    case 408: obj.category = ProductType.VALUES[reader.readInt32() + 1]; break;
                    // Tag 416 is field 52, the quantity.
                    case 416: obj.quantity = reader.readInt32(); break;
                    // Tag 424 is field 53, read into SubscriptionType.VALUES with the same shift
                    // by one.
                    case 424: obj.productType = SubscriptionType.VALUES[reader.readInt32() + 1]; break;
                    // Tags 434 and 442 are fields 54 and 55, length-delimited; a repeated nested
                    // field replaces the earlier record rather than merging into it.
                    case 434: obj.defaultStockKeepUnit = reader.readMessage(ProductInfo2.protoAdapter); break;
                    case 442: obj.promotionStockKeepUnit = reader.readMessage(ProductInfo2.protoAdapter); break;
                }
            }
        }
    };

    /**
     * JSON codec; rowId is neither read nor written here, so it survives only through the binary
     * and database forms.
     */
    public static JsonAdapter<ProductEntry> jsonSchema = new MessageJsonAdapter() {

        // Gives the JSON reader a fresh entry to fill through readField.
        @Override
        public final BaseMessage newMessage() {
            return new ProductEntry();
        }

        // Sets one field per JSON name; names not listed fall through the switch and are ignored,
        // and languageCode is passed on to the enum and nested readers.
        @Override
        public final void readField(BaseMessage jsonRef, String name, JsonReader reader, String languageCode) {
            ProductEntry obj = (ProductEntry) jsonRef;
            switch (name) {
                case "id": obj.id = reader.nextString(); break;
                case "category": obj.category = ProductType.NAME_CONVERTER.read(reader, languageCode); break;
                // quantity is read with optInt and a fallback of 0.
                case "quantity": obj.quantity = reader.optInt(0); break;
                case "productType": obj.productType = SubscriptionType.NAME_CONVERTER.read(reader, languageCode); break;
                case "defaultStockKeepUnit": obj.defaultStockKeepUnit = ProductInfo2.jsonAdapter.read(reader, languageCode); break;
                case "promotionStockKeepUnit": obj.promotionStockKeepUnit = ProductInfo2.jsonAdapter.read(reader, languageCode); break;
            }
        }

        // Writes each reference field only when it is non-null, while quantity is always written,
        // matching the binary form.
        @Override
        public final void writeField(BaseMessage jsonRef, JsonWriter writer) throws JsonException {
            ProductEntry obj = (ProductEntry) jsonRef;
            if (obj.id != null) {
                writer.writeString("id", obj.id);
            }
            if (obj.category != null) {
                writer.name("category");
                ProductType.NAME_CONVERTER.write(obj.category, writer, true);
            }
            writer.name("quantity");
            writer.writeInt(obj.quantity);
            if (obj.productType != null) {
                writer.name("productType");
                SubscriptionType.NAME_CONVERTER.write(obj.productType, writer, true);
            }
            if (obj.defaultStockKeepUnit != null) {
                writer.name("defaultStockKeepUnit");
                ProductInfo2.jsonAdapter.write(obj.defaultStockKeepUnit, writer, true);
            }
            if (obj.promotionStockKeepUnit != null) {
                writer.name("promotionStockKeepUnit");
                ProductInfo2.jsonAdapter.write(obj.promotionStockKeepUnit, writer, true);
            }
        }
    };

    /**
     * Stored by its code as binary field 51, JSON "category" and column category_c.
     */
    public ProductType category;

    /**
     * Binary field 52 and column quantity_c; 0 when never set.
     */
    public int quantity;

    /**
     * Binary field 53 and column productType_c; the renewal checks below compare against it.
     */
    public SubscriptionType productType;

    /**
     * Flattened into the defaultStockKeepUnit_ columns; its column bindings and putValue
     * dereference it and its nested objects without null checks.
     */
    public ProductInfo2 defaultStockKeepUnit;

    /**
     * Flattened into the promotionStockKeepUnit_ columns, with the same non-null requirement as
     * the default record.
     */
    public ProductInfo2 promotionStockKeepUnit;


    /**
     * Returns copy() rather than a field-for-field Object.clone, so the nested records are handled
     * as copy() handles them.
     */
    @Override
    public BaseMessage clone() {
        return copy();
    }

    /**
     * Hands out a copy, so changes to the returned message do not touch this entry's own nested
     * records.
     */
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * True only when productType is that exact constant; a null productType gives false.
     */
    public final boolean isAutoRenewable() {
        return productType == SubscriptionType.auto_renewable;
    }

    /**
     * Same identity check against none_renewing; both checks can be false at once.
     */
    public final boolean isNoneRenewing() {
        return productType == SubscriptionType.none_renewing;
    }


    /**
     * Runs the base class's start logic first, then fills the same null fields with the same
     * fallbacks as protoSchema.read and fromCursor.
     */
    @Override
    public final void onStartObject() {
        super.onStartObject();
        if (category == null) {
            category = ProductType.NAME_CONVERTER.constants[0];
        }
        if (productType == null) {
            productType = SubscriptionType.NAME_CONVERTER.constants[0];
        }
        if (defaultStockKeepUnit == null) {
            defaultStockKeepUnit = ProductInfo2.createDefault();
        }
        if (promotionStockKeepUnit == null) {
            promotionStockKeepUnit = ProductInfo2.createDefault();
        }
    }

    /**
     * Computes once and caches in hashCode; once a nonzero value is cached it is returned without
     * looking at the fields again, and a result of exactly 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A chain of multiply-by-41 steps starting from the inherited hash; with an inherited
            // hash of 1, a null category and quantity 2, the first two steps give 41 and then 41 *
            // 41 + 2 = 1683.
            result = 41 * super.hashCode() + (category != null ? category.hashCode() : 0);
            result = 41 * result + quantity;
            result = 41 * result + (productType != null ? productType.hashCode() : 0);
            result = 41 * result + (defaultStockKeepUnit != null ? defaultStockKeepUnit.hashCode() : 0);
            result = 41 * result + (promotionStockKeepUnit != null ? promotionStockKeepUnit.hashCode() : 0);

            hashCode = result;
        }
        return result;
    }

    /**
     * Equal only to another ProductEntry whose inherited state passes super.equals and whose own
     * five fields match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ProductEntry) == false) {
            return false;
        }
        ProductEntry dst = (ProductEntry) obj;
        if (super.equals(dst) == false) {
            return false;
        }
        // Reference fields are compared through equals2 and quantity with ==, in the same field
        // order as hashCode.
        return equals2(category, dst.category)
            && quantity == dst.quantity
            && equals2(productType, dst.productType)
            && equals2(defaultStockKeepUnit, dst.defaultStockKeepUnit)
            && equals2(promotionStockKeepUnit, dst.promotionStockKeepUnit);
    }

    /**
     * Builds a new entry with the inherited row id and id and this class's fields; strings and
     * enum values are shared.
     */
    public final ProductEntry copy() {
        ProductEntry obj = new ProductEntry();
        obj.rowId = rowId;
        obj.id = id;
        obj.category = category;
        obj.quantity = quantity;
        obj.productType = productType;
        // Each non-null nested record is replaced by its own copy() result, so later edits to one
        // entry's nested records go through separate objects; a null record stays null.
        if (defaultStockKeepUnit != null) {
            obj.defaultStockKeepUnit = defaultStockKeepUnit.copy();
        }
        if (promotionStockKeepUnit != null) {
            obj.promotionStockKeepUnit = promotionStockKeepUnit.copy();
        }
        return obj;
    }

    /**
     * Serialises through jsonSchema, so the output has no rowId.
     */
    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * Binds the _id primary key column to rowId.
     */
    public static final LongColumn<ProductEntry> rowIdColumn = new LongColumn("_id") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).rowId;
        }

        // The value is cast to Long and unboxed into rowId, so a null value throws
        // NullPointerException.
        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).rowId = (Long) value;
        }
    };

    /** The column the product lists are ordered by: the row id, which grows as entries are kept. */
    public static final LongColumn<ProductEntry> sortColumn = rowIdColumn;

    /**
     * Binds column id_c to the id string; a null value is stored as null.
     */
    public static final StringColumn<ProductEntry> idColumn = new StringColumn("id_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).id;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).id = (String) value;
        }
    };

    /**
     * The lambda turns a ProductType into its integer code, the value the column stores, matching
     * what putValue writes for category_c.
     */
    public static final EnumColumn<ProductEntry, ProductType> categoryColumn = new EnumColumn(
        "category_c", (Func1<ProductType, Integer>) category -> category.code) {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).category;
        }

        // Receives an enum value, not the stored code.
        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).category = (ProductType) value;
        }
    };

    /**
     * Binds quantity_c; set unboxes an Integer, so the value must be non-null.
     */
    public static final IntegerColumn<ProductEntry> quantityColumn = new IntegerColumn("quantity_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).quantity;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).quantity = (Integer) value;
        }
    };

    /**
     * Same mapping for productType_c, storing the SubscriptionType's code.
     */
    public static final EnumColumn<ProductEntry, SubscriptionType> productTypeColumn = new EnumColumn(
        "productType_c", (Func1<SubscriptionType, Integer>) type -> type.code) {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).productType;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).productType = (SubscriptionType) value;
        }
    };

    /** The stored value of a category column: the type's code. */
    static Integer access$9000(ProductType category) {
        return category.code;
    }

    /** The stored value of a product type column: the type's code. */
    static Integer access$10500(SubscriptionType type) {
        return type.code;
    }

    /**
     * The nested bindings from here on reach through defaultStockKeepUnit, so the entry must
     * already hold that record, as every reader in this class ensures.
     */
    public static final StringColumn<ProductEntry> defaultSkuIdColumn = new StringColumn(
        "defaultStockKeepUnit_id_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.id;
        }

        // Writes straight into the nested record, so entries sharing that record see the change.
        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.id = (String) value;
        }
    };

    public static final StringColumn<ProductEntry> defaultSkuTypeColumn = new StringColumn(
        "defaultStockKeepUnit_type_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.type;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.type = (String) value;
        }
    };

    /**
     * Reaches one level deeper, so affiliateProducts must be non-null as well; fromCursor creates
     * it before reading.
     */
    public static final StringColumn<ProductEntry> defaultSkuAlipayColumn = new StringColumn(
        "defaultStockKeepUnit_affiliateProducts_alipay_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.affiliateProducts.alipay;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.affiliateProducts.alipay = (String) value;
        }
    };

    public static final StringColumn<ProductEntry> defaultSkuWechatColumn = new StringColumn(
        "defaultStockKeepUnit_affiliateProducts_wechat_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.affiliateProducts.wechat;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.affiliateProducts.wechat = (String) value;
        }
    };

    public static final StringColumn<ProductEntry> defaultSkuGoogleplayColumn = new StringColumn(
        "defaultStockKeepUnit_affiliateProducts_googleplay_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.affiliateProducts.googlePlay;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.affiliateProducts.googlePlay = (String) value;
        }
    };

    /**
     * Price bindings need the nested prices object to be non-null.
     */
    public static final StringColumn<ProductEntry> defaultSkuCurrencyCodeColumn = new StringColumn(
        "defaultStockKeepUnit_prices_currencyCode_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.prices.currencyCode;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.prices.currencyCode = (String) value;
        }
    };

    public static final StringColumn<ProductEntry> defaultSkuCurrencySymbolColumn = new StringColumn(
        "defaultStockKeepUnit_prices_currencySymbol_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.prices.currencySymbol;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.prices.currencySymbol = (String) value;
        }
    };

    /**
     * Double bindings unbox the value, so set needs a non-null Double.
     */
    public static final DoubleColumnBinding<ProductEntry> defaultSkuPriceColumn = new DoubleColumnBinding(
        "defaultStockKeepUnit_prices_price_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.prices.price;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.prices.price = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> defaultSkuUnitPriceColumn = new DoubleColumnBinding(
        "defaultStockKeepUnit_prices_unitPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.prices.unitPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.prices.unitPrice = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> defaultSkuOriginalPriceColumn = new DoubleColumnBinding(
        "defaultStockKeepUnit_prices_originalPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.prices.originalPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.prices.originalPrice = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> defaultSkuOriginalUnitPriceColumn = new DoubleColumnBinding(
        "defaultStockKeepUnit_prices_originalUnitPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.prices.originalUnitPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.prices.originalUnitPrice = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> defaultSkuNoneRenewalPriceColumn = new DoubleColumnBinding(
        "defaultStockKeepUnit_prices_noneRenewalPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.prices.noneRenewalPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.prices.noneRenewalPrice = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> defaultSkuNoneRenewalUnitPriceColumn = new DoubleColumnBinding(
        "defaultStockKeepUnit_prices_noneRenewalUnitPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.prices.noneRenewalUnitPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.prices.noneRenewalUnitPrice = (Double) value;
        }
    };

    /**
     * Promotion bindings need promotionDetail to be non-null.
     */
    public static final StringColumn<ProductEntry> defaultSkuPromotionTypeColumn = new StringColumn(
        "defaultStockKeepUnit_promotionDetail_promotionType_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.promotionDetail.promotionType;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.promotionDetail.promotionType = (String) value;
        }
    };

    /**
     * Begin and end times are held and stored as doubles in REAL columns.
     */
    public static final DoubleColumnBinding<ProductEntry> defaultSkuBeginTimeColumn = new DoubleColumnBinding(
        "defaultStockKeepUnit_promotionDetail_beginTime_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.promotionDetail.beginTime;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.promotionDetail.beginTime = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> defaultSkuEndTimeColumn = new DoubleColumnBinding(
        "defaultStockKeepUnit_promotionDetail_endTime_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.promotionDetail.endTime;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.promotionDetail.endTime = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> defaultSkuPromotionPriceColumn = new DoubleColumnBinding(
        "defaultStockKeepUnit_promotionDetail_promotionPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).defaultStockKeepUnit.promotionDetail.promotionPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).defaultStockKeepUnit.promotionDetail.promotionPrice = (Double) value;
        }
    };

    /**
     * The promotion record's bindings mirror the default record's one for one, with the
     * promotionStockKeepUnit_ prefix and the same non-null requirements.
     */
    public static final StringColumn<ProductEntry> promotionSkuIdColumn = new StringColumn(
        "promotionStockKeepUnit_id_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.id;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.id = (String) value;
        }
    };

    public static final StringColumn<ProductEntry> promotionSkuTypeColumn = new StringColumn(
        "promotionStockKeepUnit_type_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.type;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.type = (String) value;
        }
    };

    /**
     * Needs promotionStockKeepUnit.affiliateProducts to be non-null.
     */
    public static final StringColumn<ProductEntry> promotionSkuAlipayColumn = new StringColumn(
        "promotionStockKeepUnit_affiliateProducts_alipay_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.affiliateProducts.alipay;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.affiliateProducts.alipay = (String) value;
        }
    };

    public static final StringColumn<ProductEntry> promotionSkuWechatColumn = new StringColumn(
        "promotionStockKeepUnit_affiliateProducts_wechat_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.affiliateProducts.wechat;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.affiliateProducts.wechat = (String) value;
        }
    };

    public static final StringColumn<ProductEntry> promotionSkuGoogleplayColumn = new StringColumn(
        "promotionStockKeepUnit_affiliateProducts_googleplay_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.affiliateProducts.googlePlay;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.affiliateProducts.googlePlay = (String) value;
        }
    };

    /**
     * Needs promotionStockKeepUnit.prices to be non-null.
     */
    public static final StringColumn<ProductEntry> promotionSkuCurrencyCodeColumn = new StringColumn(
        "promotionStockKeepUnit_prices_currencyCode_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.prices.currencyCode;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.prices.currencyCode = (String) value;
        }
    };

    public static final StringColumn<ProductEntry> promotionSkuCurrencySymbolColumn = new StringColumn(
        "promotionStockKeepUnit_prices_currencySymbol_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.prices.currencySymbol;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.prices.currencySymbol = (String) value;
        }
    };

    /**
     * Unboxes a Double into the promotion record's price.
     */
    public static final DoubleColumnBinding<ProductEntry> promotionSkuPriceColumn = new DoubleColumnBinding(
        "promotionStockKeepUnit_prices_price_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.prices.price;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.prices.price = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> promotionSkuUnitPriceColumn = new DoubleColumnBinding(
        "promotionStockKeepUnit_prices_unitPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.prices.unitPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.prices.unitPrice = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> promotionSkuOriginalPriceColumn = new DoubleColumnBinding(
        "promotionStockKeepUnit_prices_originalPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.prices.originalPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.prices.originalPrice = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> promotionSkuOriginalUnitPriceColumn = new DoubleColumnBinding(
        "promotionStockKeepUnit_prices_originalUnitPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.prices.originalUnitPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.prices.originalUnitPrice = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> promotionSkuNoneRenewalPriceColumn =
        new DoubleColumnBinding("promotionStockKeepUnit_prices_noneRenewalPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.prices.noneRenewalPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.prices.noneRenewalPrice = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> promotionSkuNoneRenewalUnitPriceColumn =
        new DoubleColumnBinding("promotionStockKeepUnit_prices_noneRenewalUnitPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.prices.noneRenewalUnitPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.prices.noneRenewalUnitPrice = (Double) value;
        }
    };

    /**
     * Needs promotionStockKeepUnit.promotionDetail to be non-null.
     */
    public static final StringColumn<ProductEntry> promotionSkuPromotionTypeColumn = new StringColumn(
        "promotionStockKeepUnit_promotionDetail_promotionType_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.promotionDetail.promotionType;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.promotionDetail.promotionType = (String) value;
        }
    };

    /**
     * Begin time of the promotion record's detail, stored as REAL.
     */
    public static final DoubleColumnBinding<ProductEntry> promotionSkuBeginTimeColumn = new DoubleColumnBinding(
        "promotionStockKeepUnit_promotionDetail_beginTime_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.promotionDetail.beginTime;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.promotionDetail.beginTime = (Double) value;
        }
    };

    public static final DoubleColumnBinding<ProductEntry> promotionSkuEndTimeColumn = new DoubleColumnBinding(
        "promotionStockKeepUnit_promotionDetail_endTime_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.promotionDetail.endTime;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.promotionDetail.endTime = (Double) value;
        }
    };

    /**
     * Last binding; its column is also the last one in the table definition and in fromCursor's
     * read order.
     */
    public static final DoubleColumnBinding<ProductEntry> promotionSkuPromotionPriceColumn =
        new DoubleColumnBinding("promotionStockKeepUnit_promotionDetail_promotionPrice_c") {

        @Override
        public final Object get(Object obj) {
            return ((ProductEntry) obj).promotionStockKeepUnit.promotionDetail.promotionPrice;
        }

        @Override
        public final void set(Object obj, Object value) {
            ((ProductEntry) obj).promotionStockKeepUnit.promotionDetail.promotionPrice = (Double) value;
        }
    };

    /**
     * Database mapping whose table definition, putValue keys and fromCursor read order must all
     * list the same columns in the same order.
     */
    public static ColumnConverter<ProductEntry> dbTable = new ColumnConverter() {

        // Delegates to fromCursor, reading from the given starting column.
        @Override
        public final Object readValue(Cursor cursor, int offset) {
            return fromCursor(cursor, offset);
        }

        // Fills values keyed by column name; _id is not put, so rowId does not reach the row
        // through this method.
        @Override
        public final void putValue(Object o, ContentValues values) {
            ProductEntry obj = (ProductEntry) o;
            try {
                putString(values, "id_c", obj.id);
                // A null enum becomes a null column, otherwise its code; a category with code 2 is
                // stored as 2 and read back by fromCursor as constants[3].
                putInteger(values, "category_c", obj.category == null ? null : Integer.valueOf(obj.category.code));
                // quantity is put even when zero.
                putInteger(values, "quantity_c", obj.quantity);
                putInteger(values, "productType_c", obj.productType == null ? null : Integer.valueOf(obj.productType.code));
                // From here the nested records and their objects are dereferenced directly.
                putString(values, "defaultStockKeepUnit_id_c", obj.defaultStockKeepUnit.id);
                putString(values, "defaultStockKeepUnit_type_c", obj.defaultStockKeepUnit.type);
                putString(values, "defaultStockKeepUnit_affiliateProducts_alipay_c", obj.defaultStockKeepUnit.affiliateProducts.alipay);
                putString(values, "defaultStockKeepUnit_affiliateProducts_wechat_c", obj.defaultStockKeepUnit.affiliateProducts.wechat);
                putString(values, "defaultStockKeepUnit_affiliateProducts_googleplay_c", obj.defaultStockKeepUnit.affiliateProducts.googlePlay);
                putString(values, "defaultStockKeepUnit_prices_currencyCode_c", obj.defaultStockKeepUnit.prices.currencyCode);
                putString(values, "defaultStockKeepUnit_prices_currencySymbol_c", obj.defaultStockKeepUnit.prices.currencySymbol);
                // Doubles are boxed before being handed to putDouble.
                putDouble(values, "defaultStockKeepUnit_prices_price_c", Double.valueOf(obj.defaultStockKeepUnit.prices.price));
                putDouble(values, "defaultStockKeepUnit_prices_unitPrice_c", Double.valueOf(obj.defaultStockKeepUnit.prices.unitPrice));
                putDouble(values, "defaultStockKeepUnit_prices_originalPrice_c", Double.valueOf(obj.defaultStockKeepUnit.prices.originalPrice));
                putDouble(values, "defaultStockKeepUnit_prices_originalUnitPrice_c", Double.valueOf(obj.defaultStockKeepUnit.prices.originalUnitPrice));
                putDouble(values, "defaultStockKeepUnit_prices_noneRenewalPrice_c", Double.valueOf(obj.defaultStockKeepUnit.prices.noneRenewalPrice));
                putDouble(values, "defaultStockKeepUnit_prices_noneRenewalUnitPrice_c", Double.valueOf(obj.defaultStockKeepUnit.prices.noneRenewalUnitPrice));
                putString(values, "defaultStockKeepUnit_promotionDetail_promotionType_c", obj.defaultStockKeepUnit.promotionDetail.promotionType);
                putDouble(values, "defaultStockKeepUnit_promotionDetail_beginTime_c", Double.valueOf(obj.defaultStockKeepUnit.promotionDetail.beginTime));
                putDouble(values, "defaultStockKeepUnit_promotionDetail_endTime_c", Double.valueOf(obj.defaultStockKeepUnit.promotionDetail.endTime));
                putDouble(values, "defaultStockKeepUnit_promotionDetail_promotionPrice_c", Double.valueOf(obj.defaultStockKeepUnit.promotionDetail.promotionPrice));
                // The promotion record's columns follow in the same order as the default record's.
                putString(values, "promotionStockKeepUnit_id_c", obj.promotionStockKeepUnit.id);
                putString(values, "promotionStockKeepUnit_type_c", obj.promotionStockKeepUnit.type);
                putString(values, "promotionStockKeepUnit_affiliateProducts_alipay_c", obj.promotionStockKeepUnit.affiliateProducts.alipay);
                putString(values, "promotionStockKeepUnit_affiliateProducts_wechat_c", obj.promotionStockKeepUnit.affiliateProducts.wechat);
                putString(values, "promotionStockKeepUnit_affiliateProducts_googleplay_c", obj.promotionStockKeepUnit.affiliateProducts.googlePlay);
                putString(values, "promotionStockKeepUnit_prices_currencyCode_c", obj.promotionStockKeepUnit.prices.currencyCode);
                putString(values, "promotionStockKeepUnit_prices_currencySymbol_c", obj.promotionStockKeepUnit.prices.currencySymbol);
                putDouble(values, "promotionStockKeepUnit_prices_price_c", Double.valueOf(obj.promotionStockKeepUnit.prices.price));
                putDouble(values, "promotionStockKeepUnit_prices_unitPrice_c", Double.valueOf(obj.promotionStockKeepUnit.prices.unitPrice));
                putDouble(values, "promotionStockKeepUnit_prices_originalPrice_c", Double.valueOf(obj.promotionStockKeepUnit.prices.originalPrice));
                putDouble(values, "promotionStockKeepUnit_prices_originalUnitPrice_c", Double.valueOf(obj.promotionStockKeepUnit.prices.originalUnitPrice));
                putDouble(values, "promotionStockKeepUnit_prices_noneRenewalPrice_c", Double.valueOf(obj.promotionStockKeepUnit.prices.noneRenewalPrice));
                putDouble(values, "promotionStockKeepUnit_prices_noneRenewalUnitPrice_c", Double.valueOf(obj.promotionStockKeepUnit.prices.noneRenewalUnitPrice));
                putString(values, "promotionStockKeepUnit_promotionDetail_promotionType_c", obj.promotionStockKeepUnit.promotionDetail.promotionType);
                putDouble(values, "promotionStockKeepUnit_promotionDetail_beginTime_c", Double.valueOf(obj.promotionStockKeepUnit.promotionDetail.beginTime));
                putDouble(values, "promotionStockKeepUnit_promotionDetail_endTime_c", Double.valueOf(obj.promotionStockKeepUnit.promotionDetail.endTime));
                putDouble(values, "promotionStockKeepUnit_promotionDetail_promotionPrice_c",
                        Double.valueOf(obj.promotionStockKeepUnit.promotionDetail.promotionPrice));
            } catch (final Exception e) {
                // Any exception, such as a NullPointerException from a null nested object, stops
                // the filling at that column. Keys already put stay in values, and the exception
                // is reported.
                PutongApp context = PutongApp.errorReporter;
                context.report(e);
            }
        }

        // Despite its name, returns the CREATE TABLE statement for the table named by entityInfo,
        // with 39 columns in the order fromCursor reads them.
        @Override
        public final String getTypeName(TableInfo entityInfo) {
            // IF NOT EXISTS leaves an existing table as it is, so columns added to this list do
            // not reach an already created table through this statement alone.
            return "CREATE TABLE IF NOT EXISTS " + entityInfo.tableName
                + " (_id INTEGER PRIMARY KEY"
                + ","
                + "id_c TEXT"
                + ","
                + "category_c INTEGER"
                + ","
                + "quantity_c INTEGER"
                + ","
                + "productType_c INTEGER"
                + ","
                + "defaultStockKeepUnit_id_c TEXT"
                + ","
                + "defaultStockKeepUnit_type_c TEXT"
                + ","
                + "defaultStockKeepUnit_affiliateProducts_alipay_c TEXT"
                + ","
                + "defaultStockKeepUnit_affiliateProducts_wechat_c TEXT"
                + ","
                + "defaultStockKeepUnit_affiliateProducts_googleplay_c TEXT"
                + ","
                + "defaultStockKeepUnit_prices_currencyCode_c TEXT"
                + ","
                + "defaultStockKeepUnit_prices_currencySymbol_c TEXT"
                + ","
                + "defaultStockKeepUnit_prices_price_c REAL"
                + ","
                + "defaultStockKeepUnit_prices_unitPrice_c REAL"
                + ","
                + "defaultStockKeepUnit_prices_originalPrice_c REAL"
                + ","
                + "defaultStockKeepUnit_prices_originalUnitPrice_c REAL"
                + ","
                + "defaultStockKeepUnit_prices_noneRenewalPrice_c REAL"
                + ","
                + "defaultStockKeepUnit_prices_noneRenewalUnitPrice_c REAL"
                + ","
                + "defaultStockKeepUnit_promotionDetail_promotionType_c TEXT"
                + ","
                + "defaultStockKeepUnit_promotionDetail_beginTime_c REAL"
                + ","
                + "defaultStockKeepUnit_promotionDetail_endTime_c REAL"
                + ","
                + "defaultStockKeepUnit_promotionDetail_promotionPrice_c REAL"
                + ","
                + "promotionStockKeepUnit_id_c TEXT"
                + ","
                + "promotionStockKeepUnit_type_c TEXT"
                + ","
                + "promotionStockKeepUnit_affiliateProducts_alipay_c TEXT"
                + ","
                + "promotionStockKeepUnit_affiliateProducts_wechat_c TEXT"
                + ","
                + "promotionStockKeepUnit_affiliateProducts_googleplay_c TEXT"
                + ","
                + "promotionStockKeepUnit_prices_currencyCode_c TEXT"
                + ","
                + "promotionStockKeepUnit_prices_currencySymbol_c TEXT"
                + ","
                + "promotionStockKeepUnit_prices_price_c REAL"
                + ","
                + "promotionStockKeepUnit_prices_unitPrice_c REAL"
                + ","
                + "promotionStockKeepUnit_prices_originalPrice_c REAL"
                + ","
                + "promotionStockKeepUnit_prices_originalUnitPrice_c REAL"
                + ","
                + "promotionStockKeepUnit_prices_noneRenewalPrice_c REAL"
                + ","
                + "promotionStockKeepUnit_prices_noneRenewalUnitPrice_c REAL"
                + ","
                + "promotionStockKeepUnit_promotionDetail_promotionType_c TEXT"
                + ","
                + "promotionStockKeepUnit_promotionDetail_beginTime_c REAL"
                + ","
                + "promotionStockKeepUnit_promotionDetail_endTime_c REAL"
                + ","
                + "promotionStockKeepUnit_promotionDetail_promotionPrice_c REAL"
                + ")"
                ;
        }

        // Reads 39 consecutive columns starting at offset, in the table's declared order, into a
        // new entry; a different column order or a projection that leaves columns out would shift
        // every later field.
        public static ProductEntry fromCursor(Cursor cursor, int offset) {
            ProductEntry obj = new ProductEntry();
            try {
                // The nested objects are created before any column is read, so the assignments
                // below have objects to write into.
                obj.defaultStockKeepUnit = new ProductInfo2();
                obj.promotionStockKeepUnit = new ProductInfo2();
                obj.defaultStockKeepUnit.affiliateProducts = new PaymentChannels();
                obj.defaultStockKeepUnit.prices = new PriceDetail();
                obj.defaultStockKeepUnit.promotionDetail = new PromotionInfo2();
                obj.promotionStockKeepUnit.affiliateProducts = new PaymentChannels();
                obj.promotionStockKeepUnit.prices = new PriceDetail();
                obj.promotionStockKeepUnit.promotionDetail = new PromotionInfo2();
                // With offset 0, _id is column 0, id 1, category 2, quantity 3 and productType 4.
                obj.rowId = cursor.getLong(offset++);
                // A NULL string column stays null.
                obj.id = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                // Stored codes are shifted by one; index 0 holds the default constant.
                obj.category = cursor.isNull(offset) ? ProductType.NAME_CONVERTER.constants[0] : ProductType.NAME_CONVERTER.constants[cursor.getInt(offset) + 1]; offset++;
                // quantity is read with getInt, without a null check.
                obj.quantity = cursor.getInt(offset++);
                obj.productType = cursor.isNull(offset) ? SubscriptionType.NAME_CONVERTER.constants[0] : SubscriptionType.NAME_CONVERTER.constants[cursor.getInt(offset) + 1]; offset++;
                // The default record's 17 columns start at offset + 5.
                obj.defaultStockKeepUnit.id = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.defaultStockKeepUnit.type = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.defaultStockKeepUnit.affiliateProducts.alipay = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.defaultStockKeepUnit.affiliateProducts.wechat = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.defaultStockKeepUnit.affiliateProducts.googlePlay = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.defaultStockKeepUnit.prices.currencyCode = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.defaultStockKeepUnit.prices.currencySymbol = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                // Price and time columns are read with getDouble, without null checks.
                obj.defaultStockKeepUnit.prices.price = cursor.getDouble(offset++);
                obj.defaultStockKeepUnit.prices.unitPrice = cursor.getDouble(offset++);
                obj.defaultStockKeepUnit.prices.originalPrice = cursor.getDouble(offset++);
                obj.defaultStockKeepUnit.prices.originalUnitPrice = cursor.getDouble(offset++);
                obj.defaultStockKeepUnit.prices.noneRenewalPrice = cursor.getDouble(offset++);
                obj.defaultStockKeepUnit.prices.noneRenewalUnitPrice = cursor.getDouble(offset++);
                obj.defaultStockKeepUnit.promotionDetail.promotionType = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.defaultStockKeepUnit.promotionDetail.beginTime = cursor.getDouble(offset++);
                obj.defaultStockKeepUnit.promotionDetail.endTime = cursor.getDouble(offset++);
                obj.defaultStockKeepUnit.promotionDetail.promotionPrice = cursor.getDouble(offset++);
                // The promotion record's 17 columns start at offset + 22 and run to offset + 38.
                obj.promotionStockKeepUnit.id = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.promotionStockKeepUnit.type = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.promotionStockKeepUnit.affiliateProducts.alipay = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.promotionStockKeepUnit.affiliateProducts.wechat = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.promotionStockKeepUnit.affiliateProducts.googlePlay = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.promotionStockKeepUnit.prices.currencyCode = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.promotionStockKeepUnit.prices.currencySymbol = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.promotionStockKeepUnit.prices.price = cursor.getDouble(offset++);
                obj.promotionStockKeepUnit.prices.unitPrice = cursor.getDouble(offset++);
                obj.promotionStockKeepUnit.prices.originalPrice = cursor.getDouble(offset++);
                obj.promotionStockKeepUnit.prices.originalUnitPrice = cursor.getDouble(offset++);
                obj.promotionStockKeepUnit.prices.noneRenewalPrice = cursor.getDouble(offset++);
                obj.promotionStockKeepUnit.prices.noneRenewalUnitPrice = cursor.getDouble(offset++);
                obj.promotionStockKeepUnit.promotionDetail.promotionType = cursor.isNull(offset) ? null : cursor.getString(offset); offset++;
                obj.promotionStockKeepUnit.promotionDetail.beginTime = cursor.getDouble(offset++);
                obj.promotionStockKeepUnit.promotionDetail.endTime = cursor.getDouble(offset++);
                // The last read does not advance offset, as no column follows.
                obj.promotionStockKeepUnit.promotionDetail.promotionPrice = cursor.getDouble(offset);
            } catch (final Exception e) {
                // A failed read is reported. If that call returns,
                // the partly filled entry gets the fallbacks below.
                PutongApp context = PutongApp.errorReporter;
                context.report(e);
            }

            // Covers fields left unset when the read stopped early, with the same defaults as the
            // other readers.
            if (obj.category == null) {
                obj.category = ProductType.NAME_CONVERTER.constants[0];
            }
            if (obj.productType == null) {
                obj.productType = SubscriptionType.NAME_CONVERTER.constants[0];
            }
            if (obj.defaultStockKeepUnit == null) {
                obj.defaultStockKeepUnit = ProductInfo2.createDefault();
            }
            if (obj.promotionStockKeepUnit == null) {
                obj.promotionStockKeepUnit = ProductInfo2.createDefault();
            }

            // Returns the entry even after a reported failure, so callers may get an entry with
            // only some columns read.
            return obj;
        }
    };

}
