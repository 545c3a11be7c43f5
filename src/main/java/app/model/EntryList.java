/*
 * Holds a list of PageCategory entries and converts it to and from a binary form (field 1,
 * length-delimited) and a JSON object under the key "data". The binary adapter sizes, writes and
 * reads the list through a list adapter built lazily on PageCategory.binaryType, while the JSON
 * adapter reads and writes the same field through PageCategory.jsonType. Decoding, createDefault
 * and onStartObject leave entries as an empty list rather than null. toMessageNano and clone
 * return a new instance whose entries are mapped element by element through EntryConverter.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EntryList extends BaseMessage implements Cloneable, Serializable {
    /**
     * Every writer here (size, binary write, JSON write) skips this field while it is null.
     */
    public List<PageCategory> entries;

    public static ProtoAdapter2<EntryList> schema = new CachedSizeAdapter() {
        {
            // Wire type 2 is the protobuf length-delimited type, the one nested messages use.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            int size = 0;
            EntryList message = (EntryList) value;
            if (message.entries != null) {
                List entries = message.entries;
                ProtoAdapter2<PageCategory> listAdapter = PageCategory.binaryType;
                // The list adapter is built once and stored on the shared element adapter, so
                // size, write and read all reuse the same instance.
                if (listAdapter.listAdapter == null) {
                    listAdapter.listAdapter = new StringListAdapter(listAdapter);
                }
                ProtoAdapter2<List<PageCategory>> itemsList = listAdapter.listAdapter;
                int listSize = itemsList.computeSerializedSize(entries);
                // Field size is the tag's varint size, the varint size of the length prefix and
                // the list bytes; the total is also kept in cachedSize.
                size = 0 + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + listSize + ProtoWriter2.computeVarintSize(listSize);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            EntryList message = (EntryList) value;
            if (message.entries != null) {
                List entries = message.entries;
                ProtoAdapter2<PageCategory> listAdapter = PageCategory.binaryType;
                if (listAdapter.listAdapter == null) {
                    listAdapter.listAdapter = new StringListAdapter(listAdapter);
                }
                ProtoAdapter2<List<PageCategory>> itemsList = listAdapter.listAdapter;
                writer.writeMessage(1, (Object) entries, itemsList);
            }
        }

        @Override
        public final Object read(ProtoReader2 message) {
            EntryList pojo = new EntryList();
            while (true) {
                int tag = message.readTag();
                // Tag 0 marks the end of input; a missing list is replaced with an empty one
                // before returning.
                if (tag == 0) {
                    if (pojo.entries == null) {
                        pojo.entries = new ArrayList<>();
                    }
                    return pojo;
                } else if (tag != 10) {
                    break;
                } else {
                    ProtoAdapter2<PageCategory> elementAdapter = PageCategory.binaryType;
                    if (elementAdapter.listAdapter == null) {
                        elementAdapter.listAdapter = new StringListAdapter(elementAdapter);
                    }
                    ProtoAdapter2<List<PageCategory>> readList = elementAdapter.listAdapter;
                    Object readMessage = message.readMessage(readList);
                    // Each field-1 occurrence assigns the list read, replacing any earlier one.
                    pojo.entries = (List) readMessage;
                }
            }
            if (pojo.entries == null) {
                pojo.entries = new ArrayList<>();
            }
            return pojo;
        }
    };
    public static JsonAdapter<EntryList> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String fieldName, JsonReader json, String elementName) {
            EntryList message = (EntryList) baseMessage;
            // The hash comparison is only a pre-check ahead of equals; any name other than "data"
            // returns without reading.
            if ((fieldName.hashCode() == 3076010 && fieldName.equals("data")) ? false : true) {
                return;
            }
            message.entries = readList(json, PageCategory.jsonType, elementName);
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            EntryList message = (EntryList) baseMessage;
            if (message.entries != null) {
                json.name("data");
                writeList(message.entries, json, PageCategory.jsonType);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new EntryList();
        }
    };

    @Override
    public final void onStartObject() {
        if (this.entries == null) {
            this.entries = new ArrayList();
        }
    }

    @Override
    public final int hashCode() {
        // A stored hash of 0 means not yet computed, so an instance whose hash works out to 0
        // recomputes it on every call.
        int m = this.hashCode;
        if (m != 0) {
            return m;
        }
        // With m starting at 0 the result is just the list's hash, or 0 for a null list.
        m = m * 41 + (this.entries != null ? this.entries.hashCode() : 0);
        this.hashCode = m;
        return m;
    }

    @Override
    public final boolean equals(Object value) {
        EntryList message;
        if (value == this) {
            return true;
        }
        if (!(value instanceof EntryList) || !equals2(this.entries, (message = (EntryList) value).entries)) {
            return false;
        }
        return true;
    }

    /**
     * Unlike the bare constructor, returns an instance whose entries is an empty list, the same
     * state read produces for empty input.
     */
    public static EntryList createDefault() {
        EntryList entryList = new EntryList();
        if (entryList.entries == null) {
            entryList.entries = new ArrayList<>();
        }
        return entryList;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        EntryList message = new EntryList();
        if (this.entries != null) {
            // mapList applies EntryConverter, so each PageCategory goes through deepCopy into the
            // new list.
            message.entries = mapList(this.entries, EntryConverter.INSTANCE);
        }
        return message;
    }

    @Override
    public final BaseMessage clone() {
        // Builds the same copy as toMessageNano, typed as BaseMessage.
        EntryList message = new EntryList();
        if (this.entries != null) {
            message.entries = mapList(this.entries, EntryConverter.INSTANCE);
        }
        return message;
    }
}
