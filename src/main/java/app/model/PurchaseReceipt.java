/*
 * Defines a message carrying two strings, signature as wire field 1 and purchaseData as wire field
 * 2, with a binary codec and a JSON codec that uses the field names as member names. Every writer
 * leaves a null string out, and decoding, onEndMessage and createDefault turn null into "". equals
 * and hashCode cover both strings, with the hash cached in the inherited hashCode field. clone and
 * toMessageNano make a new instance sharing the same String values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PurchaseReceipt extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<PurchaseReceipt> messageSchema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            PurchaseReceipt msg = (PurchaseReceipt) o;
            int size;
            if (msg.signature != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                int fieldSize = ProtoWriter2.computeUtf8Length(msg.signature);
                // Each non-null string adds tag, length prefix and UTF-8 bytes. signature "ab"
                // with purchaseData "" sizes to (1 + 1 + 2) + (1 + 1 + 0) = 6, and with both null
                // the size is 0.
                size = tagSize + (ProtoWriter2.computeVarintSize(fieldSize) + fieldSize) + 0;
            } else {
                size = 0;
            }
            if (msg.purchaseData != null) {
                int tagSize = ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
                int fieldSize = ProtoWriter2.computeUtf8Length(msg.purchaseData);
                size += tagSize + (ProtoWriter2.computeVarintSize(fieldSize) + fieldSize);
            }
            // The total is also stored in cachedSize on the message.
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 writer) {
            PurchaseReceipt msg = (PurchaseReceipt) o;
            if (msg.signature != null) {
                writer.writeString(1, msg.signature);
            }
            if (msg.purchaseData != null) {
                writer.writeString(2, msg.purchaseData);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            PurchaseReceipt msg = new PurchaseReceipt();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 0:
                        if (msg.signature == null) {
                            msg.signature = "";
                        }
                        if (msg.purchaseData == null) {
                            msg.purchaseData = "";
                        }
                        return msg;
                    // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A repeated
                    // field keeps its last value.
                    case 10:
                        msg.signature = reader.readString();
                        break;
                    case 18:
                        msg.purchaseData = reader.readString();
                        break;
                    // An unrecognized tag is not skipped: decoding stops there and the "" defaults
                    // are applied to what was read.
                    default:
                        if (msg.signature == null) {
                            msg.signature = "";
                        }
                        if (msg.purchaseData == null) {
                            msg.purchaseData = "";
                        }
                        return msg;
                }
            }
        }
    };
    public static JsonAdapter<PurchaseReceipt> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String source) {
            PurchaseReceipt msg = (PurchaseReceipt) message;
            // Member names match the field names. Other names are ignored in this method.
            switch (fieldName) {
                case "purchaseData":
                    msg.purchaseData = reader.nextString();
                    return;
                case "signature":
                    msg.signature = reader.nextString();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            PurchaseReceipt msg = (PurchaseReceipt) message;
            if (msg.signature != null) {
                writer.writeStringField("signature", msg.signature);
            }
            if (msg.purchaseData != null) {
                writer.writeStringField("purchaseData", msg.purchaseData);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new PurchaseReceipt();
        }
    };

    /**
     * Declared before signature but carried as wire field 2. Both writers put signature first.
     */
    public String purchaseData;

    public String signature;

    /**
     * Applies the same "" defaults that read() uses at end of input. Non-null values, empty or
     * not, are kept.
     */
    @Override
    public final void onEndMessage() {
        if (signature == null) {
            signature = "";
        }
        if (purchaseData == null) {
            purchaseData = "";
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PurchaseReceipt)) {
            return false;
        }
        PurchaseReceipt msg = (PurchaseReceipt) obj;
        // Both strings must match through the inherited equals helper.
        if (!equals(this.signature, msg.signature) || !equals(this.purchaseData, msg.purchaseData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Signature is folded in first, so the result is signature.hashCode() * 41 +
            // purchaseData.hashCode(), with 0 for a null string. Two "" strings give 0, which the
            // cache reads as not computed, so that case is recomputed on every call.
            hashCode = (hashCode * 41 + (signature != null ? signature.hashCode() : 0)) * 41
                    + (purchaseData != null ? purchaseData.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    /**
     * Builds the same state that read() returns for empty input: both strings "".
     */
    public static PurchaseReceipt createDefault() {
        PurchaseReceipt msg = new PurchaseReceipt();
        if (msg.signature == null) {
            msg.signature = "";
        }
        if (msg.purchaseData == null) {
            msg.purchaseData = "";
        }
        return msg;
    }

    @Override
    public final MessageNano clone() {
        // The copy refers to the same immutable String values. toMessageNano below builds an
        // identical copy.
        PurchaseReceipt copy = new PurchaseReceipt();
        copy.signature = signature;
        copy.purchaseData = purchaseData;
        return copy;
    }

    @Override
    public final MessageNano toMessageNano() {
        PurchaseReceipt copy = new PurchaseReceipt();
        copy.signature = signature;
        copy.purchaseData = purchaseData;
        return copy;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }
}
