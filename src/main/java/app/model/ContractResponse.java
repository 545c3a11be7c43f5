/*
 * Pairs an ErrorResponse meta with a ContractList data payload and converts the pair to and from
 * protobuf bytes and JSON. Both are nested messages, each written only when non-null: field 1 is
 * meta through ErrorResponse.messageSchema, and field 2 is data through ContractList.protoAdapter.
 * Protobuf reading and onStartObject fill a missing meta from ErrorResponse.emptyInstance() and
 * missing data from ContractList.createEmpty(). copy builds a new response whose data holds copies
 * of each record.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ContractResponse extends BaseMessage implements Serializable, Cloneable {

    public static ProtoAdapter2<ContractResponse> protoAdapter = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            ContractResponse message = (ContractResponse) obj;
            // Each nested part costs its body size plus a varint length prefix plus a 1-byte tag.
            // Example: data with a 130-byte body needs a 2-byte prefix, so it adds 130 + 2 + 1 =
            // 133.
            int size;
            if (message.meta != null) {
                int metaSize = ErrorResponse.messageSchema.computeSizeNoTag(message.meta);
                size = ProtoWriter2.computeRawVarint32Size(metaSize) + metaSize
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + 0;
            } else {
                size = 0;
            }
            if (message.data != null) {
                // This call also stores the value in data.cachedSize as a side effect.
                int dataSize = ContractList.protoAdapter.computeSizeNoTag(message.data);
                size += ProtoWriter2.computeRawVarint32Size(dataSize) + dataSize
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            message.cachedSize = size;
            return message.cachedSize;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            ContractResponse message = (ContractResponse) obj;
            if (message.meta != null) {
                output.writeMessage(1, message.meta, ErrorResponse.messageSchema);
            }
            if (message.data != null) {
                output.writeMessage(2, message.data, ContractList.protoAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            ContractResponse message = new ContractResponse();
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Any other
                    // tag stops reading instead of being skipped.
                    if (tag == 10) {
                        // A repeated field replaces the earlier value rather than merging with it.
                        message.meta = input.readMessage(ErrorResponse.messageSchema);
                    } else if (tag != 18) {
                        break;
                    } else {
                        message.data = input.readMessage(ContractList.protoAdapter);
                    }
                } else {
                    // Both exit paths apply the same defaults, so neither meta nor data is null
                    // afterwards.
                    if (message.meta == null) {
                        message.meta = ErrorResponse.emptyInstance();
                    }
                    if (message.data == null) {
                        message.data = ContractList.createEmpty();
                    }
                    return message;
                }
            }
            if (message.meta == null) {
                message.meta = ErrorResponse.emptyInstance();
            }
            if (message.data == null) {
                message.data = ContractList.createEmpty();
            }
            return message;
        }
    };

    public static JsonAdapter<ContractResponse> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new ContractResponse();
        }

        @Override
        public final void readField(BaseMessage msg, String name, JsonReader reader, String desc) {
            ContractResponse message = (ContractResponse) msg;
            // Unrecognised names are ignored, and each part is delegated to its own type's JSON
            // adapter.
            switch (name) {
                case "meta":
                    message.meta = ErrorResponse.jsonAdapter.read(reader, desc);
                    break;
                case "data":
                    message.data = ContractList.jsonAdapter.read(reader, desc);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
            ContractResponse message = (ContractResponse) msg;
            if (message.meta != null) {
                writer.writeName("meta");
                ErrorResponse.jsonAdapter.write(message.meta, writer, true);
            }
            if (message.data != null) {
                writer.writeName("data");
                ContractList.jsonAdapter.write(message.data, writer, true);
            }
        }
    };


    /**
     * Null until set; protobuf reading and onStartObject replace null with an empty instance.
     */
    public ErrorResponse meta;
    public ContractList data;

    @Override
    public void onStartObject() {
        if (meta == null) {
            meta = ErrorResponse.emptyInstance();
        }
        if (data == null) {
            data = ContractList.createEmpty();
        }
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // This uses the same caching as the other messages: 0 means not computed, and a null
            // part contributes 0. A non-zero cached value stays even if meta or data changes
            // later.
            result = (result * 41 + (this.meta != null ? this.meta.hashCode() : 0)) * 41
                    + (this.data != null ? this.data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ContractResponse)) return false;
        ContractResponse m = (ContractResponse) obj;
        // The nested parts are compared through the inherited two-argument equals helper.
        return this.equals(this.meta, m.meta) && this.equals(this.data, m.data);
    }

    public ContractResponse copy() {
        ContractResponse m = new ContractResponse();
        if (meta != null) {
            m.meta = this.meta.copy();
        }
        if (this.data != null) {
            // This rebuilds the list the same way ContractList.toMessageNano does: a new
            // ContractList whose records are mapped through ContractCopyFunction. A null list
            // stays null in the copy.
            ContractList data = this.data;
            ContractList list = new ContractList();
            if (data.contracts != null) {
                list.contracts = ContractList.mapList(data.contracts, ContractCopyFunction.INSTANCE);
            }
            m.data = list;
        }
        return m;
    }

    @Override
    public BaseMessage clone() {
        return this.copy();
    }

    @Override
    public String toJson() {
        return jsonAdapter.toJson(this);
    }
}
