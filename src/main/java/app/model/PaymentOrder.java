/*
 * Carries a payment order as eight scalar fields and one nested receipt, converting it to and from
 * a binary protocol-buffer form through messageSchema and JSON through jsonSchema. The three
 * enum-typed fields are encoded by their integer (code for the pay channel, value for the two
 * statuses) and decoded through enumAt, which shifts the number by one to index the enum's array.
 * onStartObject and the end of messageSchema.read give every field except affiliateTransaction a
 * non-null default. That field alone may stay null, and is then left out of both encodings.
 * hashCode memoises into the inherited hashCode field, and equals compares all nine fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PaymentOrder extends BaseMessage implements Cloneable, Serializable {
    /**
     * Fields 1, 2, 5, 6 and 8 are strings; 3, 4 and 7 are enums written as varints; 9 is a nested
     * message.
     */
    public String orderId;
    public String itemId;
    public PayChannel payMethod;
    public OrderStatus orderStatus;
    public String paymentRequest;
    public String contractId;
    public OrderStatus contractStatus;
    public String signRequest;
    /**
     * The only field given no default by onStartObject or read, so it may be null on any instance.
     */
    public PurchaseReceipt affiliateTransaction;

    /**
     * Fills null strings with the empty string and null enums with element 0 of their codec's
     * defaultValues array; orderStatus and contractStatus take the same OrderStatus default.
     */
    @Override
    public void onStartObject() {
          if(this.orderId == null) {
            this.orderId = "";
          }
          if(this.itemId == null) {
            this.itemId = "";
          }
          if(this.payMethod == null) {
            this.payMethod = PayChannel.nameCodec.defaultValues[0];
          }
          if(this.orderStatus == null) {
            this.orderStatus = OrderStatus.nameLookup.defaultValues[0];
          }
          if(this.paymentRequest == null) {
            this.paymentRequest = "";
          }
          if(this.contractId == null) {
            this.contractId = "";
          }
          if(this.contractStatus == null) {
            this.contractStatus = OrderStatus.nameLookup.defaultValues[0];
          }
          if(this.signRequest == null) {
            this.signRequest = "";
          }
    }

    public static ProtoAdapter2<PaymentOrder> messageSchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // Starts at zero and adds, for each non-null field, its tag varint plus its payload: a
        // string costs a length varint plus its UTF-8 bytes, an enum the varint of its number, the
        // receipt its own size plus a length varint. For example, orderId "A1" and a payMethod
        // with code 2, all else null, give 1 + 1 + 2 plus 1 + 1, 6 bytes.
        @Override
        public int computeSizeNoTag(final Object paramT) {
            final PaymentOrder paymentOrder = (PaymentOrder) paramT;
            int n = 0;
            if (paymentOrder.orderId != null) {
                final String value = paymentOrder.orderId;
                final int computeUInt32SizeNoTag = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
                final int utf8Length = ProtoWriter2.utf8Length(value);
                n = n + computeUInt32SizeNoTag + (ProtoWriter2.computeUInt32SizeNoTag(utf8Length) + utf8Length);
            }
            if (paymentOrder.itemId != null) {
                final String value2 = paymentOrder.itemId;
                final int computeUInt32SizeNoTag2 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
                final int utf8Length2 = ProtoWriter2.utf8Length(value2);
                n = n + computeUInt32SizeNoTag2 + (ProtoWriter2.computeUInt32SizeNoTag(utf8Length2) + utf8Length2);
            }
            // a negative enum value always takes ten bytes
            if (paymentOrder.payMethod != null) {
                // The pay channel is encoded by its code field, whereas the two statuses use
                // value; write reads the same fields, so the computed size matches the bytes
                // written.
                final int intValue = paymentOrder.payMethod.code;
                n = n + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0)) + (intValue >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(intValue) : 10);
            }
            if (paymentOrder.orderStatus != null) {
                final int intValue2 = paymentOrder.orderStatus.value;
                n = n + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0)) + (intValue2 >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(intValue2) : 10);
            }
            if (paymentOrder.paymentRequest != null) {
                final String value3 = paymentOrder.paymentRequest;
                final int computeUInt32SizeNoTag3 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(5, 0));
                final int utf8Length3 = ProtoWriter2.utf8Length(value3);
                n = n + computeUInt32SizeNoTag3 + (ProtoWriter2.computeUInt32SizeNoTag(utf8Length3) + utf8Length3);
            }
            if (paymentOrder.contractId != null) {
                final String value4 = paymentOrder.contractId;
                final int computeUInt32SizeNoTag4 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(6, 0));
                final int utf8Length4 = ProtoWriter2.utf8Length(value4);
                n = n + computeUInt32SizeNoTag4 + (ProtoWriter2.computeUInt32SizeNoTag(utf8Length4) + utf8Length4);
            }
            if (paymentOrder.contractStatus != null) {
                final int intValue3 = paymentOrder.contractStatus.value;
                n = n + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(7, 0)) + (intValue3 >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(intValue3) : 10);
            }
            if (paymentOrder.signRequest != null) {
                final String value5 = paymentOrder.signRequest;
                final int computeUInt32SizeNoTag5 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(8, 0));
                final int utf8Length5 = ProtoWriter2.utf8Length(value5);
                n = n + computeUInt32SizeNoTag5 + (ProtoWriter2.computeUInt32SizeNoTag(utf8Length5) + utf8Length5);
            }
            if (paymentOrder.affiliateTransaction != null) {
                final PurchaseReceipt purchaseReceipt = paymentOrder.affiliateTransaction;
                // The receipt is sized before its length prefix because the prefix's varint width
                // depends on that size.
                final int computeSizeNoTag = PurchaseReceipt.messageSchema.computeSizeNoTag(purchaseReceipt);
                n = n + (computeSizeNoTag + ProtoWriter2.computeUInt32SizeNoTag(computeSizeNoTag)) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(9, 0));
            }
            paymentOrder.cachedSize = n;
            return n;
        }

        // Emits fields 1 to 9 in order, skipping any that is null; after onStartObject or read,
        // only affiliateTransaction can be skipped.
        @Override
        public void write(final Object paramT, final ProtoWriter2 codedOutput) {
            final PaymentOrder paymentOrder = (PaymentOrder) paramT;
            if (paymentOrder.orderId != null) {
                codedOutput.writeString(1, paymentOrder.orderId);
            }
            if (paymentOrder.itemId != null) {
                codedOutput.writeString(2, paymentOrder.itemId);
            }
            if (paymentOrder.payMethod != null) {
                codedOutput.writeInt32(3, paymentOrder.payMethod.code);
            }
            if (paymentOrder.orderStatus != null) {
                codedOutput.writeInt32(4, paymentOrder.orderStatus.value);
            }
            if (paymentOrder.paymentRequest != null) {
                codedOutput.writeString(5, paymentOrder.paymentRequest);
            }
            if (paymentOrder.contractId != null) {
                codedOutput.writeString(6, paymentOrder.contractId);
            }
            if (paymentOrder.contractStatus != null) {
                codedOutput.writeInt32(7, paymentOrder.contractStatus.value);
            }
            if (paymentOrder.signRequest != null) {
                codedOutput.writeString(8, paymentOrder.signRequest);
            }
            if (paymentOrder.affiliateTransaction != null) {
                codedOutput.writeMessage(9, paymentOrder.affiliateTransaction, PurchaseReceipt.messageSchema);
            }
        }

        @Override
        public Object read(ProtoReader2 input) {
            // Starts from a bare instance; a repeated tag overwrites the earlier value.
            PaymentOrder obj = new PaymentOrder();

            int tag;
            // an unrecognised tag is skipped; enum arrays are indexed by value + 1
            loop:
            while((tag = input.readTag()) != 0) {
                // Tags are the field number times eight plus the wire type: 10 is field 1
                // length-delimited, 24 is field 3 as a varint, 74 is field 9 length-delimited.
                switch(tag) {
                    case 10:
                        obj.orderId = input.readString();
                        break;
                    case 18:
                        obj.itemId = input.readString();
                        break;
                    case 24:
                        // A number with no array entry leaves the field null until the defaults
                        // below replace it, so an unknown number becomes the default rather than
                        // an error; decoding indexes allValues while that default comes from
                        // nameCodec.defaultValues.
                        obj.payMethod = enumAt(PayChannel.allValues, input.readInt32());
                        break;
                    case 32:
                        obj.orderStatus = enumAt(OrderStatus.values, input.readInt32());
                        break;
                    case 42:
                        obj.paymentRequest = input.readString();
                        break;
                    case 50:
                        obj.contractId = input.readString();
                        break;
                    case 56:
                        obj.contractStatus = enumAt(OrderStatus.values, input.readInt32());
                        break;
                    case 66:
                        obj.signRequest = input.readString();
                        break;
                    case 74:
                        obj.affiliateTransaction = (PurchaseReceipt) input.readMessage(PurchaseReceipt.messageSchema);
                        break;
                    default:
                        // When skipField returns false the loop ends, and the defaults below are
                        // still applied to what was read so far.
                        if (input.skipField()) break;
                        break loop;
                }
            }
            // Applies the same defaults as onStartObject, so only affiliateTransaction can be null
            // in the result.
            if (obj.orderId == null) {
                obj.orderId = "";
            }
            if (obj.itemId == null) {
                obj.itemId = "";
            }
            if (obj.payMethod == null) {
                obj.payMethod = PayChannel.nameCodec.defaultValues[0];
            }
            if (obj.orderStatus == null) {
                obj.orderStatus = OrderStatus.nameLookup.defaultValues[0];
            }
            if (obj.paymentRequest == null) {
                obj.paymentRequest = "";
            }
            if (obj.contractId == null) {
                obj.contractId = "";
            }
            if (obj.contractStatus == null) {
                obj.contractStatus = OrderStatus.nameLookup.defaultValues[0];
            }
            if (obj.signRequest == null) {
                obj.signRequest = "";
            }
            return obj;
        }
    };

    public static JsonAdapter<PaymentOrder> jsonSchema = new MessageJsonAdapter() {
        // Sets the field matching the JSON key and assigns nothing for any other key. Enum keys go
        // through each enum's name codec and the receipt through its own JSON adapter, with the
        // path s passed on.
        @Override
        public void readField(final BaseMessage jsonMessage, final String key, final JsonReader jsonReader, final String s) {
            final PaymentOrder paymentOrder = (PaymentOrder) jsonMessage;
            switch (key) {
                case "orderId":
                    paymentOrder.orderId = jsonReader.nextString();
                    break;
                case "itemId":
                    paymentOrder.itemId = jsonReader.nextString();
                    break;
                case "payMethod":
                    paymentOrder.payMethod = PayChannel.nameCodec.readValue(jsonReader, s);
                    break;
                case "orderStatus":
                    paymentOrder.orderStatus = OrderStatus.nameLookup.readValue(jsonReader, s);
                    break;
                case "paymentRequest":
                    paymentOrder.paymentRequest = jsonReader.nextString();
                    break;
                case "contractId":
                    paymentOrder.contractId = jsonReader.nextString();
                    break;
                case "contractStatus":
                    paymentOrder.contractStatus = OrderStatus.nameLookup.readValue(jsonReader, s);
                    break;
                case "signRequest":
                    paymentOrder.signRequest = jsonReader.nextString();
                    break;
                case "affiliateTransaction":
                    paymentOrder.affiliateTransaction = PurchaseReceipt.jsonSchema.read(jsonReader, s);
                    break;
            }
        }

        // Writes a key only for a non-null field, in the binary field order; an instance filled by
        // onStartObject emits eight keys and adds affiliateTransaction only when it is set.
        @Override
        public void writeField(final BaseMessage jsonMessage, final JsonWriter jsonWriter) throws JsonException {
            final PaymentOrder paymentOrder = (PaymentOrder) jsonMessage;
            if (paymentOrder.orderId != null) {
                jsonWriter.stringField("orderId", paymentOrder.orderId);
            }
            if (paymentOrder.itemId != null) {
                jsonWriter.stringField("itemId", paymentOrder.itemId);
            }
            if (paymentOrder.payMethod != null) {
                jsonWriter.name("payMethod");
                PayChannel.nameCodec.write(paymentOrder.payMethod, jsonWriter, true);
            }
            if (paymentOrder.orderStatus != null) {
                jsonWriter.name("orderStatus");
                OrderStatus.nameLookup.write(paymentOrder.orderStatus, jsonWriter, true);
            }
            if (paymentOrder.paymentRequest != null) {
                jsonWriter.stringField("paymentRequest", paymentOrder.paymentRequest);
            }
            if (paymentOrder.contractId != null) {
                jsonWriter.stringField("contractId", paymentOrder.contractId);
            }
            if (paymentOrder.contractStatus != null) {
                jsonWriter.name("contractStatus");
                OrderStatus.nameLookup.write(paymentOrder.contractStatus, jsonWriter, true);
            }
            if (paymentOrder.signRequest != null) {
                jsonWriter.stringField("signRequest", paymentOrder.signRequest);
            }
            if (paymentOrder.affiliateTransaction != null) {
                jsonWriter.name("affiliateTransaction");
                PurchaseReceipt.jsonSchema.write(paymentOrder.affiliateTransaction, jsonWriter, true);
            }
        }

        @Override
        public BaseMessage newMessage() {
            return new PaymentOrder();
        }
    };

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * Returns a new copy from deepCopy rather than this instance; clone below does the same.
     */
    @Override
    public MessageNano toMessageNano() {
        return deepCopy();
    }

    @Override
    public MessageNano clone() {
        return deepCopy();
    }

    /**
     * Assigns the strings and enum references directly and builds a new PurchaseReceipt from the
     * source's signature and purchaseData, so the copy does not share the receipt object. A null
     * receipt stays null.
     */
    public PaymentOrder deepCopy() {
        final PaymentOrder paymentOrder = new PaymentOrder();
        paymentOrder.orderId = this.orderId;
        paymentOrder.itemId = this.itemId;
        paymentOrder.payMethod = this.payMethod;
        paymentOrder.orderStatus = this.orderStatus;
        paymentOrder.paymentRequest = this.paymentRequest;
        paymentOrder.contractId = this.contractId;
        paymentOrder.contractStatus = this.contractStatus;
        paymentOrder.signRequest = this.signRequest;
        if (this.affiliateTransaction != null) {
            final PurchaseReceipt receiptCopy = new PurchaseReceipt();
            receiptCopy.signature = this.affiliateTransaction.signature;
            receiptCopy.purchaseData = this.affiliateTransaction.purchaseData;
            paymentOrder.affiliateTransaction = receiptCopy;
        }
        return paymentOrder;
    }

    /**
     * Maps a wire number to an array element by adding one, so -1 selects index 0 and 0 selects
     * index 1. Any number whose shifted index falls outside the array returns null. With a
     * three-element array, 1 gives index 2 and 2 gives null, and Integer.MAX_VALUE wraps to a
     * negative index and also returns null.
     */
    private static <T> T enumAt(final T[] values, final int value) {
        final int index = value + 1;
        return index >= 0 && index < values.length ? values[index] : null;
    }

    /**
     * The returned instance has every field but affiliateTransaction set to its default.
     */
    public static final PaymentOrder newDefaultInstance() {
        final PaymentOrder paymentOrder = new PaymentOrder();
        paymentOrder.onStartObject();
        return paymentOrder;
    }

    /**
     * Caches the hash in the inherited hashCode field and treats zero as not yet computed, so a
     * zero result is recomputed on each call, and later field changes are not reflected. Each
     * field's hash is added after multiplying the running total by 41, innermost first, with null
     * contributing 0 and overflow wrapping.
     */
    public int hashCode() {
        int n;
        if ((n = this.hashCode) == 0) {
            n = 41 * (41 * (41 * (41 * (41 * (41 * (41 * (41 * (41 * n + ((this.orderId != null) ? this.orderId.hashCode() : 0)) + ((this.itemId != null) ? this.itemId.hashCode() : 0)) + ((this.payMethod != null) ? this.payMethod.hashCode() : 0)) + ((this.orderStatus != null) ? this.orderStatus.hashCode() : 0)) + ((this.paymentRequest != null) ? this.paymentRequest.hashCode() : 0)) + ((this.contractId != null) ? this.contractId.hashCode() : 0)) + ((this.contractStatus != null) ? this.contractStatus.hashCode() : 0)) + ((this.signRequest != null) ? this.signRequest.hashCode() : 0)) + ((this.affiliateTransaction != null) ? this.affiliateTransaction.hashCode() : 0);
            this.hashCode = n;
        }
        return n;
    }

    /**
     * Compares all nine fields through equals2 in declaration order and stops at the first
     * mismatch; the cached hash is not consulted.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PaymentOrder)) {
            return false;
        }
        final PaymentOrder paymentOrder = (PaymentOrder) o;
        return equals2(this.orderId, paymentOrder.orderId) && equals2(this.itemId, paymentOrder.itemId) && equals2(this.payMethod, paymentOrder.payMethod) && equals2(this.orderStatus, paymentOrder.orderStatus) && equals2(this.paymentRequest, paymentOrder.paymentRequest) && equals2(this.contractId, paymentOrder.contractId) && equals2(this.contractStatus, paymentOrder.contractStatus) && equals2(this.signRequest, paymentOrder.signRequest) && equals2(this.affiliateTransaction, paymentOrder.affiliateTransaction);
    }
}
