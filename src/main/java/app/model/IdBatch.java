/*
 * Holds a batch of string ids together with a count and paging links, and converts the batch to
 * and from the protobuf wire format through schema and to and from JSON through jsonConverter. The
 * size pass in schema counts fields 1 to 3 in the same order and under the same null checks that
 * write uses, so the counted size and the written bytes stay in step. read and onStartObject both
 * fill a null ids with an empty list and a null links with PagingInfo.newEmpty(). As a result,
 * instances returned by read or createDefault carry non-null ids and links. equals, hashCode and
 * deepCopy cover the same three fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class IdBatch extends BaseMessage implements Cloneable, Serializable {

    /**
     * Built once in the static block with onStartObject already applied, so its ids is an empty
     * list and its links an empty PagingInfo.
     */
    public static IdBatch defaultInstance;

    static {
        IdBatch batch = new IdBatch();
        batch.onStartObject();
        defaultInstance = batch;
    }

    public static ProtoAdapter2<IdBatch> schema = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the message as length-delimited when it is nested inside another
            // message.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            IdBatch source = (IdBatch) message;

            // Negative int32 values are written as ten-byte varints.
            int count = source.count;
            // count is always counted, even when zero. With count 5 the field costs one tag byte
            // plus one value byte, 2 in all; with count 300 the value needs two varint bytes,
            // giving 3.
            int size = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0))
                    + (count >= 0 ? ProtoWriter2.varintSize(count) : 10) + 0;
            if (source.ids != null) {
                List<String> ids = source.ids;
                ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                // The string list adapter is created lazily on the shared stringCodec and then
                // reused. write and read make the same check, so whichever of the three runs first
                // installs it.
                if (codec.listAdapter == null) {
                    codec.listAdapter = new StringListAdapter(codec);
                }

                int valueSize = codec.listAdapter.computeSizeNoTag(ids);
                // A nested field costs its tag, a varint length prefix and its body. For example,
                // a 10-byte ids body adds 1 + 1 + 10 = 12.
                size += ProtoWriter2.varintSize(valueSize) + valueSize
                        + ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
            }

            if (source.links != null) {
                PagingInfo links = source.links;
                int valueSize = PagingInfo.messageSchema.computeSizeNoTag(links);
                size += ProtoWriter2.varintSize(valueSize) + valueSize
                        + ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
            }

            // The total is recorded on the message, but each call recomputes it from the current
            // fields instead of reading it back.
            source.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object source, ProtoWriter2 output) {
            IdBatch message = (IdBatch) source;
            // count is written unconditionally, as the size pass assumes, while ids and links are
            // written only when non-null.
            output.writeInt32(1, message.count);
            if (message.ids != null) {
                List value = message.ids;
                ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                if (codec.listAdapter == null) {
                    codec.listAdapter = new StringListAdapter(codec);
                }

                output.writeMessage(2, value, codec.listAdapter);
            }

            if (message.links != null) {
                output.writeMessage(3, message.links, PagingInfo.messageSchema);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            IdBatch message = new IdBatch();

            while (true) {
                // Tags are 8 = field 1 varint, 18 = field 2 length-delimited and 26 = field 3
                // length-delimited. Tag 0 ends reading; any other tag is skipped.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 is returned at end of input. Before the message is returned, a missing
                    // ids or links is replaced with an empty value.
                    case 0:
                        if (message.ids == null) {
                            message.ids = new ArrayList<>();
                        }

                        if (message.links == null) {
                            message.links = PagingInfo.newEmpty();
                        }

                        return message;
                    case 8:
                        // A repeated field 1 overwrites count, so the last value read wins.
                        message.count = input.readRawVarint32();
                        break;
                    case 18:
                        ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                        if (codec.listAdapter == null) {
                            codec.listAdapter = new StringListAdapter(codec);
                        }

                        // The whole list is read as one length-delimited value and replaces any
                        // ids read earlier.
                        message.ids = (List) input.readMessage(codec.listAdapter);
                        break;
                    case 26:
                        message.links = input.readMessage(PagingInfo.messageSchema);
                        break;
                    default:
                        // An unknown tag is skipped.
                        if (input.skipField()) break;
                        // When skipField reports false, reading stops here and the same empty
                        // defaults as on the tag 0 path are applied, so every return leaves ids
                        // and links non-null.
                        if (message.ids == null) {
                            message.ids = new ArrayList<>();
                        }

                        if (message.links == null) {
                            message.links = PagingInfo.newEmpty();
                        }

                        return message;
                }
            }
        }
    };

    public static JsonAdapter<IdBatch> jsonConverter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new IdBatch();
        }

        @Override
        public final void readField(BaseMessage target, String name, JsonReader reader, String path) {
            IdBatch batch = (IdBatch) target;
            // Dispatch is keyed on the hash of the name, and each case confirms the match with
            // equals, so a different name that shares a hash leaves index at -1.
            int nameHash = name.hashCode();
            byte index = -1;
            // The hash cases fall through to the dispatch under default.
            switch (nameHash) {
                case 94851343:
                    if (name.equals("count")) {
                        index = 0;
                    }
                case 104120:
                    if (name.equals("ids")) {
                        index = 1;
                    }
                case 102977465:
                    if (name.equals("links")) {
                        index = 2;
                    }
                default:
                    // An index still at -1 matches no inner case, so an unknown name sets no field
                    // and reads nothing from reader in this method.
                    switch (index) {
                        case 0:
                            batch.count = reader.nextInt(0);
                            return;
                        case 1:
                            batch.ids = readList(reader, JsonAdapter.stringSchema, path);
                            return;
                        case 2:
                            batch.links = PagingInfo.jsonSchema.read(reader, path);
                            return;
                        default:
                    }
            }
        }

        @Override
        public final void writeField(BaseMessage source, JsonWriter writer) throws JsonException {
            IdBatch batch = (IdBatch) source;
            int count = batch.count;
            // count is always emitted, while ids and links are emitted only when non-null. A
            // default instance therefore produces all three names.
            String fieldName = "count";
            writer.name(fieldName);
            writer.value(count);
            if (batch.ids != null) {
                fieldName = "ids";
                writer.name(fieldName);
                writeList(batch.ids, writer, JsonAdapter.stringSchema);
            }

            if (batch.links != null) {
                PagingInfo links = batch.links;
                fieldName = "links";
                writer.name(fieldName);
                PagingInfo.jsonSchema.write(links, writer, true);
            }
        }
    };

    public int count;

    /** field 2 = ids. */
    public List<String> ids;

    /** field 3 = links (paging info). */
    public PagingInfo links;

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
        if (this.ids == null) {
            this.ids = new ArrayList<>();
        }

        if (this.links == null) {
            this.links = PagingInfo.newEmpty();
        }
    }

    /* -------------------- hashCode / equals / deepCopy -------------------- */

    @Override
    public final int hashCode() {
        // The first nonzero result is kept in the hashCode field and returned on later calls,
        // while a result of 0 is recomputed every time. With count 2 and null ids and links the
        // steps are 0*41+2 = 2, then 2*41 = 82, then 82*41 = 3362.
        int hash = this.hashCode;
        if (hash == 0) {
            hash = hash * 41 + count;
            hash = hash * 41 + (ids != null ? ids.hashCode() : 0);
            hash = hash * 41 + (links != null ? links.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IdBatch)) return false;
        IdBatch other = (IdBatch) obj;
        // Compares the same three fields that hashCode mixes in, with equals2 handling the
        // reference fields.
        return count == other.count
                && equals2(ids, other.ids)
                && equals2(links, other.links);
    }

    public final IdBatch deepCopy() {
        IdBatch deepCopy = new IdBatch();
        deepCopy.count = count;
        // ids passes through mapList with IdentityMapper2, so each string is carried over
        // unchanged.
        if (ids != null) deepCopy.ids = mapList(ids, IdentityMapper2.instance);
        if (this.links != null) {
            PagingInfo links = this.links;
            // Only next and prev are carried into the fresh PagingInfo, so the copy does not share
            // the original links object.
            PagingInfo linksCopy = new PagingInfo();
            linksCopy.next = links.next;
            linksCopy.prev = links.prev;
            deepCopy.links = linksCopy;
        }
        return deepCopy;
    }

    public static IdBatch createDefault() {
        // Gives the same defaults as defaultInstance, but as a new instance on each call.
        IdBatch inst = new IdBatch();
        inst.onStartObject();
        return inst;
    }
    @Override public final String toJson() { return jsonConverter.toJson(this); }
}
