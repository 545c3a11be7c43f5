/*
 * Holds a list of ContractRecord and converts it to and from protobuf bytes and JSON. On the wire
 * the list is field 1. It is handled by a list adapter that is built lazily around
 * ContractRecord.protoAdapter and cached on it, so sizing, writing and reading share one instance.
 * Reading, onStartObject and createEmpty each leave contracts non-null. toMessageNano and clone
 * build a new list of copied records.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ContractList extends BaseMessage implements Serializable, Cloneable {

    public static ProtoAdapter2<ContractList> protoAdapter = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            ContractList message = (ContractList) obj;
            // The size is the list body plus its varint length prefix plus a 1-byte tag, and a
            // null list costs 0. Example: a 300-byte body needs a 2-byte prefix, giving 303.
            int size = 0;
            if (message.contracts != null) {
                List<ContractRecord> list = message.contracts;
                ProtoAdapter2<ContractRecord> adapter = ContractRecord.protoAdapter;
                // Whichever of the three adapter methods runs first creates this adapter.
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                int listSize = adapter.listAdapter.computeSizeNoTag(list);
                size = 0 + (ProtoWriter2.computeRawVarint32Size(listSize) + listSize
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)));
            }
            message.cachedSize = size;
            return message.cachedSize;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            ContractList message = (ContractList) obj;
            if (message.contracts != null) {
                List<ContractRecord> list = message.contracts;
                ProtoAdapter2<ContractRecord> adapter = ContractRecord.protoAdapter;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                output.writeMessage(1, list, adapter.listAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            ContractList message = new ContractList();
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Only tag 10 is read. Tag 0 ends the input, and any other tag is skipped.
                    if (tag != 10) {
                        // When skipField returns false, reading stops and falls through to the
                        // defaults below.
                        if (input.skipField()) continue;
                        break;
                    }
                    ProtoAdapter2<ContractRecord> adapter = ContractRecord.protoAdapter;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new StringListAdapter(adapter);
                    }
                    // This assigns rather than appends, so a later tag 10 replaces the list read
                    // from an earlier one.
                    message.contracts = (List) input.readMessage(adapter.listAdapter);
                } else {
                    // Both exit paths, this one and the break above, return a non-null list, which
                    // is empty when nothing was read.
                    if (message.contracts == null) {
                        message.contracts = new ArrayList<>();
                    }
                    return message;
                }
            }
            if (message.contracts == null) {
                message.contracts = new ArrayList<>();
            }
            return message;
        }
    };

    public static JsonAdapter<ContractList> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new ContractList();
        }

        @Override
        public final void readField(BaseMessage msg, String name, JsonReader reader, String desc) {
            ContractList message = (ContractList) msg;
            // Any name other than "contracts" is ignored.
            switch (name) {
                case "contracts":
                    message.contracts = this.readList(reader, ContractRecord.jsonAdapter, desc);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
            ContractList message = (ContractList) msg;
            if (message.contracts != null) {
                writer.writeName("contracts");
                this.writeList(message.contracts, writer, ContractRecord.jsonAdapter);
            }
        }
    };


    public List<ContractRecord> contracts;

    @Override
    public void onStartObject() {
        if (contracts == null) {
            contracts = new ArrayList<>();
        }
    }

    @Override
    public MessageNano toMessageNano() {
        ContractList m = new ContractList();
        if (contracts != null) {
            // Each element goes through ContractCopyFunction, whose call builds a new
            // ContractRecord via copy.
            m.contracts = mapList(contracts, ContractCopyFunction.INSTANCE);
        }
        return m;
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, where 0 means not computed. A null
        // list hashes to 0 and is recomputed on every call. A non-zero value stays cached even if
        // contracts changes later.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = hashCode * 41 + (this.contracts != null ? this.contracts.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ContractList)) return false;
        ContractList m = (ContractList) obj;
        return this.equals(this.contracts, m.contracts);
    }

    public static ContractList createEmpty() {
        ContractList m = new ContractList();
        // This check is always true on a fresh instance. ContractResponse uses this empty list as
        // its default data.
        if (m.contracts == null) {
            m.contracts = new ArrayList<>();
        }
        return m;
    }

    @Override
    public String toJson() {
        return jsonAdapter.toJson(this);
    }

    @Override
    public BaseMessage clone() {
        // The cast holds because toMessageNano returns a ContractList, which is a BaseMessage
        // subclass.
        return (BaseMessage) toMessageNano();
    }
}
