/*
 * Holds a list of sticker ids and the StickerSource they came from, and converts them to and from
 * a length-delimited binary form and to and from JSON. The ids travel as one length-delimited
 * field encoded by a list adapter. That adapter is created lazily on the shared
 * ProtoAdapter2.STRING and then reused by read, size and write. The source travels as a varint of
 * its int value. Reads and onStartObject replace a null list with an empty ArrayList and a null
 * source with the first entry of StickerSource.byName.values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class StickerSelection extends BaseMessage implements Cloneable, Serializable {
    /**
     * Binary adapter. stickerIds is field 1 (tag 10, length-delimited) and source is field 2 (tag
     * 16, varint).
     */
    public static ProtoAdapter2<StickerSelection> protoAdapter = new CachedSizeAdapter() {
        {
            // length-delimited
            wireType = 2;
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            StickerSelection message = new StickerSelection();
            loop:
            while(true) {
                int tag = reader.readTag();
                if(tag == 0) {
                    break;
                }

                switch(tag) {
                    case 10: {
                        ProtoAdapter2 stringAdapter = ProtoAdapter2.STRING;
                        // The string list adapter is created on first use and stored on the shared
                        // ProtoAdapter2.STRING, so later calls reuse that one instance.
                        if(stringAdapter.listAdapter == null) {
                            stringAdapter.listAdapter = new StringListAdapter(stringAdapter);
                        }

                        // The whole list is read as one nested length-delimited value. A repeated
                        // tag 10 replaces the list instead of appending to it.
                        message.stickerIds = ((List<String>)reader.readMessage(stringAdapter.listAdapter));
                        break;
                    }
                    case 16: {
                        // The wire value is offset by one to index VALUES, where unknown_ (-1)
                        // sits at 0. Example: a wire 2 gives index 3, which is soogif. A wire 7
                        // gives 8, which is out of range, so it falls back to VALUES[0].
                        int sourceIndex = reader.readInt32() + 1;
                        message.source = sourceIndex >= 0 && sourceIndex < StickerSource.VALUES.length
                                ? StickerSource.VALUES[sourceIndex]
                                : StickerSource.VALUES[0];
                        break;
                    }
                    // Any other tag ends reading, and the defaults below then fill whatever was
                    // not seen.
                    default: {
                        break loop;
                    }
                }
            }

            if(message.stickerIds == null) {
                message.stickerIds = new ArrayList<>();
            }

            if(message.source == null) {
                message.source = StickerSource.byName.values[0];
            }

            return message;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            StickerSelection message = (StickerSelection)value;
            int size = 0;
            if(message.stickerIds != null) {
                List<String> stickerIds = message.stickerIds;
                ProtoAdapter2 stringAdapter = ProtoAdapter2.STRING;
                if(stringAdapter.listAdapter == null) {
                    stringAdapter.listAdapter = new StringListAdapter(stringAdapter);
                }

                // The cost is the list's body size, plus its varint length prefix, plus one tag
                // byte. An empty list is still counted, because only null is skipped.
                int listSize = stringAdapter.listAdapter.computeSizeNoTag(stickerIds);
                size = ProtoWriter2.varint32Size(listSize) + listSize + ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0)) + 0;
            }

            if(message.source != null) {
                // For unknown_ (-1) the size is 1 + 10 = 11 bytes, and for soogif (2) it is 1 + 1
                // = 2.
                int sourceValue = message.source.value;
                // negative values are written as 10-byte varints
                size += ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0)) + (sourceValue >= 0 ? ProtoWriter2.varint32Size(sourceValue) : 10);
            }

            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            StickerSelection message = (StickerSelection)value;
            if(message.stickerIds != null) {
                List stickerIds = message.stickerIds;
                ProtoAdapter2 stringAdapter = ProtoAdapter2.STRING;
                if(stringAdapter.listAdapter == null) {
                    stringAdapter.listAdapter = new StringListAdapter(stringAdapter);
                }

                writer.encodeWithTag(1, stickerIds, stringAdapter.listAdapter);
            }

            if(message.source != null) {
                // The enum's int value is written, not its position in VALUES; read adds one to
                // undo this.
                writer.writeInt32(2, message.source.value);
            }
        }
    };
    /**
     * JSON adapter, built in the static block. source is read and written by name through
     * StickerSource.byName.
     */
    public static JsonAdapter<StickerSelection> jsonAdapter;
    public StickerSource source;
    public List<String> stickerIds;

    static {
        StickerSelection.jsonAdapter = new MessageJsonAdapter() {
            @Override
            public final void readField(BaseMessage target, String name, JsonReader reader, String path) {
                StickerSelection message = (StickerSelection)target;
                switch(name) {
                    case "stickerIds": {
                        // readList builds the ids with JsonAdapter.STRING, and the result replaces
                        // any earlier list.
                        message.stickerIds = readList(reader, JsonAdapter.STRING, path);
                        break;
                    }
                    case "source": {
                        message.source = StickerSource.byName.readValue(reader, path);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            @Override
            public final void writeField(BaseMessage target, JsonWriter writer) throws JsonException {
                StickerSelection message = (StickerSelection)target;
                if(message.stickerIds != null) {
                    writer.name("stickerIds");
                    writeList(message.stickerIds, writer, JsonAdapter.STRING);
                }

                if(message.source != null) {
                    writer.name("source");
                    StickerSource.byName.writeValue(message.source, writer, true);
                }
            }

            @Override
            public final BaseMessage newMessage() {
                return new StickerSelection();
            }
        };
    }

    @Override
    public final BaseMessage clone() {
        return this.copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.copy();
    }

    /**
     * Fills a null list with a new empty ArrayList and a null source with byName's first value,
     * and keeps values that are already set.
     */
    @Override
    public final void onStartObject() {
        if(this.stickerIds == null) {
            this.stickerIds = new ArrayList<>();
        }

        if(this.source == null) {
            this.source = StickerSource.byName.values[0];
        }
    }

    @Override
    public final int hashCode() {
        // The cache uses 0 to mean not yet computed. A list's hash depends on its contents, so
        // adding an id after the first call leaves the cached value out of date.
        int result = this.hashCode;
        if(result == 0) {
            result = (result * 41 + (this.stickerIds != null ? this.stickerIds.hashCode() : 0)) * 41
                    + (this.source != null ? this.source.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            return true;
        }

        if(!(other instanceof StickerSelection)) {
            return false;
        }

        StickerSelection that = (StickerSelection)other;
        if(!fieldEquals(this.stickerIds, that.stickerIds) || !fieldEquals(this.source, that.source)) {
            result = false;
        }

        return result;
    }

    public final StickerSelection copy() {
        StickerSelection result = new StickerSelection();
        if(this.stickerIds != null) {
            // copyList is given IdentityStringCopier, which returns each string unchanged, so the
            // element strings are shared. A null list stays null in the copy.
            result.stickerIds = copyList(this.stickerIds, IdentityStringCopier.INSTANCE);
        }

        result.source = this.source;
        return result;
    }

    @Override
    public final String toJson() {
        return StickerSelection.jsonAdapter.toJson(this);
    }

    /**
     * Identity function that IdentityStringCopier calls.
     */
    static String access$9000(String value) {
        return value;
    }
}
