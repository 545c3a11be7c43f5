/*
 * Wraps an ErrorResponse as meta and a PaymentOrder as data, and converts the pair to and from
 * protobuf through schema and to and from JSON through jsonConverter. The size pass and write both
 * skip a null member. read and onStartObject replace a null meta with
 * ErrorResponse.emptyInstance() and a null data with PaymentOrder.newDefaultInstance(). The bodies
 * of both members are sized, written and read by those types' own schemas. deepCopy copies each
 * member through that member's own copy method.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ResponseEnvelope extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<ResponseEnvelope> schema = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the envelope as length-delimited when it is nested.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object msg) {
            ResponseEnvelope requestMessage = (ResponseEnvelope) msg;
            // Starts at 0, so an envelope with both members null has size 0.
            int size = 0;

            if (requestMessage.meta != null) {
                ErrorResponse value = requestMessage.meta;
                int valueSize = ErrorResponse.messageSchema.computeSizeNoTag(value);
                int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                int lengthSize = ProtoWriter2.varintSize(valueSize);
                // Plain assignment is enough here because size is still 0. For example, a 30-byte
                // meta body gives 1 tag byte, 1 length byte and 30, which is 32.
                size = valueSize + lengthSize + tagSize + 0;
            }

            if (requestMessage.data != null) {
                PaymentOrder value2 = requestMessage.data;
                int valueSize2 = PaymentOrder.messageSchema.computeSizeNoTag(value2);
                int tagSize2 = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
                int lengthSize2 = ProtoWriter2.varintSize(valueSize2);
                // data is added to whatever meta contributed, so with meta null only data counts.
                size += valueSize2 + lengthSize2 + tagSize2;
            }

            requestMessage.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object msg, ProtoWriter2 output) {
            ResponseEnvelope request = (ResponseEnvelope) msg;

            if (request.meta != null) {
                // meta is written before data, in field-number order, and each only when non-null,
                // mirroring the size pass.
                output.writeMessage(1, request.meta, ErrorResponse.messageSchema);
            }

            if (request.data != null) {
                output.writeMessage(2, request.data, PaymentOrder.messageSchema);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            ResponseEnvelope message = new ResponseEnvelope();

            while (true) {
                int code = input.readTag();
                // Tag 10 is length-delimited field 1 (meta) and tag 18 is length-delimited field 2
                // (data).
                switch (code) {
                    // Tag 0 ends the input, and any member that never appeared gets its empty
                    // default.
                    case 0:
                        if (message.meta == null) {
                            message.meta = ErrorResponse.emptyInstance();
                        }
                        if (message.data == null) {
                            message.data = PaymentOrder.newDefaultInstance();
                        }
                        return message;
                    case 10:
                        // A second field 1 replaces the first, so the last occurrence wins.
                        message.meta = input.readMessage(ErrorResponse.messageSchema);
                        break;
                    case 18:
                        message.data = input.readMessage(PaymentOrder.messageSchema);
                        break;
                    default:
                        // An unknown tag ends reading.
                        if (message.meta == null) {
                            message.meta = ErrorResponse.emptyInstance();
                        }
                        if (message.data == null) {
                            message.data = PaymentOrder.newDefaultInstance();
                        }
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<ResponseEnvelope> jsonConverter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new ResponseEnvelope();
        }

        @Override
        public final void readField(BaseMessage target, String name, JsonReader reader, String path) {
            ResponseEnvelope envelope = (ResponseEnvelope) target;
            int nameHash = name.hashCode();
            // Dispatch is keyed on the hash of the name, and equals confirms each match before
            // index is set.
            byte index = -1;
            // The hash cases fall through to the dispatch under default.
            switch (nameHash) {
                case 3076010:
                    if (name.equals("data")) {
                        index = 1;
                    }
                case 3347973:
                    if (name.equals("meta")) {
                        index = 0;
                    }
                default:
                    // Index 0 reads meta and index 1 reads data. An index of -1 leaves the
                    // envelope unchanged.
                    switch (index) {
                        case 0:
                            envelope.meta = ErrorResponse.jsonSchema.read(reader, path);
                            return;
                        case 1:
                            envelope.data = PaymentOrder.jsonSchema.read(reader, path);
                            return;
                        default:
                    }
            }
        }

        @Override
        public final void writeField(BaseMessage source, JsonWriter writer) throws JsonException {
            ResponseEnvelope envelope = (ResponseEnvelope) source;
            String fieldName;
            // meta and data are emitted only when non-null, so an envelope with both members null
            // writes no names.
            if (envelope.meta != null) {
                ErrorResponse meta = envelope.meta;
                fieldName = "meta";
                writer.name(fieldName);
                ErrorResponse.jsonSchema.write(meta, writer, true);
            }

            if (envelope.data != null) {
                PaymentOrder data = envelope.data;
                fieldName = "data";
                writer.name(fieldName);
                PaymentOrder.jsonSchema.write(data, writer, true);
            }
        }
    };

    /** field 1 = meta. */
    public ErrorResponse meta;

    /** field 2 = data. */
    public PaymentOrder data;

    @Override
    public final MessageNano clone() {
        return deepCopy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return deepCopy();
    }

    @Override
    public final void onStartObject() {
        if (this.meta == null) {
            this.meta = ErrorResponse.emptyInstance();
        }
        if (this.data == null) {
            this.data = PaymentOrder.newDefaultInstance();
        }
    }

    /* -------------------- hashCode / equals / deepCopy -------------------- */

    @Override
    public final int hashCode() {
        // The first nonzero result is cached in the hashCode field. With both members null the
        // result is 0, which is recomputed on every call.
        int hash = this.hashCode;
        if (hash == 0) {
            hash = hash * 41 + (meta != null ? meta.hashCode() : 0);
            hash = hash * 41 + (data != null ? data.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ResponseEnvelope)) return false;
        ResponseEnvelope other = (ResponseEnvelope) obj;
        return equals2(meta, other.meta)
                && equals2(data, other.data);
    }

    public final ResponseEnvelope deepCopy() {
        ResponseEnvelope deepCopy = new ResponseEnvelope();
        // meta goes through ErrorResponse.copy and data through PaymentOrder.deepCopy. A null
        // member stays null in the copy.
        if (meta != null) deepCopy.meta = meta.copy();
        if (data != null) deepCopy.data = data.deepCopy();
        return deepCopy;
    }

    @Override public final String toJson() { return jsonConverter.toJson(this); }
}
