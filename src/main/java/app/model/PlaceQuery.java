/*
 * Holds two optional lists of strings, contains and exact, and converts them to and from JSON and
 * a protobuf wire form. jsonSchema reads and writes each list under its own key and leaves a null
 * list out of the output. protoSchema writes contains as field 1 and exact as field 2, each as a
 * length-delimited message. Both lists use one list adapter, which is created on first use on
 * ProtoAdapter2.stringList and then shared. Decoding through protoSchema and onStartObject both
 * replace null lists with empty ones, while copy keeps a null list null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PlaceQuery extends BaseMessage implements Cloneable, Serializable {
    public List<String> contains;

    public List<String> exact;

    @Override
    public final MessageNano toMessageNano() {
        // Returns a fresh copy rather than this instance, so the caller can change the result
        // without touching this query.
        return copy();
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    public final PlaceQuery copy() {
        PlaceQuery message = new PlaceQuery();
        // Each non-null list is rebuilt through mapList with an element mapper, and a null list
        // stays null in the copy.
        if (contains != null) message.contains = mapList(contains, StringConverter.INSTANCE);
        if (exact != null) message.exact = mapList(exact, IdentityStringMapper.INSTANCE);
        return message;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    public static JsonAdapter<PlaceQuery> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage other, String key, JsonReader reader, String pgpPassword) {
            PlaceQuery message = (PlaceQuery) other;
            // Keys other than contains and exact match no case and are ignored, so the fields keep
            // their values.
            switch (key) {
            case "contains":
                message.contains = readList(reader, JsonAdapter.stringAdapter, pgpPassword);
                break;
            case "exact":
                message.exact = readList(reader, JsonAdapter.stringAdapter, pgpPassword);
                break;
            }
        }

        @Override
        public final void writeField(BaseMessage other, JsonWriter writer) throws JsonException {
            PlaceQuery message = (PlaceQuery) other;
            if (message.contains != null) {
                writer.name("contains");
                writeList(message.contains, writer, JsonAdapter.stringAdapter);
            }
            if (message.exact != null) {
                writer.name("exact");
                writeList(message.exact, writer, JsonAdapter.stringAdapter);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new PlaceQuery();
        }
    };

    public static ProtoAdapter2<PlaceQuery> protoSchema = new CachedSizeAdapter() {
        {
            // Wire type 2 marks this message as length-delimited: a length prefix followed by the
            // body.
            this.wireType = 2;
        }

        @Override
        public final void write(Object o, ProtoWriter2 writer) {
            PlaceQuery message = (PlaceQuery) o;
            if (message.contains != null) {
                ProtoAdapter2 adapter = ProtoAdapter2.stringList;
                // The list adapter is created on first use and stored on the shared string
                // adapter, so later writes, reads and size computations reuse the same instance.
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                // Only a null list is left out here; any non-null list is handed to writeMessage.
                writer.writeMessage(1, message.contains, adapter.listAdapter);
            }
            if (message.exact != null) {
                ProtoAdapter2 adapter = ProtoAdapter2.stringList;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                writer.writeMessage(2, message.exact, adapter.listAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            PlaceQuery message = new PlaceQuery();
            int nextTag;
            while ((nextTag = reader.readTag()) != 0) {
                switch (nextTag) {
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the contains list; tag 18 below
                // is field 2 with wire type 2 (2 << 3 | 2), the exact list.
                case 10: {
                    ProtoAdapter2 adapter = ProtoAdapter2.stringList;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                    }
                    message.contains = (List) reader.readMessage(adapter.listAdapter);
                    break;
                }
                case 18: {
                    ProtoAdapter2 adapter = ProtoAdapter2.stringList;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                    }
                    message.exact = (List) reader.readMessage(adapter.listAdapter);
                    break;
                }
                // Any other tag ends decoding at once without skipping the field, so fields after
                // it are not read; the partial message is still returned, with empty lists in
                // place of null ones.
                default: {
                    if (message.contains == null) message.contains = new ArrayList<String>();
                    if (message.exact == null) message.exact = new ArrayList<String>();
                    return message;
                }
                }
            }
            // Both exits fill null lists, so a message decoded here never has a null list.
            if (message.contains == null) message.contains = new ArrayList<String>();
            if (message.exact == null) message.exact = new ArrayList<String>();
            return message;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            PlaceQuery message = (PlaceQuery) o;
            int totalSize = 0;
            if (message.contains != null) {
                // the list adapter of the string adapter is created on first use
                ProtoAdapter2 adapter = ProtoAdapter2.stringList;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                // The size adds the varint length prefix, the list body and the tag; for a 3-byte
                // body this gives 1 + 3 + 1 = 5, since both the length 3 and the field 1 tag fit
                // in one varint byte.
                int length = adapter.listAdapter.computeSizeNoTag(message.contains);
                totalSize += ProtoWriter2.computeRawVarint32Size(length) + length
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
            }
            if (message.exact != null) {
                ProtoAdapter2 adapter = ProtoAdapter2.stringList;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int length = adapter.listAdapter.computeSizeNoTag(message.exact);
                totalSize += ProtoWriter2.computeRawVarint32Size(length) + length
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            message.cachedSize = totalSize;
            return totalSize;
        }
    };

    @Override
    public final boolean equals(Object value) {
        // Only the two lists are compared, through equals2; no base-class state takes part.
        if (value == this) return true;
        if (!(value instanceof PlaceQuery)) return false;
        PlaceQuery message = (PlaceQuery) value;
        if (!equals2(contains, message.contains)) return false;
        if (!equals2(exact, message.exact)) return false;
        return true;
    }

    @Override
    public final void onStartObject() {
        if (contains == null) contains = new ArrayList<String>();
        if (exact == null) exact = new ArrayList<String>();
    }

    @Override
    public final int hashCode() {
        // The hash is cached in this.hashCode, with 0 meaning not yet computed, so a hash that
        // works out to 0 is recomputed on every call; for list hashes 5 and 7 the result is 5 * 41
        // + 7 = 212.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = contains != null ? contains.hashCode() : 0;
            hashCode = hashCode * 41 + (exact != null ? exact.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    // A string is immutable, so a copied list keeps the same string.
    static String access$10500(String value) {
        return value;
    }
}
