/*
 * Wraps a list of LocalizedName entries as a message with binary and JSON forms. In binary the
 * list is field 1, encoded through a list adapter built lazily on the shared LocalizedName.parser
 * and reused across calls. In JSON it is the key "names", handled by LocalizedName.jsonAdapter.
 * read, onStartObject and createEmpty all leave names as an empty list rather than null, and
 * CoinAction copies an embedded NameList the same way the private deepCopy does.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class NameList extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<NameList> protoSchema = new
        CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object msg) {
            NameList m = (NameList) msg;
            int size = 0;
            if (m.names != null) {
                List<LocalizedName> list = m.names;
                ProtoAdapter2 codec = LocalizedName.parser;
                // The adapter is created on first use and stored on the shared static parser, so
                // size, write and read all reuse one instance after that.
                if (codec.listAdapter == null)
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter
                        (codec);
                // datasize counts only the list contents; the varint length prefix and the field
                // tag are added on top.
                int datasize = codec.listAdapter.computeSizeNoTag(list);
                size += ProtoWriter2.computeInt32SizeNoTag(datasize) +
                        datasize + ProtoWriter2.computeInt32SizeNoTag(WireFormat
                        .makeTag(1, 0));
            }
            m.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object msg, ProtoWriter2 output) {
            NameList m = (NameList) msg;
            if (m.names != null) {
                List<LocalizedName> list = m.names;
                ProtoAdapter2 codec = LocalizedName.parser;
                if (codec.listAdapter == null)
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter
                        (codec);
                output.writeMessage(1, list, codec.listAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            NameList msg = new NameList();
            while (true) {
                int tag = input.readTag();
                // Tag 10 is field 1, length-delimited. A zero tag or any other tag ends reading,
                // and a null names is then replaced by an empty list.
                switch (tag) {
                    case 0:
                    default:
                        if (msg.names == null) msg.names = new ArrayList<>();
                        return msg;
                    case 10:
                        ProtoAdapter2 codec = LocalizedName.parser;
                        if (codec.listAdapter == null)
                            codec.listAdapter = new ProtoAdapter2
                                .StringListAdapter(codec);
                        // A repeated field 1 replaces the list already read instead of appending
                        // to it.
                        msg.names = (List) input.readMessage(codec.listAdapter);
                        break;
                }
            }
        }

    };
    public List<LocalizedName> names;

    public static JsonAdapter<NameList> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage m, String field, JsonReader
                reader, String debugName) {
            NameList msg = (NameList) m;
            // The hash case is confirmed by equals, so any other key is ignored.
            switch (field.hashCode()) {
                case 104585032:
                    if (field.equals("names")) msg.names =
                        readList(reader, LocalizedName.jsonAdapter, debugName);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage m, JsonWriter writer) throws
                JsonException {
            NameList msg = (NameList) m;
            // A null list is left out of the JSON instead of being written as null.
            if (msg.names != null) {
                writer.name("names");
                writeList(msg.names, writer, LocalizedName.jsonAdapter);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new NameList();
        }

    };

    @Override
    public final void onStartObject() {
        if (this.names == null) this.names = new ArrayList<>();
    }


    /**
     * Cached like the other messages' hashes. An empty list hashes to 1 under the List contract,
     * giving h = 1, while a null names gives 0 and is recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int h = this.hashCode;
        if (h == 0) {
            h = h * 41 + (this.names != null ? this.names.hashCode() : 0);
            this.hashCode = h;
        }
        return h;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NameList)) return false;
        NameList other = (NameList) o;
        return equals2(this.names, other.names);
    }

    /**
     * Returns a NameList whose names is a fresh empty list; CoinAction uses it as the default for
     * its nameList.
     */
    public static NameList createEmpty() {
        NameList m = new NameList();
        if (m.names == null) m.names = new ArrayList<>();
        return m;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * Each LocalizedName is copied through NameCopier2, and a null names stays null in the copy.
     */
    private NameList deepCopy() {
        NameList m = new NameList();
        if (this.names != null) {
            m.names = mapList(this.names, NameCopier2.INSTANCE);
        }
        return m;
    }

    @Override
    public final MessageNano clone() {
        return this.deepCopy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.deepCopy();
    }

}
