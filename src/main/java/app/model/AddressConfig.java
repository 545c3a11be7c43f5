/*
 * Holds an address configuration message: a single address, two string lists and a nested
 * NetworkConfig. It converts the message to and from a protobuf-style binary form and JSON.
 * protoSchema sizes, writes and reads the binary form and stores the computed size on the message
 * in cachedSize, while jsonSchema maps the same four fields to JSON names. Both list fields use
 * one list adapter, created lazily on the shared stringCodec and then reused by every caller.
 * Missing fields are filled with empty defaults after a binary read and in onStartObject, but
 * config stays null in both cases.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AddressConfig extends BaseMessage implements Cloneable,
                                                                Serializable {

    public static ProtoAdapter2<AddressConfig> protoSchema = new
        CachedSizeAdapter() {
        {
            // Wire type 2 marks the message as length-delimited when it is embedded in another
            // message.
            this.wireType = 2;
        }

        // Each non-null field adds its tag, a varint length prefix and its payload, and null
        // fields add nothing, so the sum matches what write emits for the same message.
        @Override
        public final int computeSizeNoTag(Object msg) {
            AddressConfig m = (AddressConfig) msg;
            int size = 0;
            String s;
            if (m.addr != null) {
                s = m.addr;
                int tagSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(
                        1, 0)),
                    strSize = ProtoWriter2.computeStringSizeNoTag(s);
                // A string costs its tag bytes, a varint holding its byte count, and the counted
                // bytes themselves.
                size += tagSize + ProtoWriter2.computeInt32SizeNoTag(strSize) +
                        strSize;
            }
            if (m.addrList != null) {
                List<String> list = m.addrList;
                ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                // The list adapter is stored on the shared static stringCodec the first time it is
                // needed, and every later use on either list field reuses it; each use keeps the
                // null check before touching it.
                if (codec.listAdapter == null)
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter
                        (codec);
                // datasize covers only the list contents; the varint length prefix and the field
                // tag are added around it on the next line.
                int datasize = codec.listAdapter.computeSizeNoTag(list);
                size += ProtoWriter2.computeInt32SizeNoTag(datasize) +
                        datasize + ProtoWriter2.computeInt32SizeNoTag(WireFormat
                        .makeTag(2, 0));
            }
            if (m.wssAddrList != null) {
                List<String> list = m.wssAddrList;
                ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                if (codec.listAdapter == null)
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter
                        (codec);
                int datasize = codec.listAdapter.computeSizeNoTag(list);
                size += ProtoWriter2.computeInt32SizeNoTag(datasize) +
                        datasize + ProtoWriter2.computeInt32SizeNoTag(WireFormat
                        .makeTag(3, 0));
            }
            if (m.config != null) {
                NetworkConfig list = m.config;
                ProtoAdapter2 codec = NetworkConfig.protoSchema;
                // The nested config is sized through NetworkConfig's own schema and then given a
                // length prefix, as an embedded message.
                int len = codec.computeSizeNoTag(list),
                        sizeo = ProtoWriter2.computeInt32SizeNoTag(len) + len;
                size += sizeo + ProtoWriter2.computeInt32SizeNoTag(WireFormat
                        .makeTag(4, 0));
            }
            m.cachedSize = size;
            return size;
        }

        // Writes fields in field-number order and skips null ones, mirroring the checks in
        // computeSizeNoTag so the written length equals the cached size.
        @Override
        public final void write(Object msg, ProtoWriter2 output) {
            AddressConfig m = (AddressConfig) msg;
            if (m.addr != null) output.writeString(1, m.addr);
            if (m.addrList != null) {
                List<String> list = m.addrList;
                ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                if (codec.listAdapter == null)
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter
                        (codec);
                output.writeMessage(2, list, codec.listAdapter);
            }
            if (m.wssAddrList != null) {
                List<String> list = m.wssAddrList;
                ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                if (codec.listAdapter == null)
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter
                        (codec);
                output.writeMessage(3, list, codec.listAdapter);
            }
            if (m.config != null) output.writeMessage(4, m.config,
                NetworkConfig.protoSchema);
        }

        // Each known tag is the field number times 8 plus wire type 2, for example 10 is field 1,
        // 18 is field 2 and 34 is field 4.
        @Override
        public final Object read(ProtoReader2 input) {
            AddressConfig msg = new AddressConfig();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A zero tag and any unrecognised tag both end the read without skipping
                    // anything. A null addr then becomes an empty string and null lists become
                    // empty ArrayLists, while config may remain null.
                    case 0:
                    default:
                        if (msg.addr == null) msg.addr = "";
                        if (msg.addrList == null)
                            msg.addrList = new ArrayList<>();
                        if (msg.wssAddrList == null)
                            msg.wssAddrList = new ArrayList<>();
                        return msg;
                    case 10:
                        msg.addr = input.readString();
                        break;
                    case 18:
                        ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                        if (codec.listAdapter == null)
                            codec.listAdapter = new ProtoAdapter2
                                .StringListAdapter(codec);
                        // A second occurrence of field 2 replaces the list already read rather
                        // than appending to it; field 3 behaves the same way.
                        msg.addrList = (List) input.readMessage(codec.listAdapter);
                        break;
                    case 26:
                        ProtoAdapter2 codec2 = ProtoAdapter2.stringCodec;
                        if (codec2.listAdapter == null)
                            codec2.listAdapter = new ProtoAdapter2
                                .StringListAdapter(codec2);
                        msg.wssAddrList = (List) input.readMessage(codec2.listAdapter);
                        break;
                    case 34:
                        msg.config = input.readMessage(NetworkConfig.protoSchema);
                        break;
                }
            }
        }

    };
    /**
     * Field numbers are addr 1, addrList 2, wssAddrList 3 and config 4, in both write and read.
     */
    public String addr;
    public List<String> addrList;
    public List<String> wssAddrList;
    public NetworkConfig config;
    public static JsonAdapter<AddressConfig> jsonSchema = new
        MessageJsonAdapter() {
        // Picks a case by the name's hash and then confirms it with equals, so an unknown name,
        // even one sharing a hash, reaches break and is ignored; the list keys use snake case.
        @Override
        public final void readField(BaseMessage m, String field, JsonReader
                reader, String debugName) {
            AddressConfig msg = (AddressConfig) m;
            switch (field.hashCode()) {
                case -1354792126:
                    if (field.equals("config")) msg.config =
                        NetworkConfig.jsonSchema.read(reader, debugName);
                    break;
                case 2989041:
                    if (field.equals("addr")) msg.addr = reader.nextString();
                    break;
                case 293286660:
                    if (field.equals("wss_addr_list")) msg.wssAddrList =
                        readList(reader, stringAdapter, debugName);
                    break;
                case 868785196:
                    if (field.equals("addr_list")) msg.addrList =
                        readList(reader, stringAdapter, debugName);
                    break;
            }
        }

        // Null fields are left out of the JSON entirely instead of being written as null.
        @Override
        public final void writeField(BaseMessage m, JsonWriter writer) throws
                JsonException {
            AddressConfig msg = (AddressConfig) m;
            if (msg.addr != null) writer.field("addr", msg.addr);
            if (msg.addrList != null) {
                writer.name("addr_list");
                writeList(msg.addrList, writer, stringAdapter);
            }
            if (msg.wssAddrList != null) {
                writer.name("wss_addr_list");
                writeList(msg.wssAddrList, writer, stringAdapter);
            }
            if (msg.config != null) {
                writer.name("config");
                NetworkConfig.jsonSchema.write(msg.config, writer, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new AddressConfig();
        }

    };

    /**
     * Gives addr and both lists empty values when null; config has no default and keeps whatever
     * it holds.
     */
    @Override
    public final void onStartObject() {
        if (this.addr == null) this.addr = "";
        if (this.addrList == null) this.addrList = new ArrayList<>();
        if (this.wssAddrList == null) this.wssAddrList = new ArrayList<>();
    }


    /**
     * The hash is computed once and cached in hashCode, with 0 meaning not yet computed. A message
     * whose hash works out to 0 is recomputed on every call, and field changes made after caching
     * are not reflected. Example: with addr "a" (hash 97) and the rest null, h goes 97, 3977,
     * 163057, 6685337.
     */
    @Override
    public final int hashCode() {
        int h = this.hashCode;
        if (h == 0) {
            h = h * 41 + (this.addr != null ? this.addr.hashCode() : 0);
            h = h * 41 + (this.addrList != null ? this.addrList.hashCode() : 0);
            h = h * 41 + (this.wssAddrList != null ? this.wssAddrList.hashCode
                () : 0);
            h = h * 41 + (this.config != null ? this.config.hashCode() : 0);
            this.hashCode = h;
        }
        return h;
    }

    /**
     * Compares the same four fields that hashCode uses, pairwise through equals2.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddressConfig)) return false;
        AddressConfig other = (AddressConfig) o;
        return equals2(this.addr, other.addr) && equals2(this.addrList, other
                .addrList) && equals2(this.wssAddrList, other.wssAddrList) && equals2(this
                .config, other.config);
    }

    /**
     * addr is shared because strings are immutable. Each list is passed through mapList with a
     * copier that returns every string unchanged, and config is copied through its own deepCopy.
     * The two copiers behave identically, so which list gets which has no effect.
     */
    public final AddressConfig deepCopy() {
        AddressConfig m = new AddressConfig();
        m.addr = this.addr;
        if (this.addrList != null) m.addrList = mapList(this.addrList,
            WssAddrStringCopier.INSTANCE);
        if (this.wssAddrList != null) m.wssAddrList = mapList(this.wssAddrList,
            AddrStringCopier.INSTANCE);
        if (this.config != null) m.config = this.config.deepCopy();
        return m;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * clone and toMessageNano both return deepCopy's result, never this instance.
     */
    @Override
    public final MessageNano clone() {
        return this.deepCopy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.deepCopy();
    }

}
