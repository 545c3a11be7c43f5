/*
 * Carries a page of Photo2 items (field 1, JSON "data") together with a PagingInfo (field 2, JSON
 * "paging"). The binary adapter sizes and writes both fields as length-delimited messages, the
 * list through a list adapter cached on Photo2.binaryType, and its reader skips unknown fields
 * instead of stopping at them. Decoding and onStartObject fill a missing list with an empty one
 * and a missing paging with PagingInfo.newEmpty(). toMessageNano and clone both go through copy(),
 * which maps items through ProfileExtractor and rebuilds paging from its cursor and count.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ItemsPage extends BaseMessage implements Cloneable, Serializable {
    public PagingInfo paging;
    public List<Photo2> items;

    public static ProtoAdapter2<ItemsPage> schema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            int size = 0;
            ItemsPage message = (ItemsPage) value;
            if (message.items != null) {
                List items = message.items;
                ProtoAdapter2<Photo2> listAdapter = Photo2.binaryType;
                // Created once and kept on Photo2.binaryType, so size, write and read reuse this
                // adapter.
                if (listAdapter.listAdapter == null) {
                    listAdapter.listAdapter = new StringListAdapter(listAdapter);
                }
                ProtoAdapter2<List<Photo2>> itemsList = listAdapter.listAdapter;
                int listSize = itemsList.computeSerializedSize(items);
                // The first field assigns rather than adds: tag varint, length-prefix varint and
                // list bytes.
                size = 0 + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + listSize + ProtoWriter2.computeVarintSize(listSize);
            }
            if (message.paging != null) {
                PagingInfo paging = message.paging;
                ProtoAdapter2<PagingInfo> pagingSchema = PagingInfo.schema;
                int pagingSchemaSize = pagingSchema.computeSerializedSize(paging);
                // Paging adds to the items' size; a message with neither field sizes to 0.
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0)) + pagingSchemaSize + ProtoWriter2.computeVarintSize(pagingSchemaSize);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            ItemsPage message = (ItemsPage) value;
            if (message.items != null) {
                List items = message.items;
                ProtoAdapter2<Photo2> listAdapter = Photo2.binaryType;
                if (listAdapter.listAdapter == null) {
                    listAdapter.listAdapter = new StringListAdapter(listAdapter);
                }
                ProtoAdapter2<List<Photo2>> itemsList = listAdapter.listAdapter;
                // Items go first as field 1 and paging second as field 2, the same order the size
                // is computed in.
                writer.writeMessage(1, (Object) items, itemsList);
            }
            if (message.paging != null) {
                Object paging = message.paging;
                ProtoAdapter2<PagingInfo> pagingSchema = PagingInfo.schema;
                writer.writeMessage(2, paging, pagingSchema);
            }
        }

        @Override
        public final Object read(ProtoReader2 message) {
            ItemsPage pojo = new ItemsPage();
            while (true) {
                int tag = message.readTag();
                // Tag 0 ends the input; both fields get defaults before the page is returned.
                if (tag == 0) {
                    if (pojo.items == null) {
                        pojo.items = new ArrayList<>();
                    }
                    if (pojo.paging == null) {
                        pojo.paging = PagingInfo.newEmpty();
                    }
                    return pojo;
                } else if (tag != 10) {
                    if (tag != 18) {
                        // Any other tag is skipped, and the fields after it are parsed.
                        if (message.skipField()) continue;
                        // skipField returning false ends parsing, and the defaults below are still
                        // applied.
                        break;
                    }
                    PagingInfo readMessage = message.readMessage(PagingInfo.schema);
                    // A second field-2 occurrence replaces the earlier paging rather than merging
                    // into it.
                    pojo.paging = readMessage;
                } else {
                    ProtoAdapter2<Photo2> elementAdapter = Photo2.binaryType;
                    if (elementAdapter.listAdapter == null) {
                        elementAdapter.listAdapter = new StringListAdapter(elementAdapter);
                    }
                    ProtoAdapter2<List<Photo2>> readList = elementAdapter.listAdapter;
                    Object itemsValue = message.readMessage(readList);
                    // Each field-1 occurrence assigns the list read, replacing any earlier one.
                    pojo.items = (List) itemsValue;
                }
            }
            if (pojo.items == null) {
                pojo.items = new ArrayList<>();
            }
            if (pojo.paging == null) {
                pojo.paging = PagingInfo.newEmpty();
            }
            return pojo;
        }
    };
    public static JsonAdapter<ItemsPage> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage baseMessage, String fieldName, JsonReader json, String elementName) {
            ItemsPage message = (ItemsPage) baseMessage;
            // The hash is turned into a case number: 0 for "data", 1 for "paging", -1 otherwise;
            // equals confirms each match, so a hash collision falls to the default case.
            int hashCode = fieldName.hashCode();
            if (hashCode != -995747956) {
                if (hashCode == 3076010 && fieldName.equals("data")) {
                    hashCode = 0;
                } else {
                    hashCode = -1;
                }
            } else if (fieldName.equals("paging")) {
                hashCode = 1;
            } else {
                hashCode = -1;
            }
            switch (hashCode) {
                case 0:
                    message.items = readList(json, Photo2.jsonType, elementName);
                    return;
                case 1:
                    message.paging = PagingInfo.jsonSchema.read(json, elementName);
                    return;
                // Unknown names return without reading anything into the message.
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter json) throws JsonException {
            ItemsPage message = (ItemsPage) baseMessage;
            if (message.items != null) {
                json.name("data");
                writeList(message.items, json, Photo2.jsonType);
            }
            if (message.paging != null) {
                json.name("paging");
                PagingInfo.jsonSchema.write(message.paging, json, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ItemsPage();
        }
    };

    @Override
    public final void onStartObject() {
        // Only null fields are replaced, so values already set stay.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        if (this.paging == null) {
            this.paging = PagingInfo.newEmpty();
        }
    }

    @Override
    public final int hashCode() {
        int m = this.hashCode;
        if (m != 0) {
            return m;
        }
        // Example: items hashing to 5 and a null paging give (0*41 + 5)*41 + 0 = 205, which is
        // then cached.
        m = (m * 41 + (this.items != null ? this.items.hashCode() : 0)) * 41 + (this.paging != null ? this.paging.hashCode() : 0);
        this.hashCode = m;
        return m;
    }

    @Override
    public final boolean equals(Object value) {
        ItemsPage message;
        if (value == this) {
            return true;
        }
        // Items and then paging are compared with equals2; the first mismatch returns false.
        if (!(value instanceof ItemsPage) || !equals2(this.items, (message = (ItemsPage) value).items) || !equals2(this.paging, message.paging)) {
            return false;
        }
        return true;
    }

    public final ItemsPage copy() {
        ItemsPage message = new ItemsPage();
        if (this.items != null) {
            // ProfileExtractor maps each item into a new list rather than sharing this one.
            message.items = mapList(this.items, ProfileExtractor.INSTANCE);
        }
        if (this.paging != null) {
            PagingInfo paging = this.paging;
            // Only cursor and count are carried into the new PagingInfo.
            PagingInfo pagingCopy = new PagingInfo();
            pagingCopy.cursor = paging.cursor;
            pagingCopy.count = paging.count;
            message.paging = pagingCopy;
        }
        return message;
    }

    /** One item of a copied page: ProfileExtractor's step of copy(). */
    static Photo2 copy(Photo2 item) {
        return item.deepCopy();
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Returns a fresh copy, never this instance.
        return copy();
    }

    @Override
    public final BaseMessage clone() {
        // Shares copy() with toMessageNano, so both produce the same result.
        return copy();
    }
}
