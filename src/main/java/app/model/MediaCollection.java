/*
 * Holds a collection of media items with an id, a closeable flag, start and end times as doubles,
 * a thumbnail URL and a list of MediaMessage, and converts it to and from protobuf and JSON
 * through the two static adapters. Strings and the list are skipped on output when null, while the
 * flag and both times are always written. The protobuf reader and onStartObject replace a null id,
 * thumbnailUrl or items with empty values. The list goes through MediaMessage's own adapters; its
 * protobuf list adapter is created lazily and then kept on MediaMessage.protoSchema.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MediaCollection extends BaseMessage implements Cloneable, Serializable {
    public String id;
    /**
     * Primitive fields have no null state; false and 0.0 are written out like any other value.
     */
    public boolean closeable;
    /**
     * Stored as a double, but in JSON it is read and written through isoDateTimeConverter rather
     * than as a raw number.
     */
    public double startTime;
    public double endTime;
    public String thumbnailUrl;
    /**
     * Compared with equals2 in equals, and in copy() rebuilt by passing each item through its own
     * copy().
     */
    public List<MediaMessage> items;

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        // Same defaults as the protobuf reader applies on both of its return paths.
        if (id == null) {
            id = "";
        }

        if (thumbnailUrl == null) {
            thumbnailUrl = "";
        }

        if (items == null) {
            items = new ArrayList<MediaMessage>();
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        // A cached 0 means not computed yet, so a real hash of 0 is recomputed on every call.
        if (hashCode == 0) {
            int hash = 0;
            hash = 41 * hash + (id != null ? id.hashCode() : 0);
            // The bool uses the constants 1231 and 1237, and each double folds the high and low 32
            // bits of its raw bits, the same values Boolean.hashCode and Double.hashCode give.
            hash = 41 * hash + (closeable ? 1231 : 1237);
            hash = 41 * hash + (int) (Double.doubleToLongBits(startTime) ^ (Double.doubleToLongBits(startTime) >>> 32));
            hash = 41 * hash + (int) (Double.doubleToLongBits(endTime) ^ (Double.doubleToLongBits(endTime) >>> 32));
            hash = 41 * hash + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
            hash = 41 * hash + (items != null ? items.hashCode() : 0);
            this.hashCode = hash;
            return hash;
        }

        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MediaCollection)) {
            return false;
        }

        MediaCollection rhs = (MediaCollection) other;
        // All six fields must match: primitives by direct comparison, strings and the list through
        // equals2.
        return false
            || !equals2(id, rhs.id)
            || closeable != rhs.closeable
            || startTime != rhs.startTime
            || endTime != rhs.endTime
            || !equals2(thumbnailUrl, rhs.thumbnailUrl)
            || !equals2(items, rhs.items)
            ? false : true;
    }

    public final MediaCollection copy() {
        MediaCollection copy = new MediaCollection();
        copy.id = this.id;
        copy.closeable = this.closeable;
        copy.startTime = this.startTime;
        copy.endTime = this.endTime;
        copy.thumbnailUrl = this.thumbnailUrl;
        // The list is rebuilt through mapList, each element replaced by the result of its own
        // copy(); a null list stays null.
        copy.items = this.items != null ? mapList(this.items, item -> item.copy()) : null;
        return copy;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    public static ProtoAdapter2<MediaCollection> protoSchema = new CachedSizeAdapter() {
        {
            // Declares wire type 2, the length-delimited protobuf type, for this message.
            wireType = 2;
        }
        @Override
        public final int computeSizeNoTag(Object message) {
            MediaCollection value = (MediaCollection) message;

            int size = 0;
            if (value.id != null) {
                String $ = value.id;
                int tag = 1;
                int length = ProtoWriter2.encodedLength($);
                // Sized as write() emits it: tag bytes, a varint length, then the encoded bytes.
                size += ProtoWriter2.varintSize(WireFormat.makeTag(tag, 0)) + (ProtoWriter2.varintSize(length) + length);
            }

            {
                int tag = 2;
                // The bool and both doubles are counted unconditionally because write() always
                // emits them: one varint byte for the bool and a fixed 8 bytes per double. With
                // empty id and thumbnailUrl and null items the total is 2 + 2 + 9 + 9 + 2 = 24.
                size += ProtoWriter2.varintSize(WireFormat.makeTag(tag, 0)) + 1;
            }

            {
                int tag = 3;
                size += ProtoWriter2.varintSize(WireFormat.makeTag(tag, 0)) + 8;
            }

            {
                int tag = 4;
                size += ProtoWriter2.varintSize(WireFormat.makeTag(tag, 0)) + 8;
            }

            if (value.thumbnailUrl != null) {
                String $ = value.thumbnailUrl;
                int tag = 5;
                int length = ProtoWriter2.encodedLength($);
                size += ProtoWriter2.varintSize(WireFormat.makeTag(tag, 0)) + (ProtoWriter2.varintSize(length) + length);
            }

            if (value.items != null) {
                {
                    List<MediaMessage> $ = value.items;
                    ProtoAdapter2 adapter = MediaMessage.protoSchema;
                    // The list adapter for repeated items is created on first use.
                    if (adapter.listAdapter == null) {
                        // Stored on MediaMessage.protoSchema, so the size, write and read paths
                        // share one instance after the first call.
                        adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                    }
                    int tag = 6;
                    // The list is counted as one length-delimited block: its content size from the
                    // list adapter, a varint of that size, and the tag for field 6.
                    int length = adapter.listAdapter.computeSizeNoTag($);
                    size += ProtoWriter2.varintSize(length) + length + ProtoWriter2.varintSize(WireFormat.makeTag(tag, 0));
                }
            }

            value.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 writer) {
            MediaCollection value = (MediaCollection) message;
            // Field order 1 to 6 and the null checks match computeSizeNoTag; the two must stay in
            // step for the size to match the output.
            if (value.id != null) {
                String $ = value.id;
                int tag = 1;
                writer.writeString(tag, $);
            }

            {
                // closeable and both times are written even when false or 0.0, and
                // computeSizeNoTag counts them the same way.
                boolean $ = value.closeable;
                int tag = 2;
                writer.writeBool(tag, $);
            }

            {
                double $ = value.startTime;
                int tag = 3;
                writer.writeDouble(tag, $);
            }

            {
                double $ = value.endTime;
                int tag = 4;
                writer.writeDouble(tag, $);
            }

            if (value.thumbnailUrl != null) {
                String $ = value.thumbnailUrl;
                int tag = 5;
                writer.writeString(tag, $);
            }

            if (value.items != null) {
                {
                    List $ = value.items;
                    ProtoAdapter2 adapter = MediaMessage.protoSchema;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                    }
                    int tag = 6;
                    // The whole list is written in one call under field 6 through the shared list
                    // adapter.
                    writer.writeList(tag, $, adapter.listAdapter);
                }
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            MediaCollection message = new MediaCollection();
            while (true) {
                int tag = reader.readTag();
                // Tag 0 ends input. Both return paths apply these defaults last, so a returned
                // message never has a null id, thumbnailUrl or items, even if a reader call gave
                // null.
                if (tag == 0) {
                    if (message.id == null) {
                        message.id = "";
                    }
                    if (message.thumbnailUrl == null) {
                        message.thumbnailUrl = "";
                    }
                    if (message.items == null) {
                        message.items = new ArrayList<>();
                    }

                    return message;
                }

                switch (tag) {
                case 10:
                    message.id = reader.readString();
                    break;
                // Tags encode field number and wire type: 16 is field 2 as a varint, 25 and 33 are
                // fields 3 and 4 as fixed 64-bit values, and 42 and 50 are fields 5 and 6 as
                // length-delimited data.
                case 16:
                    message.closeable = reader.readBool();
                    break;
                case 25:
                    // Reinterprets the 64 raw bits read as an IEEE double.
                    message.startTime = Double.longBitsToDouble(reader.readFixed64());
                    break;
                case 33:
                    message.endTime = Double.longBitsToDouble(reader.readFixed64());
                    break;
                case 42:
                    message.thumbnailUrl = reader.readString();
                    break;
                case 50:
                    {
                        ProtoAdapter2 adapter = MediaMessage.protoSchema;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                        }
                        // The result replaces items as a whole; the unchecked cast relies on the
                        // list adapter producing MediaMessage elements.
                        message.items = (List<MediaMessage>) reader.readList(adapter.listAdapter);
                    }
                    break;
                // An unknown tag is skipped. At a group end the non-null defaults are applied.
                default:
                    if (reader.skipField()) break;
                    if (message.id == null) {
                        message.id = "";
                    }
                    if (message.thumbnailUrl == null) {
                        message.thumbnailUrl = "";
                    }
                    if (message.items == null) {
                        message.items = new ArrayList<>();
                    }
                    return message;
                }
            }
        }
    };

    public static JsonAdapter<MediaCollection> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage value, String name, JsonReader reader, String ctx) {
            MediaCollection message = (MediaCollection) value;
            // Unrecognised names are ignored; each known name overwrites its field.
            switch (name) {
            case "id":
                message.id = reader.nextString();
                break;
            case "closeable":
                message.closeable = reader.nextBoolean();
                break;
            case "startTime":
                // The converter returns a boxed number that doubleValue unboxes, so the JSON form
                // of the time is whatever the converter reads and writes.
                message.startTime = JsonConverters.isoDateTimeConverter.read(reader, ctx).doubleValue();
                break;
            case "endTime":
                message.endTime = JsonConverters.isoDateTimeConverter.read(reader, ctx).doubleValue();
                break;
            case "thumbnailUrl":
                message.thumbnailUrl = reader.nextString();
                break;
            case "items":
                {
                    // Items are parsed with MediaMessage.jsonSchema through readList, replacing
                    // any earlier list.
                    List<MediaMessage> value2 = readList(reader, MediaMessage.jsonSchema, ctx);
                    message.items = value2;
                }
                break;
            default:
                break;
            }
        }

        @Override
        public final void writeField(BaseMessage value, JsonWriter writer) throws JsonException {
            MediaCollection message = (MediaCollection) value;
            if (message.id != null) {
                String $ = message.id;
                
                String $$ = "id";
                writer.stringField($$, $);
            }

            {
                
                // closeable, startTime and endTime are always written, the times boxed to Double
                // for the converter; null checks guard only the strings and the list.
                boolean $ = message.closeable;
                String $$ = "closeable";
                writer.name($$);
                writer.writeBoolean($);
            }

            {
                Double $ = Double.valueOf(message.startTime);
                
                String $$ = "startTime";
                writer.name($$);
                JsonConverters.isoDateTimeConverter.write($, writer, true);
            }

            {
                Double $ = Double.valueOf(message.endTime);
                String $$ = "endTime";
                writer.name($$);
                JsonConverters.isoDateTimeConverter.write($, writer, true);
            }

            if (message.thumbnailUrl != null) {
                String $ = message.thumbnailUrl;
                
                String $$ = "thumbnailUrl";
                writer.stringField($$, $);
            }

            if (message.items != null) {
                {
                    List $ = message.items;
                    
                    String $$ = "items";
                    writer.name($$);
                    writeList($, writer, MediaMessage.jsonSchema);
                }
            }
        }

        @Override
        public final BaseMessage newMessage() {
            // Returns a new MediaCollection with null references and zero or false primitives.
            return new MediaCollection();
        }
    };
}
