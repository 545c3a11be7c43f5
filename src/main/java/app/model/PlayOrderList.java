/*
 * Defines a message with one repeated field, googlePlayOrders, a list of OrderItem, and its binary
 * and JSON codecs. The binary codec builds a list adapter from OrderItem.binarySerializer, caches
 * it on that item adapter, and passes the whole list to it under field 1 for sizing, writing and
 * reading. Decoding, onEndMessage and createDefault replace a null list with an empty ArrayList,
 * while both writers skip a null list. equals and hashCode work on the list, and clone and
 * toMessageNano rebuild it through mapList.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A message holding a list of Google Play orders.
 *
 * @see OrderItem
 */
public final class PlayOrderList extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<PlayOrderList> messageSchema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            PlayOrderList msg = (PlayOrderList) o;
            int size = 0;
            if (msg.googlePlayOrders != null) {
                ProtoAdapter2 itemSchema = OrderItem.binarySerializer;
                // the list codec is created on first use
                if (itemSchema.LIST_SERIALIZER == null) {
                    itemSchema.LIST_SERIALIZER = new ProtoAdapter2.StringListAdapter(itemSchema);
                }
                int fieldSize = itemSchema.LIST_SERIALIZER.computeSizeNoTag(msg.googlePlayOrders);
                // The list adapter's size for the whole list gets a varint length prefix and a
                // single field-1 tag, so the list counts as one length-delimited entry. A list
                // that encodes to 20 bytes adds 20 + 1 + 1 = 22, and a null list adds nothing.
                size = 0 + (ProtoWriter2.computeVarintSize(fieldSize) + fieldSize
                        + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)));
            }
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object o, ProtoWriter2 writer) {
            PlayOrderList msg = (PlayOrderList) o;
            if (msg.googlePlayOrders != null) {
                ProtoAdapter2 itemSchema = OrderItem.binarySerializer;
                if (itemSchema.LIST_SERIALIZER == null) {
                    itemSchema.LIST_SERIALIZER = new ProtoAdapter2.StringListAdapter(itemSchema);
                }
                // Uses the same cached list adapter as computeSizeNoTag.
                writer.writeMessage(1, msg.googlePlayOrders, itemSchema.LIST_SERIALIZER);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            PlayOrderList msg = new PlayOrderList();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 0:
                        if (msg.googlePlayOrders == null) {
                            msg.googlePlayOrders = new ArrayList<>();
                        }
                        return msg;
                    // Tag 10 is field 1, length-delimited. The decoded list replaces any earlier
                    // one instead of being appended to it, so only the last field-1 entry
                    // survives.
                    case 10: {
                        ProtoAdapter2 itemSchema = OrderItem.binarySerializer;
                        if (itemSchema.LIST_SERIALIZER == null) {
                            itemSchema.LIST_SERIALIZER = new ProtoAdapter2.StringListAdapter(itemSchema);
                        }
                        msg.googlePlayOrders = (List) reader.readMessage(itemSchema.LIST_SERIALIZER);
                        break;
                    }
                    // Unlike CampaignId.read, an unrecognized tag is not skipped. It ends
                    // decoding, and the message read so far is returned with the empty-list
                    // default applied.
                    default:
                        if (msg.googlePlayOrders == null) {
                            msg.googlePlayOrders = new ArrayList<>();
                        }
                        return msg;
                }
            }
        }
    };
    public static JsonAdapter<PlayOrderList> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String source) {
            PlayOrderList msg = (PlayOrderList) message;
            switch (fieldName) {
                case "googlePlayOrders":
                    // readList is given OrderItem.jsonSchema as the codec for each element. Other
                    // member names are ignored in this method.
                    msg.googlePlayOrders = readList(reader, OrderItem.jsonSchema, source);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            PlayOrderList msg = (PlayOrderList) message;
            // A null list writes no member at all, while an empty list still writes the name
            // followed by whatever writeList emits for no elements.
            if (msg.googlePlayOrders != null) {
                writer.writeName("googlePlayOrders");
                writeList(msg.googlePlayOrders, writer, OrderItem.jsonSchema);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new PlayOrderList();
        }
    };

    public List<OrderItem> googlePlayOrders;

    /**
     * Applies the same empty-list default that read() uses at end of input. An existing list, even
     * an empty one, is kept.
     */
    @Override
    public final void onEndMessage() {
        if (googlePlayOrders == null) {
            googlePlayOrders = new ArrayList<>();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlayOrderList)) {
            return false;
        }
        PlayOrderList msg = (PlayOrderList) obj;
        return equals(this.googlePlayOrders, msg.googlePlayOrders);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // The hash is the list's own hashCode, or 0 for null. It is cached, and zero counts as
            // not yet computed.
            hashCode = hashCode * 41 + (googlePlayOrders != null ? googlePlayOrders.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static PlayOrderList createDefault() {
        PlayOrderList msg = new PlayOrderList();
        if (msg.googlePlayOrders == null) {
            msg.googlePlayOrders = new ArrayList<>();
        }
        return msg;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        PlayOrderList copy = new PlayOrderList();
        if (googlePlayOrders != null) {
            // The copy gets a list built by mapList with OrderItemCopier.orderItemCopier. A null
            // list stays null in the copy.
            copy.googlePlayOrders = mapList(googlePlayOrders, OrderItemCopier.orderItemCopier);
        }
        return copy;
    }

    @Override
    public final MessageNano clone() {
        PlayOrderList copy = new PlayOrderList();
        if (googlePlayOrders != null) {
            // Same as toMessageNano.
            copy.googlePlayOrders = mapList(googlePlayOrders, OrderItemCopier.orderItemCopier);
        }
        return copy;
    }

    /**
     * Same result as createDefault: a message with an empty, non-null list.
     */
    public static PlayOrderList createEmpty() {
        return createDefault();
    }
}
