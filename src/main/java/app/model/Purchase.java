/*
 * Holds one purchase record: a name, a payment offer, lists of product ids and campaign names, a
 * status and a creation time. It also carries the codecs that move the record between memory,
 * JSON, a tagged protobuf-style wire form and an SQLite table row. Each codec writes fields in a
 * fixed order. The wire and table readers fill a fresh Purchase, then replace any null name,
 * payment, list or status with the same defaults that onStartObject sets. The table schema and the
 * column objects reach deep into payment, so they need payment, its productPrice, its
 * affiliateProductIds and the three channel objects under it to exist.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and mutable. extraDetail and skuDetail sit beside the data fields but take
 * part in no codec, no copy, no hash and no equality check.
 */
public final class Purchase extends BaseRecord implements Cloneable, Serializable
{
    public String  name;
    public ProductOffer  payment;
    /**
     * Product ids. copy() rebuilds this list through ProductIdMapper, and both the wire form and
     * the table store the whole list as one stringListAdapter byte block.
     */
    public List<String>  products;
    public List<String>  campaigns;
    /**
     * After onStartObject or any of the wire and table readers this is never null; the fallback is
     * the first entry of nameLookup.values.
     */
    public OrderStatus  status;
    /**
     * Held as a double. JSON passes it through isoDateTimeConverter, the wire form stores its
     * 64-bit pattern as a fixed64, and the table stores it as REAL.
     */
    public double  createdTime;

    @Override
    public void onStartObject() {
        // The base class sets its own defaults first; each check below then replaces only a field
        // that is still null, so values already present are kept.
        super.onStartObject();
        if (name == null) {
            name = "";
        }
        if (payment == null) {
            // A missing payment gets a whole default offer from ProductOffer, not an empty object.
            payment = ProductOffer.createDefault();
        }
        if (products == null) {
            products = new ArrayList<>();
        }
        if (campaigns == null) {
            campaigns = new ArrayList<>();
        }
        if (status == null) {
            // Index 0 of the lookup table is the fallback status shared by every reader in this
            // class.
            status = OrderStatus.nameLookup.values[0];
        }
    }
    
    @Override
    public int hashCode() {
        // hashCode is an inherited cache in which 0 means not yet computed, so a hash that itself
        // comes out as 0 is recomputed on each call.
        int hash = hashCode;
        if (hash == 0) {
            hash = super.hashCode();
            // Each step multiplies the running hash by 41 and adds the next field's hash, with a
            // null field counting as 0.
            hash = 41 * hash + (name != null ? name.hashCode() : 0);
            hash = 41 * hash + (payment != null ? payment.hashCode() : 0);
            hash = 41 * hash + (products != null ? products.hashCode() : 0);
            hash = 41 * hash + (campaigns != null ? campaigns.hashCode() : 0);
            hash = 41 * hash + (status != null ? status.hashCode() : 0);
            // Folds the double's 64 bits into an int as Double.hashCode does: the high half XOR
            // the low half.
            final long l = Double.doubleToLongBits(createdTime);
            hash = 41 * hash + (int)(l ^ (l >>> 32));
            hashCode = hash;
        }
        return hash;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Purchase)) return false;
        Purchase other = (Purchase)obj;
        // Inherited state must match before any field declared here is compared.
        if (!super.equals(obj)) return false;
        // Compares the six declared fields in declaration order and stops at the first mismatch.
        return equals(name, other.name) &&
                equals(payment, other.payment) &&
                equals(products, other.products) &&
                equals(campaigns, other.campaigns) &&
                equals(status, other.status) &&
                createdTime == other.createdTime;
    }
    
    @Override
    public BaseMessage clone() {
        // clone and toMessageNano both return a new copy() and never this instance.
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }
    
    /**
     * Builds a new Purchase field by field. Strings and status are shared, payment is duplicated
     * through its own copy(), and each list is rebuilt by mapList with a per-element mapper. A
     * null payment or null list stays null. extraDetail, skuDetail and the cached hash are not
     * carried over.
     */
    public Purchase copy() {
        final Purchase product = new Purchase();
        product.rowId = this.rowId;
        product.id = this.id;
        product.name = this.name;
        if (this.payment != null) product.payment = this.payment.copy();
        // Product ids use ProductIdMapper and campaigns use ProductNameMapper; each produces a new
        // list, so adding to one Purchase's list leaves the other untouched.
        if (this.products != null) product.products = mapList(this.products, ProductIdMapper.INSTANCE);
        if (this.campaigns != null) product.campaigns = mapList(this.campaigns, ProductNameMapper.INSTANCE);
        product.status = this.status;
        product.createdTime = this.createdTime;
        return product;
    }

    /** The copy of one product id in copy(); strings do not change, so the id is shared. */
    static String fromProductId(String productId) {
        return productId;
    }

    /** The copy of one campaign name in copy(); shared like the product ids. */
    static String fromProductName(String campaignName) {
        return campaignName;
    }
    
    @Override
    public String toJson() {
        // JSON output is produced entirely by jsonSchema.writeField below.
        return jsonSchema.toJson(this);
    }
    
    /**
     * Not read or written by copy, equals, hashCode or any schema in this class.
     */
    public AccountPrivileges extraDetail;

    /** The SKU of the purchase's first product, found among the products on sale; also left out of every form. */
    public ProductInfo2 skuDetail;
    
    // The emptiness checks have no effect; the result is always false.
    public boolean checkAffiliateIds() {
        if (TextUtils.isEmpty(payment.affiliateProductIds.alipay.autoRenewable)) {
            TextUtils.isEmpty(payment.affiliateProductIds.wechat.autoRenewable);
        }
        return false;
    }
    
    /**
     * newMessage supplies the empty Purchase that readField then fills one named value at a time;
     * writeField emits the same keys that readField accepts.
     */
    public static MessageJsonAdapter<Purchase> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new Purchase();
        }

        @Override
        public void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            Purchase product = (Purchase)message;
            // A null field is skipped, not written as JSON null, so its key is absent from the
            // output.
            if (product.id != null) {
                writer.writeString("id", product.id);
            }
            if (product.name != null) {
                writer.writeString("name", product.name);
            }
            if (product.payment != null) {
                writer.name("payment");
                // The offer is written as a nested object by the ProductOffer codec.
                ProductOffer.jsonCodec.write(product.payment, writer, true); 
            }
            if (product.products != null) {
                writer.name("products");
                // Both lists go out as JSON arrays, each element passed through its own converter.
                writeList(product.products, writer, JsonConverters.productConverter);
            }
            if (product.campaigns != null) {
                writer.name("campaigns");
                writeList(product.campaigns, writer, JsonConverters.campaignConverter);
            }
            if (product.status != null) {
                writer.name("status");
                // Status is written through the name lookup table used for JSON.
                OrderStatus.nameLookup.writeEnum(product.status, writer, true);
            }
            // createdTime is a primitive, so it is written on every call, formatted by
            // isoDateTimeConverter.
            writer.name("createdTime");
            JsonConverters.isoDateTimeConverter.write(product.createdTime, writer, true);
        }

        @Override
        public void readField(BaseMessage message, String name, JsonReader reader, String path) {
            Purchase product = (Purchase)message;
            // Covers the seven keys writeField emits. Any other name matches no case and assigns
            // nothing. rowId has no JSON key, so this form does not carry it.
            switch (name) {
                case "id": product.id = reader.nextString(); break;
                case "name": product.name = reader.nextString(); break;
                case "payment": product.payment = ProductOffer.jsonCodec.read(reader, path); break;
                case "products": product.products = readList(reader, JsonConverters.productConverter, path); break;
                case "campaigns": product.campaigns = readList(reader, JsonConverters.campaignConverter, path); break;
                case "status": product.status = OrderStatus.nameLookup.readEnum(reader, path); break;
                // The converter returns a boxed number, which doubleValue() unwraps into the
                // primitive field.
                case "createdTime": product.createdTime = JsonConverters.isoDateTimeConverter.read(reader, path).doubleValue(); break;
            }
        }        
    };

    // Protobuf schema
    public static ProtoAdapter2<Purchase> protoSchema = new CachedSizeAdapter() {

        {
            // Marks Purchase as a length-delimited value (wire type 2) when it is carried inside
            // another message.
            wireType = 2;
        }

        @Override
        public void write(Object obj, ProtoWriter2 writer) {
            Purchase message = (Purchase)obj;
            // rowId and createdTime are primitives and are written on every call; the other five
            // fields only when non-null. The field numbers are 1, 2 and 51 to 56, and read() must
            // match them.
            writer.writeInt64(1, message.rowId);
            if (message.id != null) {
                writer.writeString(2, message.id);
            }
            if (message.name != null) {
                writer.writeString(51, message.name);
            }
            if (message.payment != null) {
                writer.writeMessage(52, message.payment, ProductOffer.protoCodec);
            }
            if (message.products != null) {
                // Each list is embedded as a single message built by the shared string-list
                // adapter, which read() also uses.
                writer.writeMessage(53, message.products, ProtoAdapter2.codec.stringListAdapter());
            }
            if (message.campaigns != null) {
                writer.writeMessage(54, message.campaigns, ProtoAdapter2.codec.stringListAdapter());
            }
            if (message.status != null) {
                // The enum goes out as its numeric value field.
                writer.writeEnum(55, message.status.value);
            }
            // read() takes this back through the fixed64 tag for field 56.
            writer.writeDouble(56, message.createdTime);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Purchase message = new Purchase();
            readLoop:
            for ( ; ; ) {
                // Each tag packs the field number and wire type as number * 8 + type, where 0 is a
                // varint, 1 is 64-bit fixed and 2 is length-delimited. For example, payment is
                // field 52 with type 2, so its tag is 52 * 8 + 2 = 418.
                int tag = reader.readTag();
                switch (tag) {
                    // A tag of 0 returns at once, after the same null-to-default filling used at
                    // the end of the method.
                    case 0: {
                        if (message.name == null) {
                            message.name = "";
                        }
                        if (message.payment == null) {
                            message.payment = ProductOffer.createDefault();
                        }
                        if (message.products == null) {
                            message.products = new ArrayList<>();
                        }
                        if (message.campaigns == null) {
                            message.campaigns = new ArrayList<>();
                        }
                        if (message.status == null) {
                            message.status = OrderStatus.nameLookup.values[0];
                        }
                        return message;
                    }
                    // rowId is a varint, so its tag is 1 * 8 + 0 = 8.
                    case 1 * 8: {
                        message.rowId = reader.readInt64();
                        break;
                    }
                    case 2 * 8 + 2: {
                        message.id = reader.readString();
                        break;
                    }
                    case 51 * 8 + 2: {
                        message.name = reader.readString();
                        break;
                    }
                    case 52 * 8 + 2: {
                        message.payment = reader.readMessage(ProductOffer.protoCodec);
                        break;
                    }
                    case 53 * 8 + 2: {
                        // The adapter's result is cast to List<String>; fields 53 and 54 share the
                        // same adapter.
                        message.products = (List<String>) reader.readMessage(ProtoAdapter2.codec.stringListAdapter());
                        break;
                    }
                    case 54 * 8 + 2: {
                        message.campaigns = (List<String>) reader.readMessage(ProtoAdapter2.codec.stringListAdapter());
                        break;
                    }
                    case 55 * 8: {
                        // Uses the same shift by one as the table reader, so readEnum() returning
                        // 2 selects VALUES[3]. An out-of-range number throws out of read, since
                        // nothing here catches it.
                        message.status = OrderStatus.VALUES[reader.readEnum() + 1];
                        break;
                    }
                    // 56 * 8 + 1 = 449; type 1 marks the 8-byte fixed form, and the raw bits are
                    // turned back into a double.
                    case 56 * 8 + 1: {
                        message.createdTime = Double.longBitsToDouble(reader.readFixed64());
                        break;
                    }
                    default: {
                        // unknown tag ends reading
                        break readLoop;
                    }
                }
            }
            // Reached only through the default case. It fills the same defaults as tag 0, so both
            // exits return a message with no null name, payment, list or status.
            if (message.name == null) {
                message.name = "";
            }
            if (message.payment == null) {
                message.payment = ProductOffer.createDefault();
            }
            if (message.products == null) {
                message.products = new ArrayList<>();
            }
            if (message.campaigns == null) {
                message.campaigns = new ArrayList<>();
            }
            if (message.status == null) {
                message.status = OrderStatus.nameLookup.values[0];
            }
            return message;
        }

        @Override
        public int computeSizeNoTag(Object obj) {
            Purchase message = (Purchase)obj;
            int size = 0;
            
            // Like write(), rowId is counted on every call.
            size += ProtoWriter2.computeInt64Size(1, message.rowId);
            if (message.id != null) {
                String value = message.id;
                // makeTag uses wire type 0 here, but the type only fills the low three bits, so
                // the tag's varint length is the same as with the real type. Field 2 gives tag 16,
                // one byte; field 51 gives 408, two bytes.
                int tagSize = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
                int valueSize = ProtoWriter2.computeStringSizeNoTag(value);
                // Adds the tag bytes, a length prefix sized for valueSize, and valueSize itself.
                size += tagSize + (ProtoWriter2.computeUInt32SizeNoTag(valueSize) + valueSize);
            }
            if (message.name != null) {
                String value = message.name;
                int tagSize = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(51, 0));
                int valueSize = ProtoWriter2.computeStringSizeNoTag(value);
                size += tagSize + (ProtoWriter2.computeUInt32SizeNoTag(valueSize) + valueSize);
            }
            if (message.payment != null) {
                ProductOffer value = message.payment;
                int valueSize = ProductOffer.protoCodec.computeSizeNoTag(value);
                // The embedded offer counts its own encoded size, the varint that carries that
                // size, and the tag for field 52.
                size += ProtoWriter2.computeUInt32SizeNoTag(valueSize) + valueSize
                        + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(52, 0));
            }
            if (message.products != null) {
                List<String> list = message.products;
                // Uses the same adapter as write() and read(), so the counted bytes follow that
                // adapter's encoding of the list.
                int dataSize = ProtoAdapter2.codec.stringListAdapter().computeSizeNoTag(list);
                size += ProtoWriter2.computeUInt32SizeNoTag(dataSize) + dataSize
                        + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(53, 0));
            }
            if (message.campaigns != null) {
                List<String> list = message.campaigns;
                int dataSize = ProtoAdapter2.codec.stringListAdapter().computeSizeNoTag(list);
                size += ProtoWriter2.computeUInt32SizeNoTag(dataSize) + dataSize
                        + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(54, 0));
            }
            if (message.status != null) {
                int value = message.status.value;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(55, 0))
                        + (value >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(value) : 10);
            }
            // Field 56 has a fixed width: its tag 448 takes two bytes, plus 8 bytes for the
            // double, 10 bytes in all.
            size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(56, 0)) + 8;
            
            // The total is saved on the message as well as returned.
            message.cachedSize = size;
            return size;
        }
    };
    
    
    // Table schema
    public static final LongColumn<Purchase> idColumn = new LongColumn("_id") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).rowId;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).rowId = (Long)value;
        }
    };
    
    /**
     * Each column name here matches the key tableSchema writes and the column getTypeName
     * declares.
     */
    public static final StringColumn<Purchase> clientIdColumn = new StringColumn("id_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).id;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).id = (String)value;
        }
    };
    
    /**
     * Reads and writes name with no default; a null stays null until a reader here fills it.
     */
    public static final StringColumn<Purchase> nameColumn = new StringColumn("name_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).name;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).name = (String)value;
        }
    };
    
    /**
     * This and each column below it up to the affiliate ids read and write inside payment, so
     * payment must be non-null; the pricing columns also need payment.productPrice.
     */
    public static final IntegerColumn<Purchase> paymentQuantityColumn = new IntegerColumn("payment_quantity_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.quantity;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.quantity = (Integer)value;
        }
    };
    
    /**
     * Named expires in the table but bound to payment.period.
     */
    public static final IntegerColumn<Purchase> paymentExpiresColumn = new IntegerColumn("payment_expires_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.period;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.period = (Integer)value;
        }
    };
    
    /**
     * Reads through payment.productPrice, which putValue and fromCursor also reach for the same
     * column.
     */
    public static final StringColumn<Purchase> paymentCurrencyCodeColumn = new StringColumn("payment_pricing_currencyCode_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.productPrice.currencyCode;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.productPrice.currencyCode = (String)value;
        }
    };
    
    public static final StringColumn<Purchase> paymentCurrencySymbolColumn = new StringColumn("payment_pricing_currencySymbol_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.productPrice.currencySymbol;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.productPrice.currencySymbol = (String)value;
        }
    };
    
    public static final DoubleColumnBinding<Purchase> paymentPriceColumn = new DoubleColumnBinding("payment_pricing_price_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.productPrice.price;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.productPrice.price = (Double)value;
        }
    };

    public static final IntegerColumn<Purchase> paymentUnitPeriodColumn = new IntegerColumn("payment_pricing_unitPeriod_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.productPrice.unitPeriod;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.productPrice.unitPeriod = (Integer)value;
        }
    };
    
    public static final DoubleColumnBinding<Purchase> paymentUnitPriceColumn = new DoubleColumnBinding("payment_pricing_unitPrice_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.productPrice.unitPrice;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.productPrice.unitPrice = (Double)value;
        }
    };
    
    public static final DoubleColumnBinding<Purchase> paymentDiscountPriceColumn = new DoubleColumnBinding("payment_pricing_discountPrice_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.productPrice.discountPrice;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.productPrice.discountPrice = (Double)value;
        }
    };
    
    public static final FloatColumn<Purchase> paymentDiscountColumn = new FloatColumn("payment_pricing_discount_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.productPrice.discount;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.productPrice.discount = (Float)value;
        }
    };
    
    public static final FloatColumn<Purchase> paymentTotalPriceColumn = new FloatColumn("payment_pricing_totalPrice_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.productPrice.totalPrice;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.productPrice.totalPrice = (Float)value;
        }
    };
    
    public static final FloatColumn<Purchase> paymentPromotionPriceColumn = new FloatColumn("payment_pricing_promotionPrice_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.productPrice.promotionPrice;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.productPrice.promotionPrice = (Float)value;
        }
    };
    
    public static final DoubleColumnBinding<Purchase> paymentNonRenewalPriceColumn = new DoubleColumnBinding("payment_pricing_nonRenewalPrice_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.productPrice.nonRenewalPrice;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.productPrice.nonRenewalPrice = (Double)value;
        }
    };
    
    /**
     * Each of the six affiliate columns walks payment.affiliateProductIds to one channel object,
     * so all three channel objects must exist.
     */
    public static final StringColumn<Purchase> alipayAutoRenewableIdColumn = new StringColumn("payment_affiliateProductIds_alipay_autoRenewable_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.affiliateProductIds.alipay.autoRenewable;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.affiliateProductIds.alipay.autoRenewable = (String)value;
        }
    };
    
    public static final StringColumn<Purchase> alipayConsumableIdColumn = new StringColumn("payment_affiliateProductIds_alipay_consumable_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.affiliateProductIds.alipay.consumable;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.affiliateProductIds.alipay.consumable = (String)value;
        }
    };
    
    public static final StringColumn<Purchase> wechatAutoRenewableIdColumn = new StringColumn("payment_affiliateProductIds_wechat_autoRenewable_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.affiliateProductIds.wechat.autoRenewable;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.affiliateProductIds.wechat.autoRenewable = (String)value;
        }
    };
    
    public static final StringColumn<Purchase> wechatConsumableIdColumn = new StringColumn("payment_affiliateProductIds_wechat_consumable_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.affiliateProductIds.wechat.consumable;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.affiliateProductIds.wechat.consumable = (String)value;
        }
    };
    
    public static final StringColumn<Purchase> googleplayAutoRenewableIdColumn = new StringColumn("payment_affiliateProductIds_googleplay_autoRenewable_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.affiliateProductIds.googlePlay.autoRenewable;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.affiliateProductIds.googlePlay.autoRenewable = (String)value;
        }
    };
    
    public static final StringColumn<Purchase> googleplayConsumableIdColumn = new StringColumn("payment_affiliateProductIds_googleplay_consumable_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.affiliateProductIds.googlePlay.consumable;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.affiliateProductIds.googlePlay.consumable = (String)value;
        }
    };
    
    /**
     * Reads and writes directly on payment, not on productPrice.
     */
    public static final IntegerColumn<Purchase> paymentPromotionPeriodColumn = new IntegerColumn("payment_promotionPeriod_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).payment.promotionPeriod;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).payment.promotionPeriod = (Integer)value;
        }
    };
    
    /**
     * get and set pass the list object itself; putValue and fromCursor convert it to and from the
     * products_c byte block.
     */
    public static final Column<Purchase, List<String>> productsColumn = new Column("products_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).products;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).products = (List<String>)value;
        }
    };
    
    /**
     * Same treatment as productsColumn, for campaign names.
     */
    public static final Column<Purchase, List<String>> campaignsColumn = new Column("campaigns_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).campaigns;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).campaigns = (List<String>)value;
        }
    };
    
    /**
     * get and set pass the OrderStatus object itself; the value function is handed to EnumColumn.
     */
    public static final EnumColumn<Purchase, OrderStatus> statusColumn = new EnumColumn("status_c", OrderStatusValueFunction.INSTANCE) {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).status;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).status = (OrderStatus)value;
        }
    };
    
    /**
     * get returns the boxed double; the table stores it as REAL.
     */
    public static final DoubleColumnBinding<Purchase> createdTimeColumn = new DoubleColumnBinding("createdTime_c") {

        @Override
        public Object get(Object obj) {
            return ((Purchase)obj).createdTime;
        }

        @Override
        public void set(Object obj, Object value) {
            ((Purchase)obj).createdTime = (Double)value;
        }
    };
    
    public static ColumnConverter<Purchase> tableSchema = new ColumnConverter() {

        @Override
        public void putValue(Object obj, ContentValues values) {
            Purchase message = (Purchase)obj;
            // A single try covers every put. The first exception, such as a null payment or
            // productPrice, is reported, nothing is rethrown, and the columns after it are left
            // out of values.
            try {
                // _id is not put, so on insert SQLite assigns the INTEGER PRIMARY KEY itself.
                BaseRecord.putString(values, "id_c", message.id);
                BaseRecord.putString(values, "name_c", message.name);
                BaseRecord.putInteger(values, "payment_quantity_c", message.payment.quantity);
                BaseRecord.putInteger(values, "payment_expires_c", message.payment.period);
                BaseRecord.putString(values, "payment_pricing_currencyCode_c", message.payment.productPrice.currencyCode);
                BaseRecord.putString(values, "payment_pricing_currencySymbol_c", message.payment.productPrice.currencySymbol);
                BaseRecord.putDouble(values, "payment_pricing_price_c", message.payment.productPrice.price);
                BaseRecord.putInteger(values, "payment_pricing_unitPeriod_c", message.payment.productPrice.unitPeriod);
                BaseRecord.putDouble(values, "payment_pricing_unitPrice_c", message.payment.productPrice.unitPrice);
                BaseRecord.putDouble(values, "payment_pricing_discountPrice_c", message.payment.productPrice.discountPrice);
                BaseRecord.putFloat(values, "payment_pricing_discount_c", message.payment.productPrice.discount);
                BaseRecord.putFloat(values, "payment_pricing_totalPrice_c", message.payment.productPrice.totalPrice);
                BaseRecord.putFloat(values, "payment_pricing_promotionPrice_c", message.payment.productPrice.promotionPrice);
                BaseRecord.putDouble(values, "payment_pricing_nonRenewalPrice_c", message.payment.productPrice.nonRenewalPrice);
                BaseRecord.putString(values, "payment_affiliateProductIds_alipay_autoRenewable_c", message.payment.affiliateProductIds.alipay.autoRenewable);
                BaseRecord.putString(values, "payment_affiliateProductIds_alipay_consumable_c", message.payment.affiliateProductIds.alipay.consumable);
                BaseRecord.putString(values, "payment_affiliateProductIds_wechat_autoRenewable_c", message.payment.affiliateProductIds.wechat.autoRenewable);
                BaseRecord.putString(values, "payment_affiliateProductIds_wechat_consumable_c", message.payment.affiliateProductIds.wechat.consumable);
                BaseRecord.putString(values, "payment_affiliateProductIds_googleplay_autoRenewable_c", message.payment.affiliateProductIds.googlePlay.autoRenewable);
                BaseRecord.putString(values, "payment_affiliateProductIds_googleplay_consumable_c", message.payment.affiliateProductIds.googlePlay.consumable);
                BaseRecord.putInteger(values, "payment_promotionPeriod_c", message.payment.promotionPeriod);
                // Each list is stored in the stringListAdapter byte form; a null list is put as a
                // null BLOB.
                BaseRecord.putBlob(values, "products_c", message.products == null ? null :
                    ProtoAdapter2.codec.stringListAdapter().toBytes(message.products));
                BaseRecord.putBlob(values, "campaigns_c", message.campaigns == null ? null :
                    ProtoAdapter2.codec.stringListAdapter().toBytes(message.campaigns));
                // Status is stored as its numeric value, or as null when status is null.
                BaseRecord.putInteger(values, "status_c", message.status == null ? null : Integer.valueOf(message.status.value));
                BaseRecord.putDouble(values, "createdTime_c", message.createdTime);
            }
            catch (Exception e) {
                ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
                reporter.report(e);
            }
        }

        @Override
        public Object readValue(Cursor c, int i) {
            // Builds a whole Purchase from the cursor row, beginning at column i.
            return fromCursor(c, i);
        }

        @Override
        public String getTypeName(TableInfo ti) {
            // Column order here is the order fromCursor reads, 26 columns from _id to
            // createdTime_c. IF NOT EXISTS leaves an existing table as it is, so a column added
            // here does not appear in a table that already exists.
            return "CREATE TABLE IF NOT EXISTS " + ti.tableName + " (" +
                "_id INTEGER PRIMARY KEY," +
                "id_c TEXT," +
                "name_c TEXT," +
                "payment_quantity_c INTEGER," +
                "payment_expires_c INTEGER," +
                "payment_pricing_currencyCode_c TEXT," +
                "payment_pricing_currencySymbol_c TEXT," +
                "payment_pricing_price_c REAL," +
                "payment_pricing_unitPeriod_c INTEGER," +
                "payment_pricing_unitPrice_c REAL," +
                "payment_pricing_discountPrice_c REAL," +
                "payment_pricing_discount_c REAL," +
                "payment_pricing_totalPrice_c REAL," +
                "payment_pricing_promotionPrice_c REAL," +
                "payment_pricing_nonRenewalPrice_c REAL," +
                "payment_affiliateProductIds_alipay_autoRenewable_c TEXT," +
                "payment_affiliateProductIds_alipay_consumable_c TEXT," +
                "payment_affiliateProductIds_wechat_autoRenewable_c TEXT," +
                "payment_affiliateProductIds_wechat_consumable_c TEXT," +
                "payment_affiliateProductIds_googleplay_autoRenewable_c TEXT," +
                "payment_affiliateProductIds_googleplay_consumable_c TEXT," +
                "payment_promotionPeriod_c INTEGER," +
                "products_c BLOB," +
                "campaigns_c BLOB," +
                "status_c INTEGER," +
                "createdTime_c REAL" +
            ")";
        }

        // Reads 26 consecutive columns starting at start, in getTypeName order; with start 0,
        // createdTime_c is column 25. Any exception, such as a missing column, is reported, and
        // the partly filled message still gets the default filling below.
        public static Purchase fromCursor(Cursor cursor, int start) {
            Purchase message = new Purchase();
            try {
                // The whole payment graph is created first because the reads below assign straight
                // into productPrice and the three channel objects.
                message.payment = new ProductOffer();
                message.payment.productPrice = new ProductPrice();
                message.payment.affiliateProductIds = new PayChannels();
                message.payment.affiliateProductIds.alipay = new InAppProducts();
                message.payment.affiliateProductIds.wechat = new InAppProducts();
                message.payment.affiliateProductIds.googlePlay = new InAppProducts();

                // Text and blob columns are checked with isNull before reading; numeric columns,
                // rowId included, are read with no isNull check.
                message.rowId = cursor.getLong(start); start++;
                message.id = cursor.isNull(start) ? null : cursor.getString(start); start++;
                message.name = cursor.isNull(start) ? null : cursor.getString(start); start++;
                message.payment.quantity = cursor.getInt(start); start++;
                message.payment.period = cursor.getInt(start); start++;
                message.payment.productPrice.currencyCode = cursor.isNull(start) ? null : cursor.getString(start); start++;
                message.payment.productPrice.currencySymbol = cursor.isNull(start) ? null : cursor.getString(start); start++;
                message.payment.productPrice.price = cursor.getDouble(start); start++;
                message.payment.productPrice.unitPeriod = cursor.getInt(start); start++;
                message.payment.productPrice.unitPrice = cursor.getDouble(start); start++;
                message.payment.productPrice.discountPrice = cursor.getDouble(start); start++;
                message.payment.productPrice.discount = cursor.getFloat(start); start++;
                message.payment.productPrice.totalPrice = cursor.getFloat(start); start++;
                message.payment.productPrice.promotionPrice = cursor.getFloat(start); start++;
                message.payment.productPrice.nonRenewalPrice = cursor.getDouble(start); start++;
                message.payment.affiliateProductIds.alipay.autoRenewable = cursor.isNull(start) ? null : cursor.getString(start); start++;
                message.payment.affiliateProductIds.alipay.consumable = cursor.isNull(start) ? null : cursor.getString(start); start++;
                message.payment.affiliateProductIds.wechat.autoRenewable = cursor.isNull(start) ? null : cursor.getString(start); start++;
                message.payment.affiliateProductIds.wechat.consumable = cursor.isNull(start) ? null : cursor.getString(start); start++;
                message.payment.affiliateProductIds.googlePlay.autoRenewable = cursor.isNull(start) ? null : cursor.getString(start); start++;
                message.payment.affiliateProductIds.googlePlay.consumable = cursor.isNull(start) ? null : cursor.getString(start); start++;
                message.payment.promotionPeriod = cursor.getInt(start); start++;
                // A non-NULL blob is decoded by the same string-list adapter that putValue used to
                // encode it.
                message.products = cursor.isNull(start) ? null :
                    (List<String>) ProtoAdapter2.codec.stringListAdapter().fromBytes(cursor.getBlob(start)); start++;
                message.campaigns = cursor.isNull(start) ? null :
                    (List<String>) ProtoAdapter2.codec.stringListAdapter().fromBytes(cursor.getBlob(start)); start++;
                // A NULL status falls back to values[0]. Otherwise the stored number is shifted by
                // one, so a stored 0 selects values[1].
                message.status = cursor.isNull(start) ? OrderStatus.nameLookup.values[0] :
                    OrderStatus.nameLookup.values[cursor.getInt(start) + 1]; start++;
                message.createdTime = cursor.getDouble(start); start++;
            }
            catch (Exception e) {
                ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
                reporter.report(e);
            }
            // Runs even after a caught exception, so the result never has a null name, list or
            // status.
            if (message.name == null) {
                message.name = "";
            }
            if (message.payment == null) {
                message.payment = ProductOffer.createDefault();
            }
            if (message.products == null) {
                message.products = new ArrayList<>();
            }
            if (message.campaigns == null) {
                message.campaigns = new ArrayList<>();
            }
            if (message.status == null) {
                message.status = OrderStatus.nameLookup.values[0];
            }
            return message;
        }
    };
}
