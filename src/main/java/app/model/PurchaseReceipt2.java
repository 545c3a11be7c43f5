/*
 * Carries a purchase receipt of five strings plus a purchase time and an int state, and converts
 * it to and from protobuf wire bytes and JSON. messageSchema sizes, writes and reads fields 1 to 7
 * in number order, skipping null strings but always emitting purchaseTime and purchaseState;
 * jsonParser maps the same fields under their Java names. Binary reading and onStartObject turn
 * every null string into the empty string, so a decoded receipt has no null fields. copy, clone
 * and toMessageNano all return a new instance that shares the same String objects, which Java
 * keeps immutable.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PurchaseReceipt2 extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<PurchaseReceipt2> messageSchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            int size = 0;
            if (((PurchaseReceipt2) message).orderId != null) {
                String orderId = ((PurchaseReceipt2) message).orderId;
                // A string field costs its tag, its body as given by computeStringSize, and a
                // varint prefix holding that body length; a body of 3 bytes costs 1 + 3 + 1 = 5
                // bytes.
                size = 0 + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeStringSize(orderId) + ProtoWriter2.computeUInt32Size(ProtoWriter2.computeStringSize(orderId));
            }
            if (((PurchaseReceipt2) message).packageName != null) {
                String packageName = ((PurchaseReceipt2) message).packageName;
                size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeStringSize(packageName) + ProtoWriter2.computeUInt32Size(ProtoWriter2.computeStringSize(packageName));
            }
            if (((PurchaseReceipt2) message).productId != null) {
                String productId = ((PurchaseReceipt2) message).productId;
                size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0)) + ProtoWriter2.computeStringSize(productId) + ProtoWriter2.computeUInt32Size(ProtoWriter2.computeStringSize(productId));
            }
            // purchaseTime is always counted, even when zero.
            int size2 = size + ProtoWriter2.computeInt64Size(4, ((PurchaseReceipt2) message).purchaseTime);
            int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(5, 0));
            // A negative state is sign-extended to a 64-bit varint and so takes 10 bytes; a
            // non-negative state takes its own varint length.
            int computeUInt32Size = ((PurchaseReceipt2) message).purchaseState >= 0 ? ProtoWriter2.computeUInt32Size(((PurchaseReceipt2) message).purchaseState) : 10;
            int size3 = size2 + tagSize + computeUInt32Size;
            if (((PurchaseReceipt2) message).developerPayload != null) {
                String developerPayload = ((PurchaseReceipt2) message).developerPayload;
                size3 += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(6, 0)) + ProtoWriter2.computeStringSize(developerPayload) + ProtoWriter2.computeUInt32Size(ProtoWriter2.computeStringSize(developerPayload));
            }
            if (((PurchaseReceipt2) message).purchaseToken != null) {
                String purchaseToken = ((PurchaseReceipt2) message).purchaseToken;
                size3 += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(7, 0)) + ProtoWriter2.computeStringSize(purchaseToken) + ProtoWriter2.computeUInt32Size(ProtoWriter2.computeStringSize(purchaseToken));
            }
            // The total is also kept in cachedSize.
            return ((PurchaseReceipt2) message).cachedSize = size3;
        }

        @Override
        public final void write(Object message, ProtoWriter2 output) {
            // Null strings are left out of the output; an empty string is still written.
            if (((PurchaseReceipt2) message).orderId != null) {
                output.writeString(1, ((PurchaseReceipt2) message).orderId);
            }
            if (((PurchaseReceipt2) message).packageName != null) {
                output.writeString(2, ((PurchaseReceipt2) message).packageName);
            }
            if (((PurchaseReceipt2) message).productId != null) {
                output.writeString(3, ((PurchaseReceipt2) message).productId);
            }
            // Time and state are written unconditionally, matching the size computation.
            output.writeInt64(4, ((PurchaseReceipt2) message).purchaseTime);
            output.writeInt32(5, ((PurchaseReceipt2) message).purchaseState);
            if (((PurchaseReceipt2) message).developerPayload != null) {
                output.writeString(6, ((PurchaseReceipt2) message).developerPayload);
            }
            if (((PurchaseReceipt2) message).purchaseToken != null) {
                output.writeString(7, ((PurchaseReceipt2) message).purchaseToken);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            PurchaseReceipt2 message = new PurchaseReceipt2();
            while (true) {
                // Tags 10, 18, 26, 50 and 58 are the length-delimited string fields 1, 2, 3, 6 and
                // 7, while 32 and 40 are the varint fields 4 and 5.
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 10) {
                    message.orderId = input.readString();
                } else if (tag == 18) {
                    message.packageName = input.readString();
                } else if (tag == 26) {
                    message.productId = input.readString();
                } else if (tag == 32) {
                    message.purchaseTime = input.readInt64();
                } else if (tag == 40) {
                    message.purchaseState = input.readInt32();
                } else if (tag == 50) {
                    message.developerPayload = input.readString();
                } else if (tag != 58) {
                    break;
                } else {
                    message.purchaseToken = input.readString();
                }
            }
            // Strings missing from the input become "" so callers never meet null after a binary
            // read.
            if (message.orderId == null) {
                message.orderId = "";
            }
            if (message.packageName == null) {
                message.packageName = "";
            }
            if (message.productId == null) {
                message.productId = "";
            }
            if (message.developerPayload == null) {
                message.developerPayload = "";
            }
            if (message.purchaseToken == null) {
                message.purchaseToken = "";
            }
            return message;
        }
    };
    public static JsonAdapter<PurchaseReceipt2> jsonParser = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new PurchaseReceipt2();
        }

        @Override
        public final void readField(BaseMessage message, String name, JsonReader input, String pathToObject) {
            PurchaseReceipt2 message2 = (PurchaseReceipt2) message;
            // Maps each JSON member to its field; unrecognised names leave the message unchanged.
            switch (name) {
                case "orderId":
                    message2.orderId = input.nextString();
                    return;
                case "packageName":
                    message2.packageName = input.nextString();
                    return;
                case "productId":
                    message2.productId = input.nextString();
                    return;
                case "purchaseTime":
                    message2.purchaseTime = input.nextLong(0L);
                    return;
                case "purchaseState":
                    // purchaseState is read as an int, matching its int32 wire type.
                    message2.purchaseState = input.nextInt(0);
                    return;
                case "developerPayload":
                    message2.developerPayload = input.nextString();
                    return;
                case "purchaseToken":
                    message2.purchaseToken = input.nextString();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter output) throws JsonException {
            PurchaseReceipt2 message2 = (PurchaseReceipt2) message;
            // Each non-null string goes out as a name/value pair through the writer's field
            // helper.
            if (message2.orderId != null) {
                output.field("orderId", message2.orderId);
            }
            if (message2.packageName != null) {
                output.field("packageName", message2.packageName);
            }
            if (message2.productId != null) {
                output.field("productId", message2.productId);
            }
            // Time and state are always written, as number values rather than strings.
            long value4 = message2.purchaseTime;
            output.name("purchaseTime");
            output.value(value4);
            int value5 = message2.purchaseState;
            output.name("purchaseState");
            output.intValue(value5);
            if (message2.developerPayload != null) {
                output.field("developerPayload", message2.developerPayload);
            }
            if (message2.purchaseToken != null) {
                output.field("purchaseToken", message2.purchaseToken);
            }
        }
    };
    /**
     * Wire field numbers: orderId 1, packageName 2, productId 3, purchaseTime 4, purchaseState 5,
     * developerPayload 6, purchaseToken 7.
     */
    public String developerPayload;
    public String orderId;
    public String purchaseToken;
    public String productId;
    public long purchaseTime;
    public int purchaseState;
    public String packageName;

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
        if (this.orderId == null) {
            this.orderId = "";
        }
        if (this.packageName == null) {
            this.packageName = "";
        }
        if (this.productId == null) {
            this.productId = "";
        }
        if (this.developerPayload == null) {
            this.developerPayload = "";
        }
        if (this.purchaseToken == null) {
            this.purchaseToken = "";
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int i = 0;
            int result2 = ((result * 41) + (this.orderId != null ? this.orderId.hashCode() : 0)) * 41;
            if (this.packageName != null) {
                i = this.packageName.hashCode();
            }
            int result3 = ((((result2 + i) * 41) + (this.productId != null ? this.productId.hashCode() : 0)) * 41) + ((int) (this.purchaseTime ^ (this.purchaseTime >>> 32)));
            int result4 = ((((((result3 * 41) + this.purchaseState) * 41) + (this.developerPayload != null ? this.developerPayload.hashCode() : 0)) * 41) + (this.purchaseToken != null ? this.purchaseToken.hashCode() : 0)) * 1;
            this.hashCode = result4;
            result = result4;
        }
        return result;
    }

    @Override
    public final boolean equals(Object message) {
        if (message == this) {
            return true;
        }
        if (!(message instanceof PurchaseReceipt2)) {
            return false;
        }
        PurchaseReceipt2 purchaseReceipt2 = (PurchaseReceipt2) message;
        return equals2(this.orderId, purchaseReceipt2.orderId) && equals2(this.packageName, purchaseReceipt2.packageName) && equals2(this.productId, purchaseReceipt2.productId) && this.purchaseTime == purchaseReceipt2.purchaseTime && this.purchaseState == purchaseReceipt2.purchaseState && equals2(this.developerPayload, purchaseReceipt2.developerPayload) && equals2(this.purchaseToken, purchaseReceipt2.purchaseToken);
    }

    /**
     * A field-by-field copy; sharing the String references is enough because Java strings cannot
     * change.
     */
    public final PurchaseReceipt2 copy() {
        PurchaseReceipt2 clone = new PurchaseReceipt2();
        clone.orderId = this.orderId;
        clone.packageName = this.packageName;
        clone.productId = this.productId;
        clone.purchaseTime = this.purchaseTime;
        clone.purchaseState = this.purchaseState;
        clone.developerPayload = this.developerPayload;
        clone.purchaseToken = this.purchaseToken;
        return clone;
    }

    @Override
    public final String toJson() {
        return jsonParser.toJson(this);
    }
}
