/*
 * Holds a tab row made of an id, an integer row index, a list of MediaLink2 tabs and a type
 * string, and converts it to and from protobuf-style binary and JSON. deepCopy backs clone and
 * toMessageNano, and hashCode memoizes its result in the inherited field. protoSchema handles
 * fields 1 to 4. The tabs list goes through a list codec that is built lazily on
 * MediaLink2.protoSchema and reused by write, computeSizeNoTag and read. jsonSchema handles the
 * same four keys and passes each tab to MediaLink2.jsonSchema. After a binary read, and in
 * onStartObject, null strings become empty and a null list becomes an empty ArrayList.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class TabRow extends BaseMessage implements Cloneable, Serializable {
    public String id;
    public int rowIndex;
    public List<MediaLink2> tabs;
    public String type;

    /**
     * Strings and rowIndex are assigned directly. tabs is rebuilt through mapList with
     * ItemMapper4.INSTANCE rather than shared, and a null list stays null in the copy.
     */
    public final TabRow deepCopy() {
        TabRow m = new TabRow();
        m.id = this.id;
        m.rowIndex = this.rowIndex;
        if (this.tabs != null) {
            m.tabs = mapList(this.tabs, ItemMapper4.INSTANCE);
        }
        m.type = this.type;
        return m;
    }

    @Override
    public final MessageNano clone() {
        return deepCopy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return deepCopy();
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash != 0) {
            return hash;
        }
        int i = 0;
        // Folds the fields in the order id, rowIndex, tabs, type, multiplying the running value by
        // 41 before each addition. With null id, rowIndex 2, and null tabs and type, this gives
        // ((0 * 41 + 2) * 41 + 0) * 41 + 0 = 3362.
        hash = (this.id != null ? this.id.hashCode() : 0) * 41;
        hash = ((((this.rowIndex + hash) * 41) + (this.tabs != null ? this.tabs.hashCode() : 0)) * 41);
        if (this.type != null) {
            i = this.type.hashCode();
        }
        hash += i;
        this.hashCode = hash;
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TabRow) {
            // rowIndex is a primitive and is compared with ==. The other three fields, the tabs
            // lists included, go through equals2.
            return equals2(this.id, ((TabRow) obj).id) && this.rowIndex == ((TabRow) obj).rowIndex && equals2(this.tabs, ((TabRow) obj).tabs) && equals2(this.type, ((TabRow) obj).type);
        } else {
            return false;
        }
    }

    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.tabs == null) {
            this.tabs = new ArrayList();
        }
        if (this.type == null) {
            this.type = "";
        }
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * Static helper that returns deepCopy of the given MediaLink2, so outside code can call it as
     * a plain function. A null argument throws NullPointerException.
     */
    static MediaLink2 access$9000(MediaLink2 mediaLink2) {
        return mediaLink2.deepCopy();
    }

    public static ProtoAdapter2<TabRow> protoSchema = new CachedSizeAdapter() {
        {
            // Wire type 2, as in MediaLink2: a nested TabRow payload is length-prefixed.
            this.wireType = 2;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            TabRow instance = (TabRow) obj;
            if (instance.id != null) {
                output.writeString(1, instance.id);
            }
            // rowIndex is written every time, zero included, whereas the other fields are skipped
            // when null.
            output.writeInt32(2, instance.rowIndex);
            if (instance.tabs != null) {
                ProtoAdapter2 codec = MediaLink2.protoSchema;
                // The list codec is created on first use and shared afterwards.
                if (codec.listCodec == null) {
                    codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
                }
                output.writeMessage(3, instance.tabs, codec.listCodec);
            }
            if (instance.type != null) {
                output.writeString(4, instance.type);
            }
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            // Adds the tag, the length varint and the payload for each present string or list,
            // plus the rowIndex tag and its varint. The total is stored in cachedSize.
            int size;
            TabRow instance = (TabRow) obj;
            if (instance.id != null) {
                int stringSize = ProtoWriter2.computeStringSizeNoTag(instance.id);
                size = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(stringSize) + stringSize);
            } else {
                size = 0;
            }
            int rowIndex = instance.rowIndex;
            // A negative int32 takes a full 10-byte varint.
            size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0)) + (rowIndex >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(rowIndex) : 10);
            if (instance.tabs != null) {
                ProtoAdapter2 codec = MediaLink2.protoSchema;
                if (codec.listCodec == null) {
                    codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
                }
                // The list codec measures all tabs together; that length then gets its own varint
                // prefix and the field-3 tag.
                int listSize = codec.listCodec.computeSizeNoTag(instance.tabs);
                size += ProtoWriter2.computeUInt32SizeNoTag(listSize) + listSize + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            }
            if (instance.type != null) {
                int stringSize = ProtoWriter2.computeStringSizeNoTag(instance.type);
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(stringSize) + stringSize);
            }
            instance.cachedSize = size;
            return size;
        }

        @Override
        public final Object read(ProtoReader2 codedInput) {
            TabRow tabRow = new TabRow();
            while (true) {
                // Tags 10, 16, 26 and 34 are fields 1 to 4 under the protobuf key layout. Tag 16
                // carries rowIndex as a varint, and the others are length-delimited. A zero tag or
                // any other tag ends the loop.
                int tag = codedInput.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 10) {
                    tabRow.id = codedInput.readString();
                } else if (tag == 16) {
                    tabRow.rowIndex = codedInput.readInt32();
                } else if (tag == 26) {
                    ProtoAdapter2 codec = MediaLink2.protoSchema;
                    if (codec.listCodec == null) {
                        codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
                    }
                    // The whole tabs list is decoded in one readMessage call and replaces any
                    // earlier value, so a repeated tag 26 keeps only the last list.
                    tabRow.tabs = (List) codedInput.readMessage(codec.listCodec);
                } else if (tag != 34) {
                    break;
                } else {
                    tabRow.type = codedInput.readString();
                }
            }
            // Fields the input never set become "" or an empty list instead of null, and rowIndex
            // stays 0 when absent.
            if (tabRow.id == null) {
                tabRow.id = "";
            }
            if (tabRow.tabs == null) {
                tabRow.tabs = new ArrayList();
            }
            if (tabRow.type == null) {
                tabRow.type = "";
            }
            return tabRow;
        }
    };
    public static JsonAdapter<TabRow> jsonSchema = new MessageJsonAdapter() {

        @Override
        public final void writeField(BaseMessage message, JsonWriter jsonWriter) throws JsonException {
            TabRow o = (TabRow) message;
            if (o.id != null) {
                jsonWriter.field("id", o.id);
            }
            // rowIndex is always written, while a null id, tabs or type is left out of the JSON.
            jsonWriter.name("rowIndex");
            jsonWriter.value(o.rowIndex);
            if (o.tabs != null) {
                jsonWriter.name("tabs");
                // writeList writes each tab through MediaLink2.jsonSchema.
                writeList(o.tabs, jsonWriter, MediaLink2.jsonSchema);
            }
            if (o.type != null) {
                jsonWriter.field("type", o.type);
            }
        }

        @Override
        public final void readField(BaseMessage message, String str, JsonReader jsonReader, String filePath) {
            TabRow o2 = (TabRow) message;
            int i = -1;
            // Uses the same hash-then-equals dispatch as MediaLink2: matched keys get index 0 to
            // 3, and anything else stays -1 and is ignored.
            switch (str.hashCode()) {
                case 3355:
                    if (str.equals("id")) {
                        i = 0;
                        break;
                    }
                case 3552126:
                    if (str.equals("tabs")) {
                        i = 2;
                        break;
                    }
                case 3575610:
                    if (str.equals("type")) {
                        i = 3;
                        break;
                    }
                case 23238424:
                    if (str.equals("rowIndex")) {
                        i = 1;
                        break;
                    }
            }
            switch (i) {
                case 0:
                    o2.id = jsonReader.nextString();
                    return;
                case 1:
                    o2.rowIndex = jsonReader.nextInt(0);
                    return;
                case 2:
                    // Replaces tabs with a new list read element by element through
                    // MediaLink2.jsonSchema, passing filePath along.
                    o2.tabs = readList(jsonReader, MediaLink2.jsonSchema, filePath);
                    return;
                case 3:
                    o2.type = jsonReader.nextString();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new TabRow();
        }
    };
}
